/*
 * Tests MutableString's fixed-point appends, its content equality and hashing, and its search and
 * range copies.
 */
package com.norrolio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class MutableStringTest {

	@Test
	public void appendPrecisedWritesWholeUnitsRoundedLikeUnPrecise() {
		// 63360 gives 22, so a unit is 2880: ±4320 is ±1.5 and rounds away from zero to ±2, while
		// 1439, just under half, gives 0.
		MutableString page = new MutableString().append("/Item").appendPrecised(63360).append("/").appendPrecised(4320)
				.append("/").appendPrecised(-4320).append("/").appendPrecised(1439).append("/").append(7);
		assertEquals("/Item22/2/-2/0/7", page.toString());
	}

	@Test
	public void equalityAndHashFollowContent() {
		MutableString a = new MutableString().append("ab").append(1);
		MutableString b = new MutableString().append("ab1");
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertEquals("ab1".hashCode(), a.hashCode());
		assertFalse(a.equals(b.append("c")));
	}

	@Test
	public void copiesRangesAndFindsText() {
		MutableString text = new MutableString().append("a\r\nbc\r\nd");
		assertEquals(1, text.indexOf("\r\n"));
		assertEquals(5, text.indexOf("\r\n", 2));
		assertEquals(-1, text.indexOf("\r\n", 6));
		assertEquals(6, text.indexOf('\n', 3));
		assertEquals(-1, text.indexOf('x', 0));
		// Range ends are exclusive: 3 to 5 gives bc, and from 7 on gives d.
		MutableString out = new MutableString().append(text, 3, 5).append(text, 7);
		assertEquals("bcd", out.toString());
		out.resetToNew();
		assertEquals(0, out.length());
	}
}
