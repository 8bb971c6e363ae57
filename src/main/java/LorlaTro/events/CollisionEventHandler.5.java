package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.CollisionOccurrenceStrategy;
import com.norrolio.runtime.CollisionOccurringTracker;
import com.norrolio.support.CollisionPairMemoryStrategy;
import com.norrolio.support.HitboxPairMemoryStrategy;

/**
 * Each handler walks every visible pair from two sprite groups. It asks `myTracker` for the pair's
 * occurring state and then runs the matching event actions. The current pair is published through
 * `Variables.firstSprite` and `Variables.secondSprite`, so the called handlers can read them.
 * These globals are overwritten on every inner iteration.
 */
public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy, CollisionPairMemoryStrategy, HitboxPairMemoryStrategy {

    // Variables used for group iteration
    private static BasicSprite variable3264;
    private static BasicSpriteLinkIterator variable3267;
    private static SpriteCollection variable3268;

    /**
     * The tracker receives this object twice, once for each strategy interface it implements. All
     * four handlers share this one tracker.
     */
    private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(this, this);

    /**
     * This handler pairs hitbox 2 of sprites in group 41 with hitbox 0 of sprites in group 92. It
     * acts only on state 1, and only when property 34 of the second sprite is zero.
     */
    public void handleCollision_41_92_hitboxitem_2_hitboxitem_0() {
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
        BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator();
        while (firstIterator.hasNext()) {
            BasicSprite firstCandidate = firstIterator.next();
            if (GameManager.isVisibleToLogic(firstCandidate, false)) {
                Variables.firstSprite = firstCandidate;
                BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[92].linkIterator();
                while (secondIterator.hasNext()) {
                    BasicSprite secondCandidate = secondIterator.next();
                    if (GameManager.isVisibleToLogic(secondCandidate, false)) {
                        Variables.secondSprite = secondCandidate;
                        // Self-pairs are skipped. While the destroyed-event queue is being
                        // flushed, a pair is skipped only when both sprites are dying, so a pair
                        // with one live sprite still gets its closing pass.
                        if (Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue
                                || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)) {
                            // The index arguments select which hitbox of each sprite forms the
                            // pair key. They must stay the same across frames for the tracker to
                            // recognise the same pair.
                            int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 2,
                                    Variables.secondSprite, 1, 0));
                            // While destroyed sprites are flushed, a dying pair counts as a finished collision
                            if (myManager.myFlushingDestroyedEventQueue) {
                                // This overrides the tracker's answer during a flush. A pair with
                                // no dying sprite gets state 0, which matches no branch below, so
                                // nothing runs for it. A pair with at least one dying sprite is
                                // forced to state 3.
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying) {
                                    occuringState = 0;
                                } else {
                                    occuringState = 3;
                                }
                            }
                            // Property values are stored as longs and compared by exact value. A
                            // missing match means no action runs for this pair.
                            if (occuringState == 1 && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 34)) == 0L) {
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 20160L) {
                                    CustomEventHandler._Killed__93(Variables.secondSprite);
                                    // This `continue` only advances to the next candidate from
                                    // group 92. The current first sprite stays set, and the
                                    // branches on property 54 below are not evaluated for this
                                    // pair.
                                    continue;
                                }
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L) {
                                    if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) != 11520L
                                            && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) != 0L) {
                                        if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) != 2880L) {
                                            CustomEventHandler._Killed__93(Variables.secondSprite);
                                        }
                                        // The pair is finished here whether or not `_Killed__93`
                                        // ran. When property 59 equals 2880, nothing is killed,
                                        // but the dizzy check is still skipped.
                                        continue;
                                    }
                                    // This is reached only when property 59 is 0 or 11520. The
                                    // global flag at index 3 must also be zero for the dizzy state
                                    // to be applied.
                                    if (Variables.global_intVolatile[3] == 0) {
                                        CustomEventHandler._DizzyState__20(Variables.firstSprite);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This handler pairs hitbox 0 of group 41 with the bounding box of group 110. The -3 passed
     * for the second sprite's hitbox is the value used for a bounding-box pair.
     */
    public void handleCollision_41_110_hitboxitem_0_boundingbox() {
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
        BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator();
        while (firstIterator.hasNext()) {
            BasicSprite firstCandidate = firstIterator.next();
            if (GameManager.isVisibleToLogic(firstCandidate, false)) {
                Variables.firstSprite = firstCandidate;
                BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[110].linkIterator();
                while (secondIterator.hasNext()) {
                    BasicSprite secondCandidate = secondIterator.next();
                    if (GameManager.isVisibleToLogic(secondCandidate, false)) {
                        Variables.secondSprite = secondCandidate;
                        if (Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue
                                || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)) {
                            int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0,
                                    Variables.secondSprite, 0, -3));
                            // While destroyed sprites are flushed, a dying pair counts as a finished collision
                            if (myManager.myFlushingDestroyedEventQueue) {
                                // Same flush override as in the first handler. State 0 runs
                                // nothing, and any dying member forces state 3.
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying) {
                                    occuringState = 0;
                                } else {
                                    occuringState = 3;
                                }
                            }
                            // All three states share the same guard: property 54 of the first
                            // sprite equals 2880, property 24 of the second sprite is zero, and
                            // global index 14 equals 2880. Only state 1 also does the elastic
                            // bookkeeping.
                            if (occuringState == 1 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                // The long property is narrowed to int. Values outside the int
                                // range would wrap instead of failing.
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880L) {
                                    // An empty instance collection reads as 0 here. Because 0 is
                                    // below 2880, an empty collection always takes the
                                    // `_DefaultElasticSpeed__17` branch.
                                    if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0L
                                            : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67)).retrieveFirstSprite(), 23))) >= 2880L) {
                                        // `groupElementIndex` is a shared global that the called
                                        // handlers may read. It is saved before the loop and
                                        // restored after it, so an outer group iteration is not
                                        // left pointing at the last elastic sprite. The save slot
                                        // is a static field, so a nested call that reaches this
                                        // same code would overwrite it.
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    } else {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    }
                                    // After the old members have been reset, the first sprite's
                                    // collection is emptied and then holds only the second sprite.
                                    // The reset loop must run before `clear()`, or the previous
                                    // members would never be reset.
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.clear();
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.addSprite(Variables.secondSprite);
                                    // Both branches raise the elastic value on the second sprite.
                                    // The reset and replace steps happen only when property 23 of
                                    // the second sprite equals 2880.
                                    CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                } else {
                                    CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                }
                            }
                            // States 3 and 2 repeat the jump and the dust effect but leave the
                            // elastic collection unchanged.
                            if (occuringState == 3 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                            if (occuringState == 2 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This handler is the same pattern for group 365. It also plays animation sequence 47 once on
     * the second sprite in every state that acts.
     */
    public void handleCollision_41_365_hitboxitem_0_boundingbox() {
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
        BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator();
        while (firstIterator.hasNext()) {
            BasicSprite firstCandidate = firstIterator.next();
            if (GameManager.isVisibleToLogic(firstCandidate, false)) {
                Variables.firstSprite = firstCandidate;
                BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[365].linkIterator();
                while (secondIterator.hasNext()) {
                    BasicSprite secondCandidate = secondIterator.next();
                    if (GameManager.isVisibleToLogic(secondCandidate, false)) {
                        Variables.secondSprite = secondCandidate;
                        if (Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue
                                || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)) {
                            int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0,
                                    Variables.secondSprite, 0, -3));
                            // While destroyed sprites are flushed, a dying pair counts as a finished collision
                            if (myManager.myFlushingDestroyedEventQueue) {
                                // Same flush override. State 0 runs nothing, and any dying member
                                // forces state 3.
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying) {
                                    occuringState = 0;
                                } else {
                                    occuringState = 3;
                                }
                            }
                            if (occuringState == 1 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                // The animation is started before the jump, so both take effect
                                // within the same pass.
                                Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                                // Here the bookkeeping is triggered by 1440, not 2880 as in the
                                // other handlers. There is no `_IncreaseElastic__17` call in this
                                // handler.
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 1440L) {
                                    if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0L
                                            : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67)).retrieveFirstSprite(), 23))) >= 2880L) {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    } else {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    }
                                    // The collection is cleared and refilled only inside the 1440
                                    // case. In other cases it keeps its previous members.
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.clear();
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.addSprite(Variables.secondSprite);
                                }
                            }
                            if (occuringState == 3 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                            if (occuringState == 2 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This handler is the same pattern for group 363, with `_break_self__363` run on the second
     * sprite first in every acting state.
     */
    public void handleCollision_41_363_hitboxitem_0_boundingbox() {
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
        BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator();
        while (firstIterator.hasNext()) {
            BasicSprite firstCandidate = firstIterator.next();
            if (GameManager.isVisibleToLogic(firstCandidate, false)) {
                Variables.firstSprite = firstCandidate;
                BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[363].linkIterator();
                while (secondIterator.hasNext()) {
                    BasicSprite secondCandidate = secondIterator.next();
                    if (GameManager.isVisibleToLogic(secondCandidate, false)) {
                        Variables.secondSprite = secondCandidate;
                        if (Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue
                                || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)) {
                            int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0,
                                    Variables.secondSprite, 0, -3));
                            // While destroyed sprites are flushed, a dying pair counts as a finished collision
                            if (myManager.myFlushingDestroyedEventQueue) {
                                // Same flush override. State 0 runs nothing, and any dying member
                                // forces state 3.
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying) {
                                    occuringState = 0;
                                } else {
                                    occuringState = 3;
                                }
                            }
                            if (occuringState == 1 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                // Property 23 of the second sprite is read after
                                // `_break_self__363` has run. Any change that handler makes to
                                // property 23 therefore affects the jump and the branch below.
                                CustomEventHandler._break_self__363(Variables.secondSprite);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                                // This block follows the same reset-and-replace order as the group
                                // 110 handler: reset the old members, clear the collection, then
                                // add the second sprite.
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880L) {
                                    if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0L
                                            : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67)).retrieveFirstSprite(), 23))) >= 2880L) {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    } else {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    }
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.clear();
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.addSprite(Variables.secondSprite);
                                    CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                } else {
                                    CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                }
                            }
                            // State 3 is also the forced state during a flush. A dying pair can
                            // therefore still break the second sprite and trigger a jump.
                            if (occuringState == 3 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                CustomEventHandler._break_self__363(Variables.secondSprite);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                            if (occuringState == 2 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                CustomEventHandler._break_self__363(Variables.secondSprite);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                        }
                    }
                }
            }
        }
    }
}
