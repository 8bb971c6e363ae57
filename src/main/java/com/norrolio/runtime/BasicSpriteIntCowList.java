/*
 * Keeps a list of BasicSprite links under copy-on-write. Each iterator raises the current list's
 * refCount and keeps walking that same list, while pushBack and unlink first build a fresh copy
 * whenever iterators hold the current one. doneIterating lowers the count on the iterator's own
 * list and releases that list when the count reaches zero.
 */
package com.norrolio.runtime;

import LorlaTro.tools.BasicSprite;

import com.norrolio.support.MemorySupport;

public class BasicSpriteIntCowList implements BasicSpriteListBase
{
	private int                      context;
	private BasicSpriteList                                  cowList;

	public BasicSpriteIntCowList(int context)
	{
		this.context = context;
		cowList = new BasicSpriteList();
		// A count of 1 is this object's own hold; any higher value means iterators are still open
		// on the list.
		cowList.refCount = 1;
	}

	public final int getContext() { return context; }

	public int getSize() { return cowList.getSize(); }

	public BasicSpriteLink pushBack(BasicSprite object)
	{
		cowIfNeeded(null);
		return cowList.pushBack(object);
	}

	public void unlink(BasicSpriteLink link)
	{
		BasicSpriteLink newLink = cowIfNeeded(link);
		if (link.object != null)
			link.object.onRemove(context);
		cowList.unlink(newLink);
	}

    public void doneIterating(BasicSpriteLinkIterator iter)
	{
		// Uses the list recorded on the iterator rather than cowList, because cowList may have
		// been replaced by a copy since the iterator started.
		BasicSpriteList list = iter.list;
		list.doneIterating(iter);
		if ((--list.refCount) == 0)
			MemorySupport.release(list);
	}

	public GenericIterator<BasicSprite> iterator() { return linkIterator(); }

	public BasicSpriteLinkIterator linkIterator() { return onNewIterator(cowList.linkIterator()); }

	private BasicSpriteLinkIterator onNewIterator(BasicSpriteLinkIterator iter)
	{
		++cowList.refCount;
		iter.list = cowList;
		iter.listener = this;
		return iter;
	}

	// Copies the shared list when iterators still reference it; returns the copy of the tracked link
	private BasicSpriteLink cowIfNeeded(BasicSpriteLink tracked)
	{
		// For example, one open iterator gives a refCount of 2. A pushBack drops the old list to
		// 1, now held only by that iterator, and the iterator's doneIterating later takes it to 0
		// and releases it.
		if (cowList.refCount != 1)
		{
			--cowList.refCount;
			BasicSpriteList newList = new BasicSpriteList();
			newList.refCount = 1;
			BasicSpriteLink newTracked = null;
			for (BasicSpriteLink current = cowList.frontLink(); current != null; current = current.next)
			{
				BasicSprite object = current.object;
				BasicSpriteLink newLink = newList.pushBack(object);
				if (object != null)
					object.onCopy(newLink, context);
				// Maps the caller's link to its copy, so unlink removes the matching link from the
				// new list.
				if (tracked == current)
					newTracked = newLink;
			}
			cowList = newList;
			tracked = newTracked;
		}

		return tracked;
	}
}
