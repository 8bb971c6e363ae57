package com.norrolio.support;

/**
 * Disposes of an element a container drops in clear(deleter).
 */
public interface Deleter<T> {
	/**
	 * Called once for each element clear(deleter) drops.
	 */
	void delete(T obj);
}
