/*
 * Carries a social-network failure message, which toString returns unchanged.
 */
package norrolio.gameconsole.social;

public class SocialNetworkError {

	private final String mMsg;

	public SocialNetworkError(final String msg) {
		this.mMsg = msg;
	}

	@Override
	public String toString() {
		return mMsg;
	}

}
