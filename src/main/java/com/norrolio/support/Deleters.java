package com.norrolio.support;

/**
 * Deleters that hand the dropped elements to MemorySupport.
 */
public final class Deleters {

	private Deleters() { }

	/**
	 * Passes each element to MemorySupport.release, which takes null too.
	 */
	public static class DeleteDeleter<T> implements Deleter<T> {
		public void delete(T obj) {
			MemorySupport.release(obj);
		}
	}

	/** Releases each element of the array (null slots are free) and then the array. */
	public static class ArrayDeleteDeleter<T> implements Deleter<T[]> {
		public void delete(T[] obj) {
			MemorySupport.releaseArray(obj);
		}
	}
}
