/*
 * Node in an int-keyed hash chain holding a StateHolder. clone duplicates the rest of the chain
 * but shares values, and resetToNew clears the node for reuse.
 */
package com.norrolio.runtime;

public class IntStateHolderEntry
{
	public int hash;
	public int key;
	public StateHolder value;
	public IntStateHolderEntry next;
	
	protected IntStateHolderEntry clone()
	{
		IntStateHolderEntry entry = new IntStateHolderEntry();
		entry.hash = hash;
		entry.key = key;
		entry.value = value; 
		entry.next = (next != null ? next.clone() : null);
		return entry;
	}
	
	public void resetToNew()
	{
		key = 0xcccccccc;
		value = null;
		next = null;
	}
}
