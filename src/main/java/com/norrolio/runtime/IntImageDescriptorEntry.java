/*
 * Hash-chain node mapping an int key to an ImageDescriptor. clone duplicates the node and
 * recursively the rest of its chain, sharing the value object. resetToNew clears key, value and
 * next for pooled reuse and leaves hash unchanged.
 */
package com.norrolio.runtime;

import com.norrolio.platform.ImageDescriptor;

public class IntImageDescriptorEntry {

	public int hash;

	public int key;

	public ImageDescriptor value;

	public IntImageDescriptorEntry next;

	protected IntImageDescriptorEntry clone() {
		IntImageDescriptorEntry entry = new IntImageDescriptorEntry();
		entry.hash = this.hash;
		entry.key = this.key;
		entry.value = this.value;
		entry.next = (this.next != null ? this.next.clone() : null);
		return entry;
	}

	public void resetToNew() {
		key = 0xcccccccc;
		value = null;
		next = null;
	}

}
