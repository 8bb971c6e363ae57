/*
 * Keeps a set of sprites in a list tied to a unique context id. Each sprite's Links map holds its
 * list link under that id, so a sprite joins at most once and can be unlinked directly. Entries
 * that are null, not attached, or dying are skipped when retrieving or counting.
 */
package LorlaTro.tools;

import LorlaTro.events.GameManager;

import com.norrolio.runtime.BasicSpriteIntCowList;
import com.norrolio.runtime.BasicSpriteLink;
import com.norrolio.runtime.BasicSpriteLinkIterator;

public final class SpriteCollection {

	private static int s_currentContext = 0;
	private BasicSpriteIntCowList mySpriteList = new BasicSpriteIntCowList(getCurrentContext());

	public SpriteCollection(GameManager gameEvents) {
	}

	public BasicSpriteLinkIterator getSpriteIterator() {
		return mySpriteList.linkIterator();
	}

	public int getPropertyContext() {
		return mySpriteList.getContext();
	}

	public BasicSprite retrieveFirstSprite() {
		BasicSpriteLinkIterator iter = mySpriteList.linkIterator();
		BasicSprite sprite;

		retrieve: {
			while(iter.hasNext()) {
				sprite = iter.next();
				
				if (sprite == null ||
					!sprite.IsAttached ||
					sprite.IsDying)
					continue;
	
				// The iterator is handed back to the list with doneIterating only when the loop
				// stops before reaching the end.
				if (iter.hasNext())
					mySpriteList.doneIterating(iter);
				break retrieve;
			}
			sprite = null;
		}
		
		return sprite;
	}

	public void remove(BasicSprite toRemove) {
		// Links.remove yields null for a sprite not in this collection, and then nothing is
		// unlinked.
		BasicSpriteLink linkToRemove = toRemove.Links.remove(mySpriteList.getContext());
		if (linkToRemove != null)
			mySpriteList.unlink(linkToRemove);
	}

	/**
	 * Clears collection list and removes the leftover associated sprites links.
	 */
	public void clear() {
		BasicSpriteLinkIterator iter = mySpriteList.linkIterator();
		
		BasicSprite sp;
		while (iter.hasNext()) {
			sp = iter.next();
			BasicSpriteLink linkToRemove = sp.Links
				.remove(mySpriteList.getContext());
			mySpriteList.unlink(linkToRemove);
		}
	}

	/**
	 * Counts the sprites in the collection that are attached and not dying.
	 * 
	 * @return Number of valid sprites.
	 */
	public int countValidSprites() {
		int legalCount = 0;
		BasicSprite currentSprite;

		BasicSpriteLinkIterator spriteIter = getSpriteIterator();
		while (spriteIter.hasNext()) {

			currentSprite = spriteIter.next();
			if (currentSprite == null ||
				!currentSprite.IsAttached ||
				currentSprite.IsDying)
				continue;
			else
				legalCount++;
		}

		return legalCount;
	}

	public void addSprite(BasicSprite sp) {
		// Adding a sprite that is already linked under this context does nothing.
		if (!sp.Links.containsKey(mySpriteList.getContext())) {
			BasicSpriteLink spriteLink = mySpriteList.pushBack(sp);
			sp.Links.put(mySpriteList.getContext(), spriteLink);
		}
	}
	
	private int getCurrentContext() {
		// The top bit is set, so each id is negative and unique per collection; the first is
		// 0x80000000, the next 0x80000001.
		return (0x80000000 | s_currentContext++);
	}

}
