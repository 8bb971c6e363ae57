package com.norrolio.runtime;

import com.norrolio.render.gl.GLFontRenderLetterDescriptor;

/***
 * Entry of a GLRenderLettersMap
 * 
 */
public class GLRenderLettersMapEntry {

	
	/***
	 * Makes the entry get recycled and ready to be reused
	 */
	public void resetToNew() {
		// A recycled entry gets a fixed marker key and drops its value and chain links so the pool
		// holds no stale references; hash is left as it was.
		key = (char) 0xCCCC;
		value = null;
		next = null;
	}
	
    /**
     * Returns a copy of this entry, copying the rest of its collision chain as well.
     * The value itself is shared, not copied.
     *
     * @return     a copy of this entry.
     */
    @Override
    protected GLRenderLettersMapEntry clone() {
        
    	GLRenderLettersMapEntry entry = new GLRenderLettersMapEntry();
        entry.hash = hash;
        entry.key = key;
        entry.value = value;
        // Recursion copies the whole remaining chain, so a very long chain means deep recursion.
        entry.next = (next != null) ? next.clone() : null;
        
        return entry;
    }

	public int hash;
	public char key;
	public GLFontRenderLetterDescriptor value;
	
	public GLRenderLettersMapEntry next;

}
