/*
 * Doubly linked node that holds a Runnable; resetToNew clears all fields so the node can be
 * reused.
 */
package com.norrolio.runtime;

public class RunnableLink {
	
	public RunnableList owner;
	public RunnableLink next;
	public RunnableLink prev;
	public Runnable object;

	public void resetToNew() {
		this.owner = null;
		this.next = null;
		this.prev = null;
		this.object = null;
	}

}
