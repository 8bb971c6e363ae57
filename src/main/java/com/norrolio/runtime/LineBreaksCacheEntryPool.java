/*
 * Recycles LineBreaksCacheEntry nodes with a LineBreaksCacheEntryVector as the free list: get pops
 * a reset node or creates one, and recycle resets a node and pushes it back while fewer than
 * maxPoolSize are held, releasing it through MemorySupport otherwise.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class LineBreaksCacheEntryPool
    implements Deleter<LineBreaksCacheEntry> {
    public LineBreaksCacheEntryPool() {
        this(100);
    }

    public LineBreaksCacheEntryPool(int maxPoolSize) {
        // The default of 100 prefills 25 nodes and allows up to 100 pooled.
        this(maxPoolSize/4, maxPoolSize);
    }

    public LineBreaksCacheEntryPool(int initialPoolSize, int maxPoolSize) {
        cache = new LineBreaksCacheEntryVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize;
        for (int i = 0; i < initialPoolSize; ++i) {
            cache.push(newObject());
        }
    }

    public LineBreaksCacheEntry get() {
        LineBreaksCacheEntry temp;
        if (cache.getSize() > 0) {
            temp = cache.pop();
        } else {
            temp = newObject();
        }
        return temp;
    }

    public void recycle(LineBreaksCacheEntry object) {
        if (null != object) {
            if (cache.getSize() < maxPoolSize) {
                // Resetting clears value and next, so a pooled node keeps no chain or value alive.
                object.resetToNew();
                cache.push(object);
            } else {
                MemorySupport.release(object);
            }
        }
    }

    private LineBreaksCacheEntry newObject() {
        LineBreaksCacheEntry temp = new LineBreaksCacheEntry();
        temp.resetToNew();
        return temp;
    }

    /**
     * As a Deleter, the pool can take entries straight from a container's clear.
     */
    public void delete(LineBreaksCacheEntry obj) {
        recycle (obj);
    }

    private LineBreaksCacheEntryVector cache;
    private int maxPoolSize;
} // class LineBreaksCacheEntryPool
