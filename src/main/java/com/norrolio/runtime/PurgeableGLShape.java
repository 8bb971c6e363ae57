package com.norrolio.runtime;

import com.norrolio.render.gl.GLShape;

/**
 * A cached GLShape with the time it was last used; the oldest are purged first.
 */
public class PurgeableGLShape {
	public GLShape Item;
	public long LastAccessTime;

	public PurgeableGLShape(GLShape item) {
		Item = item;
		// Set at creation, so a new entry counts as just used.
		touch();
	}

	public void touch() {
		LastAccessTime = System.currentTimeMillis();
	}
}
