/*
 * Walks RunnableList links forward or backward from the start link given to set, returning each
 * Runnable. When no link is left, hasNext calls the listener's doneIterating so the list can
 * reclaim the iterator.
 */
package com.norrolio.runtime;

public class RunnableLinkIterator implements GenericIterator<Runnable> {
	public RunnableList list;
	public RunnableListBase listener;
	public RunnableLink current;
	public RunnableLink next;
	public boolean forward;

	public RunnableLinkIterator set(RunnableList list,RunnableList listener, RunnableLink start,boolean forward){
		this.list = list;
		this.listener = listener;
		this.forward = forward;
		this.current = start;
		this.next = current;
		return this;
	}
	public boolean hasNext() {
		boolean result;
		if(next==null) {
			if(listener!=null)
				listener.doneIterating(this);
			result = false;
		} else
			result = true;
		return result;
	}

	public Runnable next() {
		current = next;
		this.next = forward?this.current.next:this.current.prev;
		return current.object;
	}

	public void remove() {
		// The following link is captured before current is unlinked, so the walk can go on after
		// current leaves the list.
		this.next = forward?this.current.next:this.current.prev;
		list.unlink(this.current);
		this.current = next;
	}

	/**
	 * Clears list and link references so a pooled iterator holds none of them; forward is left as
	 * it was.
	 */
	public void resetToNew() {
		current = null;
		next = null;
		list = null;
		listener = null;
	}
}
