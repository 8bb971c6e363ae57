/*
 * Chain node for an int-keyed hash table of sprite collections, holding key, cached hash, value
 * and next link; clone copies the following chain node by node but shares the values.
 */
package com.norrolio.runtime;

import LorlaTro.tools.SpriteCollection;

public class IntSpriteCollectionEntry {
	public int		key;
	public int		hash;
	public SpriteCollection	value;
	public IntSpriteCollectionEntry	next;

	protected IntSpriteCollectionEntry clone() {
		IntSpriteCollectionEntry entry = new IntSpriteCollectionEntry();
		entry.hash = hash;
		entry.key = key;
		entry.value = value;
		entry.next = (this.next != null) ? this.next.clone() : null;
		return entry;
	}

	/**
	 * Readies a pooled node for reuse; hash is left as is because the map's put sets it again.
	 */
	public void resetToNew() {
		this.key = 0xCCCCCCCC;
		this.value = null;
		this.next = null;
	}
}
