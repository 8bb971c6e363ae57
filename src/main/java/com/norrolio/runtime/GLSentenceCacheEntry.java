/*
 * A bucket node for the int-keyed chained hash map, linked through next.
 */
package com.norrolio.runtime;

public class GLSentenceCacheEntry {

    public int hash;
    public int key;
    public PurgeableSentence value;
    public GLSentenceCacheEntry next;

    @Override
    protected GLSentenceCacheEntry clone() {
    	GLSentenceCacheEntry entry = new GLSentenceCacheEntry();
    	entry.hash = this.hash;
    	entry.key = this.key;
    	entry.value = this.value;
    	// Each node in the chain is cloned recursively, to the depth of the chain; the value
    	// reference is shared, not cloned.
    	entry.next = this.next != null ? this.next.clone() : null;
    	return entry;
    }
    
    public void resetToNew() {
    	// hash is left unchanged; put sets it again before the node is reused.
    	key = -858993460;
    	value = null;
    	next = null;
    }
    
}
