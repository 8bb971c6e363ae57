/*
 * Entry in a singly linked hash chain that maps a BasicSprite key to an int value. clone copies
 * the rest of the chain recursively, one call per entry, but shares the key object.
 */
package com.norrolio.runtime;

import LorlaTro.tools.BasicSprite;

public class BasicSpriteIntDescriptorEntry
{
	public BasicSpriteIntDescriptorEntry next;
	public int hash;

	public BasicSprite key;

	public int value;
	

	protected BasicSpriteIntDescriptorEntry clone()
	{
		BasicSpriteIntDescriptorEntry entry = new BasicSpriteIntDescriptorEntry();
		entry.hash = hash;
		entry.key = key;
		entry.value = value;
		entry.next = next != null ? next.clone() : null;

		return entry;
	}


	public void resetToNew()
	{
		// Drops the key and chain references so a reused entry holds none.
		key = null;
		value= 0xCCCCCCCC;
		next= null;
	}
}
