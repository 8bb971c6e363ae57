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
 * Runs collision events between the sprites of group 40 and those of groups 110, 365 and 363. The
 * class is both occurrence strategy and pair memory for its own tracker, so it builds the pair
 * keys it later looks up.
 */
public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy, CollisionPairMemoryStrategy, HitboxPairMemoryStrategy
{
    // Saved group element, restored after iterating an elastic collection
    private static BasicSprite variable3264;
    /**
     * Static, so all handlers share this iterator. A nested handler that reuses it during the loop
     * would move the outer iteration along with it.
     */
    private static BasicSpriteLinkIterator variable3267;
    /**
     * Shared scratch slot for the instance collection read from property 67 of the first sprite.
     * It is reassigned before each use and holds no state between calls.
     */
    private static SpriteCollection variable3268;
    /**
     * Remembers which sprite pairs touched on earlier checks, so getOccuringState can tell a new
     * contact from an ongoing or ended one.
     */
    private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(this, this);

    /*
     * <p>Belongs to {@link LorlaTro.events.CollisionEventHandler}</p>
     */
    public void handleCollision_40_110_hitboxitem_0_boundingbox()
    {
        // Local variable declarations
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        // Needed for myFlushingDestroyedEventQueue, which changes how states are chosen while
        // destroyed sprites are flushed.
        GameManager myManager = myCanvas.Manager;
        // The outer loop walks group 40 and the inner loop walks the other group, so every pair is
        // tested once, with the group 40 sprite as first.
        com.norrolio.runtime.BasicSpriteLinkIterator tempIterator1 = GameManager.groupsArray[40].linkIterator();
        while (tempIterator1.hasNext())
        {
            BasicSprite tempSpriteFind1;
            // Sprites that logic cannot see are skipped, so they raise no collision event.
            if (GameManager.isVisibleToLogic(tempSpriteFind1 = tempIterator1.next(), false))
            {
                // The Variables fields are set here because the CustomEventHandler routines and
                // property lookups below read the pair from them.
                Variables.firstSprite = tempSpriteFind1;
                com.norrolio.runtime.BasicSpriteLinkIterator tempIterator = GameManager.groupsArray[110].linkIterator();
                while (tempIterator.hasNext())
                {
                    BasicSprite tempSpriteFind;
                    if (GameManager.isVisibleToLogic(tempSpriteFind = tempIterator.next(), false))
                    {
                        Variables.secondSprite = tempSpriteFind;
                        // Skips a sprite paired with itself. While flushing, it also skips pairs
                        // where both sprites are dying, so two destroyed sprites raise no event
                        // for each other.
                        if ((Variables.secondSprite != Variables.firstSprite) && !(myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying && Variables.firstSprite.IsDying))
                        {
                            // The pair key joins the first sprite with hitbox arguments 1, 0 and
                            // the second sprite with 0, -3, matching the hitbox item and bounding
                            // box in the method name. The other handlers must use the same
                            // arguments, or the tracker will treat it as a new pair.
                            int state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                            // During the flush the tracker state is ignored. A pair with no dying
                            // member gets 0 and does nothing. A pair with one dying member gets 3,
                            // so it runs the same actions as when contact ends.
                            if (myManager.myFlushingDestroyedEventQueue)
                            {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
                                {
                                    state = 0;
                                }
                                else
                                {
                                    state = 3;
                                }
                            }
                            // State 1 is the only branch that also updates the elastic collection,
                            // so that work happens once per contact and not on every check.
                            if (state == 1)
                            {
                                // All three checks must pass. Property 54 of the first sprite and
                                // global 14 must both equal 2880, and property 24 of the second
                                // sprite must be 0. The same test guards states 1, 2 and 3.
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    // Property 23 of the second sprite is passed through a
                                    // long-to-int cast, so the value is cut to int.
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                    // Only a second sprite whose property 23 equals 2880 replaces
                                    // the first sprite's elastic collection. Any other value only
                                    // increases the elastic.
                                    if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880)
                                    {
                                        // When property 67 holds no sprite, this reads as 0, so
                                        // the DefaultElasticSpeed branch runs. When the first
                                        // stored sprite has property 23 of 2880 or more,
                                        // DefaultElastic runs on every member.
                                        if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0 : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880)
                                        {
                                            // groupElementIndex is saved first because the loop
                                            // overwrites it and callers up the chain may still
                                            // rely on it.
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                // This overload takes no second argument, unlike the
                                                // pair checks above. Hidden members are left
                                                // untouched.
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                                }

                                            }

                                            // Put the value back so the outer event context sees
                                            // the same group element as before the loop.
                                            Variables.groupElementIndex = variable3264;
                                        }
                                        else
                                        {
                                            // Same save, loop and restore as the branch above, but
                                            // this one applies the speed reset.
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }

                                        // The collection is looked up again rather than reused,
                                        // because the calls made in the loops above may have
                                        // changed property 67.
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        // After the clear and add, the collection holds only the
                                        // second sprite, for example one platform replacing the
                                        // previous one.
                                        variable3268.clear();
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.addSprite(Variables.secondSprite);
                                        // IncreaseElastic runs after the collection is updated, so
                                        // it runs with the new sprite already stored.
                                        CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                    }
                                    else
                                    {
                                        CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                    }

                                }

                            }
                            // State 3 repeats the jump and dust effect, with no collection change.
                            // Both a flushed pair with a dying member and the tracker's own state
                            // 3 reach it.
                            if (state == 3)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                            // State 2 runs the same jump and dust effect as state 3, so each check
                            // in that state triggers them again.
                            if (state == 2)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                        }

                    }

                }

            }

        }

    }

    /*
     * <p>Belongs to {@link LorlaTro.events.CollisionEventHandler}</p>
     */
    public void handleCollision_40_365_hitboxitem_0_boundingbox()
    {
        // Local variable declarations
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        // Same structure as the group 110 handler, with group 365 as the second group.
        GameManager myManager = myCanvas.Manager;
        com.norrolio.runtime.BasicSpriteLinkIterator tempIterator1 = GameManager.groupsArray[40].linkIterator();
        while (tempIterator1.hasNext())
        {
            BasicSprite tempSpriteFind1;
            if (GameManager.isVisibleToLogic(tempSpriteFind1 = tempIterator1.next(), false))
            {
                Variables.firstSprite = tempSpriteFind1;
                com.norrolio.runtime.BasicSpriteLinkIterator tempIterator = GameManager.groupsArray[365].linkIterator();
                while (tempIterator.hasNext())
                {
                    BasicSprite tempSpriteFind;
                    if (GameManager.isVisibleToLogic(tempSpriteFind = tempIterator.next(), false))
                    {
                        Variables.secondSprite = tempSpriteFind;
                        if ((Variables.secondSprite != Variables.firstSprite) && !(myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying && Variables.firstSprite.IsDying))
                        {
                            // This uses the same hitbox arguments as the other handlers, so the
                            // tracker keeps contact history the same way for this group.
                            int state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                            if (myManager.myFlushingDestroyedEventQueue)
                            {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
                                {
                                    state = 0;
                                }
                                else
                                {
                                    state = 3;
                                }
                            }
                            if (state == 1)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    // Starts animation sequence 47 on the second sprite before the
                                    // jump is applied. This happens in all three states.
                                    Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                    // Here the collection is replaced only when property 23 equals
                                    // 1440, not 2880, and IncreaseElastic is never called in this
                                    // handler.
                                    if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 1440)
                                    {
                                        // The threshold on the previously stored sprite is still
                                        // 2880, even though the new sprite is tested against 1440.
                                        if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0 : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880)
                                        {
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }
                                        else
                                        {
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }

                                        // After this, the collection holds only the second sprite.
                                        // Unlike the other handlers, it is not followed by an
                                        // elastic increase.
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.clear();
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.addSprite(Variables.secondSprite);
                                    }

                                }

                            }
                            // As in the other handlers, state 3 replays the animation, jump and
                            // dust, with no collection change.
                            if (state == 3)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                            if (state == 2)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                        }

                    }

                }

            }

        }

    }

    /*
     * <p>Belongs to {@link LorlaTro.events.CollisionEventHandler}</p>
     */
    public void handleCollision_40_363_hitboxitem_0_boundingbox()
    {
        // Local variable declarations
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        // Same structure as the group 110 handler, with group 363 as the second group.
        GameManager myManager = myCanvas.Manager;
        com.norrolio.runtime.BasicSpriteLinkIterator tempIterator1 = GameManager.groupsArray[40].linkIterator();
        while (tempIterator1.hasNext())
        {
            BasicSprite tempSpriteFind1;
            if (GameManager.isVisibleToLogic(tempSpriteFind1 = tempIterator1.next(), false))
            {
                Variables.firstSprite = tempSpriteFind1;
                com.norrolio.runtime.BasicSpriteLinkIterator tempIterator = GameManager.groupsArray[363].linkIterator();
                while (tempIterator.hasNext())
                {
                    BasicSprite tempSpriteFind;
                    if (GameManager.isVisibleToLogic(tempSpriteFind = tempIterator.next(), false))
                    {
                        Variables.secondSprite = tempSpriteFind;
                        if ((Variables.secondSprite != Variables.firstSprite) && !(myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying && Variables.firstSprite.IsDying))
                        {
                            // This uses the same hitbox arguments as the other handlers, so the
                            // tracker keeps contact history the same way for this group.
                            int state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                            if (myManager.myFlushingDestroyedEventQueue)
                            {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
                                {
                                    state = 0;
                                }
                                else
                                {
                                    state = 3;
                                }
                            }
                            if (state == 1)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    // break_self is called on the second sprite before it is used
                                    // for the jump and dust position. In every state, those later
                                    // calls still read its properties after this call.
                                    CustomEventHandler._break_self__363(Variables.secondSprite);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                    // Like the group 110 handler, a value of 2880 replaces the
                                    // collection and any other value only increases the elastic.
                                    if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880)
                                    {
                                        if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0 : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880)
                                        {
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }
                                        else
                                        {
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }

                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.clear();
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.addSprite(Variables.secondSprite);
                                        // IncreaseElastic runs after the collection is updated, so
                                        // it runs with the new sprite already stored.
                                        CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                    }
                                    else
                                    {
                                        CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                    }

                                }

                            }
                            if (state == 3)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    // With state 3, break_self can run again for a sprite that is
                                    // already dying during the flush.
                                    CustomEventHandler._break_self__363(Variables.secondSprite);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                            if (state == 2)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    // State 2 calls break_self on each check where the three guard
                                    // conditions still hold.
                                    CustomEventHandler._break_self__363(Variables.secondSprite);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                        }

                    }

                }

            }

        }

    }

}
