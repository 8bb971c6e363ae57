/*
 * Keeps a bounded stack of reusable entries. The constructor prefills a vector. get pops from that
 * vector, or builds a fresh reset entry when it is empty. recycle resets a returned entry and
 * pushes it back while fewer than maxPoolSize are held; past that it hands the entry to
 * MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class BasicSpriteIntDescriptorEntryPool 
implements Deleter<BasicSpriteIntDescriptorEntry> {
  
  private BasicSpriteIntDescriptorEntryVector cache;
  private int maxPoolSize;
  
  public BasicSpriteIntDescriptorEntryPool() {
    this(100);
  }
  
  public BasicSpriteIntDescriptorEntryPool(int maxPoolSize) {
    // Prefills a quarter of the cap by integer division, so the default 100 gives 25 cached
    // entries and a cap below 4 gives none.
    this(maxPoolSize/4, maxPoolSize);
  }
  
  public BasicSpriteIntDescriptorEntryPool(int initialPoolSize, int maxPoolSize) {
    this.cache = new BasicSpriteIntDescriptorEntryVector(initialPoolSize);
    this.maxPoolSize = maxPoolSize;
    for (int i=0; i<initialPoolSize; i++) {
      this.cache.push(this.newObject());
    }
  }
  
  public BasicSpriteIntDescriptorEntry get() {
    BasicSpriteIntDescriptorEntry temp;
    if (cache.getSize() > 0) {
      temp = this.cache.pop();
    } else {
      temp = this.newObject();
    }
    return temp;
  }
  
  public void recycle(BasicSpriteIntDescriptorEntry object) {
    if (object != null) {
      // Null is ignored. Resetting on the way in means a later get receives an entry already
      // through resetToNew.
      if (this.cache.getSize() < this.maxPoolSize) {
        object.resetToNew();
        this.cache.push(object);
      } else {
        MemorySupport.release(object);
      }
    }
  }
  
  private BasicSpriteIntDescriptorEntry newObject() {
    BasicSpriteIntDescriptorEntry temp = new BasicSpriteIntDescriptorEntry();
    temp.resetToNew();
    return temp;
  }
  
  
    public void delete(BasicSpriteIntDescriptorEntry obj) {
        this.recycle(obj);
    }
}
