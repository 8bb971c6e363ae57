package com.norrolio.runtime;

import LorlaTro.events.TimerEventHandler;

/*
 * TaskDesc doubly linked list collection
 * 
 */
public class TaskDescList extends RefCount implements TaskDescListBase{

	/*
	 * quick iterator, used before falling back to the pool
	 */
	private TaskDescLinkIterator quickIterator = new TaskDescLinkIterator();
	/**
	 * Only one quick iterator exists; nested or overlapping traversals take iterators from the
	 * pool.
	 */
	private boolean quickIteratorInUse = false;

	/*
	 * pool of iterators
	 */
	private TaskDescLinkIteratorPool iterators = new TaskDescLinkIteratorPool(1, 10);

	/*
	 * head and tail of list
	 */
	public TaskDescLink head = null;
	public TaskDescLink tail = null;

	private int size = 0;

	/*
	 * insert a new object at the back of the list, return newly created link
	 * for a possible later deletion 
	 */
	public TaskDescLink pushBack(TimerEventHandler.TaskDesc object){
		TaskDescLink link = getNewLink(object);
		
		if (head == null){
			//the list is currently empty
			head = tail = link;
		}else{
			tail.next = link;
			link.prev = tail;
			tail = link;
		}
		
		size++;
		
		return link;
	}
	
	
	/*
	 * unlinks (and recycles) an existing link from the list
	 */
	public void unlink(TaskDescLink link){

		// Links record their owner so another list's link cannot be spliced in here.
		assert (link.owner == this) : "not my link";
		
		if (link.prev == null){
			//front link
			head = link.next;
		}else{
			link.prev.next = link.next;
		}
	
		if (link.next == null){
			//back link
			tail = link.prev;
		}else{
			link.next.prev = link.prev;
		}
		
		// After unlinking, the link goes back to the shared pool and is reset; callers must not
		// use it again.
		size--;
		
		TaskDescLinkPool temp = GenericListLinkPools.getTaskDescLinkPool();
		temp.recycle(link);
	}
	
	
	/*
	 * returns the number of elements in the list
	 */
	public int getSize(){
		return size;
	}

	
	/*
	 * inserts a new object before a given link
	 * 
	 * can be used also for a pushFront() operation
	 * setting current to head
	 */
	public TaskDescLink insertBefore(TaskDescLink current, TimerEventHandler.TaskDesc object){

		// Only the head case is updated here; tail never changes, because the new link always has
		// current after it.
		assert (current.owner == this) : "not my link";

		TaskDescLink link = getNewLink(object);
		
		link.next = current;
		link.prev = current.prev;
		
		current.prev = link;
		
		if (link.prev != null){
			link.prev.next = link;
		}
		
		if (current == head){
			head = link;
		}

		size++;
		
		return link;
	}
	
	/*
	 * inserts a new object before the current point of a given iterator
	 */
	public TaskDescLink insertBefore(TaskDescLinkIterator iter, TimerEventHandler.TaskDesc object){

		assert (iter.list == this) : "not my iterator";
		// current is null before the first next() call, so an iterator must have returned an
		// element first.
		assert (iter.current != null) : "invalid iterator";
		
		return insertBefore(iter.current, object);
	}
	
	/*
	 * clears the list
	 */
	public void clear(){
		// Unlinks from the head until the list is empty; each link is returned to the shared pool.
		while(getSize() > 0){
			unlink(head);
		}
	}
	
	/*
	 * recycling of objects
	 */
	public void doneIterating(TaskDescLinkIterator iter){
		// Pooled iterators are reset and returned; the quick one is only marked free again.
		if (iter != quickIterator){
			iterators.recycle(iter);
		}else{
			quickIteratorInUse = false;
		}
	}
	
	/*
	 * returning forward and reverse link iterators
	 */
	
	
	/*
	 * GenericIterator
	 */
	public GenericIterator<TimerEventHandler.TaskDesc> iterator(){
		return linkIterator();
	}
	
	public TaskDescLinkIterator linkIterator(){
		TaskDescLinkIterator iterator;
		
		//uses the quick iterator if it is free
		if (!quickIteratorInUse){
			quickIteratorInUse = true;
			// The list is both owner and listener, so running off the end releases the iterator
			// automatically. A loop that stops early leaves it in use.
			iterator = quickIterator.set(this, this, head, true);
		}else{
			//uses an iterator from the pool
			iterator = iterators.get().set(this, this, head, true);
		}
		
		return iterator;
	}
	
	public TaskDescLinkIterator reverseLinkIterator(){
		TaskDescLinkIterator iterator;
		
		if (!quickIteratorInUse){
			quickIteratorInUse = true;
			iterator = quickIterator.set(this, this, tail, false);
		}else{
			//uses an iterator from the pool
			iterator = iterators.get().set(this, this, tail, false);
		}
		
		return iterator;
	}
	
	
	/*
	 * returns a new link
	 */
	private TaskDescLink getNewLink(TimerEventHandler.TaskDesc object){
		// Links come from a process-wide pool shared by all TaskDesc lists.
		TaskDescLinkPool temp = GenericListLinkPools.getTaskDescLinkPool();
		TaskDescLink link = temp.get();
		
		link.owner = this;
		link.object = object;
		
		return link;
	}
	
	

}
