package com.norrolio.runtime;

import com.norrolio.render.gl.GLShape;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

import java.util.Comparator;

/**
 * Purge-able GLShape Cache
 * <p/>
 * The cache will manage the GLShapes for you. <br>
 * Given a purge-strategy the cache will purge out old shaped when the strategy decides it's a good time to do so
 * (ie. limit memory usage, limit texture resources, etc)
 *
 * @note This class is not thread safe. overriding classes must use their own thread synchronization.
 * @note The cache is responsible for releasing GLShapes it encounters
 */
public class GLShapeCache {
	//<editor-fold collapse="true">

	/**
	 * sort predicate for last accessed time (oldest to newest)
	 */
	private final Comparator<PurgeableGLShape> myPredicate = new Comparator<PurgeableGLShape>() {
		// Orders oldest access first, so purge() evicts the least recently touched shapes before
		// newer ones.
		public int compare( PurgeableGLShape o1, PurgeableGLShape o2 ) {
			long diff = o1.LastAccessTime - o2.LastAccessTime;
			// Only the sign of the difference is returned; casting the long difference to int
			// could wrap and flip the order for large gaps.
			return diff == 0 ? 0 : ( diff < 0 ? -1 : 1 );
		}
	};
    /**
     * Key -> Item Storage
     */
	private GLShapeCacheMap myHashMap;
    /**
     * Purge strategy
     */
    private GLShapePurgeStrategy myPurgeStrategy;
    //</editor-fold>

    /**
     * Create a cache object with given purge strategy
     *
     * @param strategy Purge strategy
     */
    public GLShapeCache( GLShapePurgeStrategy strategy, IntMemoryStrategy memoryStrategy ) {
		// Only checked when assertions are enabled; a null strategy otherwise fails on the first
		// put().
		assert ( strategy != null );

		// create the key->item storage
        myHashMap = new GLShapeCacheMap( memoryStrategy );
		// purge strategy
		myPurgeStrategy = strategy;
    }

	/**
	 * Retrieve a cached Shape, or null if does not exist
	 *
	 * @param key ID of the GLShape we are looking for
	 * @return Matching GLShape or null if not found
	 */
	public GLShape get( int key ) {
		GLShape shape = null;

		// find the item
		PurgeableGLShape item = myHashMap.get( key );
		// A miss leaves nothing touched, so lookups of absent keys never change eviction order.
		if ( item != null ) {
			// touch..
			item.touch();
			// return item
			shape = item.Item;
		}
		return shape;
	}

	/**
	 * Put a GLShape into the cache. The previous cached item will be returned, or null if non existed (or you got.. lucky)
	 *
	 * @param key   Key to store the GLShape by
	 * @param value GLShape We want to store
	 * @return the previous cached item or null if non existed
	 */
    public GLShape put( int key, GLShape value ) {
        // store the new item
		PurgeableGLShape store = new PurgeableGLShape( value );
        // Insert before notifying the strategy so a purge triggered below can see and evict the
        // new entry too.
        PurgeableGLShape result = myHashMap.put( key, store );
	    if ( result != null ) {
		    myPurgeStrategy.onRemove( key, result.Item );
	    }
	    myPurgeStrategy.onAdd( key, value );

	    // Purging here may evict the value just stored, so a following get() on the same key can
	    // return null.
	    if ( myPurgeStrategy.thersholdReached() ) {
			// we have crossed the threshold, so purge
		    purge();
	    }

		GLShape r = null;

	    // The replaced wrapper is released, and its GLShape, already reported to onRemove(), is
	    // handed back to the caller.
	    if ( result != null ) {
            // if something was replaced, return that
		    r = result.Item;
		    // mark result for release
		    MemorySupport.release( result );
	    }
	    // return result
	    return r;
    }

