package com.norrolio.runtime;

import LorlaTro.tools.CanvasManager;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

/**
 * Reuses CanvasManager objects, with at most maxPoolSize of them held in its cache.
 */
public class CanvasManagerPool implements Deleter<CanvasManager>
{
    /**
     * Creates a CanvasManagerPool with a maximum pool size of 100
     */
    public CanvasManagerPool()
    {
        this(100);
    }

    /**
     * Creates a CanvasManagerPool with the specified maximum pool size and
     * an initial pool size of a quarter of it
     *
     * @param maxPoolSize     the max number of elements allowed to record in this pool
     */
    public CanvasManagerPool(int maxPoolSize)
    {
        // The initial count is a quarter of the maximum in integer division: 100 gives 25 and 3
        // gives 0.
        this(maxPoolSize/4, maxPoolSize);
    }
    
    
    /**
     * Creates a CanvasManagerPool with the specified initial and
     * maximum pool size
     *
     * @param initialPoolSize the initial number of elements this pool should have
     * @param maxPoolSize     the max number of elements allowed to record in this pool
     */
    public CanvasManagerPool(int initialPoolSize, int maxPoolSize)
    {
        cache = new CanvasManagerVector(initialPoolSize);
        this.maxPoolSize = maxPoolSize; 
        // The pool is prefilled with objects that have already been reset.
        for (int i = 0; i < initialPoolSize; ++i) cache.push(newObject());
    }

    public CanvasManager get()
    {
        CanvasManager temp;
        
        if (cache.getSize() > 0)
        {
            temp = cache.pop();
        }
        else
        {
            // An empty cache falls back to allocating, so get() always returns an object.
            temp = newObject();
        }
        return temp;
    }
    
    // Deleter callback; hands the object back to this pool.
    public void delete(CanvasManager obj)
    {
        recycle(obj);
    }

    public void recycle(CanvasManager object)
    {
        // Null input does nothing, which lets a deleter-based clear pass through null slots.
        if (object != null)
        {
            // Recycled objects are reset before reuse; once the cache is full, extra objects are
            // released instead.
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
    }
    
    private CanvasManager newObject()
    {
        CanvasManager temp;
        
        temp = new CanvasManager();
        temp.resetToNew();
        return temp;
    }
    
    private CanvasManagerVector cache;
    private int maxPoolSize;
}
