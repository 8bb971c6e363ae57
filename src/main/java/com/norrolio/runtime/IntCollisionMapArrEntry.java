/*
 * One chain link of an int-keyed table holding a CollisionMap array, with next pointing along the
 * bucket.
 */
package com.norrolio.runtime;

import LorlaTro.tools.CollisionMap;

public class IntCollisionMapArrEntry {
    public int hash; //hash code of key
    public int key;
    public CollisionMap[] value; 
    public IntCollisionMapArrEntry next;
    
    @Override
    protected IntCollisionMapArrEntry clone( ) {
    	IntCollisionMapArrEntry entry;
    	entry = new IntCollisionMapArrEntry();
    	entry.hash = hash;
    	entry.key = key;
    	entry.value = value;
    	// The chain is cloned recursively, but the value array is shared.
    	entry.next = next != null ? next.clone() : null;
    	return entry;
    }
    
    public void resetToNew() {
        // hash is left unchanged.
        key = 0xCCCCCCCC;
        value = null;
        next = null;
	}

}
