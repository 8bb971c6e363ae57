/*
 * Growable array stack of NotificationQueueLinkIterator that serves as the iterator pool's cache.
 * push appends and pop removes from the end, clearing the vacated slot through set. ensureCapacity
 * grows the array by myLoadFactor percent. iterator() resets and returns one shared Itr, whose
 * hasNext reports the end to doneIterating; that clears the myIsIterating flag that push, pop and
 * set assert on.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class NotificationQueueLinkIteratorVector implements GenericIterable<NotificationQueueLinkIterator>
{
	NotificationQueueLinkIterator[] myArray;
	int mySize;
	protected boolean myIsIterating=false;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	/**
	 * Growth percentage: 150 multiplies capacity by 1.5 on each step.
	 */
	protected int myLoadFactor;

	public NotificationQueueLinkIteratorVector()
	{
		this(32);
	}

	public NotificationQueueLinkIteratorVector(int initialCapacity)
	{
		this(initialCapacity,150);
	}

	public NotificationQueueLinkIteratorVector(int initialCapacity,int loadFactor)
	{
		myLoadFactor=loadFactor;
		myArray=new NotificationQueueLinkIterator[initialCapacity];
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

	public int push(NotificationQueueLinkIterator newElement)
	{
		assert !myIsIterating:"concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize]=newElement;
		return mySize++;
	}

	public NotificationQueueLinkIterator pop()
	{
		assert !isEmpty():"empty vector";
		assert !myIsIterating:"concurrent modification";
		NotificationQueueLinkIterator NULL_VALUE=null;
		// Writing null into the slot drops the vector's reference to the popped element.
		NotificationQueueLinkIterator result=set(mySize-1,NULL_VALUE);
		--mySize;
		return result;
	}

	public NotificationQueueLinkIterator set(int index,NotificationQueueLinkIterator element)
	{
		assert index<mySize:"index out of bounds";
		assert !myIsIterating:"concurrent modification";
		NotificationQueueLinkIterator prev=myArray[index];
		myArray[index]=element;
		return prev;
	}

	public final GenericIterator<NotificationQueueLinkIterator> iterator()
	{
		assert !myIsIterating:"already iterating";
		if(myIterator==null)
		{
			myIterator=new Itr();
		}

		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<NotificationQueueLinkIterator> iterator)
	{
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
				// Integer percent growth: with 150, capacity 32 becomes 48, then 72.
				int calcSize=(myLoadFactor*newSize)/100;

				// growth stalls for small sizes, so jump straight to the required size
				if(calcSize==newSize)
				{
					// With capacity 0 or 1, times 150 then divided by 100 stays 0 or 1, so without
					// this jump the loop would never end.
					newSize=requiredElements;
				}
				else
				{
					newSize=calcSize;
				}
			}

			NotificationQueueLinkIterator[] tempArray=new NotificationQueueLinkIterator[newSize];
			// Only the old length is copied; slots from there up to newSize start out null.
			System.arraycopy(myArray,0,tempArray,0,myArray.length);

			MemorySupport.release(myArray);
			myArray=tempArray;
		}
	}

	private final class Itr implements GenericIterator<NotificationQueueLinkIterator>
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
				// Reaching the end clears the iterating flag, so push, pop and set may run again.
				NotificationQueueLinkIteratorVector.this.doneIterating(this);
				return false;
			}
		}

		public NotificationQueueLinkIterator next()
		{
			return myArray[index++];
		}

		public void remove()
		{
			assert false:"not implemented";
		}
	}

	private final class RevItr implements GenericIterator<NotificationQueueLinkIterator>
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
				NotificationQueueLinkIteratorVector.this.doneIterating(this);
				return false;
			}
		}

		public NotificationQueueLinkIterator next()
		{
			return myArray[index--];
		}

		public void remove()
		{
			assert false:"not implemented";
		}
	}
}
