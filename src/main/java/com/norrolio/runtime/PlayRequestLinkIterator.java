/*
 * Cursor over PlayRequestList links that yields each link's PlayRequest, walking forward through
 * next or backward through prev. set rebinds the cursor so one instance can be reused. hasNext
 * tells the listener when the walk is over, so the list can free or recycle the cursor.
 */
package com.norrolio.runtime;

import platforms.base.ResourceManager;

public class PlayRequestLinkIterator implements GenericIterator<ResourceManager.PlayRequest> {
    public PlayRequestList list;
    public PlayRequestListBase listener;
    public PlayRequestLink current;
    public PlayRequestLink next;
    public boolean forward;
    
    public PlayRequestLinkIterator set(PlayRequestList list, PlayRequestList listener, PlayRequestLink start, boolean forward) {
        this.list = list;
        this.listener = listener;
        this.forward = forward;
        current = start;
        next = current;
        return this;
    }
    
    public boolean hasNext() {
        boolean result;
        if (next == null) {
            if (listener != null) {
                listener.doneIterating(this);
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }
    
    public ResourceManager.PlayRequest next() {
        current = next;
        next = (forward) ? current.next : current.prev;
        return current.object;
    }
    
    public void remove() {
        // The following link is read before unlink, because unlink hands current to the link pool,
        // whose recycle clears next and prev.
        next = (forward) ? current.next : current.prev;
        list.unlink(current);
        current = next;
    }
    
    public void resetToNew() {
        current = null;
        next = null;
        list = null;
        listener = null;
    }
    
}
