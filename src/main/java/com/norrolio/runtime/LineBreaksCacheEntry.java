/*
 * Node of a hash chain holding a key, its hash, a LineBreaks value and the next node; pools reset
 * nodes through resetToNew before reuse, and clone copies the whole chain after this node.
 */
package com.norrolio.runtime;

import LorlaTro.tools.TextUtils;

public class LineBreaksCacheEntry {
    protected LineBreaksCacheEntry clone() {
        LineBreaksCacheEntry entry = new LineBreaksCacheEntry();
        entry.hash = hash;
        entry.key = key;
        entry.value = value;
        // The recursion copies every following node, so the clone shares no links with the
        // original chain, while the values themselves are shared.
        entry.next = next != null ? next.clone() : null;
        return entry;
    }

    public void resetToNew() {
        // marker value for an unused key
        key = -858993460;
        value = null;
        next = null;
    }

    public int hash;
    public int key;
    public TextUtils.LineBreaks value;
    public LineBreaksCacheEntry next;
}
