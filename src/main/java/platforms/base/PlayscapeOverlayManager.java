package platforms.base;

/**
 * Interface to be fulfilled by the native platform so that the CallToAction class
 * can display the Playscape overlay.
 */
public interface PlayscapeOverlayManager {

	/**
	 * Displays the overlay.
	 * 
	 * @param noExpandCallback	function to call when the overlay is dismissed without
	 * 							being expanded.
	 * @param fullscreenClosed 	function to call when the expanded AD is closed.
	 * @return true if the request was handled, false otherwise.
	 */
	public boolean displayOverlay(Object closeButtonCallback, java.lang.Runnable noExpandCallback, java.lang.Runnable fullscreenClosed);
	
	
	/**
	 * 
	 * @return true if the overlay is currently displayed.
	 */
	public boolean isDisplayingOverlay();
	
	/**
	 * Blocks the caller while a badge unlock is in progress.
	 */
	public void waitIfUnlockingBadge();
	
}
