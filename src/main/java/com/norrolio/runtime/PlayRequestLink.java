/*
 * Node of PlayRequestList's doubly linked list; resetToNew, called by PlayRequestLinkPool, clears
 * owner, neighbours and payload.
 */
package com.norrolio.runtime;

import platforms.base.ResourceManager;

public class PlayRequestLink {
    
    public PlayRequestList owner;
    public PlayRequestLink next;
    public PlayRequestLink prev;
    public ResourceManager.PlayRequest object;
    
    public void resetToNew() {
        owner = null;
        next = null;
        prev = null;
        object = null;
    }
    
}
