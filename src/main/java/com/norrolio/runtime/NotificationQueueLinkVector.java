/*
 * Growable array stack of NotificationQueueLink nodes that backs the link pool. push appends after
 * ensureCapacity grows the array by myLoadFactor percent. The reused Itr walks indices 0 to
 * mySize-1; at the end it calls doneIterating, which clears the myIsIterating flag that push
 * asserts on.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class NotificationQueueLinkVector implements GenericIterable<NotificationQueueLink>
{
	NotificationQueueLink[] myArray;
	int mySize;
	protected boolean myIsIterating=false;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected int myLoadFactor;

	public NotificationQueueLinkVector()
	{
		this(32);
	}

	public NotificationQueueLinkVector(int initialCapacity)
	{
		this(initialCapacity,150);
	}

	public NotificationQueueLinkVector(int initialCapacity,int loadFactor)
	{
		myLoadFactor=loadFactor;
		myArray=new NotificationQueueLink[initialCapacity];
		mySize = 0;
	}

	public int getSize()
	{
		return mySize;
	}

	public int push(NotificationQueueLink newElement)
	{
		assert !myIsIterating:"concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize]=newElement;
		// Returns the index the element was stored at, which is the size before the call.
		return mySize++;
	}

	public final GenericIterator<NotificationQueueLink> iterator()
	{
		assert !myIsIterating:"already iterating";
		if(myIterator==null)
		{
			myIterator=new Itr();
		}

		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<NotificationQueueLink> iterator)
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
				// With the default 150 percent, capacity 4 grows to 6, then 9.
				int calcSize=(myLoadFactor*newSize)/100;

				// growth stalls for small sizes, so jump straight to the required size
				if(calcSize==newSize)
				{
					// Capacity 1 gives 150/100 = 1, so without this jump the loop would spin
					// forever.
					newSize=requiredElements;
				}
				else
				{
					newSize=calcSize;
				}
			}

			NotificationQueueLink[] tempArray=new NotificationQueueLink[newSize];
			// Slots past the old length stay null in the new array.
			System.arraycopy(myArray,0,tempArray,0,myArray.length);

			MemorySupport.release(myArray);
			myArray=tempArray;
		}
	}

	private final class Itr implements GenericIterator<NotificationQueueLink>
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
				// Ending the walk lets push run again without tripping its assert.
				NotificationQueueLinkVector.this.doneIterating(this);
				return false;
			}
		}

		public NotificationQueueLink next()
		{
			// There is no bounds check here; each call must follow a hasNext that returned true.
			return myArray[index++];
		}

		public void remove()
		{
			assert false:"not implemented";
		}
	}

	private final class RevItr implements GenericIterator<NotificationQueueLink>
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
				NotificationQueueLinkVector.this.doneIterating(this);
				return false;
			}
		}

		public NotificationQueueLink next()
		{
			return myArray[index--];
		}

		public void remove()
		{
			assert false:"not implemented";
		}
	}
}
