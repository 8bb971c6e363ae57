/*
 * Walks a chain of TaskDescLink nodes forward or backward from a start link, returning each link's
 * TaskDesc. When the chain ends, hasNext calls the listener's doneIterating so the owning list can
 * free or recycle this iterator.
 */
package com.norrolio.runtime;

import LorlaTro.events.TimerEventHandler;

public class TaskDescLinkIterator implements GenericIterator<TimerEventHandler.TaskDesc> {
	
	public TaskDescLink current, next;
	
	public TaskDescList list;
	
	public TaskDescListBase listener;
	
	public boolean forward;

	public TaskDescLinkIterator set(TaskDescList list, TaskDescList listener, TaskDescLink start, boolean forward) {
		this.list = list;
		this.listener = listener;
		this.forward = forward;
		
		this.current = start;
		// Next starts at the start link, so the first call to next returns start's object.
		this.next = current;
		
		return this;
	}
	
	public boolean hasNext(){
		if (next != null){
			return true;
		}else{
			if (listener != null) listener.doneIterating(this);
			return false;
		}
	}
	
	public TimerEventHandler.TaskDesc next(){
		current = next;
		next = forward ? current.next : current.prev;
		return current.object;
	}

	public void remove() {
		// Next is read before unlink because unlinking recycles the link, and the pool's
		// resetToNew clears its next and prev.
		next = forward ? current.next : current.prev;
		list.unlink(current);
		current = next;
	}
	
	public void resetToNew(){
		current = null;
		next = null;
		list = null;
		listener = null;
	}

}
