/*
 * Recycling pool of PlayRequestLinkIterator objects, kept on a PlayRequestLinkIteratorVector used
 * as a stack. get pops the last recycled iterator or creates a fresh, reset one. recycle ignores
 * null, resets and keeps an iterator while the cache holds fewer than maxPoolSize, and otherwise
 * hands it to MemorySupport.release. delete simply forwards to recycle for the Deleter interface.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class PlayRequestLinkIteratorPool implements Deleter<PlayRequestLinkIterator> {
    
    private PlayRequestLinkIteratorVector cache;
    private int maxPoolSize;
    
    public PlayRequestLinkIteratorPool() {
        this(100);
    }
    
    public PlayRequestLinkIteratorPool(int maxPoolSize) {
        // One quarter of the cap is built up front: 100 gives 25 cached iterators; PlayRequestList
        // passes 1 and 10 directly instead.
        this(maxPoolSize / 4, maxPoolSize);
    }
    
    public PlayRequestLinkIteratorPool(int initialPoolSize, int maxPoolSize) {
        cache = new PlayRequestLinkIteratorVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize;
        for (int i = 0; i < initialPoolSize; ++i) {
            cache.push(newObject());
        }
    }
    
    public PlayRequestLinkIterator get() {
        PlayRequestLinkIterator temp;
        if (cache.getSize() > 0) {
            temp = cache.pop();
        } else {
            temp = newObject();
        }
        return temp;
    }
    
    public void recycle(PlayRequestLinkIterator object) {
        if (object != null) {
            if (cache.getSize() < maxPoolSize) {
                object.resetToNew();
                cache.push(object);
            } else {
                MemorySupport.release(object);
            }
        }
    }
    
    private PlayRequestLinkIterator newObject() {
        PlayRequestLinkIterator temp = new PlayRequestLinkIterator();
        temp.resetToNew();
        return temp;
    }
    
    public void delete(PlayRequestLinkIterator obj) {
        recycle(obj);
    }
    
}
