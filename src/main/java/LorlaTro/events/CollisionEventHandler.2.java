package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.CollisionOccurrenceStrategy;
import com.norrolio.runtime.CollisionOccurringTracker;
import com.norrolio.support.CollisionPairMemoryStrategy;
import com.norrolio.support.HitboxPairMemoryStrategy;

/**
 * Runs pair-collision checks between sprite groups; one CollisionOccurringTracker, built with this
 * object as both strategies, holds the per-pair memory for every handler here.
 */
public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy, CollisionPairMemoryStrategy, HitboxPairMemoryStrategy  {
	/**
	 * Shared by all handlers, so pair state from one group pair sits in the same tracker as the
	 * others and is told apart only by the sprites and hitbox indices passed to getTempPair.
	 */
	private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(this, this);
		
	/**
	 * Checks every logic-visible sprite of group 36 against every logic-visible sprite of group
	 * 108, using hitbox 0 on the first and hitbox 1 on the second. Cost grows with the product of
	 * the two group sizes.
	 */
	public void handleCollision_36_108_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			// Outer group is the one whose sprite is passed to the action; swapping the loops
			// would swap firstSprite and secondSprite and the tracked pair order.
			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[36].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				// Sprites that fail isVisibleToLogic are skipped before being stored, so
				// Variables.firstSprite keeps the last visible sprite when the loop ends.
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				// Stored in shared static fields because the actions and property lookups read
				// firstSprite and secondSprite from Variables rather than from parameters.
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[108].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					// A sprite can belong to both groups; pairing it with itself would make it
					// collide with itself, so that pair is skipped.
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					// Skips the pair only when the destroyed-event queue is being flushed and both
					// sprites are dying; in every other case the tracker is queried, so its memory
					// for the pair stays current.
					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						// The tracker is always queried before the flush override below, so the
						// pair is still recorded even when the state is then replaced.
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						// While flushing, the tracker's answer is replaced: 0 if neither sprite is
						// dying, 3 if one is. Neither value is 1, so no collision action runs
						// during a flush.
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						// Only state 1 runs the action, so states 0 and 3, including every state
						// forced during a flush, do nothing here.
						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__36(Variables.firstSprite);
							// Adds 2880 to slot 18 once per first-group sprite per matching pair
							// with state 1; a sprite touching two group-108 sprites in one pass
							// adds 5760.
							Variables.global_intCloud[18] = Variables.global_intCloud[18] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same check as the 36/108 handler, with group 40 as the second group; the same action runs
	 * and slot 18 gets the same 2880 increment.
	 */
	public void handleCollision_36_40_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[36].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[40].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__36(Variables.firstSprite);
							Variables.global_intCloud[18] = Variables.global_intCloud[18] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same check as the 36/108 handler, with group 41 as the second group; the same action runs
	 * and slot 18 gets the same 2880 increment.
	 */
	public void handleCollision_36_41_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[36].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[41].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__36(Variables.firstSprite);
							Variables.global_intCloud[18] = Variables.global_intCloud[18] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 37 against group 41; on state 1 it runs the group-37 action and adds 2880 to slot 20.
	 */
	public void handleCollision_37_41_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[37].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[41].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__37(Variables.firstSprite);
							Variables.global_intCloud[20] = Variables.global_intCloud[20] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 37 against group 108; on state 1 it runs the group-37 action and adds 2880 to slot 20.
	 */
	public void handleCollision_37_108_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[37].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[108].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__37(Variables.firstSprite);
							Variables.global_intCloud[20] = Variables.global_intCloud[20] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 37 against group 40; on state 1 it runs the group-37 action and adds 2880 to slot 20.
	 */
	public void handleCollision_37_40_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[37].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[40].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__37(Variables.firstSprite);
							Variables.global_intCloud[20] = Variables.global_intCloud[20] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 38 against group 41; on state 1 it runs the collectable action and adds 2880 to slot
	 * 21.
	 */
	public void handleCollision_38_41_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[38].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[41].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithCollectable__38(Variables.firstSprite);
							Variables.global_intCloud[21] = Variables.global_intCloud[21] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 38 against group 108; on state 1 it runs the collectable action and adds 2880 to slot
	 * 21.
	 */
	public void handleCollision_38_108_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[38].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[108].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithCollectable__38(Variables.firstSprite);
							Variables.global_intCloud[21] = Variables.global_intCloud[21] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 38 against group 40; on state 1 it runs the collectable action and adds 2880 to slot
	 * 21.
	 */
	public void handleCollision_38_40_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[38].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[40].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithCollectable__38(Variables.firstSprite);
							Variables.global_intCloud[21] = Variables.global_intCloud[21] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 40 against group 92, using hitbox 2 on the first sprite and hitbox 0 on the second,
	 * which differs from the other handlers. The first argument of _Killed__93 is the second
	 * sprite, not the first.
	 */
	public void handleCollision_40_92_hitboxitem_2_hitboxitem_0() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[40].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[92].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						// Hitbox indices are 2 then 0 here, so this pair is recorded apart from
						// pairs of the same sprites that use other hitboxes.
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 2, Variables.secondSprite, 1, 0));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							// Dangling else: each else binds to the nearest unmatched if. Property
							// 59 equal to 20160 kills the second sprite. Otherwise, if property 54
							// is 2880, the dizzy action runs only when property 59 is 11520 or 0
							// and volatile slot 3 is 0. If property 54 is not 2880, the second
							// sprite is killed unless property 59 is 2880.
							if ((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 34)) == 0)) {
								// Only reached when property 34 of the second sprite is 0; any
								// other value skips every branch below.
								if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 20160))
									CustomEventHandler._Killed__93(Variables.secondSprite);
								else
								if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880))
								if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 11520) || (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 0)))
								if ((Variables.global_intVolatile[3] == 0))
									CustomEventHandler._DizzyState__20(Variables.firstSprite);
								else
									;
								else
								if (!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 2880)))
									CustomEventHandler._Killed__93(Variables.secondSprite);
							}
						}
					}
				}
			}
		}
	}
	
}
