/*
 * Chain node for an int-keyed hash table of sprite descriptors, holding key, cached hash, value
 * and next link; clone copies the following chain node by node but shares the values.
 */
package com.norrolio.runtime;

import com.norrolio.render.SpriteDescriptor;

public class IntSpriteDescriptorEntry {
	public int		key;
	public int		hash;
	public SpriteDescriptor	value;
	public IntSpriteDescriptorEntry	next;

	protected IntSpriteDescriptorEntry clone() {
		IntSpriteDescriptorEntry entry = new IntSpriteDescriptorEntry();
		entry.hash = hash;
		entry.key = key;
		entry.value = value;
		entry.next = (this.next != null) ? this.next.clone() : null;
		return entry;
	}

	/**
	 * Clears key, value and link before reuse; hash stays, since a map insert assigns it again.
	 */
	public void resetToNew() {
		this.key = 0xCCCCCCCC;
		this.value = null;
		this.next = null;
	}
}
