/*
 * One node of a bucket chain that maps an int key to a RunnableLink, with its cached hash and next
 * link.
 */
package com.norrolio.runtime;

public class IntRunnableLinkEntry 
{
	public int hash;
	public int key;
	public RunnableLink value;
	public IntRunnableLinkEntry next;

    /**
     * Recursively copies every following node, so the copy owns its own chain but shares the
     * RunnableLink objects; recursion depth equals the remaining chain length.
     */
    @Override
	protected IntRunnableLinkEntry clone()
	{
		IntRunnableLinkEntry entry = new IntRunnableLinkEntry();
		entry.hash= hash;
		entry.key= key;
		entry.value = value;
		entry.next= (next!=null?next.clone():null);
		return entry;
	}
	
	/**
	 * Clears key, value and link before pooling, leaving hash unchanged.
	 */
	public void resetToNew() {
		key = -858993460;
		value = null;
		next=null;
	}

}
