package norrolio.common.services.account;

import java.util.Map;

/**
 * The player's account on the game server: the game's latest version and its cloud variables.
 */
public interface IAccountService {

    /**
     * A game version as three numbers: 1.2.3 is major 1, minor 2 and build 3.
     */
    class Version {
        public int major;
        public int minor;
        public int build;
    }

    /**
     * Holds the player's user id as the client knows it.
     */
    class ClientUserId {

        private final String mUserId;

        public ClientUserId(String userId) {
            mUserId = userId;
        }

        public String getUserId() {
            return mUserId;
        }
    }

    /** Null when no version is known. */
    Version getLatestGameVersion();

    boolean isUpdateMandatory();

    /** Stores the given variables, keeping the other stored ones. */
    void setAllCloudVariables(Map<String, Float> variables) throws ApplicationNotFoundException;

    /**
     * Throws ApplicationNotFoundException when the server does not know this game.
     */
    Map<String, Float> getAllCloudVariables() throws ApplicationNotFoundException;

    ClientUserId getClientUserId();
}
