package platforms.Android;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norrolio.platform.Platform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norrolio.common.PlayscapeSdk;
import norrolio.common.services.account.ApplicationNotFoundException;
import norrolio.common.utils.FilePref;

import platforms.base.ServiceManager;

/**
 * Answers the game's service requests before requestService returns: 0 unlocks a badge, 1 and 2
 * ask whether it is unlocked and enabled (result 1 for yes), 8 reads a cloud value from the
 * account service. The status is 1 when answered, 0 when not (unknown badge, no such value). The
 * badges enabled are those of the asset "predefined_badges.json", [{"name", "title"}]; the
 * unlocked ones are kept on the device, and an unlock shows the badge's title in a dialog.
 */
public class AndroidServiceManager implements ServiceManager {

	private LorlaTro_2 mActivity;
	/** Badge name to title. */
	private final Map<String, String> mBadges = new HashMap<String, String>();
	private FilePref mUnlockedBadges;
	private AlertDialog mUnlockDialog;
	private boolean mUnlockingBadge = false;

	/** UI thread, when the game's activity starts its engine. */
	public void initializeServices() {
		mActivity = LorlaTro_2.Instance;
		mUnlockedBadges = new FilePref(mActivity, "platforms.Android.AndroidServiceManager");
		mBadges.clear();
		try {
			JSONArray badges = new JSONArray(new String(
					Platform.getFactory().getStorage().readFileBytes("/predefined_badges.json"), "UTF-8"));
			for (int i = 0; i < badges.length(); i++) {
				JSONObject badge = badges.getJSONObject(i);
				mBadges.put(badge.getString("name"), badge.getString("title"));
			}
		} catch (IOException | JSONException e) {
			// No badges are enabled.
		}
	}

	/** UI thread, when the activity is destroyed: an unlock dialog still shown goes with it. */
	public void destroyServices() {
		if (mUnlockDialog != null) {
			mUnlockDialog.dismiss();
		}
		mActivity = null;
		// Ends the wait even when no dialog was made yet.
		badgeUnlockEnded();
	}

	/**
	 * The callback gets (requestId, serviceId, result, status). The services are on the device, so
	 * no authentication is needed.
	 */
	public void requestService(int requestId, int serviceId, ServiceParam[] serviceParams, Callback cb,
			boolean doAuthentication) {
		// Every request needs at least one parameter, since its string is read before the service
		// id is checked.
		String name = serviceParams[0].strValue;
		float result = 0;
		int status = 1;
		switch (serviceId) {
			case 0:
				if (mBadges.containsKey(name)) {
					if (mUnlockedBadges.getInt(name, 0) == 0) {
						// Stored before the dialog shows; only the first unlock shows one, and
						// later ones still answer 1.
						mUnlockedBadges.edit().putInt(name, 1).commit();
						showBadgeUnlocked(mBadges.get(name));
					}
					result = 1;
				} else {
					status = 0;
				}
				break;
			case 1:
				// An unknown or locked badge answers 0 with status 1.
				result = mUnlockedBadges.getInt(name, 0);
				break;
			case 2:
				result = mBadges.containsKey(name) ? 1 : 0;
				break;
			case 8:
				Float value = null;
				try {
					// An account service without the application is answered like a missing value,
					// with status 0.
					value = PlayscapeSdk.getAccountService().getAllCloudVariables().get(name);
				} catch (ApplicationNotFoundException e) {
				}
				if (value != null) {
					result = value;
				} else {
					status = 0;
				}
				break;
			default:
				status = 0;
		}
		cb.resultReceived(requestId, serviceId, result, status);
	}

	/** Returns once no badge-unlock dialog shows. */
	public synchronized void waitIfUnlockingBadge() {
		// Loops because wait can wake early; an interrupt is ignored. Called on the UI thread it
		// would never return, since the dismiss that ends the wait runs there.
		while (mUnlockingBadge) {
			try {
				wait();
			} catch (InterruptedException e) {
			}
		}
	}

	private synchronized void showBadgeUnlocked(final String title) {
		final LorlaTro_2 activity = mActivity;
		if (activity == null) {
			return;
		}
		// Set before posting, so a waiter blocks even before the dialog exists.
		mUnlockingBadge = true;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// The activity was destroyed or replaced meanwhile, and destroyServices already
				// ended the wait.
				if (mActivity != activity) {
					return;
				}
				mUnlockDialog = new AlertDialog.Builder(activity).setTitle(title)
						.setPositiveButton(android.R.string.ok, null).create();
				mUnlockDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) {
						mUnlockDialog = null;
						badgeUnlockEnded();
					}
				});
				mUnlockDialog.show();
			}
		});
	}

	private synchronized void badgeUnlockEnded() {
		mUnlockingBadge = false;
		notifyAll();
	}
}
