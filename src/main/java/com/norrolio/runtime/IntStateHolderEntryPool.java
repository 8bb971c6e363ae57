/*
 * Keeps a bounded stack of reusable IntStateHolderEntry objects, so callers take entries with get
 * and hand them back with recycle or delete instead of allocating each time. Every entry is reset
 * with resetToNew before it goes onto the stack. Once the stack holds maxPoolSize entries, further
 * returns go to MemorySupport.release instead.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntStateHolderEntryPool implements Deleter<IntStateHolderEntry> {
    
    private IntStateHolderEntryVector cache;
    private int maxPoolSize;
    
    public IntStateHolderEntryPool() {
        this(100);
    }
    
    public IntStateHolderEntryPool(int maxPoolSize) {
        // Preallocates a quarter of the cap, so 100 gives 25 ready entries; integer division gives
        // 0 for caps below 4.
        this(maxPoolSize / 4, maxPoolSize);
    }
    
    public IntStateHolderEntryPool(int initialPoolSize, int maxPoolSize) {
        cache = new IntStateHolderEntryVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize;
        for (int i = 0; i < initialPoolSize; i++) {
            cache.push(newObject());
        }
    }

    public IntStateHolderEntry get() {
        
        IntStateHolderEntry temp;
        
        if (cache.getSize() > 0) {
            temp = cache.pop();
        } else {
            temp = newObject();
        }
        return temp;
    }
    
    public void recycle(IntStateHolderEntry object) {
        
        if (object != null) {

            // Only entries that will be kept are reset, so released ones are left as they were.
            if (cache.getSize() < maxPoolSize) {
                object.resetToNew();
                cache.push(object);
            } else {
                MemorySupport.release(object);
            }
        }
    }

    private IntStateHolderEntry newObject() {
        IntStateHolderEntry temp = new IntStateHolderEntry();
        temp.resetToNew();
        return temp;
    }

    @Override
    public void delete(IntStateHolderEntry obj) {
        recycle(obj);
    }
}
