/*
 * Holds static handlers for a sprite-based game that act on the shared current sprite in
 * Variables.firstSprite: changing its animation, firing custom events, opening promotion links and
 * reporting analytics page views. Much of the work walks a numbered group from
 * GameManager.groupsArray and skips sprites that fail GameManager.isVisibleToLogic. Each remaining
 * sprite is stored in the static Variables.groupElementIndex and passed to a CustomEventHandler
 * method. The touch handlers act only when __fingerId equals 2880, and many also require a value
 * in property 0 of the sprite. The two parameterless methods dispatch on properties 18 and 25 read
 * from Variables.numProperty, and __partialMethod22 passes any unmatched case to
 * SubFunctions_1.__partialMethod21. Callers must set Variables.firstSprite first, because the
 * touch handlers and both dispatchers read it; __partialMethod25 instead overwrites it.
 */
package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Has only static methods; all the state they read or change lives in static fields of Variables,
 * GameManager and BasicCanvas.
 */
public class SubFunctions_2 {

    /**
     * Handles a touch on the loading-screen promotion. When __fingerId is 2880 it opens the
     * promotion URL with a referrer parameter appended and stores an elapsed-time count in
     * property 0 of the current sprite. It then reports a page view whose path ends with that
     * stored count; any other finger id leaves all state unchanged.
     */
    public static final void __partialMethod38(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;


        // Only finger id 2880 triggers anything in this handler; the same gate opens every touch
        // handler below except __partialMethod25.
        if (__fingerId == 2880) {
            // The offsets are taken from the world coordinates, not the screen ones, relative to
            // the current sprite's position.
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

            // The text is built in the builder returned by MemorySupport.Strings.get(): the
            // promotion URL, then one referrer parameter whose value is percent-encoded ("%3D" for
            // "=", "%26" for "&"). Source, medium, content and campaign therefore travel inside
            // that single parameter, with content LoadingScreen and the promotion id as campaign.
            Actions.openUrlAction(MemorySupport.Strings.get().append(Indicators.getPromotionUrl(Variables.firstSprite))
                    .append("&referrer=utm_source%3D").append(Indicators.getGameId())
                    .append("%26utm_medium%3DGameCrossPromotion%26utm_content%3DLoadingScreen%26utm_campaign%3D")
                    .append(Indicators.getPromotionId(Variables.firstSprite)));

            // elapsed time since first launch, in precise units
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), (int) (Indicators.getHoursElapsedFromFirstLaunch() * 10368000L / 2880L + Indicators.getMinutePartFromFirstLaunch() * 172800L / 2880L + Indicators.getSecondPartFromFirstLaunch()));

