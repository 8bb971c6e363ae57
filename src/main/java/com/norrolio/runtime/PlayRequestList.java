/*
 * Doubly linked list of PlayRequest whose nodes come from, and return to, the shared pool from
 * GenericListLinkPools, with head and tail tracked and size kept in step. Iteration uses one
 * preallocated quick iterator while it is free, and draws extra ones from a small pool holding up
 * to ten. An iterator is given back only when its hasNext returns false and calls doneIterating.
 */
package com.norrolio.runtime;

import platforms.base.ResourceManager;

public class PlayRequestList extends RefCount implements PlayRequestListBase {
    
    public PlayRequestLink head;
    public PlayRequestLink tail;
    private int size;
    
    private PlayRequestLinkIterator quickIterator = new PlayRequestLinkIterator();
    private boolean quickIteratorInUse = false;
    private PlayRequestLinkIteratorPool iterators = new PlayRequestLinkIteratorPool(1, 10);
    
    public PlayRequestList() {
        head = null;
        tail = null;
        size = 0;
    }
    
    public ResourceManager.PlayRequest popBack() {
        ResourceManager.PlayRequest result = null;
        if (tail != null) {
            // The payload is read before unlink, because the link pool clears a recycled link's
            // object.
            result = tail.object;
            unlink(tail);
        }
        return result;
    }
    
    public PlayRequestLink pushFront(ResourceManager.PlayRequest object) {
        PlayRequestLink link = getNewLink(object);
        // In an empty list the new link becomes both head and tail.
        if (head == null) {
            head = link;
            tail = link;
        } else {
            head.prev = link;
            link.next = head;
            head = link;
        }
        ++size;
        return link;
    }
    
    public void unlink(PlayRequestLink link) {
        assert link.owner == this : "not my link";
        // A link with no prev is the head and one with no next is the tail, so those ends move
        // instead of a neighbour's pointer.
        if (link.prev == null) {
            head = link.next;
        } else {
            link.prev.next = link.next;
        }
        if (link.next == null) {
            tail = link.prev;
        } else {
            link.next.prev = link.prev;
        }
        --size;
        PlayRequestLinkPool temp = GenericListLinkPools.getPlayRequestLinkPool();
        temp.recycle(link);
    }
    
    public int getSize() {
        return size;
    }
    
    public void clear() {
        while (getSize() > 0) {
            // Always removes the current head, so the loop ends when size reaches 0.
            unlink(head);
        }
    }
    
    public void doneIterating(PlayRequestLinkIterator iter) {
        if (iter != quickIterator) {
            iterators.recycle(iter);
        } else {
            quickIteratorInUse = false;
        }
    }
    
    public GenericIterator<ResourceManager.PlayRequest> iterator() {
        return linkIterator();
    }
    
    public PlayRequestLinkIterator linkIterator() {
        PlayRequestLinkIterator iterator;
        if (!quickIteratorInUse) {
            quickIteratorInUse = true;
            iterator = quickIterator.set(this, this, head, true);
        } else {
            // A second concurrent walk takes an iterator from the pool; doneIterating recycles it
            // later.
            iterator = iterators.get().set(this, this, head, true);
        }
        return iterator;
    }
    
    private PlayRequestLink getNewLink(ResourceManager.PlayRequest object) {
        PlayRequestLinkPool temp = GenericListLinkPools.getPlayRequestLinkPool();
        PlayRequestLink link = temp.get();
        link.owner = this;
        link.object = object;
        return link;
    }
}
