/*
 * Holds the hash, key and value of one slot in a chained hash table, linked to the next slot in
 * the same bucket.
 */
package com.norrolio.runtime;

import LorlaTro.events.CollisionEventHandler;

public class CollisionStateHolderEntry {
	public int hash;
	public CollisionEventHandler.CollisionPair key;
	public StateHolder value;
	public CollisionStateHolderEntry next;

	/**
	 * Recursively copies the rest of the chain, while key and value are shared.
	 */
	protected CollisionStateHolderEntry clone() {
		CollisionStateHolderEntry entry = new CollisionStateHolderEntry();
		entry.hash = this.hash;
		entry.key = this.key;
		entry.value = this.value;
		entry.next = (this.next != null) ? this.next.clone() : null;
		return entry;
	}

	public void resetToNew() {
		key = null;
		value = null;
		next = null;
	}
}
