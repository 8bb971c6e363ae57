/*
 * A growable array of MenuItem references with indexed reads through get and a clear that can pass
 * each element to a Deleter before emptying the vector. push appends at mySize, and ensureCapacity
 * grows the array by copying it into a larger one and passing the old one to
 * MemorySupport.release. iterator() reuses one lazily created Itr, and doneIterating clears
 * myIsIterating for this vector's iterators.
 */
package com.norrolio.runtime;

import LorlaTro.menus.MenuItem;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class MenuItemVector implements GenericIterable<MenuItem> {

	protected Itr myIterator;
	protected RevItr myReverseIterator;
	/**
	 * push, clear and iterator() assert this is false.
	 */
	protected boolean myIsIterating = false;
	protected int myLoadFactor;

	/**
	 * Only slots 0 to mySize-1 hold items; clear nulls them but keeps the array's length.
	 */
	MenuItem[] myArray; //myArray is only allowed to have grow
	int mySize;

	public MenuItemVector() {
		this(32);
	}

	public MenuItemVector(int initialCapacity) {
		this(initialCapacity,150); // default to 150% growth rate
	}

	/**
	 * loadFactor is the percentage each growth step multiplies the capacity by.
	 */
	public MenuItemVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new MenuItem[initialCapacity];
		mySize = 0;
	}

	public int getSize() {
		return mySize;
	}

	/**
	 * Returns the index of the new item, which equals the size before the push.
	 */
	public int push(MenuItem newElement) {
		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		return mySize++; // return old mySize
	}

	public MenuItem get(int index) {
		// Only the upper bound is asserted.
		assert index < mySize : "index out of bounds";
		return myArray[index];
	}

	public void clear() {
		clear(null);
	}

	/**
	 * Passing null just empties the vector; with a deleter, every stored element, null entries
	 * included, is handed to it in index order before its slot is nulled.
	 */
	public void clear(Deleter<MenuItem> deleter) {
		assert !myIsIterating : "concurrent modification";
		// Size and array are read into locals once; mySize is only reset after the loop, so a
		// deleter that reads this vector still sees the old size.
		final int localSize = mySize;
		final MenuItem[] localArray = myArray;
		MenuItem NULL_VALUE = null;
		for (int i=0;i<localSize;i++) {
			if (deleter != null) {
				deleter.delete(localArray[i]);
			}
			localArray[i] = NULL_VALUE;
		}
		mySize = 0;
	}

//------
//iteration interface
//------
	@Override
	public final GenericIterator<MenuItem> iterator() {
		// Returns the single shared Itr rewound to 0, so a new call restarts any iteration already
		// in progress.
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<MenuItem> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

//------
//implementation details
//------
	private final class Itr implements GenericIterator<MenuItem> {

		private int index;

		public void reset() {
			index = 0;
		}

		@Override
		public boolean hasNext() {
			boolean hasMore;
			if (index < mySize) {
				hasMore = true;
			} else {
				// Only exhausting the items clears the flag; stopping early requires calling
				// doneIterating.
				doneIterating(this);
				hasMore = false;
			}
			return hasMore;
		}

		@Override
		public MenuItem next() {
			return myArray[index++];
		}

		@Override
		public void remove() {
			assert false : "not implemented";
		}

	}

	/**
	 * Steps downward while index is at least 0; there is no reset.
	 */
	private final class RevItr implements GenericIterator<MenuItem> {

		private int index;

		@Override
		public boolean hasNext() {
			boolean hasMore;
			if (index >= 0) {
				hasMore = true;
			} else {
				doneIterating(this);
				hasMore = false;
			}
			return hasMore;
		}

		@Override
		public MenuItem next() {
			return myArray[index--];
		}

		@Override
		public void remove() {
			assert false : "not implemented";
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// With 150, a capacity of 10 becomes 15, then 22 with integer division; when the
				// product rounds back to the same capacity, as it does at 0 and 1, newSize jumps
				// to requiredElements.
				int calcSize = myLoadFactor * newSize / 100;
				if (calcSize==newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}
			MenuItem[] tempArray = new MenuItem[newSize];
			// Copies every old slot, not just the first mySize.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}
}
