/*
 * A growable array-backed stack of GLTextureRegistryMapEntry, used as the cache inside the
 * matching pool. push appends after ensureCapacity grows the array by myLoadFactor percent, pop
 * removes from the end and clears the freed slot, and set replaces an element in place. Iteration
 * goes through one reusable forward iterator that iterator() rewinds to index 0. When hasNext runs
 * out, it calls doneIterating, which clears myIsIterating. The asserts only run when the JVM has
 * assertions enabled.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class GLTextureRegistryMapEntryVector implements GenericIterable<GLTextureRegistryMapEntry> {

	protected Itr 		myIterator;
	protected RevItr 	myReverseIterator;
	protected boolean 	myIsIterating 	= false;
	/**
	 * Growth percentage applied per step in ensureCapacity; 150 multiplies capacity by 1.5 using
	 * integer division.
	 */
	protected int 		myLoadFactor;

	GLTextureRegistryMapEntry[] myArray;
	int mySize;

	public GLTextureRegistryMapEntryVector() {
		this(32);
	}

	public GLTextureRegistryMapEntryVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public GLTextureRegistryMapEntryVector(int initialCapacity, int loadFactor) {
		this.myLoadFactor = loadFactor;
		this.myArray 	= new GLTextureRegistryMapEntry[initialCapacity];
		this.mySize 	= 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	public int push(GLTextureRegistryMapEntry newElement) {
		assert !myIsIterating : "concurrent modification";

		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;

		// Post-increment returns the index the element was written to, which equals the size
		// before the push.
		return mySize++;
	}

	public GLTextureRegistryMapEntry pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		GLTextureRegistryMapEntry NULL_VALUE = null;
		// Writing null into the top slot stops the array from referring to the popped entry; set
		// must run before the decrement because its bounds assert requires index < mySize.
		GLTextureRegistryMapEntry result = set(mySize-1, NULL_VALUE);
		mySize--;
        
		return result;
	}

	public GLTextureRegistryMapEntry set(int index, GLTextureRegistryMapEntry element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";

		GLTextureRegistryMapEntry prev = myArray[index];
		
		myArray[index] = element;
		
		return prev;
	}

	@Override
	public final GenericIterator<GLTextureRegistryMapEntry> iterator() {
		assert !myIsIterating : "already iterating";

		// The same Itr object is handed out on every call, so starting a second iteration rewinds
		// any iteration still in progress.
		if (myIterator==null) {
			myIterator = new Itr();
		}
		myIterator.reset();

		return myIterator;
	}

	public final void doneIterating(GenericIterator<GLTextureRegistryMapEntry> iterator) {
		if (iterator==myIterator || iterator==myReverseIterator) {
			this.myIsIterating = false;
		}
	}

	/**
	 * Grows the vector space.
	 */
	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// Example: capacity 32 grows to 48, then 72. With capacity 0 or 1, 150 percent
				// rounds back to the same value, so the loop jumps straight to requiredElements (0
				// to 1, 1 to 2) instead of looping forever.
				int calcSize = (this.myLoadFactor * newSize) / 100;
				if (calcSize == newSize) {
					newSize = requiredElements; // force requested value
				} else 
					newSize = calcSize;
			}
			GLTextureRegistryMapEntry[] tempArray = new GLTextureRegistryMapEntry[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);

			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}


	private final class RevItr implements GenericIterator<GLTextureRegistryMapEntry> {

		private int index;

		public boolean hasNext() {
			boolean found = false;
			if (index>=0) {
				found = true;
			} else {
				doneIterating(this);
			}
			return found;
		}

		public GLTextureRegistryMapEntry next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

	private final class Itr implements GenericIterator<GLTextureRegistryMapEntry> {

		private int index;

		public Itr() { }

		public void reset() {
			this.index = 0;
		}

		public boolean hasNext() {
			boolean found = false;
			if (index<mySize) {
				found = true;
			} else {
				doneIterating(this);
			}
			return found;
		}

		public GLTextureRegistryMapEntry next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}
}
