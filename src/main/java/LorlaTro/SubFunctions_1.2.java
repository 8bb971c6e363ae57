package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

/**
 * Static helpers that build groups of sprites; all state passes through the shared Variables
 * fields, so callers see the scope they set up only after each block restores it.
 */
public class SubFunctions_1 {

	/**
	 * Picks a layout from property 9 of firstSprite and spawns one or two sets of sprites. Value 0
	 * and value 5760 each give two sets, 2880 gives one set and 8640 gives two. Any other value,
	 * including one that matches no branch, creates nothing. Requires firstSprite to be set and
	 * property 9 to hold a value, since the lookup result is compared unboxed.
	 */
	public final static void __partialMethod20() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		// The branches are keyed on multiples of 2880, the same step that the SetType and position
		// arguments use below, so a new layout value must also be a multiple of 2880 to match a
		// branch.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 0L) {
			LevelInitData levelData = LevelInitData.Instance;
			// The new sprite starts at the screen position and is moved only later, relative to
			// its parent, so its first placement is provisional.
			BasicSprite sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			// Saves the caller's scope before the new sprite becomes firstSprite, so that property
			// lookups on firstSprite and fatherSprite below refer to the new sprite and its
			// creator. The scope is restored at the end of the set, and skipping the restore would
			// leave the caller pointing at the child.
			BasicSprite __temp1 = Variables.firstSprite;
			BasicSprite __temp2 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			// Registration has to follow the scope switch, because handlers that run on a new
			// sprite may read firstSprite and fatherSprite.
			LevelInitData.onNewSprite(sprite);
			// Property 3 of the parent has to hold a collection. The child is appended to it, so
			// running this method twice adds duplicate children rather than replacing them.
			SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			// The two arguments set this child's type and left Y value. Within a branch, each set
			// uses a different pair, which keeps the sets apart.
			CustomEventHandler._SetType__59(Variables.firstSprite, 2880L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 2880L);
			LevelInitData levelData2 = LevelInitData.Instance;
			// A second nested scope begins here. The 128 sprite just built becomes fatherSprite
			// for the 85 sprite, and __temp6/__temp7 hold the outer scope until it is restored.
			BasicSprite sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite __temp6 = Variables.firstSprite;
			BasicSprite __temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			// Passes the parent's property 1 narrowed to int. A value outside int range would wrap
			// around silently.
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			// Every visible member of group 176 records the new sprite in its property 7
			// collection. A member with no collection under that key would throw, and with an
			// empty group nothing is recorded.
			BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[176].linkIterator();
			while (linkIterator.hasNext()) {
				BasicSprite tempSprite = linkIterator.next();
				// Members hidden from logic are skipped, so they never receive this sprite.
				if (!GameManager.isVisibleToLogic(tempSprite)) continue;
				// groupElementIndex is left pointing at the last visible member when the loop
				// ends. Nothing restores it.
				Variables.groupElementIndex = tempSprite;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Centers the child horizontally on the parent and places it under the parent, pushed
			// down by half the child's height. The factor 2880/5760 is one half, and multiplying
			// before dividing keeps the integer result exact to within one unit. For example, a
			// parent at x=100 with width 60, y=40 and height 30, and a child of height 20, gives
			// x=130 and y=40+30+10=80.
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			// Leaves the 85 scope so that the next sprite is created under the 128 sprite again,
			// not under the 85 sprite.
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			LevelInitData levelData3 = LevelInitData.Instance;
			// The 121 sprite is a sibling of the 85 sprite and also a child of the 128 sprite. It
			// is registered in property 1 of every visible member of group 176 instead of property
			// 7.
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator2 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator2.hasNext()) {
				BasicSprite tempSprite2 = linkIterator2.next();
				if (!GameManager.isVisibleToLogic(tempSprite2)) continue;
				Variables.groupElementIndex = tempSprite2;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Centers the child horizontally by subtracting half its own width. Its top is set at
			// 3744/2880 = 1.3 times the parent's height below the parent's y. For example, a
			// parent with x=100, width 60, y=40 and height 30, and a child of width 20, gives
			// x=100+30-10=120 and y=40+39=79.
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			// The type is the parent's property 1 offset by 25920 (9 times 2880). The sum is
			// narrowed to int.
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			// The price refresh has to run after SetType, because the type just assigned is what
			// it reads.
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			// Unwinds both nested scopes, inner first. After this, firstSprite and fatherSprite
			// are back to the caller's values, and the next set starts from the same origin.
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			Variables.firstSprite = __temp1;
			Variables.fatherSprite = __temp2;
			// The second set repeats the first one but uses SetType 5760. It is attached to the
			// same original firstSprite, whose property 3 collection now holds both 128 sprites.
			LevelInitData levelData4 = LevelInitData.Instance;
			sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			__temp1 = Variables.firstSprite;
			__temp2 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			// This value differs from the first set's 2880, so both the type and the left Y value
			// step to the second slot.
			CustomEventHandler._SetType__59(Variables.firstSprite, 5760L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 5760L);
			LevelInitData levelData5 = LevelInitData.Instance;
			sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator3 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator3.hasNext()) {
				BasicSprite tempSprite3 = linkIterator3.next();
				if (!GameManager.isVisibleToLogic(tempSprite3)) continue;
				Variables.groupElementIndex = tempSprite3;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// The placement is the same as in the first set, relative to this set's own 128
			// parent.
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			LevelInitData levelData6 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator4 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator4.hasNext()) {
				BasicSprite tempSprite4 = linkIterator4.next();
				if (!GameManager.isVisibleToLogic(tempSprite4)) continue;
				Variables.groupElementIndex = tempSprite4;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// The 121 sprite of the second set is positioned with the same rule as the one in the
			// first set.
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			Variables.firstSprite = __temp1;
			// Ends with the caller's scope restored. groupElementIndex still holds the last group
			// 176 member that was visited.
			Variables.fatherSprite = __temp2;
		} else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 2880L) {
			// Layout 2880 builds a single set, with type 20160 and left Y value 2880.
			LevelInitData levelData7 = LevelInitData.Instance;
			BasicSprite sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			BasicSprite __temp1 = Variables.firstSprite;
			BasicSprite __temp2 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			// Type 20160 is 7 times 2880. The pair (20160, 2880) is used by this branch alone.
			CustomEventHandler._SetType__59(Variables.firstSprite, 20160L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 2880L);
			LevelInitData levelData8 = LevelInitData.Instance;
			BasicSprite sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite __temp6 = Variables.firstSprite;
			BasicSprite __temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[176].linkIterator();
			while (linkIterator.hasNext()) {
				BasicSprite tempSprite = linkIterator.next();
				if (!GameManager.isVisibleToLogic(tempSprite)) continue;
				Variables.groupElementIndex = tempSprite;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Uses the same centered placement below the parent that the other branches use.
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			LevelInitData levelData9 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator2 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator2.hasNext()) {
				BasicSprite tempSprite2 = linkIterator2.next();
				if (!GameManager.isVisibleToLogic(tempSprite2)) continue;
				Variables.groupElementIndex = tempSprite2;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Uses the same 1.3 times parent-height offset and horizontal centering.
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			Variables.firstSprite = __temp1;
			// Restores the caller's scope. This branch spawns only one set.
			Variables.fatherSprite = __temp2;
		} else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 5760L) {
			// Layout 5760 builds two sets. Their types are 14400 and 17280, and their left Y
			// values are 2880 and 5760.
			LevelInitData levelData10 = LevelInitData.Instance;
			BasicSprite sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			BasicSprite __temp1 = Variables.firstSprite;
			BasicSprite __temp2 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			// 14400 is 5 times 2880.
			CustomEventHandler._SetType__59(Variables.firstSprite, 14400L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 2880L);
			LevelInitData levelData11 = LevelInitData.Instance;
			BasicSprite sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite __temp6 = Variables.firstSprite;
			BasicSprite __temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[176].linkIterator();
			while (linkIterator.hasNext()) {
				BasicSprite tempSprite = linkIterator.next();
				if (!GameManager.isVisibleToLogic(tempSprite)) continue;
				Variables.groupElementIndex = tempSprite;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			LevelInitData levelData12 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator2 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator2.hasNext()) {
				BasicSprite tempSprite2 = linkIterator2.next();
				if (!GameManager.isVisibleToLogic(tempSprite2)) continue;
				Variables.groupElementIndex = tempSprite2;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			Variables.firstSprite = __temp1;
			Variables.fatherSprite = __temp2;
			// Second set for layout 5760. The caller's scope was fully restored just above, so
			// this 128 sprite has the original firstSprite as its parent again.
			LevelInitData levelData13 = LevelInitData.Instance;
			sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			__temp1 = Variables.firstSprite;
			__temp2 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			// 17280 is 6 times 2880, and the left Y value 5760 marks the second slot.
			CustomEventHandler._SetType__59(Variables.firstSprite, 17280L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 5760L);
			LevelInitData levelData14 = LevelInitData.Instance;
			sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator3 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator3.hasNext()) {
				BasicSprite tempSprite3 = linkIterator3.next();
				if (!GameManager.isVisibleToLogic(tempSprite3)) continue;
				Variables.groupElementIndex = tempSprite3;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// The same placement rule applies, relative to the new 128 parent.
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			LevelInitData levelData15 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator4 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator4.hasNext()) {
				BasicSprite tempSprite4 = linkIterator4.next();
				if (!GameManager.isVisibleToLogic(tempSprite4)) continue;
				Variables.groupElementIndex = tempSprite4;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Places this set's 121 sprite the same way as in the first set.
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			Variables.firstSprite = __temp1;
			// The scope is back to the caller's values.
			Variables.fatherSprite = __temp2;
		} else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 8640L) {
			// Layout 8640 builds two sets. Their types are 8640 and 11520, with left Y values 2880
			// and 5760.
			LevelInitData levelData16 = LevelInitData.Instance;
			BasicSprite sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			BasicSprite __temp1 = Variables.firstSprite;
			BasicSprite __temp2 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			// Here the type value equals the layout value, 8640 (3 times 2880).
			CustomEventHandler._SetType__59(Variables.firstSprite, 8640L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 2880L);
			LevelInitData levelData17 = LevelInitData.Instance;
			BasicSprite sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite __temp6 = Variables.firstSprite;
			BasicSprite __temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[176].linkIterator();
			while (linkIterator.hasNext()) {
				BasicSprite tempSprite = linkIterator.next();
				if (!GameManager.isVisibleToLogic(tempSprite)) continue;
				Variables.groupElementIndex = tempSprite;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Uses the shared centered placement below the parent.
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			LevelInitData levelData18 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator2 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator2.hasNext()) {
				BasicSprite tempSprite2 = linkIterator2.next();
				if (!GameManager.isVisibleToLogic(tempSprite2)) continue;
				Variables.groupElementIndex = tempSprite2;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			Variables.firstSprite = __temp1;
			Variables.fatherSprite = __temp2;
			// Second set for layout 8640, again attached to the original firstSprite.
			LevelInitData levelData19 = LevelInitData.Instance;
			sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			__temp1 = Variables.firstSprite;
			__temp2 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			// 11520 is 4 times 2880.
			CustomEventHandler._SetType__59(Variables.firstSprite, 11520L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 5760L);
			LevelInitData levelData20 = LevelInitData.Instance;
			sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator3 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator3.hasNext()) {
				BasicSprite tempSprite3 = linkIterator3.next();
				if (!GameManager.isVisibleToLogic(tempSprite3)) continue;
				Variables.groupElementIndex = tempSprite3;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Uses the same placement relative to this set's 128 parent.
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			LevelInitData levelData21 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			__temp6 = Variables.firstSprite;
			__temp7 = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator4 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator4.hasNext()) {
				BasicSprite tempSprite4 = linkIterator4.next();
				if (!GameManager.isVisibleToLogic(tempSprite4)) continue;
				Variables.groupElementIndex = tempSprite4;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Uses the same 121 placement as the other sets.
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = __temp6;
			Variables.fatherSprite = __temp7;
			Variables.firstSprite = __temp1;
			// Final restore. The caller gets back its own firstSprite and fatherSprite, but
			// groupElementIndex has been changed.
			Variables.fatherSprite = __temp2;
		}
	}
}
