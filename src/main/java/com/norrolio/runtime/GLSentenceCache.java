/*
 * Caches GL sentence descriptors under int keys and evicts the least recently accessed ones when
 * the purge strategy says a threshold is reached. Each descriptor is wrapped in a
 * PurgeableSentence that carries an access time. The strategy hears about every add, remove and
 * clear, and through canPurge it decides which entries may go. A put adds the entry and then may
 * call purge, which collects the purgeable entries, sorts them by LastAccessTime and removes the
 * oldest until the threshold clears.
 */
package com.norrolio.runtime;

import com.norrolio.render.gl.GLSentenceDescriptor;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

import java.util.Comparator;

public class GLSentenceCache {
	/**
	 * Returns the sign of the long difference instead of casting it to int, which could overflow
	 * when two access times are far apart.
	 */
	private final Comparator<PurgeableSentence> myPredicate = new Comparator<PurgeableSentence>() {
		@Override
		public int compare(PurgeableSentence o1, PurgeableSentence o2) {
			long diff = o1.LastAccessTime - o2.LastAccessTime;
			return diff == 0 ? 0 : diff < 0 ? -1 : 1;
		}
	};

	private GLSentenceCacheMap myHashMap;
	private GLSentencePurgeStrategy myPurgeStrategy;

	public GLSentenceCache(GLSentencePurgeStrategy strategy,
			IntMemoryStrategy memoryStrategy) {
		assert strategy != null;
		this.myHashMap = new GLSentenceCacheMap(memoryStrategy);
		this.myPurgeStrategy = strategy;
	}

	public GLSentenceDescriptor get(int key) {
		PurgeableSentence cached = myHashMap.get(key);
		GLSentenceDescriptor descriptor;
		if (cached != null) {
			// A hit calls touch() on the wrapper; a miss returns null and calls nothing on the
			// strategy.
			cached.touch();
			descriptor = cached.Item;
		} else {
			descriptor = null;
		}
		return descriptor;
	}

	/**
	 * Returns the descriptor previously stored under key, or null; the old wrapper is released and
	 * its descriptor, already reported to onRemove(), is handed back to the caller.
	 */
	public GLSentenceDescriptor put(int key, GLSentenceDescriptor value) {
		PurgeableSentence result = myHashMap.put(key, new PurgeableSentence(value));
		// The replaced value is reported as removed before the new one is reported as added, so
		// the strategy never counts both under one key.
		if (result != null) {
			myPurgeStrategy.onRemove(key, result.Item);
		}
		myPurgeStrategy.onAdd(key, value);
		// This check runs after onAdd, so the new entry counts toward the threshold.
		if (myPurgeStrategy.thersholdReached()) {
			purge();
		}
		GLSentenceDescriptor descriptor;
		if (result != null) {
			descriptor = result.Item;
			MemorySupport.release(result);
		} else {
			descriptor = null;
		}
		return descriptor;
	}

	public void purge() {
		// With an empty map there is nothing to sort or remove.
		if (myHashMap.size() == 0) {
			return;
		}

		if (myPurgeStrategy.thersholdReached()) {
			// Candidates are copied into a separate vector so they can be ordered by access time
			// before any of them is removed.
			GLSentenceCacheEntryVector sorted = new GLSentenceCacheEntryVector();
			GenericIterator<GLSentenceCacheEntry> iter = myHashMap.entries();
			while (iter.hasNext()) {
				GLSentenceCacheEntry e = iter.next();
				if (myPurgeStrategy.canPurge(e.key, e.value.Item)) {
					sorted.push(e);
				}
			}
			sort(sorted, myPredicate);

			/**
			 * Walk the sorted entries from least recently accessed to most
			 * recently accessed
			 */
			int i = 0;
			int size = sorted.getSize();
			// Stops as soon as the strategy reports it is under the threshold. If the candidates
			// run out first, the threshold can still be reached when the method returns.
			while (myPurgeStrategy.thersholdReached() && i < size) {
				GLSentenceCacheEntry item = sorted.get(i);
				// onRemove must come before remove, because remove recycles the entry through the
				// pool, which resets its key and value.
				myPurgeStrategy.onRemove(item.key, item.value.Item);
				MemorySupport.release(myHashMap.remove(item.key));
				i++;
			}

			MemorySupport.release(sorted);
		}
	}

	public void clear() {
		// onClear is called first; after that every entry is still reported through onRemove, and
		// only then are the entries recycled by the map's clear.
		myPurgeStrategy.onClear();
		GenericIterator<GLSentenceCacheEntry> iter = myHashMap.entries();
		while (iter.hasNext()) {
			GLSentenceCacheEntry e = iter.next();
			myPurgeStrategy.onRemove(e.key, e.value.Item);
			MemorySupport.release(e.value);
		}
		this.myHashMap.clear();
	}

	protected void sort(GLSentenceCacheEntryVector vec,
			Comparator<PurgeableSentence> predicate) {
		// For an empty vector the end index is -1, so the range check in the recursive sort does
		// nothing.
		this.sort(vec, 0, vec.getSize() - 1, predicate);
	}

	private void sort(GLSentenceCacheEntryVector vec, int startIndex, int endIndex,
			Comparator<PurgeableSentence> predicate) {
		if (endIndex > startIndex) {
			// Quicksort pivots on the middle slot: with start 0 and end 5 that is index 2. The
			// pivot is held by reference, so swaps that move it do not change the value it
			// compares against.
			GLSentenceCacheEntry pivot = vec.get((endIndex - startIndex) / 2
					+ startIndex);
			int i = startIndex;
			int j = endIndex;

			// partition
			while (i <= j) {
				while (predicate.compare(vec.get(i).value, pivot.value) < 0) {
					i++;
				}
				while (predicate.compare(vec.get(j).value, pivot.value) > 0) {
					j--;
				}
				if (i <= j) {
					swap(vec, i, j);
					i++;
					j--;
				}
			}

			// recursively sort the lower half
			if (startIndex < j) {
				this.sort(vec, startIndex, j, predicate);
			}

			// recursively sort the upper half
			if (i < endIndex) { // check the bounds
				this.sort(vec, i, endIndex, predicate);
			}
		}
	}

	private void swap(GLSentenceCacheEntryVector vec, int loc1, int loc2) {
		GLSentenceCacheEntry tmp = vec.get(loc1);
		vec.set(loc1, vec.get(loc2));
		vec.set(loc2, tmp);
	}
}
