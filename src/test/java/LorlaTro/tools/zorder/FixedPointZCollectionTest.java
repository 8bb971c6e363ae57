package LorlaTro.tools.zorder;

import static org.junit.Assert.assertEquals;

import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.MovableObject;
import LorlaTro.tools.PhysicalSprite;

import com.norrolio.runtime.GenericIterator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Z order: higher Z in front, and among equal Z the later added sprite in front.
 */
public class FixedPointZCollectionTest {

	/**
	 * Calls the protected setter by reflection, so a sprite can have a Z without any GameManager.
	 */
	private static void setZ(BasicSprite sprite, int z) throws Exception {
		// setLogicalZ is protected; the game sets Z through Actions, which needs a GameManager.
		Method setter = MovableObject.class.getDeclaredMethod("setLogicalZ", int.class);
		setter.setAccessible(true);
		setter.invoke(sprite.myPhysicalSprite, z);
	}

	/**
	 * Bare sprite with a new PhysicalSprite and the given Z, needing no game state.
	 */
	private static BasicSprite sprite(int z) throws Exception {
		BasicSprite sprite = new BasicSprite();
		sprite.myPhysicalSprite = new PhysicalSprite();
		setZ(sprite, z);
		return sprite;
	}

	/**
	 * Drains the iterator into a list in visit order.
	 */
	private static List<BasicSprite> list(GenericIterator<BasicSprite> iterator) {
		List<BasicSprite> result = new ArrayList<BasicSprite>();
		while (iterator.hasNext()) {
			result.add(iterator.next());
		}
		return result;
	}

	@Test
	public void spritesAreOrderedByZThenByInsertion() throws Exception {
		FixedPointZCollection sprites = new FixedPointZCollection(2);
		BasicSprite a = sprite(2 * 2880), b = sprite(2880), c = sprite(2 * 2880), d = sprite(3 * 2880);
		for (BasicSprite s : Arrays.asList(a, b, c, d)) {
			sprites.add(s);
		}

		// b (Z 1) is at the back, then a and c (both Z 2) in insertion order, then d (Z 3). Front
		// to back is the exact reverse, so ties reverse too.
		assertEquals(Arrays.asList(b, a, c, d), list(sprites.backToFrontIterator()));
		assertEquals(Arrays.asList(d, c, a, b), list(sprites.frontToBackIterator()));
	}

	@Test
	public void changeMovesASpriteToItsNewZAndRemoveDropsIt() throws Exception {
		FixedPointZCollection sprites = new FixedPointZCollection(2);
		BasicSprite a = sprite(0), b = sprite(0), c = sprite(2880);
		for (BasicSprite s : Arrays.asList(a, b, c)) {
			sprites.add(s);
		}

		// An unchanged Z keeps the place; a new Z puts the sprite in front of that Z's sprites.
		sprites.change(a);
		// a's Z is unchanged, so change keeps it ahead of b.
		assertEquals(Arrays.asList(a, b, c), list(sprites.backToFrontIterator()));
		setZ(a, 2880);
		sprites.change(a);
		// a now shares Z 1 with c and goes in front of it, as if newly added.
		assertEquals(Arrays.asList(b, c, a), list(sprites.backToFrontIterator()));

		// Removing a sprite that is not in the collection does nothing.
		sprites.remove(c);
		// c is already gone, so this second remove changes nothing.
		sprites.remove(c);
		sprites.remove(b);
		assertEquals(Arrays.asList(a), list(sprites.backToFrontIterator()));
		assertEquals(Arrays.asList(a), list(sprites.frontToBackIterator()));
	}
}