	/**
	 * Analyze the current state of the cache to find if we're above threshold, and attempt to purge it
	 */
	public void purge() {
		// if nothing in GLShapeCache, return..
		if ( myHashMap.size() == 0 ) {
			// Nothing to evict, so the strategy is not consulted at all.
			return;
		}

		// are we above the threshold after all?
		if ( myPurgeStrategy.thersholdReached() ) {
			// extract out the keys and sort them
			GLShapeCacheEntryVector sorted = new GLShapeCacheEntryVector();
			// The map's shared entry iterator is used, so no other entries() walk may be in
			// progress during this loop.
			GenericIterator<GLShapeCacheEntry> iter = myHashMap.entries();

			// sort out the items based on purge strategy
			while ( iter.hasNext() ) {
				// user defined removal conditions (ie. dont remove VBO's tied to packs in use, etc)
				GLShapeCacheEntry e = iter.next();
				// Entries the strategy refuses are never candidates, so the threshold can stay
				// reached after the loop ends.
				if ( myPurgeStrategy.canPurge( e.key, e.value.Item ) ) {
					sorted.push( e );
				}
			}
			// sort the items using the predicate
			sort( sorted, myPredicate );

			// iterate over all the items
			int size = sorted.getSize();
			// Stops as soon as the strategy reports it is below threshold, so only as many oldest
			// items as needed are removed.
			for ( int i = 0; myPurgeStrategy.thersholdReached() && i < size; i++ ) {
				// remove the item
				GLShapeCacheEntry item = sorted.get( i );
				// notify strategy
				myPurgeStrategy.onRemove( item.key, item.value.Item );
				// release entry
				MemorySupport.release( myHashMap.remove( item.key ) );
			}
			// Releases the vector only; the entries it held were already recycled by the map's
			// remove().
			MemorySupport.release( sorted );
		}
	}

	/**
	 * Remove ALL items from cache. Will release all nodes
	 */
    public void clear() {
	    // The strategy hears onClear first and then one onRemove per entry, in hash table order.
	    myPurgeStrategy.onClear();
	    GenericIterator<GLShapeCacheEntry> iter = myHashMap.entries();
	    while ( iter.hasNext() ) {
		    GLShapeCacheEntry e = iter.next();
		    myPurgeStrategy.onRemove( e.key, e.value.Item );
		    // Wrappers are released here, so the map is cleared afterwards without a deleter to
		    // avoid releasing them twice.
		    MemorySupport.release( e.value );
	    }
	    // finally, clear the map
	    myHashMap.clear();
    }

	//<editor-fold desc="SORT">

	/**
	 * Sort the given entries vector
	 *
	 * @param vec       the vector to sort
	 * @param predicate sorting predicate. input values are ( M )value. -1 will be stored before 1
	 */
	protected void sort( GLShapeCacheEntryVector vec, Comparator<PurgeableGLShape> predicate ) {
		// An empty vector gives endIndex -1, which the range check in the helper ignores.
		sort( vec, 0, vec.getSize() - 1, predicate );
	}

	/**
	 * Quicksort in place (Hoare style); not stable, so shapes with equal access times may end up
	 * in any order.
	 */
	private void sort( GLShapeCacheEntryVector vec, int startIndex, int endIndex, Comparator<PurgeableGLShape> predicate ) {
		// If the 'bottom' and 'top' are switched, ignore this. This is actually part of the
		// sort loop, which 'cycles' when start = bottom and end = top
		if( endIndex > startIndex ) {
			// determine a pivot point
			GLShapeCacheEntry pivot = vec.get( ( ( endIndex - startIndex ) / 2 ) + startIndex );

			int i = startIndex;
			int j = endIndex;
			// OK, start the loop.  In general, the way this works is by walking i UP
			// starting from the bottom, and walking j DOWN starting from the top.  Since 'i'
			// increments and 'j' decrements in theory they will all be sorted by the end of
			// the loop.
			while ( i <= j ) {
				// The scans stop at the pivot value itself, so i and j cannot run past the range.
				while( predicate.compare( vec.get( i ).value, pivot.value ) < 0 ) {
					i++;
				}
				while( predicate.compare(  vec.get( j ).value,pivot.value ) > 0) {
					j--;
				}
				// If i and j haven't "crossed" then swap the elements at the i and j position.
				if( i <= j ) {
					// Equal elements are swapped too, which keeps partitions balanced when many
					// times are equal.
					swap( vec, i, j );
					i++;
					j--;
				}
			}
			// ok, now let's deal with the 'sub-sort'
			if( startIndex < j ) {
				// After the loop j < i, so the two sub-ranges never overlap.
				sort( vec, startIndex, j, predicate);
			}
			if( i < endIndex ) {
				sort( vec, i, endIndex, predicate);
			}
		}
	}

	// swap two elements in the array. used by the sort() method
	private void swap( GLShapeCacheEntryVector vec, int loc1, int loc2 ) {
		GLShapeCacheEntry tmp = vec.get( loc1 );
		vec.set( loc1, vec.get( loc2 ) );
		vec.set( loc2, tmp );
	}
	//</editor-fold>

}
