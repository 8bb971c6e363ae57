package com.norrolio.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * This class is an internal support class used to implement a double-linked
 * list.</p>
 */
public class BasicSpriteLink
{
  
  /**
   * The owner for this link.
   */
  public BasicSpriteList owner;
  
  /**
   * The next link in the chain.
   */
  public BasicSpriteLink next;
  
  /**
   * The previous link in the chain.
   */
  public BasicSpriteLink prev;
  
  /**
   * The object stored in this link.
   */
  public BasicSprite object;
  
  /**
   * Clears every field so a pooled link holds no list or sprite references.
   */
  public void resetToNew() {
    this.owner = null;
    this.next = null;
    this.prev = null;
    this.object = null;
  }
}
