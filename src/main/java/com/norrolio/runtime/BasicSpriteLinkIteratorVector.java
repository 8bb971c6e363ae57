/*
 * Array-backed growable stack of BasicSpriteLinkIterator objects, serving as the iterator pool's
 * cache. push writes at mySize and grows first if needed, pop nulls and returns the top slot, and
 * set replaces one slot. iterator() hands out a single reused forward Itr. doneIterating clears
 * myIsIterating, which every mutator asserts is false.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class BasicSpriteLinkIteratorVector implements GenericIterable<BasicSpriteLinkIterator>
{
  private final class RevItr implements GenericIterator<BasicSpriteLinkIterator> {
    private int index;
    
    public boolean hasNext() {
      boolean result;
      // Continues while index is non-negative, moving downward. The first false notifies the
      // owning vector through doneIterating.
      if (this.index>=0) {
        result=true;
      } else {
        BasicSpriteLinkIteratorVector.this.doneIterating(this);
        result = false;
      }
      return result;
    }
    
    public BasicSpriteLinkIterator next() {
      return BasicSpriteLinkIteratorVector.this.myArray[this.index--];
    }
    
    public void remove() {
      assert false: "not implemented";
    }
  }
  
  private final class Itr implements GenericIterator<BasicSpriteLinkIterator> {
    private int index;
    
    public void reset() {
      this.index = 0;
    }
    
    public boolean hasNext() {
      boolean result;
      // Once index reaches mySize the vector's doneIterating is called, resetting its iteration
      // flag.
      if (this.index<BasicSpriteLinkIteratorVector.this.mySize) {
        result=true;
      } else {
        BasicSpriteLinkIteratorVector.this.doneIterating(this);
        result = false;
      }
      return result;
    }
    
    public BasicSpriteLinkIterator next() {
      // Returns slot index, then increments. Without a prior hasNext check, index can run past
      // mySize or past the array end.
      return BasicSpriteLinkIteratorVector.this.myArray[this.index++];
    }
    
    public void remove() {
      assert false: "not implemented";
    }
  }
  
  protected Itr myIterator;
  
  protected RevItr myReverseIterator;
  
    protected boolean myIsIterating = false;
  
    protected int myLoadFactor;
  
  BasicSpriteLinkIterator[] myArray;
  
  int mySize;
  
  public BasicSpriteLinkIteratorVector() {
    this(32);
  }
  
  public BasicSpriteLinkIteratorVector(int initialCapacity) {
    this(initialCapacity, 150);
  }
  
  public BasicSpriteLinkIteratorVector(int initialCapacity,
                             int loadFactor) {
    this.myLoadFactor = loadFactor;
    this.myArray = new BasicSpriteLinkIterator[initialCapacity];
    this.mySize = 0;
  }
  
  public boolean isEmpty() {
    return this.mySize == 0;
  }
  
  public int getSize() {
    return this.mySize;
  }
  
  public int push(BasicSpriteLinkIterator newElement) {
    assert !this.myIsIterating: "concurrent modification";
    // Ensures slot mySize exists before writing. The return value is the slot used, which equals
    // the old size.
    this.ensureCapacity(this.mySize+1);
    this.myArray[this.mySize] = newElement;
    return this.mySize++;
  }
  
  public BasicSpriteLinkIterator pop() {
    assert !isEmpty(): "empty vector";
    assert !this.myIsIterating: "concurrent modification";
    BasicSpriteLinkIterator NULL_VALUE = null;
    // Using set returns the top element and leaves its slot null in one step.
    BasicSpriteLinkIterator result = this.set(this.mySize-1, NULL_VALUE);
    this.mySize--;
    return result;
  }
  
  public BasicSpriteLinkIterator set(int index, BasicSpriteLinkIterator element) {
    // Only index < mySize is asserted; a negative index is left to the array bounds check.
    assert index<this.mySize: "index out of bounds";
    assert !this.myIsIterating: "concurrent modification";
    BasicSpriteLinkIterator prev = this.myArray[index];
    this.myArray[index] = element;
    return prev;
  }
  
  public final GenericIterator<BasicSpriteLinkIterator> iterator() {
    assert !this.myIsIterating: "already iterating";
    // The lazily built Itr is reused and reset to 0 on each call, so concurrent walks of one
    // vector share a single cursor.
    if (this.myIterator == null) {
      this.myIterator = new Itr();
    }
    this.myIterator.reset();
    return this.myIterator;
  }
  
  public final void doneIterating(GenericIterator<BasicSpriteLinkIterator> iterator) {
    // Iterators not owned by this vector leave the flag unchanged.
    if (iterator == this.myIterator
        ||iterator == this.myReverseIterator) {
      this.myIsIterating = false;
    }
  }
  
  private final void ensureCapacity(final int requiredElements) {
    if (requiredElements>myArray.length) {
      int newSize = this.myArray.length;
      while (newSize<requiredElements) {
        // Default 150 percent: 32 slots grow to 48. If the product equals the current size, the
        // loop sets newSize to requiredElements; examples are 150*1/100 = 1, or an initial
        // capacity of 0.
        final int calcSize = this.myLoadFactor * newSize / 100;
        if (calcSize==newSize) {
          newSize = requiredElements;
        } else {
          newSize = calcSize;
        }
      }
      BasicSpriteLinkIterator[] tempArray = new BasicSpriteLinkIterator[newSize];
      // All old slots are copied, including those past mySize, and the old array goes to
      // MemorySupport.release.
      System.arraycopy(this.myArray, 0, tempArray, 0, myArray.length);
      MemorySupport.release(this.myArray);
      this.myArray = tempArray;
    }
  }
  
}
