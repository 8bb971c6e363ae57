package com.norrolio.runtime;

import LorlaTro.events.CollisionEventHandler;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

/**
 * Reuses CollisionPair objects, keeping at most maxPoolSize of them in its cache.
 */
public class CollisionPairPool implements Deleter<CollisionEventHandler.CollisionPair>
{
    /**
     * Creates a CollisionPairPool with a maximum pool size of 100
     */
    public CollisionPairPool()
    {
        this(100);
    }

    /**
     * Creates a CollisionPairPool with the specified maximum pool size and
     * an initial pool size of a quarter of it
     *
     * @param maxPoolSize     the max number of elements allowed to record in this pool
     */
    public CollisionPairPool(int maxPoolSize)
    {
        // Preallocates maxPoolSize / 4 in integer division, so 100 gives 25 and values below 4
        // give 0.
        this(maxPoolSize/4, maxPoolSize);
    }
    
    
    /**
     * Creates a CollisionPairPool with the specified initial and
     * maximum pool size
     *
     * @param initialPoolSize the initial number of elements this pool should have
     * @param maxPoolSize     the max number of elements allowed to record in this pool
     */
    public CollisionPairPool(int initialPoolSize, int maxPoolSize)
    {
        cache = new CollisionPairVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize; 
        for (int i = 0; i < initialPoolSize; ++i) cache.push(newObject());
    }

    public CollisionEventHandler.CollisionPair get()
    {
        CollisionEventHandler.CollisionPair temp;
        
        if (cache.getSize() > 0)
        {
            temp = cache.pop();
        }
        else
        {
            // When the cache is empty, get() allocates a new pair instead of failing.
            temp = newObject();
        }
        return temp;
    }
    
    // Deleter callback; hands the object back to this pool.
    public void delete(CollisionEventHandler.CollisionPair obj)
    {
        recycle(obj);
    }

    public void recycle(CollisionEventHandler.CollisionPair object)
    {
        // Null is ignored, so a removal result that is null can be recycled without a check.
        if (object != null)
        {
            // Once the cache is full, extra pairs are released instead of reset and kept.
            if (cache.getSize() < maxPoolSize)
            {
                // Pairs are reset when they enter the cache, so get() hands them out with no
                // further reset.
                object.resetToNew();
                cache.push(object);				
            }
            else
            {
                MemorySupport.release(object);				
            }
        }
    }
    
    private CollisionEventHandler.CollisionPair newObject()
    {
        CollisionEventHandler.CollisionPair temp;
        
        temp = new CollisionEventHandler.CollisionPair();
        temp.resetToNew();
        return temp;
    }

    private CollisionPairVector cache;
    private int maxPoolSize;
}
