package com.norrolio.platform;

import com.norrolio.render.gl.GLTexture;

/**
 * Entry of the images table: the texture, how many users hold it (at or below zero it may be
 * evicted) and when it was last asked for.
 */
public class ImageDescriptor {

	public GLTexture Texture;
	public int ReferenceCount;
	public long LastUsageTime;

	public ImageDescriptor(GLTexture texture, int referenceCount) {
		Texture = texture;
		ReferenceCount = referenceCount;
		// A new entry counts as just used, so its age starts at zero.
		LastUsageTime = System.currentTimeMillis();
	}
}
