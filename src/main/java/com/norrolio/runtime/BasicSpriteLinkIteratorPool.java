/*
 * Bounded pool of reusable BasicSpriteLinkIterator objects. get pops a cached iterator or builds a
 * new reset one. recycle and delete reset a returned iterator and push it back until maxPoolSize
 * are held; beyond that they pass it to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class BasicSpriteLinkIteratorPool 
implements Deleter<BasicSpriteLinkIterator> {
  
  private BasicSpriteLinkIteratorVector cache;
  private int maxPoolSize;
  
  public BasicSpriteLinkIteratorPool() {
    this(100);
  }
  
  public BasicSpriteLinkIteratorPool(int maxPoolSize) {
    // The default cap of 100 prefills 100/4 = 25 iterators; a cap under 4 prefills none.
    this(maxPoolSize/4, maxPoolSize);
  }
  
  public BasicSpriteLinkIteratorPool(int initialPoolSize, int maxPoolSize) {
    this.cache = new BasicSpriteLinkIteratorVector(initialPoolSize);
    this.maxPoolSize = maxPoolSize;
    for (int i=0; i<initialPoolSize; i++) {
      this.cache.push(this.newObject());
    }
  }
  
  public BasicSpriteLinkIterator get() {
    BasicSpriteLinkIterator temp;
    if (cache.getSize() > 0) {
      temp = this.cache.pop();
    } else {
      temp = this.newObject();
    }
    return temp;
  }
  
  public void recycle(BasicSpriteLinkIterator object) {
    if (object != null) {
      // Null is skipped. resetToNew drops the list, listener and link references before the
      // iterator is cached.
      if (this.cache.getSize() < this.maxPoolSize) {
        object.resetToNew();
        this.cache.push(object);
      } else {
        MemorySupport.release(object);
      }
    }
  }
  
  private BasicSpriteLinkIterator newObject() {
    BasicSpriteLinkIterator temp = new BasicSpriteLinkIterator();
    temp.resetToNew();
    return temp;
  }
  
  
    public void delete(BasicSpriteLinkIterator obj) {
        this.recycle(obj);
    }
}
