package com.norrolio.runtime;

/**
 * Base of the lists shared copy-on-write: the number of holders of the list.
 */
public class RefCount {
	/**
	 * Package-private: only classes of this package read or change the count.
	 */
	int refCount;
}
