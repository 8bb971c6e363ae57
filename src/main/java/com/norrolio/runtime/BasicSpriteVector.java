package com.norrolio.runtime;

import LorlaTro.tools.BasicSprite;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

/**
 * Growable array of BasicSprite; only the first mySize slots are live, with one forward iterator
 * at a time.
 */
public class BasicSpriteVector implements GenericIterable<BasicSprite>
{
	/**
 	* Constructs an empty vector with a default capacity of 32 elements
*/
public BasicSpriteVector()
{
	this(32);
}
   
/**
 * Constructs an empty vector with the specified initial capacity and with a 
 * growth percentage of 150% when capacity needs to be increased.
*/
public BasicSpriteVector(int initialCapacity)
{
	this(initialCapacity, 150);
}
/**
 * Constructs an empty vector with the specified initial capacity and with the
 * specified growth percentage. For instance, when loadFactor == 200, the
 * capacity of the vector is doubled when adding an element to a full vector.
*/
public BasicSpriteVector(int initialCapacity, int loadFactor)
{
	myLoadFactor = loadFactor;
	myArray = new BasicSprite[initialCapacity];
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
public int push(BasicSprite newElement)
{
	assert !myIsIterating : "concurrent modification";
	ensureCapacity(mySize + 1);
	myArray[mySize] = newElement;

	return mySize++;
}

/**
 * Removes the element at the end of the vector and returns a reference to it.
 * This method is not synchronized.
 * @return the last object
*/
public BasicSprite pop()
{
	assert !isEmpty() : "empty vector";
	
	assert !myIsIterating : "concurrent modification";
	BasicSprite NULL_VALUE = null;
	// Setting the slot to null goes through set(), which checks the index before mySize shrinks.
	BasicSprite result = set(mySize - 1, NULL_VALUE);
	mySize--;

	return result;
}

/**
 * Sets the element at the specified index and returns the element at that index.
 * @param index index of the element to replace
 * @param element element to be stored at the specified position
 * @return the element previously at the specified position
*/
public BasicSprite set(int index, BasicSprite element)
{
	assert index < mySize : "index out of bounds";
	assert !myIsIterating : "concurrent modification";
	BasicSprite prev = myArray[index];
	myArray[index] = element;

	return prev;
}

/**
 * Removes all elements from this vector.
*/
public void clear()
{
	clear(null);
}

/**
 * Removes all elements from this vector, passing each one to the deleter when one is given.
*/
public void clear(Deleter<BasicSprite> deleter)
{
		assert !myIsIterating : "concurrent modification";
		// The size and array are read into locals so the loop covers exactly the elements present
		// at the start.
		int localSize = mySize;
		BasicSprite[] localArray = myArray;
		BasicSprite NULL_VALUE = null;
		for (int i = 0; i < localSize; i++)
		{
			if (deleter != null)
				deleter.delete(localArray[i]);
			localArray[i] = NULL_VALUE;	
		}	
		// The size is reset only after every slot is cleared, so stale slots past it are always
		// null.
		mySize = 0;
}

/**
 * Returns an iterator over the elements in this list in proper sequence.
 * This vector allows only one iterator to be opened at one time.
	*/
public final GenericIterator<BasicSprite> iterator()
{
	assert !myIsIterating : "already iterating";
	// A single Itr is reused, so calling iterator() again restarts the same object.
	if (myIterator == null)
		myIterator = new Itr();
	myIterator.reset();
	return myIterator;
}

public final void doneIterating(GenericIterator<BasicSprite> iterator)
{
	// Only this vector's own iterators reset the iterating flag.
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
 			// The capacity is multiplied by myLoadFactor / 100 in integer math, so 32 at 150
 			// becomes 48. If rounding leaves the size unchanged, it takes requiredElements
 			// instead, which also covers capacity 0.
 			int calcSize = myLoadFactor * newSize / 100;
 			if (calcSize == newSize)
 				newSize = requiredElements;
 			else
 				newSize = calcSize;
 		}
 			
 		BasicSprite[] tempArray = new BasicSprite[newSize];
                System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
		// The old array is released only after System.arraycopy has moved every slot.
		MemorySupport.release(myArray);
                myArray = tempArray;
 	} 	
}

private final class RevItr implements GenericIterator<BasicSprite>
{
 	private int index;

 	public boolean hasNext()
 	{
boolean hasMore;

 		// This index is never set, so a RevItr reads from slot 0 only.
 		if (index >= 0)
 			hasMore = true;
 		else
		{
			doneIterating(this);
			hasMore = false;
		}

 		return hasMore;
 	}

 	public BasicSprite next()
 	{
 		return myArray[index--];
 	}

 	public void remove()
	{
		assert false : "not implemented";
	}
	}

private final class Itr implements GenericIterator<BasicSprite>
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
			// Running off the end ends the iteration; an early break leaves the flag as it was.
			doneIterating(this);
			hasMore = false;
		}

		return hasMore;
	}

 	public BasicSprite next()
 	{
 		return myArray[index++];
 	}

 	public void remove()
	{
		assert false : "not implemented";
	}
}

	BasicSprite[] myArray;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	protected int myLoadFactor;
	int mySize;
}
