/*
 * Bounded cache of IntTestEntryArrMapEntry nodes, kept as a stack in an
 * IntTestEntryArrMapEntryVector. get pops a cached node or builds a fresh one, and recycle or
 * delete pushes a node back after resetToNew. Once maxPoolSize nodes are cached, returned nodes go
 * to MemorySupport.release instead.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntTestEntryArrMapEntryPool implements Deleter<IntTestEntryArrMapEntry> {
    
    private IntTestEntryArrMapEntryVector cache;
    private int maxPoolSize;
    
    public IntTestEntryArrMapEntryPool() {
        this(100);
    }
    
    public IntTestEntryArrMapEntryPool(int maxPoolSize) {
        // Starts with a quarter of the cap, so the default 100 preallocates 25. Caps below 4
        // preallocate none, and the vector's growth then jumps straight to the size needed.
        this(maxPoolSize / 4, maxPoolSize);
    }
    
    public IntTestEntryArrMapEntryPool(int initialPoolSize, int maxPoolSize) {
        cache = new IntTestEntryArrMapEntryVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize;
        for (int i = 0; i < initialPoolSize; i++) {
            cache.push(newObject());
        }
    }

    public IntTestEntryArrMapEntry get() {
        
        IntTestEntryArrMapEntry temp;
        
        if (cache.getSize() > 0) {
            // Popped nodes were already reset when recycled, so no reset is needed here.
            temp = cache.pop();
        } else {
            temp = newObject();
        }
        return temp;
    }
    
    public void recycle(IntTestEntryArrMapEntry object) {
        
        // A null return is ignored, so delete on null does nothing.
        if (object != null) {

            if (cache.getSize() < maxPoolSize) {
                object.resetToNew();
                cache.push(object);
            } else {
                MemorySupport.release(object);
            }
        }
    }

    private IntTestEntryArrMapEntry newObject() {
        IntTestEntryArrMapEntry temp = new IntTestEntryArrMapEntry();
        temp.resetToNew();
        return temp;
    }

    @Override
    public void delete(IntTestEntryArrMapEntry obj) {
        recycle(obj);
    }
}
