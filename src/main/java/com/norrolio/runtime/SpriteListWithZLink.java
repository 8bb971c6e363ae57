/*
 * Forms one node of a doubly linked list of SpriteListWithZ values and records the list that owns
 * it. resetToNew clears every field, so a pooled node carries no old neighbours or value.
 */
package com.norrolio.runtime;

import LorlaTro.tools.zorder.SpriteListWithZ;

public class SpriteListWithZLink
{
	public SpriteListWithZList owner;
	public SpriteListWithZLink next;
	public SpriteListWithZLink prev;
	
	public SpriteListWithZ object;
	
	public void resetToNew()
	{
		this.owner = null;
		this.next = null;
		this.prev = null;
		this.object = null;
	}
}
