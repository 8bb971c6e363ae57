package com.norrolio.runtime;

import com.norrolio.render.gl.GLSentenceDescriptor;

/**
 * Decides for a GLSentenceCache when it is over budget and which sentences may be purged.
 */
public interface GLSentencePurgeStrategy {
	void onAdd(int key, GLSentenceDescriptor value);

	/** True while the cache is over its budget. */
	boolean thersholdReached();

	/**
	 * False keeps the sentence cached even while the cache is over budget.
	 */
	boolean canPurge(int key, GLSentenceDescriptor item);

	void onRemove(int key, GLSentenceDescriptor item);

	void onClear();
}
