/*
 * Recycles LineBreak objects: the constructor prefills a LineBreakVector with fresh ones, get pops
 * a pooled object or builds a new one, and recycle resets an object and pushes it back until
 * maxPoolSize is reached, past which the object goes to MemorySupport.release.
 */
package com.norrolio.runtime;

import LorlaTro.tools.TextUtils;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class LineBreakPool
    implements Deleter<TextUtils.LineBreak> {
    public LineBreakPool() {
        this(100);
    }

    /**
     * With the default of 100 this prefills 25 objects and caps the pool at 100.
     */
    public LineBreakPool(int maxPoolSize) {
        this(maxPoolSize/4, maxPoolSize);
    }

    public LineBreakPool(int initialPoolSize, int maxPoolSize) {
        cache = new LineBreakVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize;
        for (int i = 0; i < initialPoolSize; ++i) {
            cache.push(newObject());
        }
    }

    public TextUtils.LineBreak get() {
        TextUtils.LineBreak temp;
        if (cache.getSize() > 0) {
            temp = cache.pop();
        } else {
            temp = newObject();
        }
        return temp;
    }

    public void recycle(TextUtils.LineBreak object) {
        if (null != object) {
            // A null object is ignored; resetToNew runs before pushing, so get always returns a
            // reset object.
            if (cache.getSize() < maxPoolSize) {
                object.resetToNew();
                cache.push(object);
            } else {
                MemorySupport.release(object);
            }
        }
    }

    private TextUtils.LineBreak newObject() {
        TextUtils.LineBreak temp = new TextUtils.LineBreak();
        temp.resetToNew();
        return temp;
    }

    /**
     * Being a Deleter lets a container's clear pass its elements straight back into the pool.
     */
    public void delete(TextUtils.LineBreak obj) {
        recycle (obj);
    }

    private LineBreakVector cache;
    private int maxPoolSize;
} // class LineBreakPool