            // Reads back the value just stored, so the put above must come first. That value is
            // hours*10368000/2880 = hours*3600, plus minutes*172800/2880 = minutes*60, plus
            // seconds, computed in long and cast to int. For example, 1 h 2 min 5 s gives 3600 +
            // 120 + 5 = 3725, which appendPrecised writes at the end of the path.
            Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("LoadingScreenPromotion/Selected/").append(Indicators.getPromotionId(Variables.firstSprite)).append("/").appendPrecised(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0))));
        }
    } /* end __partialMethod38 */

     /**
      * Same as the loading-screen handler above, but the referrer carries SplashScreen as content.
      * No elapsed time is stored or appended.
      */
     public static final void __partialMethod37(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

            Actions.openUrlAction(MemorySupport.Strings.get().append(Indicators.getPromotionUrl(Variables.firstSprite))
                    .append("&referrer=utm_source%3D").append(Indicators.getGameId())
                    .append("%26utm_medium%3DGameCrossPromotion%26utm_content%3DSplashScreen%26utm_campaign%3D")
                    .append(Indicators.getPromotionId(Variables.firstSprite)));

            // Nothing is written to numProperty here, so property 0 of the sprite keeps whatever
            // value it had before the touch.
            Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("SpalshScreenPromotion/Selected/").append(Indicators.getPromotionId(Variables.firstSprite)));
        }
    } /* end __partialMethod37 */

     /**
      * On finger 2880, fires the play-button click event for every logic-visible sprite in group
      * 320. It then sets the current sprite to animation sequence 2 and schedules timed task 98
      * for it with 200 as the delay argument.
      */
     public static final void __partialMethod36(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

            {
                // This loop shape repeats through the file. Each visible sprite is written to
                // Variables.groupElementIndex just before its handler runs. After the loop that
                // field still holds the last visible sprite, or its earlier value if no sprite
                // passed the check.
                BasicSpriteLinkIterator clickIterator320 = GameManager.groupsArray[320].linkIterator();
                while (clickIterator320.hasNext()) {
                    BasicSprite clickSprite320 = clickIterator320.next();
                    if (GameManager.isVisibleToLogic(clickSprite320)) {
                        Variables.groupElementIndex = clickSprite320;
                        CustomEventHandler._play_button_click__320(Variables.groupElementIndex);
                    }
                }
                // The animation and the timer follow the loop, so every group 320 handler has run
                // before the current sprite changes. The return is the final statement and only
                // ends the method.
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
                Actions.addTimedTask(98, Variables.firstSprite, 200, false);
                return;
            }

        }
    } /* end __partialMethod36 */

     /**
      * On finger 2880, sets the current sprite to animation sequence 54, with no check on its
      * properties.
      */
     public static final void __partialMethod35(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);


            {
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 54);
                return;
            }

        }

    } /* end __partialMethod35 */

     /**
      * On finger 2880, and only when property 0 of the current sprite equals 2880, sets animation
      * sequence 2 and then fires _Pressed__282 for that sprite. If either check fails, nothing
      * changes.
      */
     public static final void __partialMethod34(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
            // Property 0 acts as the gate for the press. The same test guards the next several
            // handlers, which differ only in the sequence number and whether an event fires.
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {

                Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
                CustomEventHandler._Pressed__282(Variables.firstSprite);
                return;
            }

        }
    } /* end __partialMethod34 */

     /**
      * Same gate on finger id and property 0 as the handler above; it only sets animation sequence
      * 2 and fires no event.
      */
     public static final void __partialMethod33(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {


                Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
                return;
            }

        }
    } /* end __partialMethod33 */

     /**
      * Same gate on finger 2880 and property 0 equal to 2880; it sets animation sequence 53 and
      * nothing else.
      */
     public static final void __partialMethod32(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {


                Actions.setAnimationSequence(myManager, Variables.firstSprite, 53);
                return;
            }

        }
    } /* end __partialMethod32 */

     /**
      * Same gate; it sets animation sequence 33, then fires _Pressed__278 for the current sprite.
      */
     public static final void __partialMethod31(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {


                Actions.setAnimationSequence(myManager, Variables.firstSprite, 33);
                CustomEventHandler._Pressed__278(Variables.firstSprite);
                return;
            }

        }
    } /* end __partialMethod31 */

     /**
      * Same gate; it sets animation sequence 33 only.
      */
     public static final void __partialMethod30(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {


                Actions.setAnimationSequence(myManager, Variables.firstSprite, 33);
                return;
            }

        }
    } /* end __partialMethod30 */

     /**
      * Same gate; it sets animation sequence 54 only.
      */
     public static final void __partialMethod29(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {


                Actions.setAnimationSequence(myManager, Variables.firstSprite, 54);
                return;
            }

        }
    } /* end __partialMethod29 */

     /**
      * Only the finger id is checked; property 0 is ignored. It sets animation sequence 2 and
      * fires _Pressed__277 for the current sprite.
      */
     public static final void __partialMethod28(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);


            {
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
                CustomEventHandler._Pressed__277(Variables.firstSprite);
                return;
            }

        }
    } /* end __partialMethod28 */

     /**
      * Only the finger id is checked; it sets animation sequence 2.
      */
     public static final void __partialMethod27(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);


            {
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
                return;
            }

        }
    } /* end __partialMethod27 */

     /**
      * Only the finger id is checked; it sets animation sequence 54.
      */
     public static final void __partialMethod26(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);


            {
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 54);
                return;
            }

        }

    } /* end __partialMethod26 */

     /**
      * Walks group 241 and fires _Destroy__241 for each sprite passing the two-argument visibility
      * check, when __fingerId is 2880. Each such sprite goes into Variables.firstSprite rather
      * than groupElementIndex, and this happens before the finger id is tested. A touch with any
      * other finger id still leaves firstSprite pointing at the last such sprite in the group.
      */
     public static final void __partialMethod25(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;


        {
            BasicSpriteLinkIterator destroyIterator241 = GameManager.groupsArray[241].linkIterator();
            while (destroyIterator241.hasNext()) {
                BasicSprite destroySprite241 = destroyIterator241.next();
                // This check passes false as a second argument, which none of the other group
                // loops in this file do.
                if (GameManager.isVisibleToLogic(destroySprite241, false)) {
                    Variables.firstSprite = destroySprite241;
                    if (__fingerId == 2880) {
                        CustomEventHandler._Destroy__241(Variables.firstSprite);
                    }
                }
            }
            return;
        }

    } /* end __partialMethod25 */

     /**
      * On finger 2880, chooses a sprite group by property 0 of the current sprite: 5760 selects
      * group 199 and 2880 selects group 198. For the chosen group, one full pass gives every
      * visible sprite the touch's world x, then a second pass runs the volume adjustment on each.
      * Any other property value does nothing.
      */
     public static final void __partialMethod24(int __screenTouchX, int __screenTouchY,
                                               int __worldTouchX, int __worldTouchY,
                                               int __fingerId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;


        if (__fingerId == 2880) {
            int xPressedOffset = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
            int yPressedOffset = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 5760L) {

                {
                    // Positions are set in a separate full pass, so every _AdjustVolume__199 call
                    // comes after all sprites in the group have received __worldTouchX.
                    BasicSpriteLinkIterator setPositionIterator199 = GameManager.groupsArray[199].linkIterator();
                    while (setPositionIterator199.hasNext()) {
                        BasicSprite setPositionSprite199 = setPositionIterator199.next();
                        if (GameManager.isVisibleToLogic(setPositionSprite199)) {
                            Variables.groupElementIndex = setPositionSprite199;
                            // Only the x coordinate is handed on; the touch's y plays no part in
                            // this method.
                            CustomEventHandler._setPosition__199(Variables.groupElementIndex, __worldTouchX);
                        }
                    }
                }
                {
                    BasicSpriteLinkIterator adjustVolumeIterator199 = GameManager.groupsArray[199].linkIterator();
                    while (adjustVolumeIterator199.hasNext()) {
                        BasicSprite adjustVolumeSprite199 = adjustVolumeIterator199.next();
                        if (GameManager.isVisibleToLogic(adjustVolumeSprite199)) {
                            Variables.groupElementIndex = adjustVolumeSprite199;
                            CustomEventHandler._AdjustVolume__199(Variables.groupElementIndex);
                        }
                    }
                }
                // Returning here means the 2880 test below is reached only when property 0 was not
                // 5760, so at most one group is updated per touch.
                return;
            }
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {

                {
                    BasicSpriteLinkIterator setPositionIterator198 = GameManager.groupsArray[198].linkIterator();
                    while (setPositionIterator198.hasNext()) {
                        BasicSprite setPositionSprite198 = setPositionIterator198.next();
                        if (GameManager.isVisibleToLogic(setPositionSprite198)) {
                            Variables.groupElementIndex = setPositionSprite198;
                            CustomEventHandler._setPosition__198(Variables.groupElementIndex, __worldTouchX);
                        }
                    }
                }
                {
                    BasicSpriteLinkIterator adjustVolumeIterator198 = GameManager.groupsArray[198].linkIterator();
                    while (adjustVolumeIterator198.hasNext()) {
                        BasicSprite adjustVolumeSprite198 = adjustVolumeIterator198.next();
                        if (GameManager.isVisibleToLogic(adjustVolumeSprite198)) {
                            Variables.groupElementIndex = adjustVolumeSprite198;
                            CustomEventHandler._AdjustVolume__198(Variables.groupElementIndex);
                        }
                    }
                }
                return;
            }

        }
    } /* end __partialMethod24 */

     /**
      * Dispatches on property 18 of the current sprite, which is compared with a fixed list of
      * values, each a multiple of 2880. Each branch destroys, unfreezes or signals sprite groups,
      * schedules timed tasks, opens URLs, changes global slots or reports analytics, and then
      * stops. No final else exists, so a value not in the list leaves everything untouched.
      */
     public static final void __partialMethod23() {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;


        // dispatch on the page value stored in property 18 of the current sprite
        if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 31680L) {
            // For 31680, opens the URL text held in ResourceManager.Strings[334] and does nothing
            // else.
            Actions.openUrlAction(MemorySupport.Strings.get().append(ResourceManager.Strings[334]));
            return;
        } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 37440L) {


            {
                // For 37440, destroys the visible sprites of groups 79 and 197, then passes 34560
                // to _SetType__288 for each visible sprite in group 288.
                BasicSpriteLinkIterator destroyIterator79 = GameManager.groupsArray[79].linkIterator();
                while (destroyIterator79.hasNext()) {
                    BasicSprite destroySprite79 = destroyIterator79.next();
                    if (GameManager.isVisibleToLogic(destroySprite79)) {
                        Variables.groupElementIndex = destroySprite79;
                        CustomEventHandler._Destroy__79(Variables.groupElementIndex);
                    }
                }
            }
            {
                BasicSpriteLinkIterator destroyIterator197 = GameManager.groupsArray[197].linkIterator();
                while (destroyIterator197.hasNext()) {
                    BasicSprite destroySprite197 = destroyIterator197.next();
                    if (GameManager.isVisibleToLogic(destroySprite197)) {
                        Variables.groupElementIndex = destroySprite197;
                        CustomEventHandler._Destroy__197(Variables.groupElementIndex);
                    }
                }
            }
            {
                BasicSpriteLinkIterator setTypeIterator288 = GameManager.groupsArray[288].linkIterator();
                while (setTypeIterator288.hasNext()) {
                    BasicSprite setTypeSprite288 = setTypeIterator288.next();
                    if (GameManager.isVisibleToLogic(setTypeSprite288)) {
                        Variables.groupElementIndex = setTypeSprite288;
                        CustomEventHandler._SetType__288(Variables.groupElementIndex, 34560L);
                    }
                }
            }
            return;
        } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 34560L) {
            // For 34560, ends the game at once through Actions.exitGame.
            Actions.exitGame();
            return;
        } else {
            // The values in this chain are all distinct, so the order of the tests never changes
            // which branch runs.
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 40320L) {
                // Values 40320, 43200 and 48960 take identical steps: unfreeze with
                // freezeAll(false), then schedule timed task 14 for the current sprite with 50 as
                // the delay argument. Value 46080 does the same with task 15.
                Actions.freezeAll(false);
                Actions.addTimedTask(14, Variables.firstSprite, 50, false);
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 43200L) {

                Actions.freezeAll(false);
                Actions.addTimedTask(14, Variables.firstSprite, 50, false);
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 46080L) {

                Actions.freezeAll(false);
                Actions.addTimedTask(15, Variables.firstSprite, 50, false);
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 48960L) {

                Actions.freezeAll(false);
                Actions.addTimedTask(14, Variables.firstSprite, 50, false);
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 51840L) {



                // For 51840, reports the rating page view. LevelNum is v17 + (v8 -
                // 2880)*28800/2880 = v17 + (v8 - 2880)*10, computed in long and cast to int, where
                // v17 and v8 are global_intVolatile[17] and [8]. For example, v17 = 5760 and v8 =
                // 8640 give 5760 + 5760*10 = 63360.
                Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Rating/Displayed/0/LevelNum").appendPrecised((int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)));
                // Rounds cloud slot 84 down to a multiple of 28800 by subtracting the remainder:
                // 70000 becomes 70000 - 12400 = 57600. Java's % keeps the sign of the dividend, so
                // a negative value rounds toward zero: -30000 becomes -30000 + 1200 = -28800.
                Variables.global_intCloud[84] = (int) (Variables.global_intCloud[84] - Variables.global_intCloud[84] % 28800L);

                {
                    // Group 250 is destroyed in one pass and then walked again for the unfreeze
                    // event. The second pass filters on isVisibleToLogic again, so it reaches only
                    // sprites that still pass that check after their destroy handler ran.
                    BasicSpriteLinkIterator destroyIterator250 = GameManager.groupsArray[250].linkIterator();
                    while (destroyIterator250.hasNext()) {
                        BasicSprite destroySprite250 = destroyIterator250.next();
                        if (GameManager.isVisibleToLogic(destroySprite250)) {
                            Variables.groupElementIndex = destroySprite250;
                            CustomEventHandler._Destroy__250(Variables.groupElementIndex);
                        }
                    }
                }
                {
                    BasicSpriteLinkIterator unfreezeGameIterator250 = GameManager.groupsArray[250].linkIterator();
                    while (unfreezeGameIterator250.hasNext()) {
                        BasicSprite unfreezeGameSprite250 = unfreezeGameIterator250.next();
                        if (GameManager.isVisibleToLogic(unfreezeGameSprite250)) {
                            Variables.groupElementIndex = unfreezeGameSprite250;
                            CustomEventHandler._UnFreezeGame__52(Variables.groupElementIndex);
                        }
                    }
                }
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 54720L) {


                {
                    // For 54720, opens a URL through the handler of each visible sprite in group
                    // 250, then sets cloud slot 86 to 2880.
                    BasicSpriteLinkIterator openUrlIterator250 = GameManager.groupsArray[250].linkIterator();
                    while (openUrlIterator250.hasNext()) {
                        BasicSprite openUrlSprite250 = openUrlIterator250.next();
                        if (GameManager.isVisibleToLogic(openUrlSprite250)) {
                            Variables.groupElementIndex = openUrlSprite250;
                            CustomEventHandler._openURL__250(Variables.groupElementIndex);
                        }
                    }
                }
                Variables.global_intCloud[86] = 2880;
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 57600L) {


                // For 57600, reports the pop-up page view with the same LevelNum formula as the
                // rating branch and sets cloud slot 87 to 2880. Group 255 is then unfrozen before
                // it is destroyed, the reverse of the destroy-then-unfreeze order used for group
                // 250 above.
                Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("FacebookPopUp/Displayed/PlayscapePage/0/LevelNum").appendPrecised((int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)));

                Variables.global_intCloud[87] = 2880;
                {
                    BasicSpriteLinkIterator unfreezeGameIterator255 = GameManager.groupsArray[255].linkIterator();
                    while (unfreezeGameIterator255.hasNext()) {
                        BasicSprite unfreezeGameSprite255 = unfreezeGameIterator255.next();
                        if (GameManager.isVisibleToLogic(unfreezeGameSprite255)) {
                            Variables.groupElementIndex = unfreezeGameSprite255;
                            CustomEventHandler._UnFreezeGame__52(Variables.groupElementIndex);
                        }
                    }
                }
                {
                    BasicSpriteLinkIterator destroyIterator255 = GameManager.groupsArray[255].linkIterator();
                    while (destroyIterator255.hasNext()) {
                        BasicSprite destroySprite255 = destroyIterator255.next();
                        if (GameManager.isVisibleToLogic(destroySprite255)) {
                            Variables.groupElementIndex = destroySprite255;
                            CustomEventHandler._Destroy__255(Variables.groupElementIndex);
                        }
                    }
                }
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 60480L) {


                // For 60480, sets cloud slot 87 to 2880 and opens a URL through group 255. This
                // branch has no return, but nothing in the method follows it, so control ends the
                // same way.
                Variables.global_intCloud[87] = 2880;
                {
                    BasicSpriteLinkIterator openUrlIterator255 = GameManager.groupsArray[255].linkIterator();
                    while (openUrlIterator255.hasNext()) {
                        BasicSprite openUrlSprite255 = openUrlIterator255.next();
                        if (GameManager.isVisibleToLogic(openUrlSprite255)) {
                            Variables.groupElementIndex = openUrlSprite255;
                            CustomEventHandler._openURL__255(Variables.groupElementIndex);
                        }
                    }
                }
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 66240L) {

                {
                    // For 66240, fires the share event on group 285, then reports a page view
                    // marked Displayed/1. When global_intVolatile[47] equals 2880 the path names
                    // Stars with cloud slot 85; otherwise it names Missions with
                    // global_intVolatile[48]. LevelNum uses the same formula as above.
                    BasicSpriteLinkIterator sharePressedIterator285 = GameManager.groupsArray[285].linkIterator();
                    while (sharePressedIterator285.hasNext()) {
                        BasicSprite sharePressedSprite285 = sharePressedIterator285.next();
                        if (GameManager.isVisibleToLogic(sharePressedSprite285)) {
                            Variables.groupElementIndex = sharePressedSprite285;
                            CustomEventHandler._SharePressed__285(Variables.groupElementIndex);
                        }
                    }
                }

                if (Variables.global_intVolatile[47] == 2880) {

                    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Facebook/Share/Stars").appendPrecised(Variables.global_intCloud[85]).append("/Displayed/1/LevelNum").appendPrecised((int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)));
                } else {
                    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Facebook/Share/Missions").appendPrecised(Variables.global_intVolatile[48]).append("/Displayed/1/LevelNum").appendPrecised((int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)));

                }
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 63360L) {


                {
                    // For 63360, writes 2880 into property 0 of every visible sprite in group 367
                    // in one pass, then fires _NextShareDlg__367 in a second pass. Every handler
                    // call therefore runs after all marks are written. The report that follows
                    // mirrors the 66240 branch but is marked Displayed/0.
                    BasicSpriteLinkIterator markIterator367 = GameManager.groupsArray[367].linkIterator();
                    while (markIterator367.hasNext()) {
                        BasicSprite markSprite367 = markIterator367.next();
                        if (GameManager.isVisibleToLogic(markSprite367)) {
                            Variables.groupElementIndex = markSprite367;
                            Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 2880);
                        }
                    }
                }
                {
                    BasicSpriteLinkIterator nextShareDlgIterator367 = GameManager.groupsArray[367].linkIterator();
                    while (nextShareDlgIterator367.hasNext()) {
                        BasicSprite nextShareDlgSprite367 = nextShareDlgIterator367.next();
                        if (GameManager.isVisibleToLogic(nextShareDlgSprite367)) {
                            Variables.groupElementIndex = nextShareDlgSprite367;
                            CustomEventHandler._NextShareDlg__367(Variables.groupElementIndex);
                        }
                    }
                }

                if (Variables.global_intVolatile[47] == 2880) {

                    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Facebook/Share/Stars").appendPrecised(Variables.global_intCloud[85]).append("/Displayed/0/LevelNum").appendPrecised((int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)));
                } else {
                    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Facebook/Share/Missions").appendPrecised(Variables.global_intVolatile[48]).append("/Displayed/0/LevelNum").appendPrecised((int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)));

                }
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 69120L) {


                {
                    // For 69120, destroys group 248, sets global_intVolatile[22] to 5760 and
                    // schedules timed task 16 for the current sprite with 300 as the delay
                    // argument.
                    BasicSpriteLinkIterator destroyIterator248 = GameManager.groupsArray[248].linkIterator();
                    while (destroyIterator248.hasNext()) {
                        BasicSprite destroySprite248 = destroyIterator248.next();
                        if (GameManager.isVisibleToLogic(destroySprite248)) {
                            Variables.groupElementIndex = destroySprite248;
                            CustomEventHandler._Destroy__248(Variables.groupElementIndex);
                        }
                    }
                }
                Variables.global_intVolatile[22] = 5760;
                Actions.addTimedTask(16, Variables.firstSprite, 300, false);
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 72000L) {


                {
                    // For 72000, destroys group 227, schedules task 17 with 300, fires the
                    // played-games count event, and then raises global_intVolatile[17] by 2880.
                    // That slot feeds the LevelNum formula, so every later report computed here
                    // sees a value 2880 higher.
                    BasicSpriteLinkIterator destroyIterator227 = GameManager.groupsArray[227].linkIterator();
                    while (destroyIterator227.hasNext()) {
                        BasicSprite destroySprite227 = destroyIterator227.next();
                        if (GameManager.isVisibleToLogic(destroySprite227)) {
                            Variables.groupElementIndex = destroySprite227;
                            CustomEventHandler._Destroy__227(Variables.groupElementIndex);
                        }
                    }
                }
                Actions.addTimedTask(17, Variables.firstSprite, 300, false);
                CustomEventHandler._INCCountofPlayedGames__51(Variables.firstSprite);
                Variables.global_intVolatile[17] += 2880;
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 74880L) {


                {
                    // For 74880, destroys the visible sprites of group 237, then fires
                    // _createOutro__15 for the visible sprites of group 15.
                    BasicSpriteLinkIterator destroyIterator237 = GameManager.groupsArray[237].linkIterator();
                    while (destroyIterator237.hasNext()) {
                        BasicSprite destroySprite237 = destroyIterator237.next();
                        if (GameManager.isVisibleToLogic(destroySprite237)) {
                            Variables.groupElementIndex = destroySprite237;
                            CustomEventHandler._Destroy__237(Variables.groupElementIndex);
                        }
                    }
                }
                {
                    BasicSpriteLinkIterator createOutroIterator15 = GameManager.groupsArray[15].linkIterator();
                    while (createOutroIterator15.hasNext()) {
                        BasicSprite createOutroSprite15 = createOutroIterator15.next();
                        if (GameManager.isVisibleToLogic(createOutroSprite15)) {
                            Variables.groupElementIndex = createOutroSprite15;
                            CustomEventHandler._createOutro__15(Variables.groupElementIndex);
                        }
                    }
                }
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 77760L) {


                {
                    // For 77760, takes the same destroy and timed-task steps as the 72000 branch,
                    // without the count event or the increment of slot 17.
                    BasicSpriteLinkIterator destroyIterator227 = GameManager.groupsArray[227].linkIterator();
                    while (destroyIterator227.hasNext()) {
                        BasicSprite destroySprite227 = destroyIterator227.next();
                        if (GameManager.isVisibleToLogic(destroySprite227)) {
                            Variables.groupElementIndex = destroySprite227;
                            CustomEventHandler._Destroy__227(Variables.groupElementIndex);
                        }
                    }
                }
                Actions.addTimedTask(17, Variables.firstSprite, 300, false);
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 80640L) {


                {
                    // For 80640, only destroys group 237; unlike the 74880 branch, no outro is
                    // created.
                    BasicSpriteLinkIterator destroyIterator237b = GameManager.groupsArray[237].linkIterator();
                    while (destroyIterator237b.hasNext()) {
                        BasicSprite destroySprite237b = destroyIterator237b.next();
                        if (GameManager.isVisibleToLogic(destroySprite237b)) {
                            Variables.groupElementIndex = destroySprite237b;
                            CustomEventHandler._Destroy__237(Variables.groupElementIndex);
                        }
                    }
                }
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 86400L) {


                // For 86400, asks the canvas for the next level, passing Defines.unPrecise(14400L)
                // and two false flags.
                BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(14400L), false, false);
                return;
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 83520L) {


                {
                    // For 83520, destroys the visible sprites of group 306 and returns.
                    BasicSpriteLinkIterator destroyIterator306 = GameManager.groupsArray[306].linkIterator();
                    while (destroyIterator306.hasNext()) {
                        BasicSprite destroySprite306 = destroyIterator306.next();
                        if (GameManager.isVisibleToLogic(destroySprite306)) {
                            Variables.groupElementIndex = destroySprite306;
                            CustomEventHandler._Destroy__306(Variables.groupElementIndex);
                        }
                    }
                }
                return;
            }

        }
    } /* end __partialMethod23 */

     /**
      * Handles the case where property 25 of the current sprite equals 77760, and otherwise hands
      * control to SubFunctions_1.__partialMethod21. In the matched case, cloud slot 8 picks
      * between a buy path and a plain click sound. Steps common to both paths then reset group
      * 169, refresh the labels in group 83 and set prices in group 146.
      */
     public static final void __partialMethod22() {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;


        if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 25)) == 77760L) {


            // Cloud slot 8 works as a one-shot flag: the buy path clears it to 0, so a repeat call
            // with the flag unchanged takes the click-sound path instead.
            if (Variables.global_intCloud[8] == 2880) {

                {
                    BasicSpriteLinkIterator playBuySoundIterator190 = GameManager.groupsArray[190].linkIterator();
                    while (playBuySoundIterator190.hasNext()) {
                        BasicSprite playBuySoundSprite190 = playBuySoundIterator190.next();
                        if (GameManager.isVisibleToLogic(playBuySoundSprite190)) {
                            Variables.groupElementIndex = playBuySoundSprite190;
                            CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
                        }
                    }
                }
                Variables.global_intCloud[8] = 0;
                // Subtracts property 26 of the current sprite from cloud slot 6, for example 28800
                // - 8640 = 20160. The negation is done in long, cast to int, and then added in int
                // arithmetic. The result is the value reported under Bucks a few lines below.
                Variables.global_intCloud[6] = (int) (0L - Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 26))) + Variables.global_intCloud[6];
                CustomEventHandler._send_wallet_charge_analytic__55(Variables.firstSprite);
                // Set before the report so that the Item field carries 80640. The Src field uses
                // global_intVolatile[26] as earlier code left it.
                Variables.global_intVolatile[27] = 80640;
                Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
            } else {
                {
                    BasicSpriteLinkIterator playButtonClickIterator190 = GameManager.groupsArray[190].linkIterator();
                    while (playButtonClickIterator190.hasNext()) {
                        BasicSprite playButtonClickSprite190 = playButtonClickIterator190.next();
                        if (GameManager.isVisibleToLogic(playButtonClickSprite190)) {
                            Variables.groupElementIndex = playButtonClickSprite190;
                            CustomEventHandler._play_button_click_effect__190(Variables.groupElementIndex);
                        }
                    }
                }
            }

            // This and the group passes below run on both the buy and the click path.
            Variables.global_intCloud[9] = 5760;
            {
                // DestroyPart runs over all of group 169 before StartFrom is sent to the same
                // group with 28800. Reversing the two passes would change the order in which each
                // sprite receives them.
                BasicSpriteLinkIterator destroyPartIterator169 = GameManager.groupsArray[169].linkIterator();
                while (destroyPartIterator169.hasNext()) {
                    BasicSprite destroyPartSprite169 = destroyPartIterator169.next();
                    if (GameManager.isVisibleToLogic(destroyPartSprite169)) {
                        Variables.groupElementIndex = destroyPartSprite169;
                        CustomEventHandler._DestroyPart__169(Variables.groupElementIndex);
                    }
                }
            }
            {
                BasicSpriteLinkIterator refreshLabelIterator83 = GameManager.groupsArray[83].linkIterator();
                while (refreshLabelIterator83.hasNext()) {
                    BasicSprite refreshLabelSprite83 = refreshLabelIterator83.next();
                    if (GameManager.isVisibleToLogic(refreshLabelSprite83)) {
                        Variables.groupElementIndex = refreshLabelSprite83;
                        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
                    }
                }
            }
            {
                BasicSpriteLinkIterator startFromIterator169 = GameManager.groupsArray[169].linkIterator();
                while (startFromIterator169.hasNext()) {
                    BasicSprite startFromSprite169 = startFromIterator169.next();
                    if (GameManager.isVisibleToLogic(startFromSprite169)) {
                        Variables.groupElementIndex = startFromSprite169;
                        CustomEventHandler._StartFrom__169(Variables.groupElementIndex, 28800L);
                    }
                }
            }
            {
                BasicSpriteLinkIterator setPriceIterator146 = GameManager.groupsArray[146].linkIterator();
                while (setPriceIterator146.hasNext()) {
                    BasicSprite setPriceSprite146 = setPriceIterator146.next();
                    if (GameManager.isVisibleToLogic(setPriceSprite146)) {
                        Variables.groupElementIndex = setPriceSprite146;
                        // Each visible sprite in group 146 gets a price of 0 through
                        // _SetPrice__146.
                        CustomEventHandler._SetPrice__146(Variables.groupElementIndex, 0L);
                    }
                }
            }

            return;
        } else {
            // Any other value of property 25 is passed on unchanged to
            // SubFunctions_1.__partialMethod21; none of the steps above run in that case.
            SubFunctions_1.__partialMethod21();
        }
    } /* end __partialMethod22 */

}
