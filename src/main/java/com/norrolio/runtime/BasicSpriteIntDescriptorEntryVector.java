/*
 * Growable array-backed stack of entries, used as the pool's cache. push appends at mySize, pop
 * clears and returns the top slot, and set swaps the element held in a slot. The forward iterator
 * is one reused Itr, reset on each iterator() call. doneIterating clears myIsIterating, which each
 * mutator asserts is false. When a push needs room, the array grows by myLoadFactor percent steps.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class BasicSpriteIntDescriptorEntryVector implements GenericIterable<BasicSpriteIntDescriptorEntry>
{
  private final class RevItr implements GenericIterator<BasicSpriteIntDescriptorEntry> {
    private int index;
    
    public boolean hasNext() {
      boolean result;
      // Reports more elements while index is zero or above, walking downward. On the first false
      // it calls doneIterating on the owning vector.
      if (this.index>=0) {
        result=true;
      } else {
        BasicSpriteIntDescriptorEntryVector.this.doneIterating(this);
        result = false;
      }
      return result;
    }
    
    public BasicSpriteIntDescriptorEntry next() {
      return BasicSpriteIntDescriptorEntryVector.this.myArray[this.index--];
    }
    
    public void remove() {
      assert false: "not implemented";
    }
  }
  
  private final class Itr implements GenericIterator<BasicSpriteIntDescriptorEntry> {
    private int index;
    
    public void reset() {
      this.index = 0;
    }
    
    public boolean hasNext() {
      boolean result;
      // Reaching mySize ends the walk and calls doneIterating, clearing the vector's iteration
      // flag.
      if (this.index<BasicSpriteIntDescriptorEntryVector.this.mySize) {
        result=true;
      } else {
        BasicSpriteIntDescriptorEntryVector.this.doneIterating(this);
        result = false;
      }
      return result;
    }
    
    public BasicSpriteIntDescriptorEntry next() {
      // Post-increment returns slot index and then advances. Callers must check hasNext first, or
      // index passes mySize into null slots or beyond the array.
      return BasicSpriteIntDescriptorEntryVector.this.myArray[this.index++];
    }
    
    public void remove() {
      assert false: "not implemented";
    }
  }
  
  protected Itr myIterator;
  
  protected RevItr myReverseIterator;
  
    protected boolean myIsIterating = false;
  
    protected int myLoadFactor;
  
  BasicSpriteIntDescriptorEntry[] myArray;
  
  int mySize;
  
  public BasicSpriteIntDescriptorEntryVector() {
    this(32);
  }
  
  public BasicSpriteIntDescriptorEntryVector(int initialCapacity) {
    this(initialCapacity, 150);
  }
  
  public BasicSpriteIntDescriptorEntryVector(int initialCapacity,
                             int loadFactor) {
    this.myLoadFactor = loadFactor;
    this.myArray = new BasicSpriteIntDescriptorEntry[initialCapacity];
    this.mySize = 0;
  }
  
  public boolean isEmpty() {
    return this.mySize == 0;
  }
  
  public int getSize() {
    return this.mySize;
  }
  
  public int push(BasicSpriteIntDescriptorEntry newElement) {
    assert !this.myIsIterating: "concurrent modification";
    // Grows first so slot mySize exists. The returned value is the slot the element landed in,
    // which is the size before the increment.
    this.ensureCapacity(this.mySize+1);
    this.myArray[this.mySize] = newElement;
    return this.mySize++;
  }
  
  public BasicSpriteIntDescriptorEntry pop() {
    assert !isEmpty(): "empty vector";
    assert !this.myIsIterating: "concurrent modification";
    BasicSpriteIntDescriptorEntry NULL_VALUE = null;
    // Going through set both reads the top element and nulls its slot, so the vector drops its
    // reference to a popped element.
    BasicSpriteIntDescriptorEntry result = this.set(this.mySize-1, NULL_VALUE);
    this.mySize--;
    return result;
  }
  
  public BasicSpriteIntDescriptorEntry set(int index, BasicSpriteIntDescriptorEntry element) {
    // Only the upper bound is asserted. A negative index fails with the array's own exception
    // instead.
    assert index<this.mySize: "index out of bounds";
    assert !this.myIsIterating: "concurrent modification";
    BasicSpriteIntDescriptorEntry prev = this.myArray[index];
    this.myArray[index] = element;
    return prev;
  }
  
  public final GenericIterator<BasicSpriteIntDescriptorEntry> iterator() {
    assert !this.myIsIterating: "already iterating";
    // One Itr is created lazily and reset to 0 on each call. Every caller shares it, so two walks
    // of the same vector cannot overlap.
    if (this.myIterator == null) {
      this.myIterator = new Itr();
    }
    this.myIterator.reset();
    return this.myIterator;
  }
  
  public final void doneIterating(GenericIterator<BasicSpriteIntDescriptorEntry> iterator) {
    // Only this vector's own iterators clear the flag; any other iterator passed in is ignored.
    if (iterator == this.myIterator
        ||iterator == this.myReverseIterator) {
      this.myIsIterating = false;
    }
  }
  
  private final void ensureCapacity(final int requiredElements) {
    if (requiredElements>myArray.length) {
      int newSize = this.myArray.length;
      while (newSize<requiredElements) {
        // With the default 150 percent, a full 32-slot array grows to 48, then 72. When the
        // product rounds back to the same size, the loop jumps straight to requiredElements.
        // Examples: 150*1/100 = 1 for a one-slot array, or 0 for an empty one.
        final int calcSize = this.myLoadFactor * newSize / 100;
        if (calcSize==newSize) {
          newSize = requiredElements;
        } else {
          newSize = calcSize;
        }
      }
      BasicSpriteIntDescriptorEntry[] tempArray = new BasicSpriteIntDescriptorEntry[newSize];
      // Copies the whole old array, not just mySize slots, before passing the old array to
      // MemorySupport.release.
      System.arraycopy(this.myArray, 0, tempArray, 0, myArray.length);
      MemorySupport.release(this.myArray);
      this.myArray = tempArray;
    }
  }
  
}
