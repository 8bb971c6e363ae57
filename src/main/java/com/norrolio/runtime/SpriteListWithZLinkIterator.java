/*
 * Walks a chain of SpriteListWithZLink nodes forward or backward and returns each node's
 * SpriteListWithZ value. set points it at a starting node, next advances, and remove unlinks the
 * node last returned from its list. When hasNext finds no further node it calls the listener's
 * doneIterating, so the iterator can be handed back to its owner.
 */
package com.norrolio.runtime;

import LorlaTro.tools.zorder.SpriteListWithZ;

public class SpriteListWithZLinkIterator implements GenericIterator<SpriteListWithZ>
{
	public SpriteListWithZList list;
	public SpriteListWithZListBase listener;
	public boolean forward;
	public SpriteListWithZLink current;
	public SpriteListWithZLink next;
	
	public SpriteListWithZLinkIterator() { }
	
	public SpriteListWithZLinkIterator set(SpriteListWithZList list, SpriteListWithZList listener, SpriteListWithZLink start, boolean forward)
	{
		this.list = list;
		this.listener = listener;
		this.forward = forward;
		this.current = start;
		// next starts equal to the start node, so the first next() call returns the start node's
		// value.
		this.next = this.current;
		return this;
	}
	
	public boolean hasNext()
	{
		boolean more; if (this.next == null) { 
			// With a null listener the end is reported to nobody.
			if (this.listener != null) { this.listener.doneIterating(this); }
			more = false;
		} else {
			more = true; } return more;
	}
	/**
	 * The following node is read before the value is returned, in the direction chosen by forward.
	 */
	public SpriteListWithZ next() { this.current = this.next; this.next = this.forward ? this.current.next : this.current.prev; return this.current.object; }
	/**
	 * This implementation only maintains strict validity for one remove call per hasNext call
	 */
	public void remove() { this.next = this.forward ? this.current.next : this.current.prev; this.list.unlink(this.current); this.current = this.next; }
	
	public void resetToNew()
	{
		// forward is left as it was; set assigns it again on every reuse.
		this.current = null;
		this.next = null;
		this.list = null;
		this.listener = null;
	}
}
