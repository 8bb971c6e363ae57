package norrolio.common.services.account;

/**
 * The account server doesn't know this game.
 */
public class ApplicationNotFoundException extends Exception {
}
