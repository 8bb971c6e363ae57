package com.norrolio.runtime;

/**
 * A source of single-use iterators.
 */
public interface GenericIterable<E> {

	/**
	 * Returns the iterator of the space, can only have one iterator per space.
	 */
	GenericIterator<E> iterator();
	
}
