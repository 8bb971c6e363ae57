/*
 * Free list for IntIntArrMapEntry objects, backed by a vector used as a stack. get reuses the last
 * recycled entry or creates a new reset one when none are stored. recycle resets and stores
 * entries until maxPoolSize is reached, then sends further entries to MemorySupport.release;
 * delete just recycles.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntIntArrMapEntryPool implements Deleter<IntIntArrMapEntry>
{
	private IntIntArrMapEntryVector cache;
	private int maxPoolSize;

	public IntIntArrMapEntryPool()
	{
		this(100);
	}

	public IntIntArrMapEntryPool( int maxPoolSize )
	{
		// Integer division sets the preloaded count: a cap of 100 preloads 25 entries, a cap below
		// 4 preloads none.
		this(maxPoolSize/4, maxPoolSize);
	}

	public IntIntArrMapEntryPool( int initialPoolSize, int maxPoolSize )
	{
		cache = new IntIntArrMapEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for( int i=0; i<initialPoolSize; i++ )
		{
			cache.push(newObject());
		}
	}

	public IntIntArrMapEntry get()
	{
		IntIntArrMapEntry temp;
		if( cache.getSize() > 0 ) {
			temp = cache.pop();
		}
		else {
			temp = newObject();
		}

		return temp;
	}

	public void recycle( IntIntArrMapEntry object )
	{
		if( object != null ) {
			// Resetting on return clears the value and chain link, so no reused entry still points
			// at old data.
			if( cache.getSize() < maxPoolSize ) {
				object.resetToNew();
				cache.push(object);
			}
			else {
				MemorySupport.release(object);
			}
		}
	}

	private IntIntArrMapEntry newObject()
	{
		IntIntArrMapEntry temp = new IntIntArrMapEntry();
		temp.resetToNew();
		return temp;
	}

	public void delete( IntIntArrMapEntry obj )
	{
        recycle( obj );
    }
}
