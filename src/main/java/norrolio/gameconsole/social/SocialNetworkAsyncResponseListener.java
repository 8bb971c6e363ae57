package norrolio.gameconsole.social;

/**
 * Told how a social network request ended.
 */
public interface SocialNetworkAsyncResponseListener {

	void onComplete();

	void onError(SocialNetworkError error);

	void onCancel();
}
