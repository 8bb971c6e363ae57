package com.norrolio.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * This class is an internal support class used to implement a double-linked
 * list.</p>
 */
public class BasicSpriteLinkIterator implements GenericIterator<BasicSprite>
{
  public BasicSpriteList list;
  
  public BasicSpriteListBase listener;
  
  public boolean forward;
  /**
   * The current link.
   */
  public BasicSpriteLink current;
  
  /**
   * The next link to be used.
   */
  public BasicSpriteLink next;
  
  /**
   * Iteration starts at the given link; next() moves along next or prev depending on forward.
   */
  public BasicSpriteLinkIterator set(BasicSpriteList list,
                     BasicSpriteList listener,
                     BasicSpriteLink start,
                     boolean forward) {
    this.list = list;
    this.listener = listener;
    this.forward = forward;
    this.current = start;
    this.next = this.current;
    return this;
  }
  
  /**
   * Returns true if there are more objects to iterate over, false 
   * otherwise.
   */
  public boolean hasNext() {
    boolean result;
    if (this.next == null) {
      if (this.listener!=null) {
        // On exhaustion the listener is told, so that the list can update its iteration state.
        this.listener.doneIterating(this);
      }
      result = false;
    } else {
      result = true;
    }
    return result;
  }
  
  /**
   * Returns the next object in sequence.  This method should be called
   * only if the {@link #hasNext} method returned true.
   */
  public BasicSprite next() {
    this.current = this.next;
    // Advances before returning, so the caller may unlink the returned link without breaking the
    // walk.
    this.next = this.forward ? this.current.next : this.current.prev;
    return this.current.object;
  }
  
  /**
   * Removes from the underlying collection the last element returned by the 
   * iterator.  Invoking <code>remove</code> reduces the size of the 
   * collection.
   */
  public void remove() {
    // The successor is taken before unlink, which may change the current link's pointers.
    this.next = this.forward ? this.current.next : this.current.prev;
    this.list.unlink(this.current);
    this.current = this.next;
  }
  
  /**
   * forward is left as it is; set() always assigns it again.
   */
  public void resetToNew() {
    this.current = null;
    this.next = null;
    this.list = null;
    this.listener = null;
  }
}
