/*
 * Growable array of FontLetterDescriptorEntry references, used by the entry pool as a stack
 * through push and pop at the end. Capacity grows by a percentage factor. Iteration goes through
 * one reused Itr that is reset on each iterator call and reports its end through doneIterating,
 * while assertions in the mutating methods check the myIsIterating flag.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class FontLetterDescriptorEntryVector implements GenericIterable<FontLetterDescriptorEntry>
{
  FontLetterDescriptorEntry[] myArray;
  int mySize;

  public FontLetterDescriptorEntryVector()
  {
    this(32);
  }

  public FontLetterDescriptorEntryVector(int initialCapacity)
  {
    // Default growth factor of 150 percent, so a full array grows to one and a half times its
    // length.
    this(initialCapacity, 150);
  }

  public FontLetterDescriptorEntryVector(int initialCapacity, int loadFactor)
  {
    myLoadFactor = loadFactor;
    myArray = new FontLetterDescriptorEntry[initialCapacity];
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

  public int push(FontLetterDescriptorEntry newElement)
  {
    assert !myIsIterating : "concurrent modification";
    ensureCapacity(mySize + 1);
    myArray[mySize] = newElement;
    // Returns the slot the element went into, then counts it.
    return mySize++;
  }

  public FontLetterDescriptorEntry pop()
  {
    assert !isEmpty() : "empty vector";
    assert !myIsIterating : "concurrent modification";
    FontLetterDescriptorEntry NULL_VALUE = null;
    // Clears the top slot before shrinking, so the array no longer refers to the popped entry.
    FontLetterDescriptorEntry result = set(mySize - 1, NULL_VALUE);
    mySize--;
    return result;
  }

  public FontLetterDescriptorEntry set(int index, FontLetterDescriptorEntry element)
  {
    // Only the upper bound is asserted; a negative index fails on the array access itself.
    assert index < mySize : "index out of bounds";
    assert !myIsIterating : "concurrent modification";
    FontLetterDescriptorEntry prev = myArray[index];
    myArray[index] = element;
    return prev;
  }

  protected Itr myIterator;
  protected RevItr myReverseIterator;

  protected boolean myIsIterating = false;

  @Override public final GenericIterator<FontLetterDescriptorEntry> iterator()
  {
    assert !myIsIterating : "already iterating";
    if (myIterator == null)
      myIterator = new Itr();
    myIterator.reset();
    return myIterator;
  }

  /**
   * Iterators not created by this vector leave the flag untouched.
   */
  public final void doneIterating(GenericIterator<FontLetterDescriptorEntry> iterator)
  {
    if (iterator == myIterator || iterator == myReverseIterator)
    {
      myIsIterating = false;
    }
  }

  private final void ensureCapacity(int requiredElements)
  {
    if (requiredElements > myArray.length)
    {
      int newSize = myArray.length;
      while (newSize < requiredElements)
      {
        // Growth is geometric: with length 32 and factor 150 the new length is 48. When the factor
        // no longer changes the size, as with length 1 (150 / 100 = 1) or length 0, the size jumps
        // straight to the required count so the loop ends.
        int calcSize = (myLoadFactor * newSize) / 100;
        if (calcSize == newSize)
        {
          newSize = requiredElements;
        }
        else
        {
          newSize = calcSize;
        }
      }
      FontLetterDescriptorEntry[] tempArray = new FontLetterDescriptorEntry[newSize];
      // Copies the whole old array before handing it to MemorySupport.release.
      System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
      MemorySupport.release(myArray);
      myArray = tempArray;
    }
  }

  protected int myLoadFactor;

  /**
   * Walks from index down to 0, then reports its end through doneIterating.
   */
  private final class RevItr implements GenericIterator<FontLetterDescriptorEntry>
  {
    private int index;

    public boolean hasNext()
    {
      boolean hasMore = index >= 0;
      if (!hasMore)
        doneIterating(this);
      return hasMore;
    }

    public FontLetterDescriptorEntry next()
    {
      return myArray[index--];
    }

    public void remove()
    {
      assert false : "not implemented";
    }
  }

  private final class Itr implements GenericIterator<FontLetterDescriptorEntry>
  {
    private int index;

    public void reset()
    {
      this.index = 0;
    }

    public boolean hasNext()
    {
      // Only reaching the end calls doneIterating, so a loop that stops early does not clear the
      // iterating flag.
      boolean hasMore = index < mySize;
      if (!hasMore)
        doneIterating(this);
      return hasMore;
    }

    public FontLetterDescriptorEntry next()
    {
      // There is no bounds check, so hasNext must be called first.
      return myArray[index++];
    }

    public void remove()
    {
      assert false : "not implemented";
    }
  }

}
