package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import com.norrolio.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

public final class TimerEventHandler implements IUpdatable {

    private GameManager myManager;


    private final void triggerTimer47(BasicSprite id) {
        // Every trigger swaps in its own sprite as firstSprite and restores the previous one on
        // exit. This matters because the handlers it calls read the global, and a trigger may run
        // while another context is active.
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        //Foreach: groupTypeId 65
        BasicSpriteLinkIterator giter65 = GameManager.groupsArray[65].linkIterator();
        while (giter65.hasNext()) {
            BasicSprite groupEl = giter65.next();
            // Only sprites that pass isVisibleToLogic are handed to the handler; the others are
            // skipped without being touched.
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._StartAnimation__65(Variables.groupElementIndex);
        }
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer48(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        // The scroll buttons are created before the GUI, and both receive the timer's sprite as
        // firstSprite.
        CustomEventHandler._CreateScrollButtons__111(Variables.firstSprite);
        CustomEventHandler._CreateGui__111(Variables.firstSprite);
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer50(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        // Timer 50 reschedules itself with a random delay between 8640000 and 12960000, so it
        // keeps repeating. The new task is queued before the splash sprites are built.
        Actions.addTimedTask(50,Variables.firstSprite, Defines.unPrecise((long) Indicators.genRandomPrecision(0, 8640000L, 12960000L)
                +Indicators.getRandomSlotRounded(0)), false);
        // Property 7 first holds a random draw in the 0..288000 range, and only that draw is
        // tested below. The branches then replace it with a count for the spawn loop.
        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), (int)((long) Indicators.genRandomPrecision(0, 288000L)
                +Indicators.getRandomSlotRounded(0)));
        // The draw falls into one of three bands. From 259200 upward it gives 8640, from 201600 up
        // to 259200 it gives 5760, and anything below 201600 gives 2880.
        if(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 7)) >= 259200L)
        {
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 8640);
        } else if(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 7)) >= 201600L)
        {
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 5760);
        } else
        {
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 2880);
        }
        // Spawn one splash sprite per 2880 units of property 7
        while(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 7)) > 0L)
        {
            // Each pass creates one sprite of type 310 at the current screen position; the later
            // setPosition call moves it, so this start position is only kept until then.
            BasicSprite thSprite93 = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[208], 310, ResourceManager.mySpriteToDefaultAnimationMapping[310], 103680, 103680, 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
            // The globals are saved and pointed at the new sprite so the Actions below address it.
            // fatherSprite keeps the timer's sprite so the Y position can be taken from it.
            BasicSprite firstSpriteOld1 = Variables.firstSprite;
            BasicSprite fatherSpriteOld2 = Variables.fatherSprite;
            BasicSprite groupElementIndexOld2 = Variables.groupElementIndex;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = thSprite93;
            Variables.groupElementIndex = thSprite93;
            Actions.setPositionZ(myManager, Variables.firstSprite, 2880, false);
            // X is random between 288000 and the canvas width minus 288000, keeping a 288000
            // margin on each side. Y is placed 144000 below the timer's sprite.
            Actions.setPosition(Variables.firstSprite, (int)((long) Indicators.genRandomPrecision(0, 288000L, Indicators.getCanvasWidth(BasicCanvas.Canvas)-288000L)
                            +Indicators.getRandomSlotRounded(0)),
                    (int)(Indicators.getSpritePositionY(Variables.fatherSprite)+144000L));
            // Both velocity parts are random. X lies between 72000 and 432000. Y lies between
            // 720000 and 1008000 with the random slot subtracted, since multiplying by 2880 and
            // dividing by 2880 leaves the slot unchanged.
            Actions.setVelocity(Variables.firstSprite, (int)((long) Indicators.genRandomPrecision(0, 72000L, 432000L)
                            +Indicators.getRandomSlotRounded(0))+0,(int)(Indicators.genRandomPrecision(0, 720000L, 1008000L)
                            +(0L-Indicators.getRandomSlotRounded(0)*2880L/2880L))+0);
            // The X velocity is mirrored only when the 0..2880 draw plus the slot equals exactly
            // 2880. Otherwise every sprite keeps a positive X velocity.
            if((long) Indicators.genRandomPrecision(0, 2880L)+Indicators.getRandomSlotRounded(0) == 2880L)
            {
                Actions.setVelocityX(Variables.firstSprite, (int)(0L-Indicators.getSpriteVelocityX(Variables.firstSprite) * 2880L / 2880L)+0);
            }
            Actions.setAngularVelocity(Variables.firstSprite, (int)((long) Indicators.genRandomPrecision(0, 11520L, 46080L)
                            +Indicators.getRandomSlotRounded(0)));
            // Y acceleration is set to the negation of the Y velocity that was just set. The
            // multiply and divide by 2880 cancel, so a Y velocity of 720000 gets an acceleration
            // of -720000.
            Actions.setAccelerationY(Variables.firstSprite, (int)(0L-Indicators.getSpriteVelocityY(Variables.firstSprite) * 2880L / 2880L)+0);
            Variables.firstSprite = firstSpriteOld1;
            Variables.fatherSprite = fatherSpriteOld2;
            Variables.groupElementIndex = groupElementIndexOld2;
            // This runs after firstSprite has been restored, so it decrements property 7 of the
            // timer's sprite and not of the new splash sprite. Moving it above the restore would
            // leave the counter unchanged and make the loop run forever.
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 7)) -
                    (2880* 2880/2880)));
        }
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer51(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        // All three conditions must hold: the sprite's Y differs from the first sprite in property
        // 4, property 28 equals 2880, and that target's Y is positive. An empty property 4 gives a
        // Y of 0, which fails the last test, so the sprite is never moved to 0.
        if(((Indicators.getSpritePositionY(Variables.firstSprite) !=
                ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite() == null)?0:
                        Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite()))) &&
                (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 28)) == 2880L) && ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite() == null)?0:
                Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite())) > 0L))
        {
            Actions.setPositionY(Variables.firstSprite, ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite() == null)?0:
                    Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite())));
        }
        // Timer 51 re-arms itself every 30, whether or not the position was changed.
        Actions.addTimedTask(51,Variables.firstSprite, 30, false);
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer52(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        // The offset is the sprite's Y minus the target's Y, minus half of the target's height,
        // since multiplying by 2880 and dividing by 5760 halves it. For example, a Y of 500000, a
        // target Y of 400000 and a height of 100000 give an offset of 50000, which is then
        // compared with property 8. An empty property 1 counts as Y 0 and height 0.
        if((long) Indicators.getSpritePositionY(Variables.firstSprite) -
                ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null)?0:
                        Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())) - 2880L*((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null)?0:
                Indicators.getSpriteHeight(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite()))/5760L >
                Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) &&
                Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 28)) == 2880L)
        {
            // The sprite is pulled back to exactly the offset limit, which is the target's Y plus
            // half its height plus property 8. This is the same quantity that was tested above, so
            // the sprite then sits on the boundary and fails the test until it moves again.
            Actions.setPositionY(Variables.firstSprite, (int)(((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null)?0:
                    Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite()))+2880L*((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null)?0:
                    Indicators.getSpriteHeight(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite()))/5760L+Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8))));
            // groupElementIndex is saved and restored around each loop so the caller's value
            // survives. firstSprite is saved and restored around the whole method.
            BasicSprite groupElementIndexOld2 = Variables.groupElementIndex;
            //Foreach: sprites of instance property 6
            SpriteCollection scol1 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 6));
            BasicSpriteLinkIterator giter6 = scol1.getSpriteIterator();
            while (giter6.hasNext()) {
                BasicSprite groupEl = giter6.next();
                if (!GameManager.isVisibleToLogic(groupEl)) continue;
                Variables.groupElementIndex = groupEl;
                // The Y is read from firstSprite after it has been moved, so the sprites of
                // property 6 follow the new position. Each is placed 43200 above the sprite's
                // bottom edge.
                Actions.setPositionY(Variables.groupElementIndex, (int)(Indicators.getSpritePositionY(Variables.firstSprite) +
                        Indicators.getSpriteHeight(Variables.firstSprite)-43200L));
            }
            Variables.groupElementIndex = groupElementIndexOld2;
        }
        // Timer 52 re-arms itself every 30 even when the condition fails.
        Actions.addTimedTask(52,Variables.firstSprite, 30, false);
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer53(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        BasicSprite groupElementIndexOld1 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 9
        SpriteCollection scol1 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 9));
        // Each collection is stopped in a fixed order before property 6 is activated, so the stop
        // handlers run before the activation handler.
        BasicSpriteLinkIterator giter9 = scol1.getSpriteIterator();
        while (giter9.hasNext()) {
            BasicSprite groupEl = giter9.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__141(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld1;
        BasicSprite groupElementIndexOld2 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 3
        SpriteCollection scol22 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 3));
        BasicSpriteLinkIterator giter3 = scol22.getSpriteIterator();
        while (giter3.hasNext()) {
            BasicSprite groupEl = giter3.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__64(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld2;
        BasicSprite groupElementIndexOld3 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 1
        SpriteCollection scol32 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
        BasicSpriteLinkIterator giter1 = scol32.getSpriteIterator();
        while (giter1.hasNext()) {
            BasicSprite groupEl = giter1.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__55(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld3;
        BasicSprite groupElementIndexOld4 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 11
        SpriteCollection scol42 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 11));
        BasicSpriteLinkIterator giter11 = scol42.getSpriteIterator();
        while (giter11.hasNext()) {
            BasicSprite groupEl = giter11.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__146(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld4;
        BasicSprite groupElementIndexOld5 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 6
        SpriteCollection scol52 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 6));
        BasicSpriteLinkIterator giter62 = scol52.getSpriteIterator();
        while (giter62.hasNext()) {
            BasicSprite groupEl = giter62.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Activate__55(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld5;
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer54(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        BasicSprite groupElementIndexOld1 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 11
        SpriteCollection scol11 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 11));
        BasicSpriteLinkIterator giter11 = scol11.getSpriteIterator();
        while (giter11.hasNext()) {
            BasicSprite groupEl = giter11.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__141(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld1;
        BasicSprite groupElementIndexOld2 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 3
        SpriteCollection scol21 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 3));
        BasicSpriteLinkIterator giter3 = scol21.getSpriteIterator();
        while (giter3.hasNext()) {
            BasicSprite groupEl = giter3.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__64(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld2;
        BasicSprite groupElementIndexOld3 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 1
        SpriteCollection scol31 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
        // Property 1 is walked twice, first with _Stop__55 and then with _Activate__55. If the two
        // loops were swapped, the sprites would end up stopped instead of active.
        BasicSpriteLinkIterator giter1 = scol31.getSpriteIterator();
        while (giter1.hasNext()) {
            BasicSprite groupEl = giter1.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__55(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld3;
        BasicSprite groupElementIndexOld4 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 1
        SpriteCollection scol41 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
        BasicSpriteLinkIterator giter12 = scol41.getSpriteIterator();
        while (giter12.hasNext()) {
            BasicSprite groupEl = giter12.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Activate__55(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld4;
        BasicSprite groupElementIndexOld5 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 5
        SpriteCollection scol51 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 5));
        BasicSpriteLinkIterator giter13 = scol51.getSpriteIterator();
        while (giter13.hasNext()) {
            BasicSprite groupEl = giter13.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__146(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld5;
        BasicSprite groupElementIndexOld6 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 8
        SpriteCollection scol61 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 8));
        BasicSpriteLinkIterator giter14 = scol61.getSpriteIterator();
        while (giter14.hasNext()) {
            BasicSprite groupEl = giter14.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Activate__55(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld6;
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer55(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        BasicSprite groupElementIndexOld1 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 10
        SpriteCollection scol11 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 10));
        BasicSpriteLinkIterator giter10 = scol11.getSpriteIterator();
        while (giter10.hasNext()) {
            BasicSprite groupEl = giter10.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__141(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld1;
        BasicSprite groupElementIndexOld2 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 5
        SpriteCollection scol21 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 5));
        BasicSpriteLinkIterator giter5 = scol21.getSpriteIterator();
        while (giter5.hasNext()) {
            BasicSprite groupEl = giter5.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__168(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld2;
        BasicSprite groupElementIndexOld3 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 1
        SpriteCollection scol31 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
        BasicSpriteLinkIterator giter1 = scol31.getSpriteIterator();
        while (giter1.hasNext()) {
            BasicSprite groupEl = giter1.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__55(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld3;
        BasicSprite groupElementIndexOld4 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 3
        SpriteCollection scol41 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 3));
        BasicSpriteLinkIterator giter11 = scol41.getSpriteIterator();
        while (giter11.hasNext()) {
            BasicSprite groupEl = giter11.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__146(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld4;
        BasicSprite groupElementIndexOld5 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 8
        SpriteCollection scol51 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 8));
        BasicSpriteLinkIterator giter12 = scol51.getSpriteIterator();
        while (giter12.hasNext()) {
            BasicSprite groupEl = giter12.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Activate__55(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld5;
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer56(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        //Foreach: groupTypeId 83
        BasicSpriteLinkIterator giter83 = GameManager.groupsArray[83].linkIterator();
        while (giter83.hasNext()) {
            BasicSprite groupEl = giter83.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
        }
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer57(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        //Foreach: groupTypeId 190
        BasicSpriteLinkIterator giter190 = GameManager.groupsArray[190].linkIterator();
        while (giter190.hasNext()) {
            BasicSprite groupEl = giter190.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            // The buy sound is played for group 190 first. After that, the images of group 59 are
            // refreshed and then the prices of group 121.
            CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
        }
        //Foreach: groupTypeId 59
        BasicSpriteLinkIterator giter59 = GameManager.groupsArray[59].linkIterator();
        while (giter59.hasNext()) {
            BasicSprite groupEl = giter59.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._RefreshImage__59(Variables.groupElementIndex);
        }
        //Foreach: groupTypeId 121
        BasicSpriteLinkIterator giter121 = GameManager.groupsArray[121].linkIterator();
        while (giter121.hasNext()) {
            BasicSprite groupEl = giter121.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._RefreshPrice__121(Variables.groupElementIndex);
        }
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer58(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        //Foreach: groupTypeId 314
        BasicSpriteLinkIterator giter314 = GameManager.groupsArray[314].linkIterator();
        while (giter314.hasNext()) {
            BasicSprite groupEl = giter314.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            // The existing tint colour is kept and only the fourth tint argument goes to 0, with
            // the flag set to true and a duration of 20*72*400 = 576000.
            Actions.setTint(Variables.groupElementIndex, Variables.groupElementIndex.TintRed,
                    Variables.groupElementIndex.TintGreen,
                    Variables.groupElementIndex.TintBlue, 0,
                    true, 20*72*400);
        }
        // Timer 58 queues timer 59 to run after 2000, so the tint applied here begins before the
        // splash is built and the next fade starts.
        Actions.addTimedTask(59,Variables.firstSprite, 2000, false);
        Variables.firstSprite = firstSpriteOld;
    }

    private final void triggerTimer59(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        // The splash is built before groups 313 and 312 are tinted, so whatever it creates is
        // already in place when those fades start.
        CustomEventHandler._Build_dino_splash__12(Variables.firstSprite);
        //Foreach: groupTypeId 313
        BasicSpriteLinkIterator giter313 = GameManager.groupsArray[313].linkIterator();
        while (giter313.hasNext()) {
            BasicSprite groupEl = giter313.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            Actions.setTint(Variables.groupElementIndex, Variables.groupElementIndex.TintRed,
                    Variables.groupElementIndex.TintGreen, Variables.groupElementIndex.TintBlue,
                    0, true, 20*72*400);
        }
        //Foreach: groupTypeId 312
        BasicSpriteLinkIterator giter312 = GameManager.groupsArray[312].linkIterator();
        while (giter312.hasNext()) {
            BasicSprite groupEl = giter312.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            Actions.setTint(Variables.groupElementIndex, Variables.groupElementIndex.TintRed,
                    Variables.groupElementIndex.TintGreen, Variables.groupElementIndex.TintBlue,
                    0, true, 20*72*400);
        }
        Variables.firstSprite = firstSpriteOld;
    }

}
