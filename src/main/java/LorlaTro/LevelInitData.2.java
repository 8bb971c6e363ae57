package LorlaTro;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.support.MemorySupport;

/**
 * Frees the per-sprite variable storage kept in the shared maps of Variables when a sprite is
 * disposed. Nothing here touches the sprite's own fields; only map entries and instance-property
 * collections keyed by this sprite are cleared.
 */
public final class LevelInitData {
	
	/**
	 * Removes every property entry this sprite owns, chosen by its group. Each case lists property
	 * indexes for one group: numeric ones are removed from numProperty, while instance-property
	 * collections are unlinked from their member sprites and then released. A group with no case
	 * falls through the switch and nothing is removed, so a new group with properties needs its
	 * own case here or its entries stay in the maps. The indexes must match those used when the
	 * properties were created, since propertyKey combines sprite and index into the one map key.
	 */
	public static final void disposeOfSpriteVariables (short group, BasicSprite sprite) {
		int key;
		SpriteCollection instPropVal;
		// Cases skip group numbers that have no per-sprite variables, and numbering restarts at 0
		// or 1 for some groups but not others, so a group's indexes cannot be inferred from its
		// neighbours.
		switch (group) {
			case 1:
				// Group 1 holds only numeric properties, at indexes 0 through 4, so five removals
				// cover them all.
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				break;
			case 2:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 5:
				// Every instance-property step runs in the same order: look up the collection,
				// unlink it from its member sprites, then release it. Releasing first would leave
				// member sprites holding link entries for a collection that is gone. The step does
				// not remove the entry from instProperty itself.
				key = Variables.propertyKey(sprite, 1);
				// get may return null when this sprite never got this collection;
				// disposeOfInstanceProperty skips null, but release is still called with whatever
				// was found.
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 6:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			// Indexes 1 and 3 are instance-property collections, 4 and 5 numeric. Index 0 and
			// index 2 get no cleanup in this case, so only the listed indexes are cleared.
			case 8:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 10:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 11:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 13:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 15:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			// Group 16 has seven collections at odd indexes 1 to 13, one numeric value at 14 and
			// one more collection at 16; each collection is unlinked and released on its own.
			case 16:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 13);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				key = Variables.propertyKey(sprite, 16);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			// Group 17 starts at index 23 rather than 0, so its keys do not overlap the low
			// indexes other groups use on the same sprite.
			case 17:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 23));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 24));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 25));
				break;
			case 18:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 35));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 36));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 37));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 38));
				key = Variables.propertyKey(sprite, 40);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 42);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 19:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 26));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 27));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 28));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 29));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 30));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 31));
				key = Variables.propertyKey(sprite, 33);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			// Group 20 interleaves numeric removals and collection releases across indexes 49 to
			// 67; the order follows index order and no step depends on an earlier one, since each
			// key is distinct.
			case 20:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 49));
				key = Variables.propertyKey(sprite, 51);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 53);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 54));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 55));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 56));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 57));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 58));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 59));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 60));
				key = Variables.propertyKey(sprite, 62);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 63));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 64));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 65));
				key = Variables.propertyKey(sprite, 67);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 21:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 68));
				break;
			case 22:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 48));
				break;
			case 23:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 77));
				break;
			case 24:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 72));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 73));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 74));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 75));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 76));
				break;
			case 26:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 78));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 79));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 80));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 81));
				break;
			case 27:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 82));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 83));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 84));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 85));
				break;
			case 30:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 69));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 70));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 71));
				break;
			case 32:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 34:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 86));
				break;
			case 36:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 39:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 43));
				break;
			case 43:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 45:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 46:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				break;
			case 50:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 51:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 17));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 18));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 19));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 20));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 21));
				break;
			case 54:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 55:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 22));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 23));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 24));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 25));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 26));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 27));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 28));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 29));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 30));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 31));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 32));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 33));
				// Group 263 owns 23 numeric properties, indexes 0 through 22, and no collections.
				break;
			case 58:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 34));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 35));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 36));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 37));
				break;
			case 59:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				break;
			case 61:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 38));
				key = Variables.propertyKey(sprite, 40);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 41));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 42));
				break;
			case 64:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 65:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				break;
			case 66:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 67:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 79:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 80:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 83:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 85:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				break;
			case 87:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				break;
			case 88:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 91:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 93:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 34));
				break;
			case 97:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				key = Variables.propertyKey(sprite, 10);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 12);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 17));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 18));
				break;
			case 98:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 44));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 45));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 46));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 47));
				break;
			case 102:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 103:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 109:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 111:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 115:
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 17));
				break;
			case 117:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 6);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				break;
			case 122:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 129:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				key = Variables.propertyKey(sprite, 6);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				break;
			case 141:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				break;
			case 146:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 147:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				key = Variables.propertyKey(sprite, 8);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				break;
			case 168:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 169:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				key = Variables.propertyKey(sprite, 8);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 10);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				break;
			case 174:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				break;
			case 176:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				break;
			case 180:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 181:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 182:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 183:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 185:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				break;
			case 191:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 196:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 197:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 198:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 199:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 200:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 203:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 209:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 210:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 223:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 227:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				break;
			case 229:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				break;
			case 237:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 241:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 248:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 250:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 255:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 263:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 17));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 18));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 19));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 20));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 21));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 22));
				break;
			case 264:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 265:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 266:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 268:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				break;
			case 269:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				break;
			case 270:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				break;
			case 271:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				break;
			case 273:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 274:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				break;
			case 275:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 276:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 278:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 279:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 280:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				break;
			case 282:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 284:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 285:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				break;
			case 288:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 303:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 306:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 323:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 325:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				break;
			// Group 356 mixes eight collections and six numeric values across indexes 1 to 23;
			// missing one index would leave its entry behind after the sprite is gone.
			case 356:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				key = Variables.propertyKey(sprite, 13);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 15);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 17);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 18));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 19));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 20));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 21));
				key = Variables.propertyKey(sprite, 23);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 362:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 364:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 367:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 369:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 374:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 377:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 378:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 385:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				break;
			case 386:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				key = Variables.propertyKey(sprite, 8);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				key = Variables.propertyKey(sprite, 12);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				break;
			case 389:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 390:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
		}
	}
	
	/**
	 * Detaches every sprite in the collection from the collection's property context by removing
	 * that context key from each sprite's Links. A null collection is ignored, so callers can pass
	 * the result of a lookup that found nothing. An empty collection leaves no sprite to update
	 * and does nothing.
	 */
	private static final void disposeOfInstanceProperty (SpriteCollection instProp) {
		if (instProp != null) {
			// The context is read once before the loop so the same key is removed from every
			// member sprite.
			final int key = instProp.getPropertyContext();
			final BasicSpriteLinkIterator iter = instProp.getSpriteIterator();
			while (iter.hasNext()) {
				final BasicSprite sprite = iter.next();
				// Only the link on each member sprite is removed; the member sprites themselves
				// and the collection's own contents are left as they are, and the caller releases
				// the collection afterwards.
				sprite.Links.remove(key);
			}
		}
	}
	
}
