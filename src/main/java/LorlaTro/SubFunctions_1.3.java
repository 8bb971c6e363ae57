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

public class SubFunctions_1 {

	/**
	 * Builds the rows of child sprites for the current firstSprite. Property 9 picks the layout: 0
	 * and 8640 build two rows each, 2880 builds two, and 5760 builds one. Any other value builds
	 * nothing and leaves every global unchanged. Every branch leaves firstSprite and fatherSprite
	 * as they were on entry, and callers that keep using them depend on that.
	 */
	public static final void __partialMethod19() {
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager _gameMgr = myCanvas.Manager;
		// Each variant (property 9 of the current sprite) creates its own set of child sprites;
		// firstSprite/fatherSprite are saved before each creation and restored afterwards.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 0L) {
			// Each new sprite temporarily becomes firstSprite, and the sprite that was current
			// becomes fatherSprite. The code that follows reads both globals rather than locals,
			// so this swap must come before any call that uses them. The saved pair must be
			// restored in reverse order: the child pair first, then this row pair.
			BasicSprite _rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); BasicSprite _savedFirst = Variables.firstSprite; BasicSprite _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			// The row is added to the property 3 collection of the sprite that entered the method.
			// fatherSprite holds that sprite only because of the swap above.
			SpriteCollection __sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			// In branch 0 the two rows get type 8640 and 11520, and Y positions 2880 and 5760. The
			// second row repeats the same child steps with these values.
			CustomEventHandler._SetType__59(Variables.firstSprite, 8640L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 2880L);
			// Creates the 85 sprite as a canvas-only sprite. The row and the 121 sprite are
			// created as animatable sprites with their default animation.
			BasicSprite _childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); BasicSprite _savedChildFirst = Variables.firstSprite; BasicSprite _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			// Passes the row's property 1, narrowed to int, as the 85 sprite's type source,
			// together with a fixed 5760.
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				// Adds the new 85 sprite to the property 7 collection of every group 176 member
				// that is visible to logic. Hidden members are skipped. If the group is empty or
				// fully hidden, the sprite is placed in no collection, but it is still created and
				// positioned. groupElementIndex is left pointing at the last visible member
				// afterwards.
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			// Puts the 85 sprite below the row's horizontal midpoint. x = father x +
			// 2880*width/5760, which is half the father's width. y = father bottom + half this
			// sprite's height. For example, a father at (100, 50) sized 40x20 with a child 10 high
			// gives (120, 75). The (long) on Y makes the whole sum long before it is cast to int,
			// and the divisions truncate.
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			// Restore the row as firstSprite before the 121 sprite is created. If this is skipped,
			// the 121 sprite would take the 85 sprite as its father. Its position and its type
			// (father property 1 + 25920) would then be read from the wrong sprite.
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			// The child save slots are reused here. The previous child pair was already restored,
			// so the values saved now are again the row and the entry sprite.
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				// Same walk over group 176, but the 121 sprite goes into each member's property 1
				// collection instead of property 7.
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			// Centres the 121 sprite horizontally under the row: father x + half the father's
			// width - half its own width. Its top is at father y + height*3744/2880, which is 1.3
			// times the father's height. For example, a father at x=100, y=50, w=40, h=20 with a
			// child 10 wide gives (115, 76).
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			// The type is the father row's property 1 plus 25920. With property 1 = 2880, for
			// example, the type is 28800. The long sum is narrowed to int, so very large property
			// values would wrap.
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			// Kept after the position and type are set, so the refresh runs on the finished
			// sprite. Moving it earlier would run it before those values are in place.
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			// Restore the outer pair after the inner pair. This puts back the sprite that entered
			// the method, so the next row is again added to that sprite's property 3 collection.
			// If the two restores were swapped, the entry sprite would be replaced by the row.
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
			// Second row of branch 0. It is built exactly like the first row, with the same save
			// and restore discipline, but uses type 11520 and Y position 5760.
			_rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); _savedFirst = Variables.firstSprite; _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 11520L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 5760L);
			// Same 85 child as in the first row. It is typed from this row's property 1, which is
			// where it differs.
			_childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			// Same 121 child as in the first row. Its type and position come from this row.
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			// Same centring as the first row: half the father's width minus half its own width,
			// and 1.3 times the father's height down.
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			// The type again comes from the father row's property 1 plus 25920. That value is
			// different for each row.
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			// Final restore for branch 0. The globals now match their values on entry.
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
		}
		else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 2880L) {
			// Branch 2880 builds rows of type 2880 and 5760 at Y positions 2880 and 5760, with the
			// same children as branch 0.
			BasicSprite _rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); BasicSprite _savedFirst = Variables.firstSprite; BasicSprite _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			SpriteCollection __sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			// The row type and Y position are the only values that differ between rows and
			// branches. Everything below them is the same for every row.
			CustomEventHandler._SetType__59(Variables.firstSprite, 2880L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 2880L);
			BasicSprite _childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); BasicSprite _savedChildFirst = Variables.firstSprite; BasicSprite _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
			// Second row of branch 2880: type 5760, Y position 5760. The outer pair was restored
			// just above, so this row's father is again the entry sprite.
			_rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); _savedFirst = Variables.firstSprite; _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 5760L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 5760L);
			_childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			// Final restore for branch 2880. The globals now match their values on entry.
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
		}
		else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 5760L) {
			// Branch 5760 builds a single row of type 20160 at Y position 2880. There is no second
			// row here.
			BasicSprite _rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); BasicSprite _savedFirst = Variables.firstSprite; BasicSprite _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			SpriteCollection __sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 20160L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 2880L);
			BasicSprite _childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); BasicSprite _savedChildFirst = Variables.firstSprite; BasicSprite _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			// Final restore for branch 5760. The globals now match their values on entry.
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
		}
		else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 8640L) {
			// Branch 8640 builds rows of type 14400 and 17280, at Y positions 2880 and 5760.
			BasicSprite _rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); BasicSprite _savedFirst = Variables.firstSprite; BasicSprite _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			SpriteCollection __sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 14400L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 2880L);
			BasicSprite _childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); BasicSprite _savedChildFirst = Variables.firstSprite; BasicSprite _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
			// Second row of branch 8640. It relies on the restore just above having put the entry
			// sprite back as firstSprite.
			_rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); _savedFirst = Variables.firstSprite; _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 17280L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 5760L);
			_childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator __itPplAny = GameManager.groupsArray[176].linkIterator(); while (__itPplAny.hasNext()) { final BasicSprite _element = __itPplAny.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			// Final restore for branch 8640. The globals now match their values on entry.
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
		}
	}

}
