/*
 * Chain node for IntTestEntryArrMap, holding the key, its hash, the mapped TestEntry array and the
 * next node in the bucket.
 */
package com.norrolio.runtime;

import LorlaTro.events.ApproachEventHandler.TestEntry;

public class IntTestEntryArrMapEntry {

    public int hash;

    public int key;
    
    public TestEntry[] value;
    
    public IntTestEntryArrMapEntry next;
    
    @Override
    protected IntTestEntryArrMapEntry clone() {
        IntTestEntryArrMapEntry entry = new IntTestEntryArrMapEntry();
        
        entry.hash = hash;
        entry.key = key;
        entry.value = value;
        
        // Copies the rest of the chain recursively, while every copy shares the same value arrays.
        entry.next = next != null ? next.clone() : null;
        
        return entry;
    }
    
    public void resetToNew() {
        // The key gets a fixed pattern; hash is left unchanged.
        key = 0xCCCCCCCC;
        value = null;
        next = null;
    }
}
