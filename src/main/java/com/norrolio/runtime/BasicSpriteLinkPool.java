/*
 * Pool of BasicSpriteLink objects capped at maxPoolSize. get pops a cached link or creates a reset
 * one. recycle and delete reset a link and push it back while room remains, otherwise they pass it
 * to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class BasicSpriteLinkPool 
implements Deleter<BasicSpriteLink> {
  
  private BasicSpriteLinkVector cache;
  private int maxPoolSize;
  
  public BasicSpriteLinkPool() {
    this(100);
  }
  
  public BasicSpriteLinkPool(int maxPoolSize) {
    // Prefill is maxPoolSize/4 rounded down: 100 gives 25, and 3 gives 0.
    this(maxPoolSize/4, maxPoolSize);
  }
  
  public BasicSpriteLinkPool(int initialPoolSize, int maxPoolSize) {
    this.cache = new BasicSpriteLinkVector(initialPoolSize);
    this.maxPoolSize = maxPoolSize;
    for (int i=0; i<initialPoolSize; i++) {
      this.cache.push(this.newObject());
    }
  }
  
  public BasicSpriteLink get() {
    BasicSpriteLink temp;
    if (cache.getSize() > 0) {
      temp = this.cache.pop();
    } else {
      temp = this.newObject();
    }
    return temp;
  }
  
  public void recycle(BasicSpriteLink object) {
    if (object != null) {
      // Null links are ignored. resetToNew clears owner, neighbours and object before caching, so
      // pooled links hold no list references.
      if (this.cache.getSize() < this.maxPoolSize) {
        object.resetToNew();
        this.cache.push(object);
      } else {
        MemorySupport.release(object);
      }
    }
  }
  
  private BasicSpriteLink newObject() {
    BasicSpriteLink temp = new BasicSpriteLink();
    temp.resetToNew();
    return temp;
  }
  
  
    public void delete(BasicSpriteLink obj) {
        this.recycle(obj);
    }
}
