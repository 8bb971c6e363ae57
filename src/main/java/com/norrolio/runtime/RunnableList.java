/*
 * Doubly linked list of Runnable objects whose nodes are borrowed from the shared RunnableLinkPool
 * in GenericListLinkPools and returned there on unlink. pushBack and unlink keep head, tail and
 * size in step. For iteration it hands out the preallocated quickIterator while that is free and
 * pooled iterators otherwise, and it takes each one back in doneIterating.
 */
package com.norrolio.runtime;

public class RunnableList extends RefCount implements RunnableListBase {
	
	private RunnableLinkIterator quickIterator = new RunnableLinkIterator();
	private boolean quickIteratorInUse = false;	
	/**
	 * Starts with one spare iterator and keeps at most ten; these are used only while
	 * quickIterator is busy.
	 */
	private RunnableLinkIteratorPool iterators = new RunnableLinkIteratorPool(1, 10);		
	
	public RunnableLink head = null;
	public RunnableLink tail = null;
	private int size = 0;		
			
	public RunnableLink pushBack(Runnable object){
		RunnableLink link = getNewLink(object);		
		if (head == null)
			head = tail = link;
		else {
			tail.next = link;
			link.prev = tail;
			tail = link;
		}
		++size;
		return link;
	}	
	
	public void unlink(RunnableLink link){
		// The link's owner must be this list, as set in getNewLink.
		assert(link.owner == this) : "not my link";
		
		if (link.prev == null)
			head = link.next;
		else
			link.prev.next = link.next;
		
		if (link.next == null)
			tail = link.prev;
		else
			link.next.prev = link.prev;
		
		--size;		
		// Neighbours are rewired before the link is recycled, since the pool calls resetToNew on
		// it.
		RunnableLinkPool temp = GenericListLinkPools.getRunnableLinkPool();
		temp.recycle(link);
	}		
	
	public int getSize(){
		return size;
	}
	
	public RunnableLink frontLink(){
		return head;
	}
	
	public void clear() {
		// Repeatedly unlinks the current head; each call moves head forward and lowers size until
		// it reaches 0.
		while (getSize() > 0){		
			RunnableList.this.unlink(head);
		}
	}		
	
	public @Override void doneIterating(RunnableLinkIterator iter) {		
		if (iter != quickIterator) {
			iterators.recycle(iter);
		} else {
			quickIteratorInUse = false;
		}		
	}
	
	public @Override GenericIterator<Runnable> iterator() {
		return linkIterator();	
	}
	
	public RunnableLinkIterator linkIterator() {
		RunnableLinkIterator iterator;
		if(!quickIteratorInUse) {
			quickIteratorInUse = true;		
			iterator = quickIterator.set(RunnableList.this, RunnableList.this, head, true);
		} else {
			iterator = iterators.get().set(RunnableList.this, RunnableList.this, head, true);
		}
		return iterator;
	}
	
	private RunnableLink getNewLink(Runnable object) {
		RunnableLinkPool temp = GenericListLinkPools.getRunnableLinkPool();
		RunnableLink link = temp.get();		
		link.owner = RunnableList.this;
		link.object = object;
		return link;
	}
}
