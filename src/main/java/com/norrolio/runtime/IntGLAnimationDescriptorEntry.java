/*
 * Hash-chain node mapping an int key to a GLAnimationDescriptor. clone copies this node and,
 * recursively, every node after it, while sharing the value object. resetToNew clears key, value
 * and link for pooled reuse and leaves hash as it is.
 */
package com.norrolio.runtime;

import com.norrolio.render.gl.GLAnimationDescriptor;

public class IntGLAnimationDescriptorEntry {

	public int hash;

	public int key;

	public GLAnimationDescriptor value;

	public IntGLAnimationDescriptorEntry next;

	protected IntGLAnimationDescriptorEntry clone() {
		IntGLAnimationDescriptorEntry entry = new IntGLAnimationDescriptorEntry();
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
