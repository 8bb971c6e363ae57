/*
 * Chain node of the shape map, linked through next and reused by the entry pool.
 */
package com.norrolio.runtime;

/**
 * GLShape Cache Node,
 * @note Not thread safe!
 */
public class GLShapeCacheEntry {
	public int hash;
	public int key;
	public PurgeableGLShape value;
	public GLShapeCacheEntry next;

	protected GLShapeCacheEntry clone() {
		GLShapeCacheEntry entry = new GLShapeCacheEntry();
		entry.hash = this.hash;
		entry.key = this.key;
		entry.value = this.value;
		// Clones the rest of the chain recursively, while the copy shares the same value object.
		entry.next = ( this.next != null ) ? this.next.clone() : null;
		return entry;
	}

	public void resetToNew() {
		key = 0xCCCCCCCC;
		value = null;
		next = null;
	}
}
