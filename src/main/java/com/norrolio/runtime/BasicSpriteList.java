package com.norrolio.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * Doubly linked list of BasicSprite whose links come from and go back to the shared link pool.
 */
public class BasicSpriteList extends RefCount implements BasicSpriteListBase
{	
        /**
         * One iterator is kept ready so the usual single-iterator case takes nothing from the
         * pool.
         */
        private BasicSpriteLinkIterator quickIterator = new BasicSpriteLinkIterator();	// Pre-cached iterator
        private boolean quickIteratorInUse = false;
        /**
         * Further iterators open at the same time come from this pool and go back to it in
         * doneIterating.
         */
        private BasicSpriteLinkIteratorPool iterators = new BasicSpriteLinkIteratorPool(1,10);

        //others can read head, but -only- list should modify it
	public BasicSpriteLink head = null;
	public BasicSpriteLink tail = null;
		
	private int size = 0; //this variable refers to the number of items in the list
	
	public BasicSpriteLink pushBack(BasicSprite object)
	{
        BasicSpriteLink link = getNewLink(object);
        
        if (head == null) {
        	head = link;
            tail = link;
        } else {
            tail.next = link;
            link.prev = tail;
            tail = link;
        }
		
		size++;
		return link;
	}

	//This function does not delete the object but simply unlinks it from the list
	public void unlink(BasicSpriteLink link)
	{
		// A link may be unlinked only by the list that owns it; the head and tail updates depend
		// on its prev and next pointers.
		assert(link.owner == this) : "not my link";
		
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
	    
        
        size--;
        BasicSpriteLinkPool temp = GenericListLinkPools.getBasicSpriteLinkPool();
        // The link is recycled after unlinking, so the caller must not use it again.
        temp.recycle(link);
	}

	public int getSize()
	{
		return this.size;
	}

    //peek, returns the item but not the link
    public BasicSprite front() {
        return (head != null) ? head.object : null;
    }

    //returns the front link
    public BasicSpriteLink frontLink() {
        return head;
    }

	//clear the list by unlinking every item and returning the links to the link pool
    public void clear() {
        // Unlinking head each time moves head forward until the list is empty.
        while (getSize() > 0)
            unlink(head);
    }
    
    public void doneIterating(BasicSpriteLinkIterator iter)
    {
        if (iter != quickIterator)
            iterators.recycle(iter);
        else
            quickIteratorInUse = false;
    }
	
	public GenericIterator<BasicSprite> iterator()
	{
	    return linkIterator();
	}
	
	public BasicSpriteLinkIterator linkIterator() {
	    BasicSpriteLinkIterator iterator;
	    if (!quickIteratorInUse) {
	        quickIteratorInUse = true;
	        // All iterators start at head, so a list iterated while empty yields nothing.
	        iterator = quickIterator.set(this, this, head, true);
	    } else {
	        iterator = iterators.get().set(this, this, head, true);
	    }
	    return iterator;
	}
	
    private BasicSpriteLink getNewLink(BasicSprite object) {
        BasicSpriteLinkPool temp = GenericListLinkPools.getBasicSpriteLinkPool();
        BasicSpriteLink link = temp.get();
        link.owner = this;
        link.object = object;
        return link;
    }

}
