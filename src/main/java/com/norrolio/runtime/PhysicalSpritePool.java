/*
 * Recycling pool of PhysicalSprite objects, backed by a PhysicalSpriteVector used as a stack. get
 * pops the most recently recycled sprite or builds a new one. recycle resets a sprite and keeps it
 * while fewer than maxPoolSize are cached, and passes any surplus to MemorySupport.release. delete
 * forwards to recycle so the pool can serve as a Deleter.
 */
package com.norrolio.runtime;

import LorlaTro.tools.PhysicalSprite;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class PhysicalSpritePool implements Deleter<PhysicalSprite> {
    
    private PhysicalSpriteVector cache;
    private int maxPoolSize;
    
    public PhysicalSpritePool() {
        this(100);
    }
    
    public PhysicalSpritePool(int maxPoolSize) {
        // A quarter of the cap is preallocated: the default 100 gives 25 ready sprites and a cap
        // of 100.
        this(maxPoolSize / 4, maxPoolSize);
    }
    
    public PhysicalSpritePool(int initialPoolSize, int maxPoolSize) {
        cache = new PhysicalSpriteVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize;
        for (int i = 0; i < initialPoolSize; ++i) {
            cache.push(newObject());
        }
    }
    
    public PhysicalSprite get() {
        PhysicalSprite temp;
        if (cache.getSize() > 0) {
            temp = cache.pop();
        } else {
            temp = newObject();
        }
        return temp;
    }
    
    public void recycle(PhysicalSprite object) {
        if (object != null) {
            if (cache.getSize() < maxPoolSize) {
                object.resetToNew();
                cache.push(object);
            } else {
                MemorySupport.release(object);
            }
        }
    }
    
    private PhysicalSprite newObject() {
        PhysicalSprite temp = new PhysicalSprite();
        temp.resetToNew();
        return temp;
    }
    
    public void delete(PhysicalSprite obj) {
        recycle(obj);
    }
    
}
