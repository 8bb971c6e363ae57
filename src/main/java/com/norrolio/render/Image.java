package com.norrolio.render;

/**
 * A loaded image; sizes are in pixels.
 */
public interface Image {

	/**
	 * Both sizes are in the image's own pixels, as loaded.
	 */
	public abstract int getWidth();

	public abstract int getHeight();
}
