/*
 * Recycling pool of PlayRequestLink nodes, stacked in a PlayRequestLinkVector. get reuses the most
 * recently recycled link or creates a fresh, reset one. recycle skips null, clears and keeps a
 * link while fewer than maxPoolSize are cached, and passes the rest to MemorySupport.release.
 * delete forwards to recycle so the pool works as a Deleter.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class PlayRequestLinkPool implements Deleter<PlayRequestLink> {
    
    private PlayRequestLinkVector cache;
    private int maxPoolSize;
    
    public PlayRequestLinkPool() {
        this(100);
    }
    
    public PlayRequestLinkPool(int maxPoolSize) {
        // A quarter of the cap is prefilled, so the default of 100 starts with 25 links.
        this(maxPoolSize / 4, maxPoolSize);
    }
    
    public PlayRequestLinkPool(int initialPoolSize, int maxPoolSize) {
        cache = new PlayRequestLinkVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize;
        for (int i = 0; i < initialPoolSize; ++i) {
            cache.push(newObject());
        }
    }
    
    public PlayRequestLink get() {
        PlayRequestLink temp;
        if (cache.getSize() > 0) {
            temp = cache.pop();
        } else {
            temp = newObject();
        }
        return temp;
    }
    
    public void recycle(PlayRequestLink object) {
        if (object != null) {
            if (cache.getSize() < maxPoolSize) {
                object.resetToNew();
                cache.push(object);
            } else {
                MemorySupport.release(object);
            }
        }
    }
    
    private PlayRequestLink newObject() {
        PlayRequestLink temp = new PlayRequestLink();
        temp.resetToNew();
        return temp;
    }
    
    public void delete(PlayRequestLink obj) {
        recycle(obj);
    }
    
}
