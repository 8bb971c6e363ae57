package LorlaTro.events;

import static LorlaTro.tools.Variables.firstSprite;
import static LorlaTro.tools.Variables.global_intVolatile;
import static LorlaTro.tools.Variables.groupElementIndex;
import static LorlaTro.tools.Variables.instProperty;
import static LorlaTro.tools.Variables.numProperty;
import static LorlaTro.tools.Variables.propertyKey;
import static LorlaTro.tools.Variables.secondSprite;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.CollisionOccurrenceStrategy;
import com.norrolio.runtime.CollisionOccurringTracker;
import com.norrolio.support.CollisionPairMemoryStrategy;
import com.norrolio.support.HitboxPairMemoryStrategy;

/**
 * Class containing the collision event handlers.
 */
public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy, CollisionPairMemoryStrategy, HitboxPairMemoryStrategy {

 	// Saved group element, restored after iterating a sprite collection
 	private static BasicSprite variable3264;
 	private static BasicSprite variable3266;
 	private static BasicSpriteLinkIterator variable3267;
 	private static SpriteCollection variable3268;
	/**
	 * The tracker is given this object both as its occurrence strategy and its pair memory
	 * strategy, so the occurring state it returns depends on pairs remembered across calls.
	 */
	private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(this, this);

	/**
	 * Handles hitbox 0 of each logic-visible group 108 sprite against the bounding box of each
	 * group 363 sprite. firstSprite and secondSprite are shared statics, set before every callee
	 * so the custom handlers read the current pair.
	 */
	public void handleCollision_108_363_hitboxitem_0_boundingbox() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i1 = GameManager.groupsArray[108].linkIterator();
		while (i1.hasNext()) {
			BasicSprite sprite1 = i1.next();
			if (!GameManager.isVisibleToLogic(sprite1, false)) continue;
			firstSprite = sprite1;
			BasicSpriteLinkIterator i2 = GameManager.groupsArray[363].linkIterator();
			while (i2.hasNext()) {
				BasicSprite sprite2 = i2.next();
				if (!GameManager.isVisibleToLogic(sprite2, false)) continue;
				secondSprite = sprite2;
				// A sprite can belong to both groups; pairing it with itself is skipped.
				if (secondSprite == firstSprite) continue;
				// During the flush a pair where both sprites are dying is skipped entirely, so no
				// handler fires twice for it.
				if (myManager.myFlushingDestroyedEventQueue && secondSprite.IsDying && firstSprite.IsDying) continue;
				// The state comes from the tracker for this pair, keyed with hitbox index 0 on the
				// first sprite and -3 on the second; the branches below act on states 1, 2 and 3.
				int occuringState1 = myTracker.getOccuringState(getTempPair(firstSprite, 1, 0, secondSprite, 0, -3));
				// While the destroyed-event queue is flushing, the tracked state is overridden: 3
				// when either sprite is dying, else 0, so only the state-3 branch can run in that
				// pass.
				if (myManager.myFlushingDestroyedEventQueue) {
					occuringState1 = firstSprite.IsDying || secondSprite.IsDying ? 3 : 0;
				}
								// Fires only when all four values match: property 54 of the first
								// sprite is 2880, property 24 of the second is 0, and global slot
								// 14 is 2880.
								if (occuringState1 == 1 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					// Unlike the group 364 and 362 handlers, this one also calls _break_self__363
					// on the second sprite before the jump and dust effects, in every state
					// branch.
					CustomEventHandler._break_self__363 (secondSprite);
					// Property 23 is held as a long and narrowed to int for the callee; values
					// outside the int range would be truncated.
					CustomEventHandler._JumpDependsSkin__20 (firstSprite, (int) (long) numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
					if (numProperty.get(propertyKey(secondSprite, 23)) == 2880L) {
						// An empty collection at property 67 counts as 0, so the else branch runs;
						// otherwise the first stored sprite's property 23 is compared against
						// 2880.
						if ((instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite() == null ? 0 : numProperty.get(propertyKey(instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880L) {
							
							// groupElementIndex is a shared static that other handlers also read,
							// so it is saved here and restored after the loop; leaving it pointing
							// at the last iterated sprite would affect later code.
							variable3264 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								// Sprites in the collection that are not visible to logic are
								// skipped, but stay in the collection until it is cleared below.
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElastic__17 (groupElementIndex);
							}
							groupElementIndex = variable3264;
						} else {
							
							variable3264 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElasticSpeed__17 (groupElementIndex);
							}
							groupElementIndex = variable3264;
						}
						// After the elastic reset, the collection at property 67 is emptied and
						// then holds only the second sprite, so it keeps at most one sprite from
						// this path.
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.clear();
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.addSprite(secondSprite);
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					} else {
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					}
				}
								// State 3 repeats the break, jump and dust actions without the
								// elastic bookkeeping; during a destroyed-queue flush this is the
								// only branch that can run.
								if (occuringState1 == 3 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._break_self__363 (secondSprite);
					CustomEventHandler._JumpDependsSkin__20 (firstSprite, (int) (long) numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
								if (occuringState1 == 2 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._break_self__363 (secondSprite);
					CustomEventHandler._JumpDependsSkin__20 (firstSprite, (int) (long) numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
			}
		}
	}

	/**
	 * Same pattern as the group 363 handler but against group 364, and without calling
	 * _break_self__363.
	 */
	public void handleCollision_108_364_hitboxitem_0_boundingbox() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i1 = GameManager.groupsArray[108].linkIterator();
		while (i1.hasNext()) {
			BasicSprite sprite1 = i1.next();
			if (!GameManager.isVisibleToLogic(sprite1, false)) continue;
			firstSprite = sprite1;
			BasicSpriteLinkIterator i2 = GameManager.groupsArray[364].linkIterator();
			while (i2.hasNext()) {
				BasicSprite sprite2 = i2.next();
				if (!GameManager.isVisibleToLogic(sprite2, false)) continue;
				secondSprite = sprite2;
				if (secondSprite == firstSprite) continue;
				if (myManager.myFlushingDestroyedEventQueue && secondSprite.IsDying && firstSprite.IsDying) continue;
				int occuringState1 = myTracker.getOccuringState(getTempPair(firstSprite, 1, 0, secondSprite, 0, -3));
				if (myManager.myFlushingDestroyedEventQueue) {
					occuringState1 = firstSprite.IsDying || secondSprite.IsDying ? 3 : 0;
				}
								if (occuringState1 == 1 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, (int) (long) numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
					if (numProperty.get(propertyKey(secondSprite, 23)) == 2880L) {
						if ((instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite() == null ? 0 : numProperty.get(propertyKey(instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880L) {
							
							variable3264 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElastic__17 (groupElementIndex);
							}
							groupElementIndex = variable3264;
						} else {
							
							variable3264 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElasticSpeed__17 (groupElementIndex);
							}
							groupElementIndex = variable3264;
						}
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.clear();
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.addSprite(secondSprite);
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					} else {
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					}
				}
								if (occuringState1 == 3 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, (int) (long) numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
								if (occuringState1 == 2 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, (int) (long) numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
			}
		}
	}

	/**
	 * Same pattern against group 362, with an extra requirement that property 0 of the second
	 * sprite is 2880. The saved group element is kept in variable3266 rather than variable3264.
	 */
	public void handleCollision_108_362_hitboxitem_0_boundingbox() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i1 = GameManager.groupsArray[108].linkIterator();
		while (i1.hasNext()) {
			BasicSprite sprite1 = i1.next();
			if (!GameManager.isVisibleToLogic(sprite1, false)) continue;
			firstSprite = sprite1;
			BasicSpriteLinkIterator i2 = GameManager.groupsArray[362].linkIterator();
			while (i2.hasNext()) {
				BasicSprite sprite2 = i2.next();
				if (!GameManager.isVisibleToLogic(sprite2, false)) continue;
				secondSprite = sprite2;
				if (secondSprite == firstSprite) continue;
				if (myManager.myFlushingDestroyedEventQueue && secondSprite.IsDying && firstSprite.IsDying) continue;
				int occuringState1 = myTracker.getOccuringState(getTempPair(firstSprite, 1, 0, secondSprite, 0, -3));
				if (myManager.myFlushingDestroyedEventQueue) {
					occuringState1 = firstSprite.IsDying || secondSprite.IsDying ? 3 : 0;
				}
								if (occuringState1 == 1 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && numProperty.get(propertyKey(secondSprite, 0)) == 2880L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, (int) (long) numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
					if (numProperty.get(propertyKey(secondSprite, 23)) == 2880L) {
						if ((instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite() == null ? 0 : numProperty.get(propertyKey(instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880L) {
							
							// variable3266 is a separate save slot from variable3264, so this path
							// does not overwrite the value saved by the other handlers.
							variable3266 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElastic__17 (groupElementIndex);
							}
							groupElementIndex = variable3266;
						} else {
							
							variable3266 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElasticSpeed__17 (groupElementIndex);
							}
							groupElementIndex = variable3266;
						}
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.clear();
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.addSprite(secondSprite);
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					} else {
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					}
				}
								if (occuringState1 == 3 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && numProperty.get(propertyKey(secondSprite, 0)) == 2880L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, (int) (long) numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
								if (occuringState1 == 2 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && numProperty.get(propertyKey(secondSprite, 0)) == 2880L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, (int) (long) numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
			}
		}
	}

	/**
	 * Uses hitbox 1 of the group 108 sprite rather than hitbox 0, and fires only on state 1 when
	 * property 54 of the first sprite is 2880.
	 */
	public void handleCollision_108_117_hitboxitem_1_boundingbox() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i1 = GameManager.groupsArray[108].linkIterator();
		while (i1.hasNext()) {
			BasicSprite sprite1 = i1.next();
			if (!GameManager.isVisibleToLogic(sprite1, false)) continue;
			firstSprite = sprite1;
			BasicSpriteLinkIterator i2 = GameManager.groupsArray[117].linkIterator();
			while (i2.hasNext()) {
				BasicSprite sprite2 = i2.next();
				if (!GameManager.isVisibleToLogic(sprite2, false)) continue;
				secondSprite = sprite2;
				if (secondSprite == firstSprite) continue;
				if (myManager.myFlushingDestroyedEventQueue && secondSprite.IsDying && firstSprite.IsDying) continue;
				int occuringState1 = myTracker.getOccuringState(getTempPair(firstSprite, 1, 1, secondSprite, 0, -3));
				if (myManager.myFlushingDestroyedEventQueue) {
					occuringState1 = firstSprite.IsDying || secondSprite.IsDying ? 3 : 0;
				}
								if (occuringState1 == 1 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L) {

					CustomEventHandler._SetHeroNotActive__20 (firstSprite);
					// Every logic-visible sprite in group 19 is stopped before _Death__20 runs on
					// the first sprite. groupElementIndex is overwritten here and not restored
					// afterwards, unlike the other loops.
					BasicSpriteLinkIterator i3 = GameManager.groupsArray[19].linkIterator();
					while (i3.hasNext()) {
						BasicSprite sprite3 = i3.next();
						// This visibility check uses the single-argument overload, as the
						// collection loops do, unlike the two-argument form used for the collision
						// pair.
						if (!GameManager.isVisibleToLogic(sprite3)) continue;
						groupElementIndex = sprite3;
						CustomEventHandler._stopObjects__19 (groupElementIndex);
					}
					CustomEventHandler._Death__20 (firstSprite);
				}
			}
		}
	}

}
