/*
 * Chain node for HitboxState holding a cached key hash, the key, a boolean value and the next node
 * in the same bucket; clone copies the rest of the chain recursively while sharing key objects.
 */
package com.norrolio.runtime;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

public class HitboxStateEntry {
    
    public int hash;
    public HitboxPair key;
    public boolean value;
    public HitboxStateEntry next;

    @Override
    protected HitboxStateEntry clone() {
        HitboxStateEntry entry = new HitboxStateEntry();
        entry.hash = hash;
        entry.key = key;
        entry.value = value;
        entry.next = (next != null) ? next.clone() : null;
        
        return entry;
    }

    /**
     * hash is left as it was, because put assigns it before the node is linked into a table.
     */
    public void resetToNew(){
        this.key = null;
        this.value = false;
        this.next = null;
    }
}
