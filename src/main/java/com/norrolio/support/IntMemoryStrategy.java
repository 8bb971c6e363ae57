package com.norrolio.support;

/**
 * How a map keeps its int keys: duplicate on put, release on remove and clear.
 */
public interface IntMemoryStrategy {
	/**
	 * Returns the value the map stores in place of key.
	 */
	int duplicate(int key);

	void release(int key);
}
