/*
 * One node of a bucket chain that maps an int key to an IntVector, with its cached hash and next
 * link.
 */
package com.norrolio.runtime;

public class IntIntVectorMapEntry 
{
	public int hash;
	public int key;
	public IntVector value;
	public IntIntVectorMapEntry next;

    /**
     * Recursively copies every following node, so the copy owns its own chain but shares the
     * IntVector objects; recursion depth equals the remaining chain length.
     */
    @Override
	protected IntIntVectorMapEntry clone()
	{
		IntIntVectorMapEntry entry = new IntIntVectorMapEntry();
		entry.hash= hash;
		entry.key= key;
		entry.value = value;
		entry.next= (next!=null?next.clone():null);
		return entry;
	}
	
	/**
	 * Clears key, value and link before pooling; hash is left unchanged and is overwritten when
	 * put reuses the node.
	 */
	public void resetToNew() {
		key = -858993460;
		value = null;
		next=null;
	}

}
