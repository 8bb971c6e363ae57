package com.norrolio.support;

/**
 * Disposes of an int value a container drops in clear(deleter).
 */
public interface IntDeleter {
	/**
	 * Called once for each value clear(deleter) drops.
	 */
	void delete(int value);
}
