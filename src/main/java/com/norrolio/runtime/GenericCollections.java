/*
 * Passes every element of a GenericIterable to a Deleter in iteration order and does nothing when
 * the deleter is null; the method itself removes nothing from the collection.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;

public class GenericCollections {

	public static final <T> void deleteElements(GenericIterable<T> collection, Deleter<T> deleter) {
		if (deleter != null) {
			GenericIterator<T> iter = collection.iterator();
			while (iter.hasNext()) {
				T element = iter.next();
				deleter.delete(element);
			}
		}
	}
	
}
