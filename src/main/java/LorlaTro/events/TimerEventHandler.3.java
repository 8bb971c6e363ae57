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

import com.norrolio.platform.Platform;
import com.norrolio.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

/**
 * Private handlers that run when timers fire.
 * Each handler saves the current first sprite, runs its timer logic on the given
 * sprite, and then restores the saved value.
 */
public final class TimerEventHandler implements IUpdatable {
    /**
     * Set outside this file; every handler that creates, animates or destroys sprites goes through
     * it.
     */
    private GameManager myManager;

    private final void triggerTimer21(BasicSprite spriteId)
    {
        // Save and restore Variables.firstSprite around the body, because it is shared global
        // state and the caller expects its own value back once the handler returns.
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // The room number is passed through Defines.unPrecise, so it is kept in the same
        // 2880-per-unit scale that triggerTimer33 compares room numbers against.
        BasicCanvas.Canvas.setNextLevel((Defines.unPrecise(8640L)), false, true);
        // The interstitial is requested after the level switch has been scheduled, so showing the
        // ad does not hold back the switch.
        Platform.getFactory().getAds().displayInterstitial("YOUR_INTERSTITIAL_AD_ID");
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer22(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        Actions.setVelocity(Variables.firstSprite, 0, 0);
        // Property 0 is set to 2880, one unit in the 2880-per-unit fixed-point scale used for
        // numbers throughout this file.
        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer23(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // The product is at most 0 only when the collection in property 3 holds no valid sprites,
        // so a new child is created only while none is alive.
        if((2880 * Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 3)).countValidSprites()) <= 0)
        {
            // The new sprite starts at the screen origin; it is moved onto its parent a few lines
            // below.
            BasicSprite entity = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[264], 311, ResourceManager.mySpriteToDefaultAnimationMapping[311], 184320, 273600, 92160, 135360, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
            BasicSprite tmpSprite = Variables.firstSprite;
            BasicSprite tmpFather = Variables.fatherSprite;
            BasicSprite tmpGroupElement = Variables.groupElementIndex;
            // fatherSprite, firstSprite and groupElementIndex are swapped so that actions in the
            // block apply to the new entity while still reaching the parent, and all three are
            // restored before leaving the block.
            Variables.fatherSprite = Variables.firstSprite; 
            Variables.firstSprite = entity;
            Variables.groupElementIndex = entity;
            // Centres the child on the parent: 2880L * w / 5760L is w / 2. For example, a parent
            // at x 10000 with width 4000 gives x 12000. The long math keeps the product from
            // overflowing int.
            Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + (2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L)), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + (2880L * Indicators.getSpriteHeight(Variables.fatherSprite) / 5760L)));
            // The child is recorded in the parent's property-3 collection, so the count check
            // above blocks a second spawn while this one is alive.
            SpriteCollection c = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
            c.addSprite(Variables.firstSprite);
            Variables.firstSprite = tmpSprite;
            Variables.fatherSprite = tmpFather;
            Variables.groupElementIndex = tmpGroupElement;
        }
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer24(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // The move must run before the destroy, because it needs the sprite to still be live.
        CustomEventHandler._moveToNext__61(Variables.firstSprite);
        CustomEventHandler._Destroy__61(Variables.firstSprite);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer25(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // groupElementIndex is overwritten in the loop, so it is saved here and restored
        // afterwards.
        BasicSprite tmpSprite = Variables.groupElementIndex;
        SpriteCollection c = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 40));
        BasicSpriteLinkIterator it = c.getSpriteIterator();
        while (it.hasNext())
        {
            Variables.groupElementIndex = it.next();
            // Sprites that are not visible to logic are skipped in every group loop in this class.
            if ((GameManager.isVisibleToLogic(Variables.groupElementIndex)))
            {
                CustomEventHandler._continue__191(Variables.groupElementIndex);
            }
        }
        Variables.groupElementIndex = tmpSprite;
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer29(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // Unlike triggerTimer25, these group loops leave groupElementIndex set to the last visited
        // sprite instead of restoring it.
        BasicSpriteLinkIterator it = GameManager.groupsArray[20].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._checkSound__20(Variables.groupElementIndex);
            }
        }
        it = GameManager.groupsArray[93].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._checkEnemy__93(Variables.groupElementIndex);
            }
        }
        it = GameManager.groupsArray[320].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._play_background_music__320(Variables.groupElementIndex);
            }
        }
        it = GameManager.groupsArray[67].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._Destroy__67(Variables.groupElementIndex);
            }
        }
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer28(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // Only acts when global 6 is zero and the sprite's property 0 is zero.
        if (((Variables.global_intVolatile[6] == 0) && (0 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)))))
        {
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
            CustomEventHandler._Hold__66(Variables.firstSprite);
        }
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer30(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        BasicSpriteLinkIterator it = GameManager.groupsArray[111].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._StartFromMM__111(Variables.groupElementIndex);
            }
        }
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer31(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        Actions.setVelocity(Variables.firstSprite, 0, 0);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer32(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // While animation 62 is showing, a random value picks the next animation and re-arms after
        // a random delay. Otherwise animation 62 is started and the check runs again after 300.
        if((62 == Indicators.getSpriteAnimationId(Variables.firstSprite)))
        {
            // The random value in the range 0 to 2880 is stored in property 0. Only the exact ends
            // are acted on: 0 selects sequence 2 and 2880 selects 61. Any value in between leaves
            // 62 in place until the next tick.
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), (int)((long) Indicators.genRandomPrecision(0, 0L, (2880L)) + (Indicators.getRandomSlotRounded(0))));
            if(0 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)))
            {
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
            }
            if((2880 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0))))
            {
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 61);
            }
            // The delay is drawn between 10080000 and 20160000 fixed-point units, which is 3500 to
            // 7000 after unPrecise at 2880 per unit.
            Actions.addTimedTask(32, Variables.firstSprite, Defines.unPrecise((long) Indicators.genRandomPrecision(0, 10080000L, 20160000L) + (Indicators.getRandomSlotRounded(0))), false);
        }
        else
        {
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 62);
            Actions.addTimedTask(32, Variables.firstSprite, (300), false);
        }
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer34(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        BasicSpriteLinkIterator it = GameManager.groupsArray[320].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._load_play_background_music__320(Variables.groupElementIndex);
            }
        }
        it = GameManager.groupsArray[190].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._load_play_background_music_menu__190(Variables.groupElementIndex);
            }
        }
        it = GameManager.groupsArray[66].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._Hold__66(Variables.groupElementIndex);
            }
        }
        // The timer's own sprite drawing is destroyed last, once all the group calls are done.
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer35(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        BasicSpriteLinkIterator it = GameManager.groupsArray[190].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._load_play_background_music_menu__190(Variables.groupElementIndex);
            }
        }
        if((0 == Variables.global_intVolatile[54]))
        {
            it = GameManager.groupsArray[51].linkIterator();
            while (it.hasNext())
            {
                BasicSprite _it = it.next(); 
                if ((GameManager.isVisibleToLogic(_it)))
                {
                    Variables.groupElementIndex = _it;
                    CustomEventHandler._Activate__51(Variables.groupElementIndex);
                }
            }
        }
        it = GameManager.groupsArray[58].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._Activate__58(Variables.groupElementIndex);
            }
        }
        it = GameManager.groupsArray[55].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._Activate__55(Variables.groupElementIndex);
            }
        }
        // Unfreezes the game after the groups are reactivated; the sprite is then removed as in
        // triggerTimer34.
        Actions.freezeAll(false);
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer33(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // Room 8640 is the fixed-point value the level switch in triggerTimer21 uses. Together
        // with global 6 equal to zero it selects handler 34, and otherwise handler 35 is chosen,
        // both after 150.
        if(((Indicators.getCurrentRoomNumber(BasicCanvas.Canvas)) == 8640) && (Variables.global_intVolatile[6] == 0))
            Actions.addTimedTask(34, Variables.firstSprite, (150), false);
        else
            Actions.addTimedTask(35, Variables.firstSprite, (150), false);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer36(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // When the property-12 collection is empty, the point falls back to (0, 0). The first
        // sprite is looked up again for each coordinate.
        CustomEventHandler._DistHeroAndPoint__97(Variables.firstSprite, ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite()) == null ? 0 : Indicators.getSpritePositionX(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite())), ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite()) == null ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite())), Indicators.getSpritePositionX(Variables.firstSprite), Indicators.getSpritePositionY(Variables.firstSprite));
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer37(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // The sprite is destroyed once it reaches or passes the right canvas edge at a
        // non-negative y. Until then it moves by property 16 in x and by minus property 17 in y
        // every 10.
        if(((Indicators.getSpritePositionX(Variables.firstSprite) >= Indicators.getCanvasWidth(BasicCanvas.Canvas)) && (Indicators.getSpritePositionY(Variables.firstSprite) >= 0)))
            CustomEventHandler._Destroy__98(Variables.firstSprite);
        else
        {
            Actions.move(Variables.firstSprite, (int)(long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 16)), (int)(0L - Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 17))));
            Actions.addTimedTask(37, Variables.firstSprite, (10), false);
        }
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer39(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer38(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        if((0 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5))))
        {
            if((2880 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3))))
                CustomEventHandler._DecrementEnergy__102(Variables.firstSprite);
            else if((5760 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3))))
                CustomEventHandler._IncreaseEnergy__102(Variables.firstSprite);
            // Re-arms every 10 while property 5 is zero, and otherwise polls every 1000. Property
            // 3 chooses the direction: 2880 decrements and 5760 increments, and any other value
            // does nothing but keeps polling.
            Actions.addTimedTask(38, Variables.firstSprite, (10), false);
        }
        else
            Actions.addTimedTask(38, Variables.firstSprite, (1000), false);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer40(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // Each tick adds 72000 (25 units). Re-arming stops only when the total equals exactly
        // 288000, which is 4 steps from zero. A start value that is not a multiple of 72000 never
        // hits it, and the timer runs forever.
        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 72000 + Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)));
        CustomEventHandler._AutoSetImage__103(Variables.firstSprite);
        if(288000L != Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)))
            Actions.addTimedTask(40, Variables.firstSprite, Defines.unPrecise(((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) * 2880000L) / 2880L)), false);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer44(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        BasicSpriteLinkIterator it = GameManager.groupsArray[117].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._StartLava__117(Variables.groupElementIndex);
            }
        }
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer43(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        BasicSpriteLinkIterator it = GameManager.groupsArray[316].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._FadeHide__316(Variables.groupElementIndex);
            }
        }
        CustomEventHandler._CreateHero__109(Variables.firstSprite);
        // Handler 44 is scheduled before the dialogs are shown. Its delay comes from global 23,
        // which is stored in fixed point.
        Actions.addTimedTask(44, Variables.firstSprite, (Defines.unPrecise(Variables.global_intVolatile[23])), false);
        it = GameManager.groupsArray[15].linkIterator();
        while (it.hasNext())
        {
            BasicSprite _it = it.next(); 
            if ((GameManager.isVisibleToLogic(_it)))
            {
                Variables.groupElementIndex = _it;
                CustomEventHandler._ShowDialogs__15(Variables.groupElementIndex);
            }
        }
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer45(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        CustomEventHandler._OffGlobalState__109(Variables.firstSprite, 5760L);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer42(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        // Polls every 1000 only while property 0 is zero. Once it becomes non-zero, the timer
        // stops re-arming.
        if(0 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)))
        {
            BasicSpriteLinkIterator it = GameManager.groupsArray[273].linkIterator();
            while (it.hasNext())
            {
                BasicSprite _it = it.next(); 
                if ((GameManager.isVisibleToLogic(_it)))
                {
                    Variables.groupElementIndex = _it;
                    CustomEventHandler._displayValue__273(Variables.groupElementIndex);
                }
            }
            // When global 25 equals 2880, global 20 goes up by one unit. Otherwise it goes down by
            // one unit while it is at least 0, so it can end at -2880.
            if((2880 == Variables.global_intVolatile[25]))
            {
                Variables.global_intVolatile[20] = Variables.global_intVolatile[20] + 2880;
            }
            else if(Variables.global_intVolatile[20] >= 0)
            {
                Variables.global_intVolatile[20] = Variables.global_intVolatile[20] - 2880;
            }
            Actions.addTimedTask(42, Variables.firstSprite, (1000), false);
        }
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer46(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        BasicSprite entity = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[230], 116, ResourceManager.mySpriteToDefaultAnimationMapping[116], 881280, 1330560, 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
        BasicSprite tmpSprite = Variables.firstSprite;
        BasicSprite tmpFather = Variables.fatherSprite;
        BasicSprite tmpGroupElement = Variables.groupElementIndex;
        Variables.fatherSprite = Variables.firstSprite; 
        Variables.firstSprite = entity;
        Variables.groupElementIndex = entity;
        CustomEventHandler._Create__116(Variables.firstSprite);
        // The Y position is set after _Create__116, so it overrides any position that call sets.
        Actions.setPositionY(Variables.firstSprite, (213120));
        Variables.firstSprite = tmpSprite;
        Variables.fatherSprite = tmpFather;
        Variables.groupElementIndex = tmpGroupElement;
        LevelInitData.onNewSprite(LevelInitData.createCanvasOnlySprite(109, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true));
        CustomEventHandler._CreateAllButtons__15(Variables.firstSprite);
        // Unlike the earlier entity, this one is not passed to onNewSprite. groupElementIndex is
        // not switched here, only firstSprite and fatherSprite.
        entity = LevelInitData.Instance.createCanvasOnlySprite(356, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
        tmpSprite = Variables.firstSprite;
        tmpFather = Variables.fatherSprite;
        Variables.fatherSprite = Variables.firstSprite; 
        Variables.firstSprite = entity;
        CustomEventHandler._Init__356(Variables.firstSprite);
        Variables.firstSprite = tmpSprite;
        Variables.fatherSprite = tmpFather;
        CustomEventHandler._createSoundMaster__15(Variables.firstSprite);
        CustomEventHandler._CreateGui__15(Variables.firstSprite);
        Variables.firstSprite = tmp;
    }

    private final void triggerTimer49(BasicSprite spriteId)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        CustomEventHandler._Init__111(Variables.firstSprite);
        Variables.firstSprite = tmp;
    }
}
