/*
 * Chain node of the texture map; resetToNew drops value and next so a pooled node holds no
 * texture.
 */
package com.norrolio.runtime;

import com.norrolio.render.gl.GLTexture;

public class GLTextureRegistryMapEntry {
	public int hash;
	public int key;
	public GLTexture value;
	public GLTextureRegistryMapEntry next;

	protected GLTextureRegistryMapEntry clone() {
		GLTextureRegistryMapEntry entry = new GLTextureRegistryMapEntry();
		entry.hash = this.hash;
		entry.key = this.key;
		entry.value = this.value;
		// Later nodes are cloned in turn, giving the copy its own chain.
		entry.next = ( this.next != null ) ? this.next.clone() : null;
		return entry;
	}

	public void resetToNew() {
		key = 0xCCCCCCCC;
		value = null;
		next = null;
	}
}
