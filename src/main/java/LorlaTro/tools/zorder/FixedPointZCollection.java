package LorlaTro.tools.zorder;

import LorlaTro.tools.BasicSprite;

import com.norrolio.runtime.BasicSpriteLink;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.IntSpriteListWithZMap;
import com.norrolio.runtime.SpriteListWithZLink;
import com.norrolio.runtime.SpriteListWithZList;
import com.norrolio.support.MemorySupport;

/**
 * Sprites sorted by their fixed point logical Z: a higher Z is in front, and among sprites of
 * the same Z a later added one is in front. Each Z has a bucket (SpriteListWithZ), found through
 * a map and kept in a list sorted by ascending Z; a bucket is dropped once empty. A sprite's link
 * in its bucket is kept in its Links under the key given to the constructor.
 */
public class FixedPointZCollection {
	private final int myLinkKey;
	private final IntSpriteListWithZMap myBuckets = new IntSpriteListWithZMap(MemorySupport.IntMemory);
	private final SpriteListWithZList myOrder = new SpriteListWithZList();

	/**
	 * One shared iterator per direction: each call restarts it, so two loops in the same
	 * direction must not overlap.
	 */
	private final ZIterator myBackToFront = new ZIterator(true);
	private final ZIterator myFrontToBack = new ZIterator(false);

	public FixedPointZCollection(int linkKey) {
		myLinkKey = linkKey;
	}

	public void add(BasicSprite sprite) {
		final int z = sprite.myPhysicalSprite.getLogicalZ();
		SpriteListWithZ bucket = myBuckets.get(z);
		if (bucket == null) {
			bucket = new SpriteListWithZ(z);
			SpriteListWithZLink next = myOrder.frontLink();
			// No bucket has this Z yet, so the walk stops at the first bucket with a higher Z.
			while ((next != null) && (next.object.Z < z)) {
				next = next.next;
			}
			// No higher Z exists, so the new bucket goes last, at the front.
			bucket.myLink = (next == null) ? myOrder.pushBack(bucket) : myOrder.insertBefore(next, bucket);
			myBuckets.put(z, bucket);
		}
		// Appending puts the sprite in front of the sprites already in this Z.
		sprite.Links.put(myLinkKey, bucket.pushBack(sprite));
	}

	/**
	 * Does nothing for a sprite that is not in this collection. Reads only the sprite's links,
	 * so its physical sprite may already be recycled.
	 */
	public void remove(BasicSprite sprite) {
		final BasicSpriteLink link = sprite.Links.remove(myLinkKey);
		if (link != null) {
			// The owner is always a bucket, because add only pushes sprites into buckets.
			final SpriteListWithZ bucket = (SpriteListWithZ) link.owner;
			bucket.unlink(link);
			// Every bucket in the map and order list holds at least one sprite.
			if (bucket.getSize() == 0) {
				myBuckets.remove(bucket.Z);
				myOrder.unlink(bucket.myLink);
			}
		}
	}

	/**
	 * After a Z change, puts the sprite in front of the others of its new Z; a sprite whose Z did
	 * not change keeps its place.
	 */
	public void change(BasicSprite sprite) {
		// The sprite must be in this collection, or its link is missing.
		if (((SpriteListWithZ) sprite.Links.get(myLinkKey).owner).Z != sprite.myPhysicalSprite.getLogicalZ()) {
			// Removing first may drop the old bucket. Adding then appends, so the sprite comes out
			// in front within its new Z.
			remove(sprite);
			add(sprite);
		}
	}

	/**
	 * Painting order: the sprite painted last is in front.
	 */
	public GenericIterator<BasicSprite> backToFrontIterator() {
		return myBackToFront.reset();
	}

	/**
	 * Touch order: the topmost sprite first.
	 */
	public GenericIterator<BasicSprite> frontToBackIterator() {
		return myFrontToBack.reset();
	}

	/**
	 * Walks the buckets and the sprites in them. The following link is read before a sprite is
	 * returned, so the loop survives that sprite being removed.
	 */
	private final class ZIterator implements GenericIterator<BasicSprite> {
		private final boolean myForward;
		private SpriteListWithZLink myBucket;
		private BasicSpriteLink myNext;

		ZIterator(boolean forward) {
			myForward = forward;
		}

		ZIterator reset() {
			// Forward starts at the lowest Z, which is the back.
			myBucket = myForward ? myOrder.head : myOrder.tail;
			myNext = null;
			advance();
			return this;
		}

		private void advance() {
			// Steps within the current bucket. When the bucket runs out, the loop takes the first
			// sprite of the next non-empty bucket.
			myNext = (myNext == null) ? null : (myForward ? myNext.next : myNext.prev);
			while ((myNext == null) && (myBucket != null)) {
				// myBucket is moved past the bucket being read.
				myNext = myForward ? myBucket.object.head : myBucket.object.tail;
				myBucket = myForward ? myBucket.next : myBucket.prev;
			}
		}

		@Override
		public boolean hasNext() {
			return myNext != null;
		}

		@Override
		public BasicSprite next() {
			// Call only while hasNext is true, or current is null.
			final BasicSpriteLink current = myNext;
			advance();
			return current.object;
		}

		@Override
		public void remove() {
			throw new RuntimeException("not implemented");
		}
	}
}
