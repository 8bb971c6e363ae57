package com.norrolio.runtime;

import LorlaTro.events.TimerEventHandler;

public class TaskDescLink{

	/*
	 * list that owns this link
	 */
	public TaskDescList owner;
	
	/*
	 * next, previous link pointers
	 */
	public TaskDescLink next, prev;
	
	/*
	 * the object itself
	 */
	public TimerEventHandler.TaskDesc object;
	
	/**
	 * Clears every field so a pooled link carries no stale owner, neighbours or object.
	 */
	public void resetToNew(){
		owner = null;
		next = prev = null;
		object = null;
	}

}
