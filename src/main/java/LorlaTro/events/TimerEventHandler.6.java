package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.support.MemorySupport;

import platforms.base.ResourceManager;

public final class TimerEventHandler
        implements IUpdatable

{
   private GameManager            myManager;


   /**
    * Each trigger saves Variables.firstSprite, points it at the sprite that owns the timer and
    * restores it on exit, so code that reads firstSprite sees the right sprite.
    */
   private final void triggerTimer65(final BasicSprite spriteId)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      {
         final BasicSpriteLinkIterator groupIterator32 = GameManager.groupsArray[32].linkIterator();


         while (groupIterator32.hasNext())
         {


            final BasicSprite groupSprite32 = groupIterator32.next();
            if (GameManager.isVisibleToLogic(groupSprite32))
            {
               Variables.groupElementIndex = groupSprite32;
               // Property 3 is zeroed on every logic-visible member of group 32 before the view is
               // created.
               Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 3), 0);
            }
         }
      }
      CustomEventHandler._CreateView__203(Variables.firstSprite);
      Variables.firstSprite = tempValue;
   }


   private final void triggerTimer69(final BasicSprite spriteId)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      // Sound category 0 is stopped before freezing. Each group 48 member is excluded from the
      // freeze first, so it keeps running while everything else freezes.
      Actions.stopSoundCategory(0);
      {
         final BasicSpriteLinkIterator groupIterator48 = GameManager.groupsArray[48].linkIterator();


         while (groupIterator48.hasNext())
         {


            final BasicSprite groupSprite48 = groupIterator48.next();
            if (GameManager.isVisibleToLogic(groupSprite48))
            {
               Variables.groupElementIndex = groupSprite48;
               myManager.excludeFromFreeze(Variables.groupElementIndex);
               // freezeAll runs once per visible group 48 member, after that member has been
               // excluded. If the group is empty, nothing is frozen.
               Actions.freezeAll(true);
            }
         }
      }
      Variables.firstSprite = tempValue;
   }


   private final void triggerTimer70(final BasicSprite spriteId)
   {
      BasicSprite currentElement;
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      {
         final BasicSpriteLinkIterator groupIterator55 = GameManager.groupsArray[55].linkIterator();


         while (groupIterator55.hasNext())
         {


            final BasicSprite groupSprite55 = groupIterator55.next();
            if (GameManager.isVisibleToLogic(groupSprite55))
            {
               Variables.groupElementIndex = groupSprite55;
               CustomEventHandler._Activate__55(Variables.groupElementIndex);
            }
         }
      }
      {
         final BasicSpriteLinkIterator groupIterator320 = GameManager.groupsArray[320].linkIterator();


         while (groupIterator320.hasNext())
         {


            final BasicSprite groupSprite320 = groupIterator320.next();
            if (GameManager.isVisibleToLogic(groupSprite320))
            {
               Variables.groupElementIndex = groupSprite320;
               CustomEventHandler._play_background_music__320(Variables.groupElementIndex);
            }
         }
      }
      {
         final BasicSpriteLinkIterator groupIterator190 = GameManager.groupsArray[190].linkIterator();


         while (groupIterator190.hasNext())
         {


            final BasicSprite groupSprite190 = groupIterator190.next();
            if (GameManager.isVisibleToLogic(groupSprite190))
            {
               Variables.groupElementIndex = groupSprite190;
               CustomEventHandler._play_background_music__190(Variables.groupElementIndex);
            }
         }
      }
      // Decrements by one unit only while the value is positive. A value between 1 and 2879 ends
      // up negative and stops there.
      if (Variables.global_intVolatile[6] > 0L)
      {
         Variables.global_intVolatile[6] = Variables.global_intVolatile[6] - 2880;
      }
      {
         final BasicSpriteLinkIterator groupIterator58 = GameManager.groupsArray[58].linkIterator();


         while (groupIterator58.hasNext())
         {


            final BasicSprite groupSprite58 = groupIterator58.next();
            if (GameManager.isVisibleToLogic(groupSprite58))
            {
               Variables.groupElementIndex = groupSprite58;
               CustomEventHandler._Activate__58(Variables.groupElementIndex);
            }
         }
      }
      {
         final BasicSpriteLinkIterator groupIterator66 = GameManager.groupsArray[66].linkIterator();


         while (groupIterator66.hasNext())
         {


            final BasicSprite groupSprite66 = groupIterator66.next();
            if (GameManager.isVisibleToLogic(groupSprite66))
            {
               Variables.groupElementIndex = groupSprite66;
               Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 0);
            }
         }
      }
      // groupElementIndex is saved because the collection loop below reuses it as its cursor, and
      // it is restored afterwards.
      currentElement = Variables.groupElementIndex;
      {
         // The collection stored in instance property 2 of the sprite is iterated and each visible
         // member's drawing is destroyed. The code assumes the property holds a collection.
         final SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 2));
         final BasicSpriteLinkIterator collectionIterator = spriteCollection.getSpriteIterator();


         while (collectionIterator.hasNext())
         {


            Variables.groupElementIndex = collectionIterator.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
               Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            }
         }
      }
      Variables.groupElementIndex = currentElement;
      // The timer's own sprite is destroyed after its collection members.
      Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
      // global_intCloud[24] serves as a once-only flag. It is set to one unit before the badge
      // check, so this block runs at most once even when the badge is disabled or already
      // unlocked.
      if (Variables.global_intCloud[24] == 0L)
      {
         Variables.global_intCloud[24] = 2880;
         if (Actions.isBadgeEnabled("my_wings") && !Actions.isBadgeUnlocked("my_wings"))
         {
            Actions.unlockBadge("my_wings");
            // The popup sprite is placed at the current screen position. The saves below let
            // firstSprite and fatherSprite point at the new sprite while it is set up, and then
            // put them back.
            currentElement = LevelInitData.createAnimatableSprite(386, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[386], true);
            final BasicSprite savedFirstSprite = Variables.firstSprite;
            final BasicSprite savedFatherSprite = Variables.fatherSprite;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = currentElement;
            LevelInitData.onNewSprite(currentElement);
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 120);
            {
               final BasicSprite currentVariableId = Variables.firstSprite;
               // The old value is read first so that variableChangedEvent fires only when property
               // 0 really changes. 66240 is 23 units.
               final int oldValue = Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0));
               final int newValue = 66240;
               Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), newValue);
               if ((oldValue != newValue))
               {
                  BasicCanvas.Canvas.variableChangedEvent(1, currentVariableId);
               }
            }
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 2880);
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
            Variables.firstSprite = savedFirstSprite;
            Variables.fatherSprite = savedFatherSprite;
            // The analytics path and the mission saved for group 11 both use 63360, which is 22
            // units.
            Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Achievement").appendPrecised(63360).append("/Unlocked/"));
            {
               final BasicSpriteLinkIterator groupIterator11 = GameManager.groupsArray[11].linkIterator();


               while (groupIterator11.hasNext())
               {


                  final BasicSprite groupSprite11 = groupIterator11.next();
                  if (GameManager.isVisibleToLogic(groupSprite11))
                  {
                     Variables.groupElementIndex = groupSprite11;
                     CustomEventHandler._SaveMission__11(Variables.groupElementIndex, 63360L);
                  }
               }
            }
         }
      }
      {
         final BasicSpriteLinkIterator groupIterator32 = GameManager.groupsArray[32].linkIterator();


         while (groupIterator32.hasNext())
         {


            final BasicSprite groupSprite32 = groupIterator32.next();
            if (GameManager.isVisibleToLogic(groupSprite32))
            {
               Variables.groupElementIndex = groupSprite32;
               CustomEventHandler._Destroy__32(Variables.groupElementIndex);
            }
         }
      }
      Variables.firstSprite = tempValue;
   }


   private final void triggerTimer71(final BasicSprite spriteId)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      Actions.stopSoundCategory(0);
      {
         final BasicSpriteLinkIterator groupIterator48 = GameManager.groupsArray[48].linkIterator();


         while (groupIterator48.hasNext())
         {


            final BasicSprite groupSprite48 = groupIterator48.next();
            if (GameManager.isVisibleToLogic(groupSprite48))
            {
               Variables.groupElementIndex = groupSprite48;
               myManager.excludeFromFreeze(Variables.groupElementIndex);
               Actions.freezeAll(true);
            }
         }
      }
      Variables.firstSprite = tempValue;
   }


   private final void triggerTimer72(final BasicSprite spriteId)
   {
      BasicSprite currentElement;
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      {
         final BasicSpriteLinkIterator groupIterator55 = GameManager.groupsArray[55].linkIterator();


         while (groupIterator55.hasNext())
         {


            final BasicSprite groupSprite55 = groupIterator55.next();
            if (GameManager.isVisibleToLogic(groupSprite55))
            {
               Variables.groupElementIndex = groupSprite55;
               CustomEventHandler._Activate__55(Variables.groupElementIndex);
            }
         }
      }
      // Timer 72 follows timer 70, but the order differs. Here the collection is destroyed before
      // the volatile decrement and the group 58 and 66 work, and the sprite itself is destroyed
      // before group 32 is destroyed.
      currentElement = Variables.groupElementIndex;
      {
         final SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 2));
         final BasicSpriteLinkIterator collectionIterator = spriteCollection.getSpriteIterator();


         while (collectionIterator.hasNext())
         {


            Variables.groupElementIndex = collectionIterator.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
            {
               Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            }
         }
      }
      Variables.groupElementIndex = currentElement;
      if (Variables.global_intVolatile[6] > 0L)
      {
         Variables.global_intVolatile[6] = Variables.global_intVolatile[6] - 2880;
      }
      {
         final BasicSpriteLinkIterator groupIterator58 = GameManager.groupsArray[58].linkIterator();


         while (groupIterator58.hasNext())
         {


            final BasicSprite groupSprite58 = groupIterator58.next();
            if (GameManager.isVisibleToLogic(groupSprite58))
            {
               Variables.groupElementIndex = groupSprite58;
               CustomEventHandler._Activate__58(Variables.groupElementIndex);
            }
         }
      }
      {
         final BasicSpriteLinkIterator groupIterator66 = GameManager.groupsArray[66].linkIterator();


         while (groupIterator66.hasNext())
         {


            final BasicSprite groupSprite66 = groupIterator66.next();
            if (GameManager.isVisibleToLogic(groupSprite66))
            {
               Variables.groupElementIndex = groupSprite66;
               Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 0);
            }
         }
      }
      Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
      {
         final BasicSpriteLinkIterator groupIterator32 = GameManager.groupsArray[32].linkIterator();


         while (groupIterator32.hasNext())
         {


            final BasicSprite groupSprite32 = groupIterator32.next();
            if (GameManager.isVisibleToLogic(groupSprite32))
            {
               Variables.groupElementIndex = groupSprite32;
               CustomEventHandler._Destroy__32(Variables.groupElementIndex);
            }
         }
      }
      // global_intCloud[25] is the once-only flag for this badge, handled the same way as flag 24
      // in timer 70.
      if (Variables.global_intCloud[25] == 0L)
      {
         Variables.global_intCloud[25] = 2880;
         if (Actions.isBadgeEnabled("big_horn") && !Actions.isBadgeUnlocked("big_horn"))
         {
            Actions.unlockBadge("big_horn");
            currentElement = LevelInitData.createAnimatableSprite(386, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[386], true);
            final BasicSprite savedFirstSprite = Variables.firstSprite;
            final BasicSprite savedFatherSprite = Variables.fatherSprite;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = currentElement;
            LevelInitData.onNewSprite(currentElement);
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 121);
            {
               final BasicSprite currentVariableId = Variables.firstSprite;
               final int oldValue = Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0));
               // 69120 is 24 units. The analytics and mission id below use 66240, which is 23
               // units.
               final int newValue = 69120;
               Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), newValue);
               if ((oldValue != newValue))
               {
                  BasicCanvas.Canvas.variableChangedEvent(1, currentVariableId);
               }
            }
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 2880);
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
            Variables.firstSprite = savedFirstSprite;
            Variables.fatherSprite = savedFatherSprite;
            Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Achievement").appendPrecised(66240).append("/Unlocked/"));
            {
               final BasicSpriteLinkIterator groupIterator11 = GameManager.groupsArray[11].linkIterator();


               while (groupIterator11.hasNext())
               {


                  final BasicSprite groupSprite11 = groupIterator11.next();
                  if (GameManager.isVisibleToLogic(groupSprite11))
                  {
                     Variables.groupElementIndex = groupSprite11;
                     CustomEventHandler._SaveMission__11(Variables.groupElementIndex, 66240L);
                  }
               }
            }
         }
      }
      Variables.firstSprite = tempValue;
   }


   private final void triggerTimer73(final BasicSprite spriteId)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      // The game is frozen before the panel and endgame effects play.
      CustomEventHandler._FreezeGame__52(Variables.firstSprite);
      {
         final BasicSpriteLinkIterator groupIterator320 = GameManager.groupsArray[320].linkIterator();


         while (groupIterator320.hasNext())
         {


            final BasicSprite groupSprite320 = groupIterator320.next();
            if (GameManager.isVisibleToLogic(groupSprite320))
            {
               Variables.groupElementIndex = groupSprite320;
               CustomEventHandler._play_panelappearing_effect__320(Variables.groupElementIndex);
            }
         }
      }
      // These counters must be cleared before the timed tasks below read and increment them.
      Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), 0);
      Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
      Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), 0);
      Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 0);
      Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), 0);
      {
         final BasicSpriteLinkIterator groupIterator320 = GameManager.groupsArray[320].linkIterator();


         while (groupIterator320.hasNext())
         {


            final BasicSprite groupSprite320 = groupIterator320.next();
            if (GameManager.isVisibleToLogic(groupSprite320))
            {
               Variables.groupElementIndex = groupSprite320;
               CustomEventHandler._play_endgame_effect__320(Variables.groupElementIndex);
            }
         }
      }
      // Timers 76, 77 and 78 start together after 150, and 79 starts after 100. Properties 11 to
      // 15 are zeroed before this, so each count-up starts from zero.
      Actions.addTimedTask(76, Variables.firstSprite, 150, false);
      Actions.addTimedTask(77, Variables.firstSprite, 150, false);
      Actions.addTimedTask(78, Variables.firstSprite, 150, false);
      Actions.addTimedTask(79, Variables.firstSprite, 100, false);
      Variables.firstSprite = tempValue;
   }


   private final void triggerTimer79(final BasicSprite spriteId)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      {
         final BasicSpriteLinkIterator groupIterator320 = GameManager.groupsArray[320].linkIterator();


         while (groupIterator320.hasNext())
         {


            final BasicSprite groupSprite320 = groupIterator320.next();
            if (GameManager.isVisibleToLogic(groupSprite320))
            {
               Variables.groupElementIndex = groupSprite320;
               CustomEventHandler._play_endgame_effect__320(Variables.groupElementIndex);
            }
         }
      }
      Variables.firstSprite = tempValue;
   }


   private final void triggerTimer76(final BasicSprite spriteId)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      if (Variables.global_intVolatile[25] == 0L)
      {
         // Values here are fixed point, with 2880 as one whole unit, which is why counters step by
         // 2880 and are shown through Defines.unPrecise. The limit is global_intVolatile[20] plus
         // one unit, rounded down to a whole unit: 5760 gives (8640 / 2880) * 2880 = 8640, and
         // 6000 also gives 8640. Once property 11 reaches it, only property 15 grows and no new
         // task is queued, so the count-up stops.
         if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 11)) >= ((Variables.global_intVolatile[20] + 2880L) / 2880L * 2880L))
         {
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 15)) + 2880);
         }
         else
         {
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 11)) + 2880);
            // Each step adds 1440000 (500 units) to property 14, the total shown by group 299.
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 1440000 + Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)));
            {
               final BasicSpriteLinkIterator groupIterator298 = GameManager.groupsArray[298].linkIterator();


               while (groupIterator298.hasNext())
               {


                  final BasicSprite groupSprite298 = groupIterator298.next();
                  if (GameManager.isVisibleToLogic(groupSprite298))
                  {
                     Variables.groupElementIndex = groupSprite298;
                     Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 11)))), true);
                  }
               }
            }
            {
               final BasicSpriteLinkIterator groupIterator299 = GameManager.groupsArray[299].linkIterator();


               while (groupIterator299.hasNext())
               {


                  final BasicSprite groupSprite299 = groupIterator299.next();
                  if (GameManager.isVisibleToLogic(groupSprite299))
                  {
                     Variables.groupElementIndex = groupSprite299;
                     Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)))), true);
                  }
               }
            }
            // The method queues itself again after 75, so property 11 counts up one unit per tick
            // until the limit is reached.
            Actions.addTimedTask(76, Variables.firstSprite, 75, false);
         }
      }
      else
      {
         // The limit is global_intVolatile[53] divided by 250 units, floored to a whole unit. The
         // product is taken in long before dividing, so 2880 * value cannot overflow int. For
         // example, 720000 gives 2880 * 720000 / 720000 = 2880, which is one unit.
         if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 11)) >= ((2880L * Variables.global_intVolatile[53]) / 720000L) / 2880L * 2880L)
         {
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 15)) + 2880);
         }
         else
         {
            // This branch matches the branch above, with the same step, the same 500-unit bonus
            // and the same self-requeue. Only the limit differs.
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 11)) + 2880);
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 1440000 + Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)));
            {
               final BasicSpriteLinkIterator groupIterator298 = GameManager.groupsArray[298].linkIterator();


               while (groupIterator298.hasNext())
               {


                  final BasicSprite groupSprite298 = groupIterator298.next();
                  if (GameManager.isVisibleToLogic(groupSprite298))
                  {
                     Variables.groupElementIndex = groupSprite298;
                     Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 11)))), true);
                  }
               }
            }
            {
               final BasicSpriteLinkIterator groupIterator299 = GameManager.groupsArray[299].linkIterator();


               while (groupIterator299.hasNext())
               {


                  final BasicSprite groupSprite299 = groupIterator299.next();
                  if (GameManager.isVisibleToLogic(groupSprite299))
                  {
                     Variables.groupElementIndex = groupSprite299;
                     Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)))), true);
                  }
               }
            }
            Actions.addTimedTask(76, Variables.firstSprite, 75, false);
         }
      }
      Variables.firstSprite = tempValue;
   }


   private final void triggerTimer75(final BasicSprite spriteId)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      // Adds one unit (2880) to property 10 of the sprite.
      Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 10), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 10)) + 2880);
      Variables.firstSprite = tempValue;
   }


   private final void triggerTimer77(final BasicSprite spriteId)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = spriteId;
      // Property 12 counts up one unit per tick to global_intVolatile[2]. After that, property 15
      // is bumped once and the chain ends because nothing is requeued.
      if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 12)) >= Variables.global_intVolatile[2])
      {
         Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 15)) + 2880);
      }
      else
      {
         Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 12)) + 2880);
         // Each step adds 10 units (28800) to the shared total in property 14, which is also shown
         // by group 299.
         Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)) + 28800);
         {
            final BasicSpriteLinkIterator groupIterator296 = GameManager.groupsArray[296].linkIterator();


            while (groupIterator296.hasNext())
            {


               final BasicSprite groupSprite296 = groupIterator296.next();
               if (GameManager.isVisibleToLogic(groupSprite296))
               {
                  Variables.groupElementIndex = groupSprite296;
                  Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 12)))), true);
               }
            }
         }
         {
            final BasicSpriteLinkIterator groupIterator299 = GameManager.groupsArray[299].linkIterator();


            while (groupIterator299.hasNext())
            {


               final BasicSprite groupSprite299 = groupIterator299.next();
               if (GameManager.isVisibleToLogic(groupSprite299))
               {
                  Variables.groupElementIndex = groupSprite299;
                  Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)))), true);
               }
            }
         }
         // Requeueing keeps this count-up running alongside timer 76. Both add to property 14 and
         // both refresh group 299's text.
         Actions.addTimedTask(77, Variables.firstSprite, 75, false);
      }
      Variables.firstSprite = tempValue;
   }

}
