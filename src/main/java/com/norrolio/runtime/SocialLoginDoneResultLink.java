/*
 * Doubly linked list node holding one SocialLoginDoneResult and its owning list; resetToNew clears
 * all four fields so a pooled node carries nothing over.
 */
package com.norrolio.runtime;

import LorlaTro.events.SocialLoginDoneEventHandler;

public class SocialLoginDoneResultLink {
	public SocialLoginDoneResultList owner;
	public SocialLoginDoneResultLink prev;
	public SocialLoginDoneResultLink next;
	public SocialLoginDoneEventHandler.SocialLoginDoneResult object;
	
	public void resetToNew() {
		this.owner = null;
		this.next = null;
		this.prev = null;
		this.object = null;
	}
}
