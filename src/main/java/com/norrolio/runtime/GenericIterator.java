package com.norrolio.runtime;

/**
 * Single-use iterator handed out by the containers; running hasNext() to false ends the
 * iteration.
 */
public interface GenericIterator<E> {
	boolean hasNext();

	/**
	 * Call only after hasNext() returned true.
	 */
	E next();

	/** Removes the element last returned by next(). */
	void remove();
}
