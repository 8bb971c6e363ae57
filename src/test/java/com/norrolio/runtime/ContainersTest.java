/*
 * Tests IntVector growth and clearing, IntIntMap key bookkeeping through its memory strategy, and
 * a copy-on-write sprite list whose iterators keep the list they started on.
 */
package com.norrolio.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import LorlaTro.tools.BasicSprite;

import com.norrolio.support.IntDeleter;
import com.norrolio.support.IntMemoryStrategy;

import org.junit.Test;

public class ContainersTest {

	@Test
	public void vectorGrowsKeepingValuesAndClearHandsEachToTheDeleter() {
		// Starting at capacity 2, a hundred pushes force growth; push returns the new value's
		// index.
		IntVector vector = new IntVector(2);
		for (int i = 0; i < 100; i++)
			assertEquals(i, vector.push(i * 3));
		for (int i = 0; i < 100; i++)
			assertEquals(i * 3, vector.get(i));
		final int[] deleted = new int[1];
		vector.clear(new IntDeleter() {
			public void delete(int value) { deleted[0] += value; }
		});
		// The deleter sees each value once: 3 times the sum of 0 to 99 is 14850.
		assertEquals(3 * 99 * 100 / 2, deleted[0]);
		assertEquals(0, vector.getSize());
		vector.push(5);
		assertEquals(5, vector.get(0));
	}

	@Test
	public void mapKeepsKeysThroughItsMemoryStrategy() {
		final int[] live = new int[1];
		IntIntMap map = new IntIntMap(3, 75, 2, new IntMemoryStrategy() {
			public int duplicate(int key) { live[0]++; return key; }
			public void release(int key) { live[0]--; }
		});
		for (int key = -20; key < 20; key++)
			map.put(key, key * 10);
		// Replacing a key returns its old value and duplicates no key, so live stays at 40.
		assertEquals(-80, map.put(-8, 1));
		assertEquals(40, live[0]);
		assertEquals(190, map.get(19));
		assertEquals(1, map.remove(-8));
		assertFalse(map.containsKey(-8));
		// An absent key reads back as this fixed value, not zero.
		assertEquals(-858993460, map.get(-8));
		assertEquals(39, live[0]);
		map.clear();
		assertEquals(0, live[0]);
		assertFalse(map.containsKey(0));
	}

	@Test
	public void cowListKeepsTheIteratedListWhileItChanges() {
		BasicSpriteIntCowList group = new BasicSpriteIntCowList(7);
		BasicSprite a = new BasicSprite(), b = new BasicSprite(), c = new BasicSprite();
		a.onAddedToGroup(group.pushBack(a), 7);
		b.onAddedToGroup(group.pushBack(b), 7);

		GenericIterator<BasicSprite> iter = group.iterator();
		assertSame(a, iter.next());
		// Unlinking a and adding c mid-iteration leaves the running iterator on the old list: b,
		// then the end.
		group.unlink(a.Links.get(7));
		c.onAddedToGroup(group.pushBack(c), 7);
		assertSame(b, iter.next());
		assertFalse(iter.hasNext());

		assertEquals(2, group.getSize());
		iter = group.iterator();
		assertSame(b, iter.next());
		assertSame(c, iter.next());
		assertFalse(iter.hasNext());
	}
}
