package com.norrolio.runtime;

import LorlaTro.tools.CanvasManager;

import com.norrolio.support.MemorySupport;

/**
 * Growable array of CanvasManager; only slots below mySize are live, and one forward iterator is
 * allowed at a time.
 */
public class CanvasManagerVector implements GenericIterable<CanvasManager>
{
	/**
 	* Constructs an empty vector with a default capacity of 32 elements
*/
public CanvasManagerVector()
{
	this(32);
}
   
/**
 * Constructs an empty vector with the specified initial capacity and with a 
 * growth percentage of 150% when capacity needs to be increased.
*/
public CanvasManagerVector(int initialCapacity)
{
	this(initialCapacity, 150);
}
/**
 * Constructs an empty vector with the specified initial capacity and with the
 * specified growth percentage. For instance, when loadFactor == 200, the
 * capacity of the vector is doubled when adding an element to a full vector.
*/
public CanvasManagerVector(int initialCapacity, int loadFactor)
{
	myLoadFactor = loadFactor;
	myArray = new CanvasManager[initialCapacity];
	mySize = 0;
}

/**
 * Returns whether this vector has no elements.
*/
public boolean isEmpty()
{
	return mySize == 0;
}

/**
 * Returns the number of elements in this vector.
*/
public int getSize()
{
	return mySize;
}

/**
 * Adds the specified element to the end of vector and returns its index.
 * @return the index for the pushed element
 * @param newElement the element to add
*/
public int push(CanvasManager newElement)
{
	assert !myIsIterating : "concurrent modification";
	ensureCapacity(mySize + 1);
	myArray[mySize] = newElement;

	// Returns the index of the stored element, then increases the count.
	return mySize++;
}

/**
 * Removes the element at the end of the vector and returns a reference to it.
 * This method is not synchronized.
 * @return the last object
*/
public CanvasManager pop()
{
	assert !isEmpty() : "empty vector";
	
	assert !myIsIterating : "concurrent modification";
	CanvasManager NULL_VALUE = null;
	// The top slot is cleared through set(), which runs the bounds check before mySize decreases.
	CanvasManager result = set(mySize - 1, NULL_VALUE);
	mySize--;

	return result;
}

/**
 * Sets the element at the specified index and returns the element at that index.
 * @param index index of the element to replace
 * @param element element to be stored at the specified position
 * @return the element previously at the specified position
*/
public CanvasManager set(int index, CanvasManager element)
{
	assert index < mySize : "index out of bounds";
	assert !myIsIterating : "concurrent modification";
	CanvasManager prev = myArray[index];
	myArray[index] = element;

	return prev;
}

/**
 * Returns an iterator over the elements in this list in proper sequence.
 * This vector allows only one iterator to be opened at one time.
	*/
public final GenericIterator<CanvasManager> iterator()
{
	assert !myIsIterating : "already iterating";
	// One Itr is created and reused, and each iterator() call resets it.
	if (myIterator == null)
		myIterator = new Itr();
	myIterator.reset();
	return myIterator;
}

public final void doneIterating(GenericIterator<CanvasManager> iterator)
{
	// Only this vector's own iterators clear the iterating flag.
	if (iterator == myIterator || iterator == myReverseIterator)
		myIsIterating = false;
}

private final void ensureCapacity(int requiredElements)
{
 	if (requiredElements > myArray.length)
 	{
 		int newSize = myArray.length;
 		while (newSize < requiredElements)
 		{
 			// Integer growth: 32 at 150 gives 48. If the size comes out unchanged, as with
 			// capacity 0 or 1, or a factor of 100, it takes requiredElements instead so the loop
 			// ends.
 			int calcSize = myLoadFactor * newSize / 100;
 			if (calcSize == newSize)
 				newSize = requiredElements;
 			else
 				newSize = calcSize;
 		}
 			
 		CanvasManager[] tempArray = new CanvasManager[newSize];
 		System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
		// The old array is released only after its contents have been copied.
		MemorySupport.release(myArray);
 		myArray = tempArray;
 	} 	
}

private final class RevItr implements GenericIterator<CanvasManager>
{
 	private int index;

 	public boolean hasNext()
 	{
		boolean hasMore;

 		// This index is never assigned, so it stays at 0 and reading stops after slot 0.
 		if (index >= 0)
 			hasMore = true;
 		else
		{
			doneIterating(this);
			hasMore = false;
		}

 		return hasMore;
 	}

 	public CanvasManager next()
 	{
 		return myArray[index--];
 	}

 	public void remove()
	{
		assert false : "not implemented";
	}
}

private final class Itr implements GenericIterator<CanvasManager>
{
 	private int index;

	public void reset()
	{
		index = 0;
	}

	public boolean hasNext()
	{
		boolean hasMore;

		if (index < mySize)
			hasMore = true;
		else
		{
			// The iteration ends only when hasNext runs out.
			doneIterating(this);
			hasMore = false;
		}

		return hasMore;
	}

 	public CanvasManager next()
 	{
 		return myArray[index++];
 	}

 	public void remove()
	{
		assert false : "not implemented";
	}
}

	CanvasManager[] myArray;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	protected int myLoadFactor;
	int mySize;
}
