/*
 * A growable array of GL sentence descriptors with the same storage, growth and iteration rules as
 * the entry vector. push appends and may grow the array by myLoadFactor percent. pop nulls the top
 * slot before shrinking. A single Itr instance is reused for every forward traversal.
 */
package com.norrolio.runtime;

import com.norrolio.render.gl.GLSentenceDescriptor;
import com.norrolio.support.MemorySupport;

public class GLSentenceDescriptorVector implements GenericIterable<GLSentenceDescriptor> {
	
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;

	protected int myLoadFactor;

	GLSentenceDescriptor[] myArray;
	int mySize;

	public GLSentenceDescriptorVector() {
		this(32);
	}

	public GLSentenceDescriptorVector(int initialCapacity) {
		// With 150 the capacity grows by half each time: 32 → 48 → 72.
		this(initialCapacity, 150);
	}

	public GLSentenceDescriptorVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new GLSentenceDescriptor[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	public int push(GLSentenceDescriptor newElement) {
		assert !myIsIterating : "concurrent modification";
		this.ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		// Returns the slot the element went into, which is the size before the increment.
		return mySize++;
	}

	public GLSentenceDescriptor pop() {
		assert !this.isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		GLSentenceDescriptor nullValue = null;
		// The popped slot is overwritten with null, so the vector keeps no reference to the
		// returned descriptor.
		GLSentenceDescriptor result = set(mySize - 1, nullValue);
		mySize--;
		return result;
	}

	public GLSentenceDescriptor set(int index, GLSentenceDescriptor element) {

		// Only the upper bound is asserted, and only when assertions are enabled; a negative index
		// fails at the array access.
		assert index < mySize : "index out of bounds";

		assert !myIsIterating : "concurrent modification";
		GLSentenceDescriptor prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	@Override
	public final GenericIterator<GLSentenceDescriptor> iterator() {
		// The cached iterator is reset and reused, so nested or parallel traversals of one vector
		// share its position.
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<GLSentenceDescriptor> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				int calcSize = myLoadFactor * newSize / 100;
				// A size of 0 or 1 does not change under 150 percent, so the loop jumps straight
				// to requiredElements to avoid spinning.
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize; 
				}
			}
			GLSentenceDescriptor tempArray[] = new GLSentenceDescriptor[newSize]; 
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class Itr implements GenericIterator<GLSentenceDescriptor> {
		private int index;

		public void reset() {
			index = 0;
		}

		public boolean hasNext() {
			boolean hasMore;
			if (index < mySize) {
				hasMore = true;
			} else {
				// At the end of the traversal the iterator clears the iterating flag itself.
				doneIterating(this);
				hasMore = false;
			}
			return hasMore;
		}

		public GLSentenceDescriptor next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

	private final class RevItr implements GenericIterator<GLSentenceDescriptor> {
		private int index;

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

		public GLSentenceDescriptor next() {
			// Post-decrement: returns the slot at index, then moves one slot toward the front.
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}
		
	}


}
