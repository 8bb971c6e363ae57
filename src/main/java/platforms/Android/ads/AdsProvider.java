package platforms.Android.ads;

/**
 * An ad network's banner in the activity's ad container. Called on the UI thread.
 */
public interface AdsProvider {

	/** Sets the reporter told of the banner's events. */
	public void setListener(AdsReporter listener);

	public void show();

	/**
	 * Hiding keeps the banner, so show brings it back.
	 */
	public void hide();

	/** Removes the banner for good. */
	public void destroy();
}
