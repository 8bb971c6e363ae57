package com.norrolio.support;

import com.norrolio.runtime.BasicSpritePool;
import com.norrolio.runtime.CanvasManagerPool;
import com.norrolio.runtime.MovableSpritePool;
import com.norrolio.runtime.MutableStringPool;
import com.norrolio.runtime.PhysicalSpritePool;

/**
 * Shared pools and key strategies, and the release calls made when an object is given up.
 * Java's collector frees what no one holds, so a release only drops the reference.
 */
public final class MemorySupport {

	/** Int keys are plain values: stored as they are, nothing to free. */
	public static final IntMemoryStrategy IntMemory = new IntMemoryStrategy() {
		public int duplicate(int key) { return key; }
		public void release(int key) { }
	};

	/** Strings are immutable, so a key is shared rather than copied. */
	public static final StringMemoryStrategy StringMemory = new StringMemoryStrategy() {
		// The map and its caller share one String instance.
		public String duplicate(String key) { return key; }
	};

	/** Pooled strings for the text and analytics paths; recycle what get() hands out. */
	public static final MutableStringPool Strings = new MutableStringPool();

	/**
	 * Pools of the game objects. A nested class is set up on first use, so the sprite pool is
	 * built only once the render factory exists.
	 */
	public static final class Game {
		/**
		 * Touching any Game field builds all four pools, in this textual order.
		 */
		public static final BasicSpritePool BasicSprites = new BasicSpritePool();
		public static final PhysicalSpritePool PhysicalSprites = new PhysicalSpritePool();
		public static final MovableSpritePool MovableSprites = new MovableSpritePool();
		public static final CanvasManagerPool CanvasManagers = new CanvasManagerPool();

		/**
		 * Game holds only static pools and is never instantiated.
		 */
		private Game() { }
	}

	private MemorySupport() { }

	/** Gives up an object (null, arrays and constant-pool strings included); callers may still share its data. */
	public static void release(Object object) { }

	/** Gives up the elements of an array (null slots allowed) and then the array itself, which may be null. */
	public static void releaseArray(Object[] array) {
		if (array != null) {
			for (Object element : array)
				release(element);
			release(array);
		}
	}

	/** Returns the string kept for the whole run (the interned copy). */
	public static String markInConstPool(String string) {
		// Equal strings then share one instance, so == holds between them; null throws
		// NullPointerException.
		return string.intern();
	}
}
