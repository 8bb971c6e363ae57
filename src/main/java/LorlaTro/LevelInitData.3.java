package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.norrolio.platform.Platform;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.BasicSpriteListBase;
import com.norrolio.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Static init dispatcher: when a sprite is created, this runs the per-group start-up actions for
 * it. It shares state with event handlers only through the static slots in Variables.
 */
public final class LevelInitData {

	private static GameManager myManager;
	public static LevelInitData Instance = null;

	// Runs the init actions of every group the new sprite belongs to.
	// Child sprites are set up by temporarily making the current sprite their father.
	public static final void onNewSprite(BasicSprite sprite) {
		// Uses the canvas's manager, not the static field of the same name, so all positioning
		// below goes through the live canvas manager.
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		// firstSprite, groupElementIndex and groupElements are restored after the loop. Nested
		// calls made while handling a child sprite therefore hand these slots back unchanged to
		// the caller. fatherSprite is not covered; each case that changes it saves and restores it
		// itself.
		BasicSprite firstSpriteBackupValue = Variables.firstSprite;
		BasicSprite tempElementGroup = Variables.groupElementIndex;
		BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
		// Every handler below reads the sprite through Variables.firstSprite rather than the
		// parameter. Setting it here is what points them at the new sprite.
		Variables.firstSprite = sprite;
		// Groups run from last to first, so a sprite in several groups gets its last group's
		// actions first. Later actions overwrite earlier ones on the same property, such as Z.
		for (int i = sprite.myGroups.length - 1; i >= 0; i--) {
			short group = sprite.myGroups[i];
			// Bit 4 of the group flags marks groups that have init actions. Groups without it are
			// skipped even if a case exists below.
			if ((GameManager.groupsFlags[group] & 4) != 0) {
				switch (group) {

				case 1: {
					// Elapsed time since the stored launch mark, counted in seconds. Hours times
					// 10368000/2880 gives hours times 3600, and the second-part difference is
					// added on top. For example, 2 hours and 30 seconds past the mark gives 7200 +
					// 30 = 7230. The sum is built in long and only then cast to int.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), (int) ((((((long) Indicators.getHoursElapsedFromFirstLaunch()) - Variables.global_intPersistent[3]) * 10368000L) / 2880L) + ((((long) Indicators
							.getSecondPartFromFirstLaunch()) - Variables.global_intPersistent[4]))));
					// The 2880 value on property 1 is written only when cloud slot 98 is zero and
					// the elapsed count exceeds cloud slot 101. Otherwise property 1 is zeroed and
					// every logic-visible group-1 member has property 2 reset.
					if (Variables.global_intCloud[98] == 0L && (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) > Variables.global_intCloud[101]) {
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 2880);
					} else {
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0 + 0);
						BasicSpriteLinkIterator group1Iterator = GameManager.groupsArray[1].linkIterator();
						while (group1Iterator.hasNext()) {
							BasicSprite group1Member = group1Iterator.next();
							if (GameManager.isVisibleToLogic(group1Member)) {
								Variables.groupElementIndex = group1Member;
								// -576000 is -200 in the 2880-per-unit scale that this file uses
								// for numbers, as the divisions by 2880 elsewhere show.
								Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 2), 0 + (-576000));
							}
						}
					}
					// The handler runs after properties 3 and 1 are set, so it sees the fresh
					// values. Property 0 is stamped only after the handler returns.
					CustomEventHandler._init__1(Variables.firstSprite);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0 + (Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)));
					break;
				}
				case 4:
					// Z is -40 units of 72000 each, which is -2880000.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-40 * 72000L))), false);
					break;
				case 5:
					Actions.setVisibility(Variables.firstSprite, false);
					CustomEventHandler._init__5(Variables.firstSprite);
					break;
				case 6:
					Actions.setVisibility(Variables.firstSprite, false);
					break;
				case 7:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-10 * 2880L))), false);
					// Places the sprite 5 units left of the origin.
					Actions.setPositionX(Variables.firstSprite, (int) ((0 + (-5 * 2880L))));
					break;
				case 8:
					Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
					break;
				case 9:
					// Horizontal centring plus 8 units: half the canvas width, minus half the
					// sprite's box width, plus 23040/2880 = 8. For example, canvas 960 and width
					// 200 give 480 - 100 + 8 = 388 units.
					Actions.setPositionX(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
							- 2880L * Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width / 5760L + 23040L));
					// Flags come back in the precise scale, so true is compared as 2880.
					if (Indicators.isAmazon() == 0 + 2880L) {
						Actions.setVisibility(Variables.firstSprite, false);
						// The sprite is appended straight to the manager here, with fixed size and
						// offset values. The helper creators used elsewhere are not used.
						BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[325], 373, ResourceManager.mySpriteToDefaultAnimationMapping[373], 509760, 331200,
								-57600, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
						// The parent becomes fatherSprite, and the child becomes both firstSprite
						// and groupElementIndex. The child's own init then runs with the parent
						// reachable. All three slots are put back afterwards.
						BasicSprite savedFirstSprite = Variables.firstSprite;
						BasicSprite savedFatherSprite = Variables.fatherSprite;
						BasicSprite savedGroupElement = Variables.groupElementIndex;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						Variables.groupElementIndex = newSprite;
						// Recursion: the child's groups run their own cases before the parent
						// continues.
						LevelInitData.onNewSprite(newSprite);
						// Runs after the child's init, so this placement overrides any position
						// that init gave. It copies the parent's position onto the child.
						Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite), Indicators.getSpritePositionY(Variables.fatherSprite));
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
						Variables.groupElementIndex = savedGroupElement;
					}
					break;
				case 10:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.addTimedTask(107, Variables.firstSprite, 1, false);
					break;
				case 12:
					Actions.setVisibility(Variables.firstSprite, false);
					CustomEventHandler._build_splash_1__12(Variables.firstSprite);
					break;
				case 13: {
					BasicSprite newSprite;
					// The new sprite's init runs with this call as the only setup. onNewSprite
					// swaps firstSprite in and back out, so the handlers after it still act on the
					// group-13 sprite.
					newSprite = createCanvasOnlySprite(174, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					LevelInitData.onNewSprite(newSprite);
					CustomEventHandler._CreateBackButton__13(Variables.firstSprite);
					// Stored volumes are precise values; dividing by 2880 turns them into plain
					// numbers before they reach Configuration.
					Configuration.setMusicVolume((int) (long) Variables.global_intPersistent[1] / 2880);
					Configuration.setSoundsVolume((int) (long) Variables.global_intPersistent[0] / 2880);
					// The banner is shown only when cloud slot 16 holds the precise value 1.
					if (Variables.global_intCloud[16] == 2880) {
						Platform.getFactory().getAds().showBanner(17);
					}
					CustomEventHandler._createSoundsMaster__13(Variables.firstSprite);
					// Volatile slot 22 picks the start mode. At 1 unit the main menu is built; at
					// 2 units the game-start path runs. Any other value builds neither, and slot
					// 16 is left as it was.
					if (Variables.global_intVolatile[22] == 2880L) {
						CustomEventHandler._BuildMainMenu__13(Variables.firstSprite);
						// createController hands back groupElementIndex unchanged, so line 121
						// captures the caller's current element. The loop below then restores it.
						newSprite = createController(111, true);
						LevelInitData.onNewSprite(newSprite);
						// Holds the caller's groupElementIndex so it can be put back after the
						// collection loop borrows the slot.
						newSprite = Variables.groupElementIndex;
						SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
						BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
						while (collectionIterator.hasNext()) {
							Variables.groupElementIndex = collectionIterator.next();
							if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
								// Every visible member of property-1's collection gets type 12
								// units (34560). If that collection has no first sprite, the type
								// is 0 instead. Since the loop only runs over existing members,
								// the 0 branch is unlikely to be reached here.
								CustomEventHandler._SetType__288(Variables.groupElementIndex, (int) (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null ? 0L : 34560L));
							}

						}
						Variables.groupElementIndex = newSprite;

						// Clears volatile slot 16 on the menu path; the game-start path sets it to
						// 1 unit at line 135.
						Variables.global_intVolatile[16] = 0;
					} else if (Variables.global_intVolatile[22] == 2 * 2880L) {
						Variables.global_intVolatile[16] = 2880;
						newSprite = createController(111, true);
						// Here the controller runs its init with the group-13 sprite as father.
						// _StartFromGame__111 sees that parent before both slots are restored.
						BasicSprite savedFirstSprite = Variables.firstSprite;
						BasicSprite savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						CustomEventHandler._StartFromGame__111(Variables.firstSprite);
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
						// As on the menu path, this captures the current groupElementIndex so the
						// following loop can restore it.
						newSprite = Variables.groupElementIndex;
						SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
						BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
						while (collectionIterator.hasNext()) {
							Variables.groupElementIndex = collectionIterator.next();
							if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
								// Same as the menu path, but the type is 5 units (14400).
								CustomEventHandler._SetType__288(Variables.groupElementIndex, (int) (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null ? 0L : 14400L));
							}

						}
						Variables.groupElementIndex = newSprite;

					}
					break;
				}
				case 14:
					CustomEventHandler._createIntro__14(Variables.firstSprite);
					break;
				case 15: {
					// The child's init runs before the counter and handlers below. The counter
					// therefore goes up only after the child is set up.
					BasicSprite newSprite = createCanvasOnlySprite(316, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					LevelInitData.onNewSprite(newSprite);
					// Cloud slot 97 goes up by one unit each time a group-15 sprite is
					// initialised.
					Variables.global_intCloud[97] = Variables.global_intCloud[97] + 2880;
					CustomEventHandler._ClearGlobals__15(Variables.firstSprite);
					CustomEventHandler._Init__15(Variables.firstSprite);
					break;
				}
				case 16: {
					// Reports a page view whose path carries volatile slot 26 and cloud slot 6 as
					// precise values. The fixed path pieces are appended in this order.
					Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Enter/Bucks")
							.appendPrecised(Variables.global_intCloud[6]));
					// Resets volatile slots 44 and 45 before the store screen is built.
					Variables.global_intVolatile[44] = 0;
					Variables.global_intVolatile[45] = 0;
					BasicSprite newSprite = createAnimatableSprite(318, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[318], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					// The child's Z is 40 units of 288000 each (11520000), which puts it in front
					// of the normal 2880-scaled layers.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 288000L))), false);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// The second child is built with the plain pattern: firstSprite is switched
					// inside onNewSprite and restored there. The handlers below then act on the
					// group-16 sprite.
					newSprite = createCanvasOnlySprite(174, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					LevelInitData.onNewSprite(newSprite);
					CustomEventHandler._BuildStoreFrame__16(Variables.firstSprite);
					CustomEventHandler._BuildMenu__16(Variables.firstSprite);
					CustomEventHandler._createSoundsMaster__16(Variables.firstSprite);
					CustomEventHandler._CreateBackButton__16(Variables.firstSprite);
					// Captures groupElementIndex for restoring after the collection loop borrows
					// the slot.
					newSprite = Variables.groupElementIndex;
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 16));
					BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
					while (collectionIterator.hasNext()) {
						Variables.groupElementIndex = collectionIterator.next();
						if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
							// Members of collection property 16 get type 2 units (5760). They get
							// 0 only if the collection has no first sprite.
							CustomEventHandler._SetType__288(Variables.groupElementIndex, (int) (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 16)).retrieveFirstSprite() == null ? 0L : 5760L));
						}

					}
					Variables.groupElementIndex = newSprite;

					// Music starts only after the store is fully built, and only on logic-visible
					// group-320 members.
					BasicSpriteLinkIterator group320Iterator = GameManager.groupsArray[320].linkIterator();
					while (group320Iterator.hasNext()) {
						BasicSprite group320Member = group320Iterator.next();
						if (GameManager.isVisibleToLogic(group320Member)) {
							Variables.groupElementIndex = group320Member;
							CustomEventHandler._load_play_background_music__320(Variables.groupElementIndex);
						}
					}

					break;
				}
				case 17:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (20 * 2880L))), false);
					break;
				case 18:
					// The two timed tasks are queued only when property 38 is zero. Task 27 fires
					// after 20000, and task 26 after 1.
					if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 38)) == 0L) {
						Actions.addTimedTask(26, Variables.firstSprite, 1, false);
						Actions.addTimedTask(27, Variables.firstSprite, 0 + 20000, false);
					}
					break;
				case 19: {
					// groupElementIndexSecond is borrowed for the loop and put back after it, so
					// the caller's value survives.
					final BasicSprite savedGroupElementIndexSecond = Variables.groupElementIndexSecond;
					BasicSpriteLinkIterator group328Iterator = GameManager.groupsArray[328].linkIterator();
					while (group328Iterator.hasNext()) {
						BasicSprite group328Member = group328Iterator.next();
						if (GameManager.isVisibleToLogic(group328Member)) {
							Variables.groupElementIndexSecond = group328Member;
							// Each visible group-328 member is added to this sprite's collection
							// property 33. This happens before _InitObject__19 runs, so the
							// handler sees the filled collection.
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 33));
							collection.addSprite(Variables.groupElementIndexSecond);
						}
					}
					Variables.groupElementIndexSecond = savedGroupElementIndexSecond;
					CustomEventHandler._InitObject__19(Variables.firstSprite);
					break;
				}
				case 20: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (23 * 2880L))), false);
					// Property 49 is set to 800 units (2304000).
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 49), 2304000);
					BasicSpriteLinkIterator group109Iterator = GameManager.groupsArray[109].linkIterator();
					while (group109Iterator.hasNext()) {
						BasicSprite group109Member = group109Iterator.next();
						if (GameManager.isVisibleToLogic(group109Member)) {
							Variables.groupElementIndex = group109Member;
							// Clears property 0 on every visible group-109 member.
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 0 + 0);
						}
					}

					BasicSprite newSprite = createCanvasOnlySprite(274, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					// The group-274 child runs its init with this sprite as father. This sprite is
					// then added to the child's own collection property 1, while fatherSprite
					// still points at it.
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
					collection.addSprite(Variables.fatherSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					break;
				}
				case 32: {
					BasicSpriteLinkIterator group51Iterator = GameManager.groupsArray[51].linkIterator();
					while (group51Iterator.hasNext()) {
						BasicSprite group51Member = group51Iterator.next();
						if (GameManager.isVisibleToLogic(group51Member)) {
							Variables.groupElementIndex = group51Member;
							CustomEventHandler._Disable__51(Variables.groupElementIndex);
						}
					}
					break;
				}
				case 39:
					// Z uses a 6048 step: 10 × 6048 = 60480.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 6048L))), false);
					break;
				case 46:
					// 15 × 5760 = 86400.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 5760L))), false);
					break;
				case 49:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (0 * 5760L))), false);
					break;
				case 50:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 57:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (22 * 2880L))), false);
					Actions.setVelocityY(Variables.firstSprite, 2304000);
					// unPrecise converts 2000 units back to a plain 2000 for the timer. The
					// velocity set on the line before is 800 units.
					Actions.addTimedTask(20, Variables.firstSprite, Defines.unPrecise(2000 * 2880L), false);
					break;
				case 58:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 59:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 60:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					break;
				case 62:
					// move shifts the sprite by (0, 120 units). It does not place it at an
					// absolute position.
					Actions.move(Variables.firstSprite, (int) ((0 + 0)), (int) ((0 + (120 * 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-100 * 2880L))), false);
					// Alpha 0 with no fade: the sprite starts fully transparent.
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0 + 0, false, 0 + 0);
					break;
				case 63:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (20 * 2880L))), false);
					break;
				case 64:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 65:
					// The 250% scale (72000/2880 = 25, in hundredths of 2880 terms) applies only
					// when property 9 is zero; the move after it always runs.
					if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 0L) {
						Actions.setScale(Variables.firstSprite, 72000, 72000);
					}
					Actions.move(Variables.firstSprite, (int) ((0 + (1 * 2880L))), (int) ((0 + (163 * 2880L))));
					break;
				case 73:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					// Centred horizontally. Vertically, the top is the canvas height minus 3
					// heights (8640/2880), half a height (2880/5760) and an eighth of a height
					// (2880/23040). For example, canvas 800 and height 40 give 800 - 120 - 20 - 5
					// = 655.
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) * 8640L / 2880L
									- 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 23040L));
					break;
				case 74:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					// Like group 73, but the last term is a fifth of the height (2880/14400).
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) * 8640L / 2880L
									- 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 14400L));
					break;
				case 75:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					// Here 2 heights (5760/2880) plus a tenth of a height (2880/28800) are taken
					// off the canvas height.
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) * 5760L / 2880L
									- 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 28800L));
					break;
				case 76:
					// Right-aligned with a margin of a tenth of the sprite width. Y is 60 units
					// (172800) plus half and a tenth of the sprite height.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(Variables.firstSprite)
									- 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 28800L),
							(int) (172800L + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 28800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					break;
				case 77:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					// Left margin is a third of the sprite width. The bottom gap is also a third
					// of its height.
					Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 8640L),
							(int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)
									- 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 8640L));
					break;
				case 78:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					break;
				case 79: {
					Actions.setVisibility(Variables.firstSprite, false);
					// Volatile slot 54 is set to 1 unit before the group-51 members are disabled
					// and the dialog is built.
					Variables.global_intVolatile[54] = 2880;
					BasicSpriteLinkIterator group51Iterator = GameManager.groupsArray[51].linkIterator();
					while (group51Iterator.hasNext()) {
						BasicSprite group51Member = group51Iterator.next();
						if (GameManager.isVisibleToLogic(group51Member)) {
							Variables.groupElementIndex = group51Member;
							CustomEventHandler._Disable__51(Variables.groupElementIndex);
						}
					}

					final BasicSpriteLinkIterator group80Iterator = GameManager.groupsArray[80].linkIterator();
					while (group80Iterator.hasNext()) {
						BasicSprite group80Member = group80Iterator.next();
						if (GameManager.isVisibleToLogic(group80Member)) {
							Variables.groupElementIndex = group80Member;
							CustomEventHandler._SetExitDialog__80(Variables.groupElementIndex);
						}
					}

					// These children are not run through onNewSprite. Only the handlers called
					// here set them up.
					BasicSprite newSprite = createCanvasOnlySprite(68, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					CustomEventHandler._Create__68(Variables.firstSprite);

					// The collection is read from the father, which is the group-79 sprite, so the
					// new child is listed under its parent's property 1.
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);

					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(54, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[54], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					// Centred on the canvas and pushed 60 units (172800) below centre.
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));

					// The child is added to property 3 of every visible group-79 member, not only
					// to its own father.
					final BasicSpriteLinkIterator group79Iterator = GameManager.groupsArray[79].linkIterator();
					while (group79Iterator.hasNext()) {
						BasicSprite group79Member = group79Iterator.next();
						if (GameManager.isVisibleToLogic(group79Member)) {
							Variables.groupElementIndex = group79Member;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
							collection.addSprite(Variables.firstSprite);
						}
					}

					// The inner slots save the state for the child just built, so the next child
					// is positioned with that sprite as father.
					BasicSprite innerNewSprite = createAnimatableSprite(70, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[70], true);
					BasicSprite innerSavedFirstSprite = Variables.firstSprite;
					BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = innerNewSprite;
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (520 * 2880L))), false);
					BasicSpriteLinkIterator group79SecondIterator = GameManager.groupsArray[79].linkIterator();
					while (group79SecondIterator.hasNext()) {
						BasicSprite group79SecondMember = group79SecondIterator.next();
						if (GameManager.isVisibleToLogic(group79SecondMember)) {
							Variables.groupElementIndex = group79SecondMember;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
							collection.addSprite(Variables.firstSprite);
						}
					}

					// X is the father's X plus this sprite's own width. Y puts its bottom 2
					// heights above the father's bottom.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.getSpritePositionX(Variables.fatherSprite) + Indicators.getSpriteWidth(Variables.firstSprite)),
							(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite)
									- Indicators.getSpriteHeight(Variables.firstSprite) * 5760L / 2880L));
					CustomEventHandler._SetType__51(Variables.firstSprite, 0 + (13 * 2880L));
					Variables.firstSprite = innerSavedFirstSprite;
					Variables.fatherSprite = innerSavedFatherSprite;
					innerNewSprite = createAnimatableSprite(71, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[71], true);
					innerSavedFirstSprite = Variables.firstSprite;
					innerSavedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = innerNewSprite;

					BasicSpriteLinkIterator group79ThirdIterator = GameManager.groupsArray[79].linkIterator();
					while (group79ThirdIterator.hasNext()) {
						BasicSprite group79ThirdMember = group79ThirdIterator.next();
						if (GameManager.isVisibleToLogic(group79ThirdMember)) {
							Variables.groupElementIndex = group79ThirdMember;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
							collection.addSprite(Variables.firstSprite);
						}
					}

					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (520 * 2880L))), false);
					// Aligned to the father's bottom-right corner, inset by twice this sprite's
					// width and height.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + Indicators.getSpriteWidth(Variables.fatherSprite) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 5760L) / 2880L)))),
							(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 5760L) / 2880L)))));
					CustomEventHandler._SetType__51(Variables.firstSprite, 0 + (12 * 2880L));
					Variables.firstSprite = innerSavedFirstSprite;
					Variables.fatherSprite = innerSavedFatherSprite;
					innerNewSprite = createCanvasOnlySprite(89, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					innerSavedFirstSprite = Variables.firstSprite;
					innerSavedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = innerNewSprite;
					// Centred across the canvas at 110 units below the father's top.
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + (110 * 2880L)))));

					BasicSpriteLinkIterator group79FourthIterator = GameManager.groupsArray[79].linkIterator();
					while (group79FourthIterator.hasNext()) {
						BasicSprite group79FourthMember = group79FourthIterator.next();
						if (GameManager.isVisibleToLogic(group79FourthMember)) {
							Variables.groupElementIndex = group79FourthMember;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
							collection.addSprite(Variables.firstSprite);
						}
					}

					// Restores the inner level first and then the outer level. The net result
					// leaves firstSprite and fatherSprite as they were on entry to this case.
					Variables.firstSprite = innerSavedFirstSprite;
					Variables.fatherSprite = innerSavedFatherSprite;
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					break;
				}
				case 81:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (5 * 2880L))), false);
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) ((0 + (((Indicators.getSpriteHeight(Variables.firstSprite) * 2880L) / 8640L)))));
					break;
				case 83:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					CustomEventHandler._RefreshLabel__83(Variables.firstSprite);
					break;
				case 84:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 85:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 87: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSprite newSprite = createAnimatableSprite(122, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[122], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 7));
					collection.addSprite(Variables.firstSprite);
					// Left-side element: X is 0.7 of its width (2016/2880). Y is half the canvas
					// plus 1.3 heights (3744/2880).
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3744L) / 2880L))));
					CustomEventHandler._SetLeft__122(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(122, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[122], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 7));
					collection.addSprite(Variables.firstSprite);
					// Mirror of the left one: the right edge is 0.7 widths from the canvas right.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getCanvasWidth(BasicCanvas.Canvas)) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L)))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3744L) / 2880L))));
					CustomEventHandler._SetRight__122(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// Property 8 is the loop counter. It goes up by one unit per pass (line 595),
					// so starting from 0 this builds 5 items (14400 = 5 × 2880). A start value at
					// or above 14400 builds none.
					while (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) < 14400L) {
						newSprite = createAnimatableSprite(86, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
								ResourceManager.mySpriteToDefaultAnimationMapping[86], true);
						savedFirstSprite = Variables.firstSprite;
						savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
						collection.addSprite(Variables.firstSprite);
						// The counter value in precise form is both the type and the slot index
						// for the new item.
						CustomEventHandler._SetType__50(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 8)));
						CustomEventHandler._SetPosition__50(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 8)));
						BasicSprite innerNewSprite = createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
						BasicSprite innerSavedFirstSprite = Variables.firstSprite;
						BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = innerNewSprite;
						LevelInitData.onNewSprite(innerNewSprite);
						// Type comes from the item's property 1, since the father here is the
						// item. The 1-unit second argument marks this variant; group 176 passes 2
						// units.
						CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 0 + (1 * 2880L));
						final BasicSpriteLinkIterator group87Iterator = GameManager.groupsArray[87].linkIterator();
						while (group87Iterator.hasNext()) {
							BasicSprite group87Member = group87Iterator.next();
							if (GameManager.isVisibleToLogic(group87Member)) {
								Variables.groupElementIndex = group87Member;
								collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
								collection.addSprite(Variables.firstSprite);
							}
						}
						// Centred under the item: half the father's width across, and half its own
						// height below the father's bottom.
						Actions.setPosition(
								Variables.firstSprite,
								(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + ((Indicators.getSpriteWidth(Variables.fatherSprite) * 2880L) / 5760L)))),
								(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite)
										+ 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
						Variables.firstSprite = innerSavedFirstSprite;
						Variables.fatherSprite = innerSavedFatherSprite;
						innerNewSprite = createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
								ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
						innerSavedFirstSprite = Variables.firstSprite;
						innerSavedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = innerNewSprite;
						LevelInitData.onNewSprite(innerNewSprite);
						BasicSpriteLinkIterator group87SecondIterator = GameManager.groupsArray[87].linkIterator();
						while (group87SecondIterator.hasNext()) {
							BasicSprite group87SecondMember = group87SecondIterator.next();
							if (GameManager.isVisibleToLogic(group87SecondMember)) {
								Variables.groupElementIndex = group87SecondMember;
								collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.addSprite(Variables.firstSprite);
							}
						}
						// Centred on the father horizontally, 1.3 father heights below its top.
						Actions.setPosition(
								Variables.firstSprite,
								(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + ((Indicators.getSpriteWidth(Variables.fatherSprite) * 2880L) / 5760L) - ((Indicators
										.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L)))),
								(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + ((Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L) / 2880L)))));
						CustomEventHandler._SetType__55(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)));
						CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
						Variables.firstSprite = innerSavedFirstSprite;
						Variables.fatherSprite = innerSavedFatherSprite;
						// Restores the outer slots before incrementing, so property 8 is read and
						// written on the group-87 sprite, not on the last child.
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
						// This increment is what ends the loop; without it the loop never
						// terminates.
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) + 0 + 2880);
					}
					break;
				}
				case 88:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (11 * 2880L))), false);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 2880L) / 17280L))));
					CustomEventHandler._startAnimation__88(Variables.firstSprite);
					break;
				case 90:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (0 * 2880L))), false);
					// Bottom-aligned: Y is the canvas height minus the sprite height.
					Actions.setPositionY(Variables.firstSprite, (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)));
					break;
				case 93: {
					// Property 35 is set to 7 units before the sound and animation handlers read
					// it.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 35), 20160);
					Actions.setVelocityX(Variables.firstSprite, -288000);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (21 * 2880L))), false);
					BasicSpriteLinkIterator group320Iterator = GameManager.groupsArray[320].linkIterator();
					while (group320Iterator.hasNext()) {
						BasicSprite group320Member = group320Iterator.next();
						if (GameManager.isVisibleToLogic(group320Member)) {
							Variables.groupElementIndex = group320Member;
							CustomEventHandler._play_wing_sound_effect__320(Variables.groupElementIndex);
						}
					}

					CustomEventHandler._ChooseAnimation__93(Variables.firstSprite);
					break;
				}
				case 94:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.addTimedTask(33, Variables.firstSprite, 1, false);
					break;
				case 109: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSprite newSprite = createAnimatableSprite(318, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[318], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 2));
					collection.addSprite(Variables.firstSprite);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 288000L))), false);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// The level number is volatile 17 + (volatile 8 − 1 unit) × 10, in precise
					// units. For example, slot 8 = 2 units and slot 17 = 3 units gives 3 + 10 =
					// level 13 (37440). The same expression is repeated at line 660 and line 1524.
					Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Level")
							.appendPrecised((int) (Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L))).append("/Started/Bucks")
							.appendPrecised(Variables.global_intCloud[6]));
					// Property 5 works as a once flag. The group-361 child is built only while it
					// is zero, and the flag is then set to 1 unit on the father.
					if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) == 0L) {
						newSprite = createCanvasOnlySprite(361, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
						savedFirstSprite = Variables.firstSprite;
						savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 4));
						collection.addSprite(Variables.firstSprite);
						Variables.numProperty.put(Variables.propertyKey(Variables.fatherSprite, 5), 0 + 2880);
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
					}
					// Clears volatile slot 1 before the tutorial check and the level handlers.
					Variables.global_intVolatile[1] = 0;
					// The tutorial controller is created only for levels 17, 19, 1 and 11.
					if (((Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L))) == 17 * 2880L
							|| (Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L)) == 19 * 2880L
							|| (Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L)) == 1 * 2880L
							|| (Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L)) == 11 * 2880L) {
						newSprite = createController(32, true);

						savedFirstSprite = Variables.firstSprite;
						savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						CustomEventHandler._checkWingHornTutorial__32(Variables.firstSprite);
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
					}
					CustomEventHandler._CreateLP__109(Variables.firstSprite);
					CustomEventHandler._Create_lava__109(Variables.firstSprite, 0L);
					CustomEventHandler._CreateGameMasters__109(Variables.firstSprite);
					break;
				}
				case 110:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 2880);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					CustomEventHandler._ApplySkin__110(Variables.firstSprite);
					break;
				case 111:
					CustomEventHandler._SetUnactive__111(Variables.firstSprite);
					CustomEventHandler._CreateBackground__111(Variables.firstSprite);
					break;
				case 112:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 29), 5760);
					// Angle is random between -20 and +20 units (±57600), plus the random slot's
					// rounding term.
					Actions.setAngle(Variables.firstSprite, (int) ((long) Indicators.genRandomPrecision(0, -57600L, 57600L) + Indicators.getRandomSlotRounded(0)));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (14 * 2880L))), false);
					break;
				case 113:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 29), 5760);
					Actions.setPositionX(Variables.firstSprite, (int) ((0 + (5 * 2880L))));
					Actions.setAngle(Variables.firstSprite, (int) ((long) Indicators.genRandomPrecision(0, -57600L, 57600L) + Indicators.getRandomSlotRounded(0)));
					// When the random tilt exceeds 10 units either way, the X scale is stretched
					// to 316800 and the Y scale is kept.
					if (SuperMath.abs(Variables.firstSprite.myPhysicalSprite.Angle) > 10 * 2880L) {
						Actions.setScale(Variables.firstSprite, 316800, Variables.firstSprite.myPhysicalSprite.YScale);
					}
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (14 * 2880L))), false);
					break;
				case 114:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 29), 0 + 2880);
					break;
				case 115:
					CustomEventHandler._SetUnactive__115(Variables.firstSprite);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 117:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (25 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 28), 5760);
					Actions.addTimedTask(50, Variables.firstSprite, 0 + 1000, false);
					break;
				case 118:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 119:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 120:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 121:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 122:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					break;
				case 123:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 1872L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (1 * 2880L));
					break;
				case 124:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 4608L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (2 * 2880L));
					break;
				case 125:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 7344L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (3 * 2880L));
					break;
				case 126:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 10022L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (5 * 2880L));
					break;
				case 127:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 12758L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (4 * 2880L));
					break;
				case 129:
					Actions.setVisibility(Variables.firstSprite, false);
					CustomEventHandler._RefreshPrice__129(Variables.firstSprite);
					CustomEventHandler._StartFrom__129(Variables.firstSprite, 0 + (2 * 2880L));
					break;
				case 141:
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) ((0 + (60 * 2880L) + ((Indicators.getCanvasHeight(BasicCanvas.Canvas) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3168L) / 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 143:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					CustomEventHandler._SetType__55(Variables.firstSprite, 0 + (24 * 2880L));
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L))));
					break;
				case 144:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L))));
					break;
				case 145:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					CustomEventHandler._SetType__55(Variables.firstSprite, 0 + (25 * 2880L));
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L))));
					break;
				case 146:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					break;
				case 147:
					Actions.setVisibility(Variables.firstSprite, false);
					CustomEventHandler._RefreshPrice__147(Variables.firstSprite);
					CustomEventHandler._StartFrom__147(Variables.firstSprite, 0 + (6 * 2880L));
					break;
				case 168:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 169:
					Actions.setVisibility(Variables.firstSprite, false);
					if (Variables.global_intCloud[9] == 0 + 2880L) {
						CustomEventHandler._StartFrom__169(Variables.firstSprite, 0 + (9 * 2880L));
					} else if (Variables.global_intCloud[9] == 0 + (2 * 2880L)) {
						CustomEventHandler._StartFrom__169(Variables.firstSprite, 0 + (10 * 2880L));
					} else {
						CustomEventHandler._StartFrom__169(Variables.firstSprite, 0 + (8 * 2880L));
					}
					break;
				case 173:
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getCanvasWidth(BasicCanvas.Canvas)) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L)))),
							(int) ((0 + (60 * 2880L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L))));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (6 * 2880L));
					break;
				case 174:
					Actions.setVisibility(Variables.firstSprite, false);
					break;
				case 176: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSprite newSprite = createAnimatableSprite(122, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[122], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 5));
					collection.addSprite(Variables.firstSprite);
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3744L) / 2880L))));
					CustomEventHandler._SetLeft__122(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(122, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[122], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 5));
					collection.addSprite(Variables.firstSprite);
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getCanvasWidth(BasicCanvas.Canvas)) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L)))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3744L) / 2880L))));
					CustomEventHandler._SetRight__122(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					while (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) < 14400L) {
						newSprite = createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
								ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
						savedFirstSprite = Variables.firstSprite;
						savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
						collection.addSprite(Variables.firstSprite);
						CustomEventHandler._SetType__59(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 8)));
						CustomEventHandler._SetPosition__59(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 8)));
						BasicSprite innerNewSprite = createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
						BasicSprite innerSavedFirstSprite = Variables.firstSprite;
						BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = innerNewSprite;
						LevelInitData.onNewSprite(innerNewSprite);
						// The 2-unit variant flag, as against 1 unit in group 87.
						CustomEventHandler._SetType__85(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 0 + (2 * 2880L));
						final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator();
						while (group176Iterator.hasNext()) {
							BasicSprite group176Member = group176Iterator.next();
							if (GameManager.isVisibleToLogic(group176Member)) {
								Variables.groupElementIndex = group176Member;
								collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
								collection.addSprite(Variables.firstSprite);
							}
						}
						Actions.setPosition(
								Variables.firstSprite,
								(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + ((Indicators.getSpriteWidth(Variables.fatherSprite) * 2880L) / 5760L)))),
								(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite)
										+ 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
						Variables.firstSprite = innerSavedFirstSprite;
						Variables.fatherSprite = innerSavedFatherSprite;
						innerNewSprite = createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
								ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
						innerSavedFirstSprite = Variables.firstSprite;
						innerSavedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = innerNewSprite;
						LevelInitData.onNewSprite(innerNewSprite);
						BasicSpriteLinkIterator group176SecondIterator = GameManager.groupsArray[176].linkIterator();
						while (group176SecondIterator.hasNext()) {
							BasicSprite group176SecondMember = group176SecondIterator.next();
							if (GameManager.isVisibleToLogic(group176SecondMember)) {
								Variables.groupElementIndex = group176SecondMember;
								collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.addSprite(Variables.firstSprite);
							}
						}
						Actions.setPosition(
								Variables.firstSprite,
								(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + ((Indicators.getSpriteWidth(Variables.fatherSprite) * 2880L) / 5760L) - ((Indicators
										.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L)))),
								(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + ((Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L) / 2880L)))));
						// Type is the item's property 1 shifted by 9 units, which keeps these
						// apart from the group-87 range.
						CustomEventHandler._SetType__55(Variables.firstSprite, (int) ((Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 0 + (9 * 2880L))));
						CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
						Variables.firstSprite = innerSavedFirstSprite;
						Variables.fatherSprite = innerSavedFatherSprite;
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
						// Loop terminator, as in group 87.
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) + 0 + 2880);
					}
					// Property 8 counts from its start value to 5 units here too. The structure
					// matches group 87, but the types and collections differ.
					break;
				}
				case 177:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (0 * 2880L))), false);
					// X and Y scales differ slightly (345600 against 348480).
					Actions.setScale(Variables.firstSprite, 345600, 348480);
					break;
				case 178:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (Indicators.getCanvasWidth(BasicCanvas.Canvas)))), (int) ((0 + (Indicators.getCanvasHeight(BasicCanvas.Canvas)))));
					// Starts at the bottom-right corner and moves up and left. The timed task is
					// created with the final argument true, unlike most others here.
					Actions.setVelocity(Variables.firstSprite, -489600, -1728000);
					Actions.addTimedTask(61, Variables.firstSprite, 1100, true);
					break;
				case 179:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (4 * 2880L))), false);
					// Y is 0.45 of the canvas height (1296/2880).
					Actions.setPositionY(Variables.firstSprite, (int) ((0 + ((Indicators.getCanvasHeight(BasicCanvas.Canvas) * 1296L) / 2880L))));
					Actions.setAngle(Variables.firstSprite, 259200);
					Actions.setVelocityX(Variables.firstSprite, 763200);
					Actions.setAngularVelocity(Variables.firstSprite, -288000);
					break;
				case 180: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					final BasicSprite savedGroupElementIndexSecond = Variables.groupElementIndexSecond;
					BasicSpriteLinkIterator group182Iterator = GameManager.groupsArray[182].linkIterator();
					while (group182Iterator.hasNext()) {
						BasicSprite group182Member = group182Iterator.next();
						if (GameManager.isVisibleToLogic(group182Member)) {
							Variables.groupElementIndexSecond = group182Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
							collection.addSprite(Variables.groupElementIndexSecond);
						}
					}
					Variables.groupElementIndexSecond = savedGroupElementIndexSecond;

					break;
				}
				case 181: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					final BasicSprite savedGroupElementIndexSecond2 = Variables.groupElementIndexSecond;
					BasicSpriteLinkIterator group183Iterator = GameManager.groupsArray[183].linkIterator();
					while (group183Iterator.hasNext()) {
						BasicSprite group183Member = group183Iterator.next();
						if (GameManager.isVisibleToLogic(group183Member)) {
							Variables.groupElementIndexSecond = group183Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
							collection.addSprite(Variables.groupElementIndexSecond);
						}
					}
					Variables.groupElementIndexSecond = savedGroupElementIndexSecond2;
					break;
				}
				case 182: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					BasicSpriteLinkIterator group180Iterator = GameManager.groupsArray[180].linkIterator();
					while (group180Iterator.hasNext()) {
						BasicSprite group180Member = group180Iterator.next();
						if (GameManager.isVisibleToLogic(group180Member)) {
							Variables.groupElementIndex = group180Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
							collection.addSprite(Variables.firstSprite);
						}
					}

					break;
				}
				case 183: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					BasicSpriteLinkIterator group181Iterator = GameManager.groupsArray[181].linkIterator();
					while (group181Iterator.hasNext()) {
						BasicSprite group181Member = group181Iterator.next();
						if (GameManager.isVisibleToLogic(group181Member)) {
							Variables.groupElementIndex = group181Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
							collection.addSprite(Variables.firstSprite);
						}
					}

					break;
				}
				case 184: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					BasicSpriteLinkIterator group182SecondIterator = GameManager.groupsArray[182].linkIterator();
					while (group182SecondIterator.hasNext()) {
						BasicSprite group182SecondMember = group182SecondIterator.next();
						if (GameManager.isVisibleToLogic(group182SecondMember)) {
							Variables.groupElementIndex = group182SecondMember;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
							collection.addSprite(Variables.firstSprite);
						}
					}

					break;
				}
				case 185:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (100 * 2880L))), false);
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0 + 0, false, 0 + 0);
					// Tint is first snapped to alpha 0 with no fade. The second call then fades to
					// 734400 over 800 units, so the sprite fades in from transparent.
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, true, 0 + (800 * 2880L));
					CustomEventHandler._SetActive__185(Variables.firstSprite);
					break;
				case 186:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (80 * 2880L))), false);
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0 + 0, false, 0 + 0);
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, true, 0 + (800 * 2880L));
					CustomEventHandler._Refresh__186(Variables.firstSprite);
					break;
				case 187: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					BasicSpriteLinkIterator group183SecondIterator = GameManager.groupsArray[183].linkIterator();
					while (group183SecondIterator.hasNext()) {
						BasicSprite group183SecondMember = group183SecondIterator.next();
						if (GameManager.isVisibleToLogic(group183SecondMember)) {
							Variables.groupElementIndex = group183SecondMember;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
							collection.addSprite(Variables.firstSprite);
						}
					}

					break;
				}
				case 188:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)));
					break;
				case 191: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSprite newSprite = createAnimatableSprite(318, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[318], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 288000L))), false);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(90, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[90], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))), (int) ((0 + (83 * 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 2880L))), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(90, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[90], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))), (int) ((0 + (83 * 2880L))));
					// A negative X scale mirrors this second copy of sprite 90 against the first,
					// which sits at the same spot.
					Actions.setScale(Variables.firstSprite, -288000, Variables.firstSprite.myPhysicalSprite.YScale);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 2880L))), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(68, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					CustomEventHandler._Create__68(Variables.firstSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					CustomEventHandler._step1__191(Variables.firstSprite);
					// Same banner rule as group 13: it is shown only when cloud slot 16 is 1 unit.
					if (Variables.global_intCloud[16] == 2880) {
						Platform.getFactory().getAds().showBanner(17);
					}
					break;
				}
				case 197: {
					Actions.setVisibility(Variables.firstSprite, false);
					final BasicSpriteLinkIterator group80Iterator3 = GameManager.groupsArray[80].linkIterator();
					while (group80Iterator3.hasNext()) {
						BasicSprite group80Member = group80Iterator3.next();
						if (GameManager.isVisibleToLogic(group80Member)) {
							Variables.groupElementIndex = group80Member;
							// Property 5 is set to 1 unit on every visible group-80 member before
							// the dialog is built.
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 5), 0 + 2880);
						}
					}
					Variables.global_intVolatile[54] = 2880;
					BasicSpriteLinkIterator group51Iterator3 = GameManager.groupsArray[51].linkIterator();
					while (group51Iterator3.hasNext()) {
						BasicSprite group51Member = group51Iterator3.next();
						if (GameManager.isVisibleToLogic(group51Member)) {
							Variables.groupElementIndex = group51Member;
							CustomEventHandler._Disable__51(Variables.groupElementIndex);
						}
					}
					BasicSprite newSprite = createCanvasOnlySprite(68, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					CustomEventHandler._Create__68(Variables.firstSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(54, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[54], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					BasicSpriteLinkIterator group197Iterator = GameManager.groupsArray[197].linkIterator();
					while (group197Iterator.hasNext()) {
						BasicSprite group197Member = group197Iterator.next();
						if (GameManager.isVisibleToLogic(group197Member)) {
							Variables.groupElementIndex = group197Member;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
							collection.addSprite(Variables.firstSprite);
						}
					}

					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// The group-197 sprite is lifted to Z 1000 units after its children are
					// placed. The handler receives half its height.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1000 * 2880L))), false);
					CustomEventHandler._init__197(Variables.firstSprite, (int) (((Indicators.getSpriteHeight(Variables.firstSprite) * 2880L) / 5760L)));

					BasicSpriteLinkIterator group288Iterator = GameManager.groupsArray[288].linkIterator();
					while (group288Iterator.hasNext()) {
						BasicSprite group288Member = group288Iterator.next();
						if (GameManager.isVisibleToLogic(group288Member)) {
							Variables.groupElementIndex = group288Member;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (13 * 2880L));
						}
					}

					break;
				}
				case 203: {
					// Alpha is set to 604800 with no fade, for a semi-opaque overlay. Groups 209,
					// 210 and 223 repeat the same value.
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 604800, false, 0 + 0);
					// Volatile slot 6 goes up by one unit for each of these views opened. Groups
					// 209, 210, 223 and 241 do the same.
					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					BasicSpriteLinkIterator group66Iterator = GameManager.groupsArray[66].linkIterator();
					while (group66Iterator.hasNext()) {
						BasicSprite group66Member = group66Iterator.next();
						if (GameManager.isVisibleToLogic(group66Member)) {
							Variables.groupElementIndex = group66Member;
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 2880);
						}
					}

					Variables.global_intCloud[82] = 2880;
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2999 * 2880L))), false);
					// Canvas params 1–4 are set to -5, -5, 490 and 810 units, before the view
					// handler reads them.
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (490 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (810 * 2880L))), false);
					CustomEventHandler._CreateView__203(Variables.firstSprite);
					BasicSpriteLinkIterator group288SecondIterator = GameManager.groupsArray[288].linkIterator();
					while (group288SecondIterator.hasNext()) {
						BasicSprite group288SecondMember = group288SecondIterator.next();
						if (GameManager.isVisibleToLogic(group288SecondMember)) {
							Variables.groupElementIndex = group288SecondMember;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (200 * 2880L));
						}
					}

					break;
				}
				case 204:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 208:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 209: {
					BasicSpriteLinkIterator group32Iterator = GameManager.groupsArray[32].linkIterator();
					while (group32Iterator.hasNext()) {
						BasicSprite group32Member = group32Iterator.next();
						if (GameManager.isVisibleToLogic(group32Member)) {
							Variables.groupElementIndex = group32Member;
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 5760);
						}
					}
					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 604800, false, 0 + 0);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2999 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (490 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (810 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0 + 2880);
					CustomEventHandler._CreateView__209(Variables.firstSprite);
					BasicSpriteLinkIterator group288SecondIterator2 = GameManager.groupsArray[288].linkIterator();
					while (group288SecondIterator2.hasNext()) {
						BasicSprite group288SecondMember = group288SecondIterator2.next();
						if (GameManager.isVisibleToLogic(group288SecondMember)) {
							Variables.groupElementIndex = group288SecondMember;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (200 * 2880L));
						}
					}

					break;
				}
				case 210: {
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 604800, false, 0 + 0);
					Variables.global_intCloud[83] = 2880;
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2999 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (490 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (810 * 2880L))), false);
					CustomEventHandler._CreateView__210(Variables.firstSprite);
					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					BasicSpriteLinkIterator group288Iterator2 = GameManager.groupsArray[288].linkIterator();
					while (group288Iterator2.hasNext()) {
						BasicSprite group288Member = group288Iterator2.next();
						if (GameManager.isVisibleToLogic(group288Member)) {
							Variables.groupElementIndex = group288Member;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (200 * 2880L));
						}
					}

					break;
				}
				case 211:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 212:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 213:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 214:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 216:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 217:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 218:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 219:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 220:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 221:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 223: {
					BasicSpriteLinkIterator group32Iterator2 = GameManager.groupsArray[32].linkIterator();
					while (group32Iterator2.hasNext()) {
						BasicSprite group32Member = group32Iterator2.next();
						if (GameManager.isVisibleToLogic(group32Member)) {
							Variables.groupElementIndex = group32Member;
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 5760);
						}
					}

					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 604800, false, 0 + 0);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2999 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (490 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (810 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0 + 2880);
					CustomEventHandler._CreateView__223(Variables.firstSprite);
					BasicSpriteLinkIterator group288SecondIterator3 = GameManager.groupsArray[288].linkIterator();
					while (group288SecondIterator3.hasNext()) {
						BasicSprite group288SecondMember = group288SecondIterator3.next();
						if (GameManager.isVisibleToLogic(group288SecondMember)) {
							Variables.groupElementIndex = group288SecondMember;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (200 * 2880L));
						}
					}

					break;
				}
				case 229:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (80 * 2880L))), false);
					// Property 0 is 2880 × volatile 31 / 2 / sprite height, with 8294400/5760 =
					// 1440. A sprite height of zero throws ArithmeticException in this long
					// division.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0),
							(int) (8294400L * Variables.global_intVolatile[31] / 5760L / Indicators.getSpriteHeight(Variables.firstSprite)));
					break;
				case 230:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (85 * 2880L))), false);
					break;
				case 231:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (85 * 2880L))), false);
					break;
				case 232:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (80 * 2880L))), false);
					CustomEventHandler._Refresh__232(Variables.firstSprite);
					break;
				case 233:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 241: {
					Actions.stopAllSounds();
					BasicSpriteLinkIterator group320Iterator2 = GameManager.groupsArray[320].linkIterator();
					while (group320Iterator2.hasNext()) {
						BasicSprite group320Member = group320Iterator2.next();
						if (GameManager.isVisibleToLogic(group320Member)) {
							Variables.groupElementIndex = group320Member;
							CustomEventHandler._play_musicUnlock_sound__320(Variables.groupElementIndex);
						}
					}

					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					BasicSpriteLinkIterator group288SecondIterator4 = GameManager.groupsArray[288].linkIterator();
					while (group288SecondIterator4.hasNext()) {
						BasicSprite group288SecondMember = group288SecondIterator4.next();
						if (GameManager.isVisibleToLogic(group288SecondMember)) {
							Variables.groupElementIndex = group288SecondMember;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (10 * 2880L));
						}
					}

					break;
				}
				case 263:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					Variables.global_intVolatile[49] = 0;
					break;
				case 264: {

					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					// Y is fixed at 83 units (239040). The three children below are scattered
					// between 83 and 199 units (239040–573120).
					Actions.setPositionY(Variables.firstSprite, (int) ((0 + (239040))));
					Actions.addTimedTask(88, Variables.firstSprite, 100, false);

					BasicSprite newSprite = createAnimatableSprite(265, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[265], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					// The random X spans the whole canvas width. Each child gets its own draw
					// because the calls are repeated per child.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.genRandomPrecision(0, 0L, Indicators.getCanvasWidth(BasicCanvas.Canvas)) + Indicators.getRandomSlotRounded(0)),
							(int) ((long) Indicators.genRandomPrecision(0, 239040L, 573120L) + Indicators.getRandomSlotRounded(0)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(265, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[265], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.genRandomPrecision(0, 0L, Indicators.getCanvasWidth(BasicCanvas.Canvas)) + Indicators.getRandomSlotRounded(0)),
							(int) ((long) Indicators.genRandomPrecision(0, 239040L, 573120L) + Indicators.getRandomSlotRounded(0)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(265, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[265], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.genRandomPrecision(0, 0L, Indicators.getCanvasWidth(BasicCanvas.Canvas)) + Indicators.getRandomSlotRounded(0)),
							(int) ((long) Indicators.genRandomPrecision(0, 239040L, 573120L) + Indicators.getRandomSlotRounded(0)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					break;
				}
				case 265:
					// Property 0 is a random scale between 25 and 75 units (72000–216000).
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0),
							(int) ((long) Indicators.genRandomPrecision(0, 72000L, 216000L) + Indicators.getRandomSlotRounded(0)));
					Actions.setPosition(Variables.firstSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas),
							(int) ((long) Indicators.genRandomPrecision(0, 239040L, 573120L) + Indicators.getRandomSlotRounded(0)));
					// The expression reduces back to the property value itself, apart from integer
					// truncation. For example, 144000 gives 288000 × 144000 / 2880 = 14400000,
					// then × 2880 / 288000 = 144000.
					Actions.setScale(
							Variables.firstSprite,
							(int) (2880L * (288000L * (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) / 2880L) / 288000L),
							(int) (2880L * (288000L * (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) / 2880L) / 288000L));
					// Speed is random between 5 and 10 units, minus the random slot's rounding
					// term.
					Actions.setVelocityX(
							Variables.firstSprite,
							(int) (Indicators.genRandomPrecision(0, 14400L, 28800L) + (0L - Indicators.getRandomSlotRounded(0) * 2880L / 2880L)) + 0);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					break;
				case 266:
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 345600, false, 0 + 0);
					Actions.setScale(Variables.firstSprite, 201600, 201600);
					Actions.setScaleSpeed(Variables.firstSprite, 72000, 72000);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) ((0 + ((Indicators.getSpriteHeight(Variables.firstSprite) * 4320L) / 2880L) + (60 * 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					// Upward burst: horizontal speed within ±15 units and vertical speed between
					// -150 and -100 units. Task 89 follows after 350.
					Actions.setVelocity(Variables.firstSprite, (int) ((long) Indicators.genRandomPrecision(0, -43200L, 43200L) + Indicators.getRandomSlotRounded(0)) + 0,
							(int) ((long) Indicators.genRandomPrecision(0, -432000L, -288000L) + Indicators.getRandomSlotRounded(0)) + 0);
					Actions.addTimedTask(89, Variables.firstSprite, 0 + 350, false);

					break;
				case 267:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 2880L))), false);
					break;
				case 268:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 269:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 270:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 271:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 272:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (60 * 2880L))), false);
					break;
				case 274:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (200 * 2880L))),
							(int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - 2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 11520L - 144000L));
					CustomEventHandler._refresh_position__274(Variables.firstSprite);
					break;
				case 277:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (25 * 5760L))), false);
					break;
				case 278:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (25 * 5760L))), false);
					break;
				case 279: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSpriteLinkIterator group263Iterator = GameManager.groupsArray[263].linkIterator();
					while (group263Iterator.hasNext()) {
						BasicSprite group263Member = group263Iterator.next();
						if (GameManager.isVisibleToLogic(group263Member)) {
							Variables.groupElementIndex = group263Member;
							CustomEventHandler._AddSelfToLevelMaster__263(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group268Iterator = GameManager.groupsArray[268].linkIterator();
					while (group268Iterator.hasNext()) {
						BasicSprite group268Member = group268Iterator.next();
						if (GameManager.isVisibleToLogic(group268Member)) {
							Variables.groupElementIndex = group268Member;
							CustomEventHandler._AddSelfToLevelMaster__268(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group269Iterator = GameManager.groupsArray[269].linkIterator();
					while (group269Iterator.hasNext()) {
						BasicSprite group269Member = group269Iterator.next();
						if (GameManager.isVisibleToLogic(group269Member)) {
							Variables.groupElementIndex = group269Member;
							CustomEventHandler._AddSelfToLevelMaster__269(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group270Iterator = GameManager.groupsArray[270].linkIterator();
					while (group270Iterator.hasNext()) {
						BasicSprite group270Member = group270Iterator.next();
						if (GameManager.isVisibleToLogic(group270Member)) {
							Variables.groupElementIndex = group270Member;
							CustomEventHandler._AddSelfToLevelMaster__270(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group280Iterator = GameManager.groupsArray[280].linkIterator();
					while (group280Iterator.hasNext()) {
						BasicSprite group280Member = group280Iterator.next();
						if (GameManager.isVisibleToLogic(group280Member)) {
							Variables.groupElementIndex = group280Member;
							CustomEventHandler._AddSelfToLevelMaster__280(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group271Iterator = GameManager.groupsArray[271].linkIterator();
					while (group271Iterator.hasNext()) {
						BasicSprite group271Member = group271Iterator.next();
						if (GameManager.isVisibleToLogic(group271Member)) {
							Variables.groupElementIndex = group271Member;
							CustomEventHandler._AddSelfToLevelMaster__271(Variables.groupElementIndex);
						}
					}

					// Volatile slot 33 is raised only after every visible level-part group has
					// registered with the level master.
					Variables.global_intVolatile[33] = 2880;
					// Stores the same level number as line 643 into volatile slot 15.
					Variables.global_intVolatile[15] = (int) ((((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L) + (Variables.global_intVolatile[17]));
					break;
				}
				case 280:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 284:
					Actions.setScale(Variables.firstSprite, 285120, 285120);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (60 * 2880L))), false);
					break;
				case 285: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSpriteLinkIterator group288Iterator3 = GameManager.groupsArray[288].linkIterator();
					while (group288Iterator3.hasNext()) {
						BasicSprite group288Member = group288Iterator3.next();
						if (GameManager.isVisibleToLogic(group288Member)) {
							Variables.groupElementIndex = group288Member;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (11 * 2880L));
						}
					}

					break;
				}
				case 287:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 17280);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					Actions.addTimedTask(93, Variables.firstSprite, 300, false);
					break;
				case 289: {
					// Y is 83 units plus 1.25 sprite heights (3600/2880).
					Actions.setPositionY(Variables.firstSprite, (int) (239040L + Indicators.getSpriteHeight(Variables.firstSprite) * 3600L / 2880L));
					BasicSprite newSprite = createCanvasOnlySprite(83, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					// The child is right-aligned with a 10-unit margin, 1.2 of its own heights
					// below the father's top.
					Actions.setPosition(Variables.firstSprite, (int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(Variables.firstSprite) - 28800L),
							(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.firstSprite) * 3456L / 2880L));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// Appended directly with fixed size values; the init slots are saved around
					// it, as in group 9.
					newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[329], 290, ResourceManager.mySpriteToDefaultAnimationMapping[290], 83520, 1307520, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					BasicSprite savedGroupElement = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Variables.groupElementIndex = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPositionY(
							Variables.firstSprite,
							(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + ((Indicators.getSpriteHeight(Variables.fatherSprite) * 2160L) / 2880L) + (5 * 2880L)))));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					Variables.groupElementIndex = savedGroupElement;
					newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[330], 291, ResourceManager.mySpriteToDefaultAnimationMapping[291], 77760, 1249920, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					savedGroupElement = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Variables.groupElementIndex = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPosition(Variables.firstSprite, (int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(Variables.firstSprite)),
							(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					Variables.groupElementIndex = savedGroupElement;
					newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[331], 292, ResourceManager.mySpriteToDefaultAnimationMapping[292], 1382400, 216000, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					savedGroupElement = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Variables.groupElementIndex = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPositionY(Variables.firstSprite, (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					Variables.groupElementIndex = savedGroupElement;
					break;
				}
				case 293: {
					BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[326], 294, ResourceManager.mySpriteToDefaultAnimationMapping[294], 132480, 656640, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					LevelInitData.onNewSprite(newSprite);
					newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[327], 295, ResourceManager.mySpriteToDefaultAnimationMapping[295], 95040, 613440, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					BasicSprite savedGroupElement = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Variables.groupElementIndex = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPositionX(Variables.firstSprite, (int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(Variables.firstSprite)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					Variables.groupElementIndex = savedGroupElement;
					break;
				}
				case 306: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSpriteLinkIterator group51Iterator2 = GameManager.groupsArray[51].linkIterator();
					while (group51Iterator2.hasNext()) {
						BasicSprite group51Member = group51Iterator2.next();
						if (GameManager.isVisibleToLogic(group51Member)) {
							Variables.groupElementIndex = group51Member;
							CustomEventHandler._Disable__51(Variables.groupElementIndex);
						}
					}

					BasicSprite newSprite = createCanvasOnlySprite(68, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					CustomEventHandler._Create__68(Variables.firstSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(54, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[54], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);

					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) * 20160L / 2880L + 172800L + 43200L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[239]), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) * 14400L / 2880L + 172800L + 28800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[240]), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) * 11520L / 2880L + 172800L + 86400L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.global_intCloud[94])), true);

					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) * 5760L / 2880L + 172800L + 57600L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[241]), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) + 172800L + 100800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0,
							MemorySupport.Strings.get().appendPrecised((int) (2880L * Variables.global_intCloud[95] / 720000L / 2880L * 2880L)).append("m"), true);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(228, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[228], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					// move shifts the sprite by this offset from its current place; it does not
					// place it absolutely.
					Actions.move(Variables.firstSprite,
							(int) ((0 + ((((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - (Indicators.getSpriteWidth(Variables.firstSprite)) + (15 * 2880L)))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L + 172800L + Indicators.getSpriteHeight(Variables.firstSprite) * 3600L / 2880L));
					Actions.setScale(Variables.firstSprite, 244800, 244800);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (520 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[243]), false);
					CustomEventHandler._SetType__51(Variables.firstSprite, 0 + (30 * 2880L));
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(228, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[228], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.move(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) + (10 * 2880L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L + 172800L + Indicators.getSpriteHeight(Variables.firstSprite) * 3600L / 2880L));
					Actions.setScale(Variables.firstSprite, 244800, 244800);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (520 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[244]), false);
					CustomEventHandler._SetType__51(Variables.firstSprite, 0 + (29 * 2880L));
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					break;
				}
				case 316:
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, false, 0 + 0);
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (485 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (805 * 2880L))), false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (100 * 2880L))), false);
					break;
				case 318:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 288000L))), false);
					// The colour from data entry 24 is used only when cloud slot 16 is zero.
					if (Variables.global_intCloud[16] == 0) {
						Variables.firstSprite.myCanvasManager.setColors(0, Variables.__arraydataInt[24], Variables.__arraydataInt[24]);
					}
					break;
				case 320:
					Actions.setVisibility(Variables.firstSprite, false);
					break;
				case 323: {
					// Cloud slot 9 picks which group fills collection property 1: 1 unit picks
					// group 40, 2 units pick group 41, and anything else picks group 108.
					if (Variables.global_intCloud[9] == 0 + 2880L) {
						final BasicSprite savedGroupElementIndexSecond5 = Variables.groupElementIndexSecond;
						BasicSpriteLinkIterator group40Iterator = GameManager.groupsArray[40].linkIterator();
						while (group40Iterator.hasNext()) {
							BasicSprite group40Member = group40Iterator.next();
							if (GameManager.isVisibleToLogic(group40Member)) {
								Variables.groupElementIndexSecond = group40Member;
								SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
								collection.addSprite(Variables.groupElementIndexSecond);
							}
						}

						Variables.groupElementIndexSecond = savedGroupElementIndexSecond5;
					} else if (Variables.global_intCloud[9] == 0 + (2 * 2880L)) {
						final BasicSprite savedGroupElementIndexSecond6 = Variables.groupElementIndexSecond;
						BasicSpriteLinkIterator group41Iterator4 = GameManager.groupsArray[41].linkIterator();
						while (group41Iterator4.hasNext()) {
							BasicSprite group41Member = group41Iterator4.next();
							if (GameManager.isVisibleToLogic(group41Member)) {
								Variables.groupElementIndexSecond = group41Member;
								SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
								collection.addSprite(Variables.groupElementIndexSecond);
							}
						}

						Variables.groupElementIndexSecond = savedGroupElementIndexSecond6;
					} else {
						final BasicSprite savedGroupElementIndexSecond6 = Variables.groupElementIndexSecond;
						BasicSpriteLinkIterator group108Iterator2 = GameManager.groupsArray[108].linkIterator();
						while (group108Iterator2.hasNext()) {
							BasicSprite group108Member = group108Iterator2.next();
							if (GameManager.isVisibleToLogic(group108Member)) {
								Variables.groupElementIndexSecond = group108Member;
								SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
								collection.addSprite(Variables.groupElementIndexSecond);
							}
						}

						Variables.groupElementIndexSecond = savedGroupElementIndexSecond6;
					}
					BasicSpriteLinkIterator group20Iterator = GameManager.groupsArray[20].linkIterator();
					while (group20Iterator.hasNext()) {
						BasicSprite group20Member = group20Iterator.next();
						if (GameManager.isVisibleToLogic(group20Member)) {
							Variables.groupElementIndex = group20Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 62));
							collection.addSprite(Variables.firstSprite);
						}
					}

					// Z is two units below the first sprite in collection property 1. If that
					// collection is empty, Z is -2 units (-5760).
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), (int) ((0 + (((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0
							: Indicators.getSpritePositionZ(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())) - (2 * 2880L)))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)), false);
					Actions.setAngularVelocity(Variables.firstSprite, 288000);
					Actions.addTimedTask(100, Variables.firstSprite, 10, false);
					// Negates property 3 (x × 2880 / 2880 is x). For example, 14400 becomes
					// -14400. The value is then used as scale speed on both axes.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), (int) ((0 + ((0 - ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3))) * 2880L) / 2880L)))));
					Actions.setScaleSpeed(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) + 0,
							(int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) + 0);
					Actions.addTimedTask(101, Variables.firstSprite, 1000, false);
					break;
				}
				case 324:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 325:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 2880L))), false);
					break;
				case 326:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 328:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Actions.setPositionY(Variables.firstSprite, (int) ((0 + ((0 * 288000L) / 2880L))));
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setAccelerationY(Variables.firstSprite, -2304000);
					break;
				case 330:
					Actions.setVelocityY(Variables.firstSprite, Indicators.getSpriteVelocityY(Variables.firstSprite) + 576000);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 288000);

					break;
				case 360:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (25 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 28), 5760);
					break;
				case 361:
					Actions.setVisibility(Variables.firstSprite, false);
					break;
				case 362:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 14400);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					Actions.addTimedTask(103, Variables.firstSprite, Defines.unPrecise(500 * 2880L), false);
					break;
				case 363:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 5760);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					break;
				case 364:
					// A sprite right of the canvas centre moves left at 100–180 units; one at or
					// left of centre moves right.
					if (((Indicators.getSpritePositionX(Variables.firstSprite))) > ((((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))) {
						Actions.setVelocityX(Variables.firstSprite,
								(int) ((long) Indicators.genRandomPrecision(0, -518400L, -288000L) + Indicators.getRandomSlotRounded(0)) + 0);
					} else {
						Actions.setVelocityX(Variables.firstSprite,
								(int) ((long) Indicators.genRandomPrecision(0, 288000L, 518400L) + Indicators.getRandomSlotRounded(0)) + 0);
					}
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 8640);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);

					break;
				case 365:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 23), 1440);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 11520);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					break;
				case 367: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSpriteLinkIterator group20Iterator2 = GameManager.groupsArray[20].linkIterator();
					while (group20Iterator2.hasNext()) {
						BasicSprite group20Member = group20Iterator2.next();
						if (GameManager.isVisibleToLogic(group20Member)) {
							Variables.groupElementIndex = group20Member;
							Actions.setVisibility(Variables.groupElementIndex, false);
						}
					}

					CustomEventHandler._FreezeGame__52(Variables.firstSprite);
					break;
				}
				case 368:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (85 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[260]), false);
					break;
				case 369:
					Actions.setCrossPromotionSkin(Variables.firstSprite);
					break;
				case 372:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-100 * 2880L))), false);
					break;
				case 373:
					Actions.setPositionX(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
							- 2880L * Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width / 5760L + 23040L));
					break;
				case 377: {
					Actions.setCrossPromotionSkin(Variables.firstSprite);
					// Animation 41 hides this sprite, parks it one height above the top, and
					// resets properties 2 and 1 on group 1. Any other animation refreshes group 1
					// and logs the display.
					if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 41) {
						Actions.setVisibility(Variables.firstSprite, false);
						Actions.setPositionY(Variables.firstSprite, (int) (0L - Indicators.getSpriteHeight(Variables.firstSprite) * 5760L / 2880L));
						BasicSpriteLinkIterator group1Iterator2 = GameManager.groupsArray[1].linkIterator();
						while (group1Iterator2.hasNext()) {
							BasicSprite group1Member = group1Iterator2.next();
							if (GameManager.isVisibleToLogic(group1Member)) {
								Variables.groupElementIndex = group1Member;
								Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 2), 0 + (-576000));
								Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 1), 0);
							}
						}

					} else {
						BasicSpriteLinkIterator group1Iterator3 = GameManager.groupsArray[1].linkIterator();
						while (group1Iterator3.hasNext()) {
							BasicSprite group1Member = group1Iterator3.next();
							if (GameManager.isVisibleToLogic(group1Member)) {
								Variables.groupElementIndex = group1Member;
								CustomEventHandler._upd_com_dsp_time__1(Variables.groupElementIndex);
							}
						}

						// Time since first launch in seconds: hours × 3600 + minutes × 60 +
						// seconds. For example, 1 h 2 m 5 s gives 3725.
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), (int) ((0 + ((((Indicators.getHoursElapsedFromFirstLaunch()) * 10368000L) / 2880L) + (((Indicators
								.getMinutePartFromFirstLaunch()) * 172800L) / 2880L) + ((Indicators.getSecondPartFromFirstLaunch()))))));
						Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("LoadingScreenPromotion/Displayed/")
								.append(Indicators.getPromotionId(Variables.firstSprite)).append("/").appendPrecised((int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0))));
					}
					break;
				}
				case 379:
					// X scale is chosen so the sprite spans the canvas width plus 40 units. It is
					// placed 15 units left, so it overhangs both edges.
					Actions.setScale(
							Variables.firstSprite,
							(int) (2880L * (288000L * (int) (2880L * (Indicators.getCanvasWidth(BasicCanvas.Canvas) + 115200L) / Indicators.getSpriteWidth(Variables.firstSprite) * 288000L / 2880L) / 2880L) / 288000L),
							Variables.firstSprite.myPhysicalSprite.YScale);
					Actions.setPositionX(Variables.firstSprite, (int) ((0 + (-15 * 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-100 * 2880L))), false);
					break;
				case 386: {
					BasicSpriteLinkIterator group386Iterator = GameManager.groupsArray[386].linkIterator();
					while (group386Iterator.hasNext()) {
						BasicSprite group386Member = group386Iterator.next();
						if (GameManager.isVisibleToLogic(group386Member)) {
							Variables.groupElementIndex = group386Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 4));
							// Collection 4 on each group-386 member is cleared first, so after the
							// next loop it holds only this sprite.
							collection.clear();
						}
					}
					BasicSpriteLinkIterator group386SecondIterator = GameManager.groupsArray[386].linkIterator();
					while (group386SecondIterator.hasNext()) {
						BasicSprite group386SecondMember = group386SecondIterator.next();
						if (GameManager.isVisibleToLogic(group386SecondMember)) {
							Variables.groupElementIndex = group386SecondMember;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 4));
							collection.addSprite(Variables.firstSprite);
						}
					}
					BasicSpriteLinkIterator group386ThirdIterator = GameManager.groupsArray[386].linkIterator();
					while (group386ThirdIterator.hasNext()) {
						BasicSprite group386ThirdMember = group386ThirdIterator.next();
						if (GameManager.isVisibleToLogic(group386ThirdMember)) {
							Variables.groupElementIndex = group386ThirdMember;
							CustomEventHandler._GetID__386(Variables.groupElementIndex);
						}
					}
					// Property 5 counts up by one unit, and property 14 copies it. A count of
					// exactly 1 unit after the increment sets property 6 to 0; every other count
					// sets it to 1 unit.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) + 0 + 2880);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)));
					// This Z call and those for groups 388–392 pass true as the last flag, unlike
					// the rest of this file.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), true);
					CustomEventHandler._CreateParts__386(Variables.firstSprite);
					Actions.setVisibility(Variables.firstSprite, false);
					if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) == 0 + 2880L) {
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0 + 0);
					} else {
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0 + 2880);
					}
					break;
				}
				case 388:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), true);
					Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 41, true);
					break;
				case 389:
					// Param 1 centres a strip of width property 1 inside the sprite: half the
					// sprite width minus half of property 1.
					Variables.firstSprite.myCanvasManager.setParam(0, 1,
							(int) ((0 + (((Indicators.getSpriteWidth(Variables.firstSprite)) * 2880L) / 5760L - ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) * 2880L) / 5760L)))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + 0)), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)), false);
					break;
				case 390:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (4 * 2880L))), true);
					Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 41, true);
					break;
				case 391:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (6 * 2880L))), true);
					Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 41, true);
					break;
				case 392:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), true);
					Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 41, true);
					break;
				default:
					break;
				}
			}
		}
		// Restores the slots saved on entry, so a nested call leaves the caller's firstSprite,
		// element and element list as they were.
		Variables.firstSprite = firstSpriteBackupValue;
		Variables.groupElementIndex = tempElementGroup;
		Variables.groupElements = tempElementGroupVector;
	}


	// Builds the controller sprite of the given type; returns null for unknown types.
	public static BasicSprite createController(int type, boolean addInitActions) {
		BasicSprite retval = null;
		BasicSprite backup = Variables.groupElementIndex;
		// groupElementIndex is used as scratch for the appended sprite and set back from the
		// backup before returning. Type -2 returns null through that same path.
		Variables.groupElementIndex = null;
		switch (type) {
		case (-2):
			break;
		case (1):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[303]));
			break;
		case (2):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[313]));
			break;
		case (11):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[312]));
			break;
		case (13):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[315]));
			break;
		case (14):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[317]));
			break;
		case (15):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[318]));
			break;
		case (16):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[320]));
			break;
		case (32):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[265]));
			break;
		case (111):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[336]));
			break;
		// Unknown types return null right away, before the backup is written back.
		default:
			return retval;
		}
		retval = Variables.groupElementIndex;
		Variables.groupElementIndex = backup;
		return retval;
	}

}
