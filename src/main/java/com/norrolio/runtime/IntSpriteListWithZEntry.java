/*
 * Node in an int-keyed hash chain holding a SpriteListWithZ. clone copies the rest of the chain
 * recursively while sharing values, and resetToNew clears the node for reuse by the pool.
 */
package com.norrolio.runtime;

import LorlaTro.tools.zorder.SpriteListWithZ;

public class IntSpriteListWithZEntry
{
	public int hash;
	public int key;
	public SpriteListWithZ value;
	public IntSpriteListWithZEntry next;
	
	protected IntSpriteListWithZEntry clone()
	{
		IntSpriteListWithZEntry entry = new IntSpriteListWithZEntry();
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
