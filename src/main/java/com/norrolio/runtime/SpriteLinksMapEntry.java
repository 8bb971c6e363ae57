/*
 * Holds one hash-chain node that maps an int key, with its stored hash, to a BasicSpriteLink, and
 * links to the following node through next.
 */
package com.norrolio.runtime;

public class SpriteLinksMapEntry
{
	public int hash;
	public int key;
	public BasicSpriteLink value;
	public SpriteLinksMapEntry next;
	
	@Override
	protected SpriteLinksMapEntry clone()
	{
		SpriteLinksMapEntry entry = new SpriteLinksMapEntry();
		entry.hash = hash;
		entry.key = key;
		entry.value = value;
		// Copies the rest of the chain recursively, so the copy has its own nodes but shares the
		// same value references.
		entry.next = this.next != null ? next.clone() : null;
		return entry;
	}
	
	public void resetToNew()
	{
		this.key = -858993460;
		this.value = null;
		this.next = null;
	}
}
