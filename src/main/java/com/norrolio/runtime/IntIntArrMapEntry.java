/*
 * Singly linked bucket node holding an int key, its hash and an int[] value; clone copies the
 * following chain recursively but shares the value arrays, and resetToNew blanks the node for
 * reuse.
 */
package com.norrolio.runtime;

public class IntIntArrMapEntry
{
    public int hash;
    public int key;

    public int[] value;
    public IntIntArrMapEntry next;

    @Override
    protected IntIntArrMapEntry clone()
    {
        IntIntArrMapEntry entry = new IntIntArrMapEntry();
        entry.hash = hash;
        entry.key = key;

        entry.value = value;
        entry.next = next != null ? next.clone() : null;

        return entry;
    }

    public void resetToNew()
    {
        // poison marker for an unused key
        key = -858993460;
        value = null;
        next = null;
    }

}
