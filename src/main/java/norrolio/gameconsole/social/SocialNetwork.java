package norrolio.gameconsole.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

/**
 * Wraps a social network behind the lifecycle of its owning activity. Each lifecycle method should
 * be called from the matching Activity callback.
 */
public interface SocialNetwork {

	/**
	 * Associate with an activity. Any login authentication dialog will launch
	 * using this activity as owner.
	 * 
	 * @param savedInstanceState
	 * @param ownerActivity
	 */
	void onCreate(Bundle savedInstanceState, Activity ownerActivity);

	void onStart();

	void onStop();

	void onResume();

	void onPause();

	void onSaveInstanceState(Bundle outState);

	void onDestroy();

	/**
	 * Connect to the social network.
	 * 
	 * @param listener
	 *            A callback to be informed of connection process results.
	 * @param silent
	 *            Indicates whether or not to show UI during the authentication
	 *            process.
	 */
	void login(SocialNetworkAsyncResponseListener listener, boolean silent);

	/**
	 * @return true iff a user connected through Facebook successfully.
	 */
	boolean isLoggedIn();

	/**
	 * @param params
	 *            a HashMap containing the post parameters. All params must be
	 *            supplied.
	 * @param listener
	 * @param showDialog
	 */
	void post(HashMap<String, String> params,
			SocialNetworkAsyncResponseListener listener, boolean showDialog);

	/**
	 * Must be forwarded from the owner activity so that login and permission flows can complete.
	 */
	void onActivityResult(int requestCode, int resultCode, Intent data);

}
