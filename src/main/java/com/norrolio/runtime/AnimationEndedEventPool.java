/*
 * Recycles AnimationEndedEvent objects through a bounded stack. get pops a cached object or
 * creates a new one. recycle resets an object and pushes it while the cache holds fewer than
 * maxPoolSize; otherwise it passes the object to MemorySupport.release. Every object that get
 * returns has been through resetToNew.
 */
package com.norrolio.runtime;

import LorlaTro.events.AnimationEndedEventHandler.AnimationEndedEvent;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class AnimationEndedEventPool implements Deleter<AnimationEndedEvent>
{
    private AnimationEndedEventVector cache;
    private int maxPoolSize;

    public AnimationEndedEventPool()
    {
        this(100);
    }

    public AnimationEndedEventPool(int maxPoolSize)
    {
        // A quarter of the cap is preallocated; for example, a cap of 100 fills the cache with 25
        // objects up front.
        this(maxPoolSize / 4, maxPoolSize);
    }

    public AnimationEndedEventPool(int initialPoolSize, int maxPoolSize)
    {
        cache = new AnimationEndedEventVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize;
        for (int i = 0; i < initialPoolSize; ++i)
        {
            cache.push(newObject());
        }
    }

    public AnimationEndedEvent get()
    {
        AnimationEndedEvent temp;

        if (cache.getSize() > 0)
        {
            temp = cache.pop();
        }
        else
            temp = newObject();

        return temp;
    }

    public void recycle(AnimationEndedEvent object)
    {
        if (object == null)
            return;

        if (cache.getSize() < maxPoolSize)
        {
            object.resetToNew();
            cache.push(object);
        }
        else
        {
            MemorySupport.release(object);
        }
    }

    private AnimationEndedEvent newObject()
    {
        AnimationEndedEvent temp = new AnimationEndedEvent();

        temp.resetToNew();
        return temp;    
    }

    /**
     * Lets the pool act as the Deleter for a vector's clear, so each cleared element goes back
     * into the cache.
     */
    public void delete(AnimationEndedEvent obj)
    {
        recycle(obj);       
    }
}
