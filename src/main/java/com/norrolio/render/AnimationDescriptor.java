package com.norrolio.render;

/**
 * One animation of a sprite type: its abstract id, milliseconds per frame and frame count.
 */
public class AnimationDescriptor {

	private int myAbstractId;
	private int myRate;
	private int myFrames;

	/**
	 * Example: rate 100 with 8 frames makes one pass last 800 milliseconds.
	 */
	public AnimationDescriptor(int abstractId, short rate, short frames) {
		myAbstractId = abstractId;
		myRate = rate;
		myFrames = frames;
	}

	public final int getAbstractId() {
		return myAbstractId;
	}

	public final int getRate() {
		return myRate;
	}

	public final int getFrames() {
		return myFrames;
	}
}
