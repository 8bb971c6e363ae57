package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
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

import platforms.base.ResourceManager;

/**
 * Runs the collision rules between group 41 and several other groups. Each handler walks every
 * logic-visible sprite of group 41 against every logic-visible sprite of the other group and asks
 * myTracker for the pair's occurring state. The handlers pass work on through shared static fields
 * in Variables (firstSprite, secondSprite, fatherSprite, groupElementIndex), so a handler must put
 * back any of those it changes before the next pair is handled.
 */
public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy,
    CollisionPairMemoryStrategy, HitboxPairMemoryStrategy {

    /**
     * Static scratch slots shared by every handler. They hold a saved Variables value while a
     * nested step overwrites it, so they are only valid between a save and its matching restore
     * inside one handler.
     */
    private static BasicSprite variable3264;
    private static BasicSprite variable3265;
    private static BasicSprite variable3266;
    private static BasicSpriteLinkIterator variable3267;
    private static SpriteCollection variable3268;

    /**
     * The handler passes itself to the tracker twice, once as the pair-memory strategy and once as
     * the hitbox-pair strategy, because it implements both interfaces.
     */
    private final CollisionOccurringTracker myTracker
        = new CollisionOccurringTracker(this, this);
    
    
    
    /**
     * Group 41 against group 364, testing hitbox item 0 of the first sprite against the bounding
     * box of the second. States 1, 2 and 3 all run the jump and dust effect. Only state 1 also
     * updates the elastic chain kept in the first sprite's instance property 67.
     */
    public void handleCollision_41_364_hitboxitem_0_boundingbox()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            // Sprites hidden from logic are skipped before Variables.firstSprite is set, so the
            // global never points at a skipped sprite.
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[364].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                // A sprite in both groups would otherwise be tested against itself.
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                // During the destroyed-event flush, a pair where both sprites are dying is dropped
                // completely. It then gets no state 3 from the override below.
                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                // The arguments 1, 0 and 0, -3 pick the hitbox on each side. Here that means
                // hitbox item 0 on the first sprite and the bounding box on the second. They must
                // match the method name, or the tracker keeps history under the wrong pair.
                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                
                // The tracker result is thrown away during the flush. A pair with exactly one
                // dying sprite is treated as state 3, and any other pair as state 0, so it does
                // nothing. Because both-dying pairs were already skipped, state 3 here always
                // means exactly one side is dying.
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }

                if (occuringState == 1) {
                    // Every branch first requires property 54 of the first sprite to equal 2880.
                    // For the first sprite's numeric properties, the cast to long makes this a
                    // value comparison and not a comparison of boxed objects.
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        // This compares a boxed value with 0L, so it unboxes. A missing property
                        // 24 would throw here rather than count as zero.
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            // JumpDependsSkin
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                    (int) (long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            // CreateDustEffect
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                    
                            // Only a second sprite whose property 23 is 2880 replaces the elastic
                            // chain. Any other value only gets IncreaseElastic.
                            if ((long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23))
                                    == 2880L) {
                                // An empty property-67 collection counts as 0, which is below
                                // 2880, so it goes to the DefaultElasticSpeed branch. In that case
                                // the loop there has nothing to visit.
                                if (((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67))
                                        .retrieveFirstSprite() == null)
                                        ? 0L
                                        : (long) (Variables.numProperty.get(Variables.propertyKey(
                                        Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67)).retrieveFirstSprite(), 23)))
                                        ) >= 2880L) {
                                    // groupElementIndex is saved before the loop reuses it as the
                                    // loop variable, and it is restored afterwards. Code that runs
                                    // later may read it.
                                    variable3264 = Variables.groupElementIndex;
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(
                                        Variables.firstSprite, 67));
                                    for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                        Variables.groupElementIndex = variable3267.next();
                                        if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                            CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                    }
                                    // The restore happens after the loop whether or not any member
                                    // was visible.
                                    Variables.groupElementIndex = variable3264;
                                } else {
                                    variable3264 = Variables.groupElementIndex;
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67));
                                    for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                        Variables.groupElementIndex = variable3267.next();
                                        if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                            CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                        }
                                    }
                                    Variables.groupElementIndex = variable3264;
                                }
                        
                                // After the reset, the property-67 collection is cleared and then
                                // holds only the second sprite. The next qualifying contact will
                                // then test that sprite's property 23.
                                variable3268 = Variables.instProperty.get(
                                        Variables.propertyKey(Variables.firstSprite, 67));
                                variable3268.clear();
                                variable3268 = Variables.instProperty.get(
                                        Variables.propertyKey(Variables.firstSprite, 67));
                                variable3268.addSprite(Variables.secondSprite);
                                
                                // IncreaseElastic
                                CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                
                            } else { // IncreaseElastic
                                CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                            }
                        }
                    }
                }
                
                // State 3 runs only the jump and dust effect and never touches the elastic chain.
                // Because of the override above, this is also the path taken during the flush for
                // a pair with one dying sprite.
                if (occuringState == 3) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                        }
                    }
                }

                if (occuringState == 2) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            // JumpDependsSkin
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                    (int) (long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            // CreateDustEffect
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Same as the group-364 handler but against group 362. In every state it also requires
     * property 0 of the second sprite to equal 2880.
     */
    public void handleCollision_41_362_hitboxitem_0_boundingbox()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[362].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }

                if (occuringState == 1) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        // The extra test on property 0 is the only difference from the group-364
                        // handler. It is repeated in states 2 and 3 below.
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 0)) == 2880L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            // JumpDependsSkin
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                    (int) (long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            // CreateDustEffect
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                    
                            if ((long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23))
                                    == 2880L) {
                                if (((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67))
                                        .retrieveFirstSprite() == null)
                                        ? 0L
                                        : (long) (Variables.numProperty.get(Variables.propertyKey(
                                        Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67)).retrieveFirstSprite(), 23)))
                                        ) >= 2880L) {
                                    // This handler uses variable3266 for its groupElementIndex
                                    // save, while the group-364 handler uses variable3264. The
                                    // slot must not be in use by an enclosing save at this point.
                                    variable3266 = Variables.groupElementIndex;
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(
                                        Variables.firstSprite, 67));
                                    for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                        Variables.groupElementIndex = variable3267.next();
                                        if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                            CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                    }
                                    Variables.groupElementIndex = variable3266;
                                } else {
                                    variable3266 = Variables.groupElementIndex;
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67));
                                    for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                        Variables.groupElementIndex = variable3267.next();
                                        if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                            CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                        }
                                    }
                                    Variables.groupElementIndex = variable3266;
                                }
                        
                                variable3268 = Variables.instProperty.get(
                                        Variables.propertyKey(Variables.firstSprite, 67));
                                variable3268.clear();
                                variable3268 = Variables.instProperty.get(
                                        Variables.propertyKey(Variables.firstSprite, 67));
                                variable3268.addSprite(Variables.secondSprite);
                                
                                // IncreaseElastic
                                CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                
                            } else { // IncreaseElastic
                                CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                            }
                        }
                    }
                }
                
                if (occuringState == 3) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 0)) == 2880L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                        }
                    }
                }

                if (occuringState == 2) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 0)) == 2880L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            // JumpDependsSkin
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                    (int) (long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            // CreateDustEffect
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Group 41 against group 117, with hitbox item 1 of the first sprite against the bounding box
     * of the second. Only state 1 does anything: it deactivates the hero, stops every visible
     * sprite in group 19, and then runs Death.
     */
    public void handleCollision_41_117_hitboxitem_1_boundingbox()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[117].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                // The first-side arguments are 1, 1 here, which selects hitbox item 1. The other
                // handlers use 1, 0.
                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 1, Variables.secondSprite, 0, -3));
                
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }

                if (occuringState == 1) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        
                        // SetHeroNotActive
                        CustomEventHandler._SetHeroNotActive__20(Variables.firstSprite);
                        
                        // stopObjects runs for every logic-visible member of group 19 before
                        // Death, so those objects are already stopped when Death runs. This loop
                        // overwrites groupElementIndex and does not restore it.
                        BasicSpriteLinkIterator stopObjectsIter = GameManager.groupsArray[19].linkIterator();
                        while (stopObjectsIter.hasNext()) {
                            BasicSprite stopObjectsSprite = stopObjectsIter.next();
                            if (GameManager.isVisibleToLogic(stopObjectsSprite)) {
                                Variables.groupElementIndex = stopObjectsSprite;
                                CustomEventHandler._stopObjects__19(Variables.groupElementIndex);
                            }
                        }
                        
                        // Death
                        CustomEventHandler._Death__20(Variables.firstSprite);
                    }
                }
            }
        }
    }
    
    /**
     * Group 41 against group 267, testing hitbox item 0 on both sides. Only state 1 does anything:
     * it jumps, spawns sprite 302, and then runs the same elastic-chain update as the other
     * handlers. The second sprite's property-24 and volatile-14 checks do not apply here.
     */
    public void handleCollision_41_267_hitboxitem_0_hitboxitem_0()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[267].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                // The last two arguments are 1, 0, so the second sprite's hitbox item 0 is tested,
                // not its bounding box.
                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 0));
                
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }
                if (occuringState == 1) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        // JumpDependsSkin
                        CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                (int) (long) Variables.numProperty.get(
                                Variables.propertyKey(Variables.secondSprite, 23)));
                
                        // Spawn sprite 302 below the second sprite, with the first sprite as its father
                        {
                            LevelInitData data = LevelInitData.Instance;
                            // Sprite 302 is created at the screen position with depth
                            // Integer.MAX_VALUE. It is moved to its real place below after
                            // onNewSprite.
                            variable3264 = LevelInitData.createAnimatableSprite(302, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(),
                                    Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[302], true);
                            // The first and father sprites are saved here. During the spawn,
                            // fatherSprite is the colliding sprite and firstSprite is the new one,
                            // so onNewSprite and the actions below see that setup. Both are
                            // restored at the end so the elastic code that follows works on the
                            // original first sprite.
                            variable3265 = Variables.firstSprite;
                            variable3266 = Variables.fatherSprite;
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = variable3264;
                            LevelInitData.onNewSprite(variable3264);

                            Actions.setScale(Variables.firstSprite, 144000, 144000);
                            Actions.setPositionZ(myManager, Variables.firstSprite, 72000, false);
                            // The new sprite takes the father's X position and sits 216000 units
                            // past the second sprite's Y. The sum is done in long and then cast
                            // back to int.
                            Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite),
                                    ((int) (long) (Indicators.getSpritePositionY(Variables.secondSprite) + 216000L)));
                            // A timed task with id 340 and delay 0 is added to the new sprite.
                            Actions.addTimedTask(0, Variables.firstSprite, 340, false);


                            // This restore must happen before the property-67 lookups below, which
                            // read Variables.firstSprite.
                            Variables.firstSprite = variable3265;
                            Variables.fatherSprite = variable3266;
                        }
                        if ((long) Variables.numProperty.get(
                                Variables.propertyKey(Variables.secondSprite, 23))
                                == 2880L) {
                            if (((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                    67))
                                    .retrieveFirstSprite() == null)
                                    ? 0L
                                    : (long) (Variables.numProperty.get(Variables.propertyKey(
                                    Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                    67)).retrieveFirstSprite(), 23)))
                                    ) >= 2880L) {
                                // groupElementIndex is saved in variable3266. It was free again
                                // once fatherSprite was restored from it above.
                                variable3266 = Variables.groupElementIndex;
                                variable3268 = Variables.instProperty.get(Variables.propertyKey(
                                    Variables.firstSprite, 67));
                                for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                    Variables.groupElementIndex = variable3267.next();
                                    if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                        CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                }
                                Variables.groupElementIndex = variable3266;
                            } else {
                                variable3266 = Variables.groupElementIndex;
                                variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67));
                                for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                    Variables.groupElementIndex = variable3267.next();
                                    if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                        CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                    }
                                }
                                Variables.groupElementIndex = variable3266;
                            }
                    
                            variable3268 = Variables.instProperty.get(
                                    Variables.propertyKey(Variables.firstSprite, 67));
                            variable3268.clear();
                            variable3268 = Variables.instProperty.get(
                                    Variables.propertyKey(Variables.firstSprite, 67));
                            variable3268.addSprite(Variables.secondSprite);
                            
                            // IncreaseElastic
                            CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                            
                        } else { // IncreaseElastic
                            CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Group 41 against group 287, with hitbox item 0 against the bounding box. State 3 puts every
     * visible sprite of group 19 back to default gravity. State 2 sets their acceleration to
     * 5760000 and their speed to 3456000. State 1 does nothing.
     */
    public void handleCollision_41_287_hitboxitem_0_boundingbox()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[287].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }

                // With the flush override, a pair with one dying sprite also lands here and
                // restores default gravity.
                if (occuringState == 3) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        // The volatile-14 check used by the other handlers is not part of this
                        // condition.
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L) {
                            
                            BasicSpriteLinkIterator defaultGravityIter = GameManager.groupsArray[19].linkIterator();
                            while (defaultGravityIter.hasNext()) {
                                BasicSprite defaultGravitySprite = defaultGravityIter.next();
                                if (GameManager.isVisibleToLogic(defaultGravitySprite)) {
                                    Variables.groupElementIndex = defaultGravitySprite;
                                    CustomEventHandler._set_default_gravity__19(Variables.groupElementIndex);
                                }
                            }
                        }
                    }
                }

                if (occuringState == 2) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L) {
                            
                            // Acceleration is set for all of group 19 before speed is set, in two
                            // separate passes. Each pass leaves groupElementIndex on the last
                            // visible member it reached.
                            BasicSpriteLinkIterator setAccelerationIter = GameManager.groupsArray[19].linkIterator();
                            while (setAccelerationIter.hasNext()) {
                                BasicSprite setAccelerationSprite = setAccelerationIter.next();
                                if (GameManager.isVisibleToLogic(setAccelerationSprite)) {
                                    Variables.groupElementIndex = setAccelerationSprite;
                                    CustomEventHandler._set_acceleration__19(Variables.groupElementIndex, (long) 5760000L);
                                }
                            }
                            
                            BasicSpriteLinkIterator setSpeedIter = GameManager.groupsArray[19].linkIterator();
                            while (setSpeedIter.hasNext()) {
                                BasicSprite setSpeedSprite = setSpeedIter.next();
                                if (GameManager.isVisibleToLogic(setSpeedSprite)) {
                                    Variables.groupElementIndex = setSpeedSprite;
                                    CustomEventHandler._set_speed__19(Variables.groupElementIndex, (long) 3456000L);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
