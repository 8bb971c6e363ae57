package com.norrolio.runtime;

/** Represents a map entry as referenced by a single string key. */
public class StringIntMapEntry {
    /**
     * NOTE: The following fields are not a client API and are exposed only for performance
     * reasons in StringIntMap. 
     */
    public int hash;
    public String key;
    public int value;
    public StringIntMapEntry next;

    /**
     * NOTE: Clone copies the key reference and deep-copies the chain of following entries.
     */
    @Override
    protected StringIntMapEntry clone() {
        // Recursion follows the whole chain, so a very long bucket deepens the stack.
        StringIntMapEntry entry = new StringIntMapEntry();
        entry.hash = hash;
        entry.key = key;
        entry.value = value;
        entry.next = next != null ? next.clone() : null;
        return entry;
    }

    /**
     * Hash is left unchanged; put always overwrites it.
     */
    public void resetToNew() {
        key = null;
        value = 0xCCCCCCCC;
        next = null;
    }
}
