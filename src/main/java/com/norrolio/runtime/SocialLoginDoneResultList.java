/*
 * Keeps SocialLoginDoneEventHandler.SocialLoginDoneResult values in a doubly linked list. Its
 * links are taken from, and returned to, the shared pool obtained from GenericListLinkPools.
 * Values enter at the head through pushFront and leave at the tail through popBack, so the list
 * acts as a first-in, first-out queue, while unlink splices any link out and recycles it.
 * Iteration runs from head to tail. It hands out the reusable quickIterator first and pooled
 * iterators while that one is busy, and each iterator comes back through doneIterating.
 */
package com.norrolio.runtime;

import LorlaTro.events.SocialLoginDoneEventHandler;

public class SocialLoginDoneResultList extends RefCount implements SocialLoginDoneResultListBase
{
	private SocialLoginDoneResultLinkIterator quickIterator = new SocialLoginDoneResultLinkIterator();
	private boolean quickIteratorInUse = false;
	/**
	 * Starts with one iterator and keeps up to 10 returned ones.
	 */
	private SocialLoginDoneResultLinkIteratorPool iterators = new SocialLoginDoneResultLinkIteratorPool(1, 10);
	public SocialLoginDoneResultLink head = null;
	public SocialLoginDoneResultLink tail = null;
	/**
	 * Count of links, changed only by pushFront and unlink.
	 */
	private int size = 0;

	public SocialLoginDoneResultList() { }

	// ---- pushFront ----
	public SocialLoginDoneResultLink pushFront(SocialLoginDoneEventHandler.SocialLoginDoneResult object)
	{
		SocialLoginDoneResultLink link = getNewLink(object);
		if (null == this.head) { this.head = link; this.tail = link; }
		else { this.head.prev = link; link.next = this.head; this.head = link; }
		this.size++;
		return link;
	}

	public SocialLoginDoneEventHandler.SocialLoginDoneResult popBack()
	{
		SocialLoginDoneEventHandler.SocialLoginDoneResult result = null;
		if (this.tail != null)
		{
			// The value is read before unlink because unlink hands the link back to the pool.
			result = this.tail.object;
			this.unlink(this.tail);
		}
		return result;
	}

	// ---- unlink ----
	public void unlink(SocialLoginDoneResultLink link)
	{
		assert(link.owner == this) : "not my link";
		// A missing prev or next means the link was the head or the tail, so that end of the list
		// moves instead of a neighbour being patched.
		if (link.prev == null) { this.head = link.next; }
		else { link.prev.next = link.next; }
		if (link.next == null) { this.tail = link.prev; }
		else { link.next.prev = link.prev; }
		this.size--;
		SocialLoginDoneResultLinkPool temp = GenericListLinkPools.getSocialLoginDoneResultLinkPool();
		temp.recycle(link);
	}
	public int getSize()
	{
		return size;
	}

	public void doneIterating(SocialLoginDoneResultLinkIterator iter)
	{
		// Iterators other than quickIterator came from the pool and go back to it; quickIterator
		// is only marked free again.
		if (iter != this.quickIterator) { this.iterators.recycle(iter); }
		else { this.quickIteratorInUse = false; }
	}
	// ---- GenericIterable ----
	public GenericIterator<SocialLoginDoneEventHandler.SocialLoginDoneResult> iterator() { return linkIterator(); }

	public SocialLoginDoneResultLinkIterator linkIterator()
	{
		SocialLoginDoneResultLinkIterator iterator;
		// The list passes itself both as the list to unlink from and as the listener told when
		// iteration ends, starting at head and moving forward.
		if (!this.quickIteratorInUse) { this.quickIteratorInUse = true; iterator = this.quickIterator.set(this, this, this.head, true); }
		else { iterator = this.iterators.get().set(this, this, this.head, true); }
		return iterator;
	}
	private SocialLoginDoneResultLink getNewLink(SocialLoginDoneEventHandler.SocialLoginDoneResult object)
	{
		SocialLoginDoneResultLinkPool temp = GenericListLinkPools.getSocialLoginDoneResultLinkPool();
		SocialLoginDoneResultLink link = temp.get();
		// Setting owner lets unlink assert that the link belongs to this list.
		link.owner = this;
		link.object = object;
		return link;
	}
}
