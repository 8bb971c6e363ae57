package platforms.Android;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.norrolio.platform.Platform;

import norrolio.common.PlayscapeSdk;

import platforms.base.PlayscapeOverlayManager;

/**
 * The Playscape overlay: a dialog over the game's activity whose plain view, when tapped, opens
 * the game console's catalog. The game calls it with (activity, onDisplayed, onClosed).
 */
public class AndroidPlayscapeOverlayManager implements PlayscapeOverlayManager {

	private volatile Dialog mOverlay;

	/** UI thread; false while an overlay already shows. */
	public boolean displayOverlay(Object activity, final Runnable onDisplayed, final Runnable onClosed) {
		// Only one overlay at a time; mOverlay is cleared only by the dismiss listener.
		if (mOverlay != null) {
			return false;
		}
		final Activity owner = (Activity)activity;
		final Dialog overlay = new Dialog(owner);
		View view = new View(owner);
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				owner.startActivity(PlayscapeSdk.getCatalogService().getCatalogIntent());
				// Dismissing runs the listener below, which clears mOverlay and calls onClosed.
				overlay.dismiss();
			}
		});
		overlay.setContentView(view);
		overlay.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				mOverlay = null;
				onClosed.run();
			}
		});
		// Set before show, so a call made from onDisplayed already gets false.
		mOverlay = overlay;
		overlay.show();
		onDisplayed.run();
		return true;
	}

	public boolean isDisplayingOverlay() {
		return mOverlay != null;
	}

	/**
	 * Works only when the platform's service manager is an AndroidServiceManager; otherwise the
	 * cast throws.
	 */
	public void waitIfUnlockingBadge() {
		((AndroidServiceManager)Platform.getFactory().getServiceManager()).waitIfUnlockingBadge();
	}
}
