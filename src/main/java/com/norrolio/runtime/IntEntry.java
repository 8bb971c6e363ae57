/*
 * Singly linked hash-chain node with an int hash, key and value. clone copies the whole chain
 * after it recursively, and resetToNew clears the node for reuse.
 */
package com.norrolio.runtime;

public class IntEntry {

	public int hash;

	public int key;

	public int value;

	public IntEntry next;

	protected IntEntry clone() {
		IntEntry entry = new IntEntry();
		entry.hash = this.hash;
		entry.key = this.key;
		entry.value = this.value;
		entry.next = (this.next != null ? this.next.clone() : null);
		return entry;
	}

	public void resetToNew() {
		key = 0xcccccccc;
		value = 0xcccccccc;
		next = null;
	}

}
