package com.norrolio.runtime;

import com.norrolio.render.gl.GLSentenceDescriptor;

/**
 * A cached sentence with the time it was last used; the oldest are purged first.
 */
public class PurgeableSentence {
	public GLSentenceDescriptor Item;
	public long LastAccessTime;

	public PurgeableSentence(GLSentenceDescriptor item) {
		Item = item;
		// Set at creation, so a new sentence counts as just used, not oldest.
		touch();
	}

	public void touch() {
		LastAccessTime = System.currentTimeMillis();
	}
}
