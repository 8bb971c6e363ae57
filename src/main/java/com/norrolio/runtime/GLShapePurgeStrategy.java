package com.norrolio.runtime;

import com.norrolio.render.gl.GLShape;

/**
 * Decides for a GLShapeCache when it is over budget and which shapes may be purged.
 */
public interface GLShapePurgeStrategy {
	void onAdd(int key, GLShape value);

	/** True while the cache is over its budget. */
	boolean thersholdReached();

	/**
	 * False keeps the shape cached even while over budget.
	 */
	boolean canPurge(int key, GLShape item);

	void onRemove(int key, GLShape item);

	void onClear();
}
