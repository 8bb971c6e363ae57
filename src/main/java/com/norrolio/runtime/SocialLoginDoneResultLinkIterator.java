/*
 * Reusable cursor over SocialLoginDoneResultLink nodes that follows next or prev links depending
 * on forward. It tells its listener through doneIterating once hasNext finds no further node.
 */
package com.norrolio.runtime;

import LorlaTro.events.SocialLoginDoneEventHandler;

public class SocialLoginDoneResultLinkIterator implements GenericIterator<SocialLoginDoneEventHandler.SocialLoginDoneResult> {
	public SocialLoginDoneResultListBase listener;
	public SocialLoginDoneResultList list;
	public SocialLoginDoneResultLink current;
	public SocialLoginDoneResultLink next;
	public boolean forward;
	
	public SocialLoginDoneResultLinkIterator set(SocialLoginDoneResultList list, SocialLoginDoneResultList listener, SocialLoginDoneResultLink start, boolean forward) {
		this.list = list;
		this.listener = listener;
		this.forward = forward;
		current = start;
		// next starts at start, so the first next call returns start's object; a null start ends
		// the walk at once.
		next = this.current;
		return this;
	}
	
	public @Override boolean hasNext() {
		boolean result;
		if (next != null) {
			result = true;
		} else {
			result = false;
			if (listener != null) {
				// Called on every false result, so only a walk run to its end notifies the
				// listener.
				listener.doneIterating(this);
			}			
		}
		return result;
	}
	
	public @Override SocialLoginDoneEventHandler.SocialLoginDoneResult next() {
		current = next;
		next = forward ? current.next : current.prev;		
		return current.object;		
	}

	public @Override void remove() {
		// The neighbour is read before list.unlink takes current, so the walk continues from it.
		next = forward ? current.next : current.prev;				
		list.unlink(current);
		current = next;
	}		
	
	public void resetToNew() {
		this.current = null;
		this.next = null;
		this.list = null;
		this.listener = null;
	}	
}
