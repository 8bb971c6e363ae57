package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

/**
 * Growable array of BasicSpriteLink; only the first mySize slots hold elements, and at most one
 * forward iterator may be open.
 */
public class BasicSpriteLinkVector implements GenericIterable<BasicSpriteLink> {
	/**
 	* Constructs an empty vector with a default capacity of 32 elements
*/
public BasicSpriteLinkVector()
{
	this(32);
}

/**
 * Constructs an empty vector with the specified initial capacity and with a 
 * growth percentage of 150% when capacity needs to be increased.
*/
public BasicSpriteLinkVector(int initialCapacity)
{
	this(initialCapacity, 150);
}
/**
 * Constructs an empty vector with the specified initial capacity and with the
 * specified growth percentage. For instance, when loadFactor == 200, the
 * capacity of the vector is doubled when adding an element to a full vector.
*/
public BasicSpriteLinkVector(int initialCapacity, int loadFactor)
{
	myLoadFactor = loadFactor;
	myArray = new BasicSpriteLink[initialCapacity];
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
public int push(BasicSpriteLink newElement)
{
	assert !myIsIterating : "concurrent modification";
	ensureCapacity(mySize + 1);
	myArray[mySize] = newElement;

	// The post-increment returns the index the element was stored at, then counts it.
	return mySize++;
}

/**
 * Removes the element at the end of the vector and returns a reference to it.
 * This method is not synchronized.
 * @return the last object
*/
public BasicSpriteLink pop()
{
	assert !isEmpty() : "empty vector";
	
	assert !myIsIterating : "concurrent modification";
	BasicSpriteLink NULL_VALUE = null;
	// The vacated slot is set to null through set(), which checks the bounds before mySize is
	// reduced.
	BasicSpriteLink result = set(mySize - 1, NULL_VALUE);
	mySize--;

	return result;
}

/**
 * Sets the element at the specified index and returns the element at that index.
 * @param index index of the element to replace
 * @param element element to be stored at the specified position
 * @return the element previously at the specified position
*/
public BasicSpriteLink set(int index, BasicSpriteLink element)
{
	assert index < mySize : "index out of bounds";
	assert !myIsIterating : "concurrent modification";
	BasicSpriteLink prev = myArray[index];
	myArray[index] = element;

	return prev;
}

/**
 * Returns an iterator over the elements in this list in proper sequence.
 * This vector allows only one iterator to be opened at one time.
	*/
public final GenericIterator<BasicSpriteLink> iterator()
{
	assert !myIsIterating : "already iterating";
	// A single Itr is created lazily and reused, so a second iterator() call resets the first one.
	if (myIterator == null)
		myIterator = new Itr();
	myIterator.reset();
	return myIterator;
}

public final void doneIterating(GenericIterator<BasicSpriteLink> iterator)
{
	// Only this vector's own iterators clear the flag; any other iterator passed in is ignored.
	if (iterator == myIterator || iterator == myReverseIterator)
		myIsIterating = false;
}

private final void ensureCapacity(int requiredElements)
{
 	if (requiredElements > myArray.length)
 	{
 		int newSize = myArray.length;
 		// A capacity of 0 never grows by the factor, since 0 * factor is 0, so it takes the
 		// required size at once.
 		while (newSize < requiredElements)
 		{
 			// Growth is integer math: 32 at 150 gives 48, then 72. If the product rounds back to
 			// the same size (say capacity 1 at 150, or load factor 100), it jumps straight to
 			// requiredElements so the loop ends.
 			int calcSize = myLoadFactor * newSize / 100;
 			if (calcSize == newSize)
 				newSize = requiredElements;
 			else
 				newSize = calcSize;
 		}
 			
		BasicSpriteLink[] tempArray = new BasicSpriteLink[newSize];
  		System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
		// The old array is handed to MemorySupport only after its contents are copied into the new
		// one.
		MemorySupport.release(myArray);
 		myArray = tempArray;
 	} 	
}

private final class RevItr implements GenericIterator<BasicSpriteLink>
{
 	private int index;

 	public boolean hasNext()
 	{
boolean hasMore;

 		// The vector never sets this index, so a RevItr starts at 0 and reads only the first slot.
 		if (index >= 0)
 			hasMore = true;
 		else
		{
			doneIterating(this);
			hasMore = false;
		}

 		return hasMore;
 	}

 	public BasicSpriteLink next()
 	{
 		return myArray[index--];
 	}

 	public void remove()
	{
		assert false : "not implemented";
	}
}

private final class Itr implements GenericIterator<BasicSpriteLink>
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
			// The iterator ends its own iteration once it runs out, so a loop that stops early
			// must call doneIterating itself.
			doneIterating(this);
			hasMore = false;
		}

		return hasMore;
	}

 	public BasicSpriteLink next()
 	{
 		return myArray[index++];
 	}

 	public void remove()
	{
		assert false : "not implemented";
	}
}

	BasicSpriteLink[] myArray;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	protected int myLoadFactor;
	int mySize;
}
