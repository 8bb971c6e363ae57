/*
 * Doubly linked list of SpriteListWithZ objects. Its links are taken from the shared pool in
 * GenericListLinkPools and returned there on unlink. Each link records this list as its owner,
 * which unlink and insertBefore assert. Iteration hands out quickIterator when it is free and
 * otherwise a pooled iterator, and doneIterating gives back whichever one was used.
 */
package com.norrolio.runtime;

import LorlaTro.tools.zorder.SpriteListWithZ;

public class SpriteListWithZList extends RefCount implements SpriteListWithZListBase {


	private SpriteListWithZLinkIterator quickIterator = new SpriteListWithZLinkIterator();
	private boolean quickIteratorInUse = false;
	private SpriteListWithZLinkIteratorPool iterators = new SpriteListWithZLinkIteratorPool(1,10);				

	public SpriteListWithZLink head = null;
	public SpriteListWithZLink tail = null;
	private int size = 0;

	public SpriteListWithZLink pushBack(SpriteListWithZ object) {

		SpriteListWithZLink link = getNewLink(object);
		if(head==null){
			head = link;
			tail = link;
		}
		else
		{
			tail.next = link;
			link.prev =tail;
			tail=link;
		}
		++size;
		return link;
	}

	/**
	 * The link is recycled into the shared pool at the end, so callers must not use it afterwards;
	 * head or tail moves when the link sat at either end.
	 */
	public void unlink(SpriteListWithZLink link) {

		assert (link.owner == this) : "not my link";
		if (link.prev == null) {
			head = link.next;
		} else {
			link.prev.next = link.next;
		}
		if (link.next == null) {
			tail = link.prev;
		} else {
			link.next.prev = link.prev;
		}
		--size;

		SpriteListWithZLinkPool temp = GenericListLinkPools.getSpriteListWithZLinkPool();
		temp.recycle(link);
	}

	public SpriteListWithZLink frontLink() {

		return head;
	}

	/**
	 * Only the neighbours of the new link are rewired, and head moves if current was head; tail
	 * never changes, because the new link always sits before an existing one.
	 */
	public SpriteListWithZLink insertBefore(SpriteListWithZLink current, SpriteListWithZ object) {

		assert (current.owner == this) : "not my link";
		SpriteListWithZLink link = getNewLink(object);
		link.next = current;
		link.prev = current.prev;
		current.prev = link;
		if (link.prev != null) {
			link.prev.next = link;
		}
		if (current == head) {
			head = link;
		}
		++size;
		return link;
	}

	public void doneIterating(SpriteListWithZLinkIterator iter) {

		if (iter != quickIterator) {
			iterators.recycle(iter);
		} else {
			quickIteratorInUse = false;
		}
	}

	public GenericIterator<SpriteListWithZ> iterator() {

		return linkIterator();
	}

	public SpriteListWithZLinkIterator linkIterator() {
		SpriteListWithZLinkIterator iterator;
		if (!quickIteratorInUse) {
			quickIteratorInUse = true;
			iterator = quickIterator.set(this, this, head, true);
		} else {
			iterator = iterators.get().set(this, this, head, true);
		}
		return iterator;
	}

	private SpriteListWithZLink getNewLink(SpriteListWithZ object) {
		
		SpriteListWithZLinkPool temp = GenericListLinkPools.getSpriteListWithZLinkPool();
		SpriteListWithZLink link = temp.get();
		link.owner = this;
		link.object = object;
		return link;
	}
}
