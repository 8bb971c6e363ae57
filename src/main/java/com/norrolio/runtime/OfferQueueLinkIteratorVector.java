/*
 * Array-backed stack of OfferQueueLinkIterator that serves as the iterator pool's store. push and
 * pop work at the end of the array, and pop nulls the freed slot through set. ensureCapacity
 * enlarges the array in myLoadFactor percent steps. iterator() resets and returns one shared Itr,
 * whose hasNext calls doneIterating when it runs off the end; that clears the myIsIterating flag
 * checked by the asserts in the modifying methods.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class OfferQueueLinkIteratorVector implements GenericIterable<OfferQueueLinkIterator>
{
	OfferQueueLinkIterator[] myArray;
	int mySize;
	protected boolean myIsIterating=false;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected int myLoadFactor;

	public OfferQueueLinkIteratorVector()
	{
		this(32);
	}

	public OfferQueueLinkIteratorVector(int initialCapacity)
	{
		this(initialCapacity,150);
	}

	public OfferQueueLinkIteratorVector(int initialCapacity,int loadFactor)
	{
		myLoadFactor=loadFactor;
		myArray=new OfferQueueLinkIterator[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty()
	{
		return mySize == 0;
	}

	public int getSize()
	{
		return mySize;
	}

	public int push(OfferQueueLinkIterator newElement)
	{
		assert !myIsIterating:"concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize]=newElement;
		// Returns the new element's index, which is the size before the push.
		return mySize++;
	}

	public OfferQueueLinkIterator pop()
	{
		assert !isEmpty():"empty vector";
		assert !myIsIterating:"concurrent modification";
		OfferQueueLinkIterator NULL_VALUE=null;
		OfferQueueLinkIterator result=set(mySize-1,NULL_VALUE);
		--mySize;
		return result;
	}

	public OfferQueueLinkIterator set(int index,OfferQueueLinkIterator element)
	{
		assert index<mySize:"index out of bounds";
		assert !myIsIterating:"concurrent modification";
		OfferQueueLinkIterator prev=myArray[index];
		myArray[index]=element;
		return prev;
	}

	public final GenericIterator<OfferQueueLinkIterator> iterator()
	{
		assert !myIsIterating:"already iterating";
		if(myIterator==null)
		{
			myIterator=new Itr();
		}

		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<OfferQueueLinkIterator> iterator)
	{
		// Any other iterator object is ignored and the flag stays as it is.
		if(iterator==myIterator||iterator==myReverseIterator)
		{
			myIsIterating=false;
		}
	}

	private final void ensureCapacity(int requiredElements)
	{
		if(requiredElements>myArray.length)
		{
			int newSize=myArray.length;
			while(newSize<requiredElements)
			{
				// With a load factor of 150, capacity 2 grows to 3, then 4, then 6.
				int calcSize=(myLoadFactor*newSize)/100;

				// growth stalls for small sizes, so jump straight to the required size
				if(calcSize==newSize)
				{
					// Small capacities such as 0 or 1 do not grow under integer percent
					// arithmetic, so the required size is used directly.
					newSize=requiredElements;
				}
				else
				{
					newSize=calcSize;
				}
			}

			OfferQueueLinkIterator[] tempArray=new OfferQueueLinkIterator[newSize];
			// Copying the old length is enough, because mySize never exceeds it.
			System.arraycopy(myArray,0,tempArray,0,myArray.length);

			MemorySupport.release(myArray);
			myArray=tempArray;
		}
	}

	private final class Itr implements GenericIterator<OfferQueueLinkIterator>
	{
		private int index;
		public void reset()
		{
			index=0;
		}

		public boolean hasNext()
		{
			if(index<mySize)
			{
				return true;
			}
			else
			{
				OfferQueueLinkIteratorVector.this.doneIterating(this);
				return false;
			}
		}

		public OfferQueueLinkIterator next()
		{
			// The index advances after the read, so the first call returns element 0.
			return myArray[index++];
		}

		public void remove()
		{
			assert false:"not implemented";
		}
	}

	private final class RevItr implements GenericIterator<OfferQueueLinkIterator>
	{
		private int index;

		public boolean hasNext()
		{
			if(index>=0)
			{
				return true;
			}
			else
			{
				OfferQueueLinkIteratorVector.this.doneIterating(this);
				return false;
			}
		}

		public OfferQueueLinkIterator next()
		{
			return myArray[index--];
		}

		public void remove()
		{
			assert false:"not implemented";
		}
	}
}
