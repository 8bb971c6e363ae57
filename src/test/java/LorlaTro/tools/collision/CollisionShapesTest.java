package LorlaTro.tools.collision;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorlaTro.tools.Variables;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Overlap and miss of boxes, rotated boxes (SATChecker on both boxes' normals) and circles.
 * Sizes are precise (2880 = 1).
 */
public class CollisionShapesTest {

	private static final int P = Transform2D.DefaultScale;

	/**
	 * The rotation reads SuperMath's sine table (sin x 1000 per whole degree) from the data
	 * arrays.
	 */
	@BeforeClass
	public static void sineTable() {
		// The arrays are made only when the game's data has not filled them; their sizes leave
		// room for index 340.
		if (Variables.__arraydataShort == null) {
			Variables.__arraydataShort = new short[341][];
			Variables.__arraydataInt = new int[32][];
		}
		// 361 entries cover 0 to 360 degrees inclusive. For example, 45 degrees gives 707.
		short[] sin = new short[361];
		for (int degree = 0; degree <= 360; degree++) {
			sin[degree] = (short) Math.round(Math.sin(Math.toRadians(degree)) * 1000);
		}
		Variables.__arraydataShort[340] = sin;
	}

	/**
	 * Square of side size, in whole units scaled by P; the angle is in degrees, also scaled by P.
	 */
	private static OrientedBox box(int x, int y, int size, int angle) {
		// The pivot is the centre, so (x, y) is the centre of the box.
		return new OrientedBox().assign(x * P, y * P, size * P, size * P, size * P / 2, size * P / 2, angle * P, P, P);
	}

	@Test
	public void boxesOverlapOnlyWhenTheirAreasShareMoreThanAnEdge() {
		// A box at (50, 50) spans 0 to 100. A box centred at 140 spans 90 to 190 and overlaps by
		// 10. At 160 it misses by 10. At 150 the boxes share only the edge x = 100, which is not a
		// collision.
		assertTrue(box(50, 50, 100, 0).collidesWith(box(140, 60, 100, 0)));
		assertFalse(box(50, 50, 100, 0).collidesWith(box(160, 60, 100, 0)));
		assertFalse(box(50, 50, 100, 0).collidesWith(box(150, 50, 100, 0)));
	}

	@Test
	public void rotatedBoxIsSeparatedOnItsOwnAxisThoughTheBoundingBoxesOverlap() {
		// A 45 degree square around (150, 150) covers x + y >= 300 - 141, missing the corner
		// (100, 100) of the first box, on its first axis; around (150, -50) it covers
		// x - y >= 200 - 141, missing the corner (100, 0), on its second axis. Around (120, 120) it
		// covers the corner (100, 100).
		assertFalse(box(50, 50, 100, 0).collidesWith(box(150, 150, 100, 45)));
		assertFalse(box(150, -50, 100, 45).collidesWith(box(50, 50, 100, 0)));
		assertTrue(box(50, 50, 100, 0).collidesWith(box(120, 120, 100, 45)));
	}

	@Test
	public void circleOverlapsOrMissesABox() {
		// A circle at 150 with radius 60 reaches x = 90, inside the box. At 170 it reaches only
		// 110.
		assertTrue(box(50, 50, 100, 0).collidesWith(new Circle(150 * P, 50 * P, 60 * P)));
		assertFalse(box(50, 50, 100, 0).collidesWith(new Circle(170 * P, 50 * P, 60 * P)));
	}
}
