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

/*
 * Timer handlers that run the game's scripted timed events, each one switching
 * the firing sprite in and out of the shared variables around its work.
 */
public final class TimerEventHandler implements IUpdatable {
	/**
	 * Used only by the triggers that destroy sprite drawings; each trigger otherwise works through
	 * static state in Variables and GameManager.
	 */
	private GameManager myManager;
	
	private final void triggerTimer6(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		{
			BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[109].linkIterator();
			
			while(groupIterator.hasNext()) {
				BasicSprite groupSprite = groupIterator.next();
				if (GameManager.isVisibleToLogic(groupSprite)) {
					Variables.groupElementIndex = groupSprite;
				
					CustomEventHandler._OffGlobalState__109(Variables.groupElementIndex, 8640L);
				}
			}
			
		}
		{
			BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[97].linkIterator();
			
			while(groupIterator.hasNext()) {
				BasicSprite groupSprite = groupIterator.next();
				if (GameManager.isVisibleToLogic(groupSprite)) {
					Variables.groupElementIndex = groupSprite;
				
					Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 0);
				}
			}
			
		}
		{
			// Iterating the sprite's own collection overwrites groupElementIndex, so the old value
			// is saved and restored here.
			BasicSprite savedValue = Variables.groupElementIndex;
			
			SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 62));
			BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
			while (collectionIterator.hasNext()) {
				
				Variables.groupElementIndex = collectionIterator.next();
				
				if (!GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					continue;
				}
				Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
			}
			
			Variables.groupElementIndex = savedValue;
		}
		// The collection is emptied only after every sprite in it has had its drawing destroyed,
		// so no sprite is skipped and none is left in the list.
		Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 62)).clear();
		{
			BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[320].linkIterator();
			
			while(groupIterator.hasNext()) {
				BasicSprite groupSprite = groupIterator.next();
				if (GameManager.isVisibleToLogic(groupSprite)) {
					Variables.groupElementIndex = groupSprite;
				
					CustomEventHandler._stop_sound_magnetosound__320(Variables.groupElementIndex);
				}
			}
			
		}
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer3(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// The timer re-arms itself every 500 only while property 59 holds 20160 and property 60 is
		// below global_intCloud[2]; the first tick that fails either check ends the item effect
		// and clears global_intVolatile[3].
		if (((20160L == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)))
		&& (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 60)) < Variables.global_intCloud[2])))
		{
			Actions.addTimedTask(3, Variables.firstSprite, 500, false);
		}
		else 
		{
			CustomEventHandler._EndItemEffect__20(Variables.firstSprite);
			Variables.global_intVolatile[3] = 0;
		}
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer7(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Two size limits apply: 201600 when global_intCloud[9] is 5760, and 288000 otherwise.
		// Below the limit the height keeps growing and this timer is re-armed every 100.
		if (((Variables.firstSprite.myPhysicalSprite.YScale < 288000L && Variables.global_intCloud[9] != 5760L)
		|| (Variables.firstSprite.myPhysicalSprite.YScale < 201600L && Variables.global_intCloud[9] == 5760L)))
		{
			Actions.setScaleSpeed(Variables.firstSprite, Variables.firstSprite.myPhysicalSprite.XScaleSpeed, 2880000);
			Actions.addTimedTask(7, Variables.firstSprite, 100, true);
		}
		else if (((Variables.firstSprite.myPhysicalSprite.YScale > 288000L && Variables.global_intCloud[9] != 5760L)
		|| (Variables.firstSprite.myPhysicalSprite.YScale > 201600L && Variables.global_intCloud[9] == 5760L)))
		{
			Actions.setScaleSpeed(Variables.firstSprite, Variables.firstSprite.myPhysicalSprite.XScaleSpeed, 0);
			// Growth can overshoot the limit between ticks, so the scale is clamped back to the
			// exact limit after the speed is set to zero.
			if (Variables.global_intCloud[9] == 5760L)
			{
				Actions.setScale(Variables.firstSprite, Variables.firstSprite.myPhysicalSprite.XScale, 201600);
			}
			else 
			{
				Actions.setScale(Variables.firstSprite, Variables.firstSprite.myPhysicalSprite.XScale, 288000);
			}
		}
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer9(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// The same sum is recomputed in each test below. Example: with global_intVolatile[8] at
		// 5760 and [17] at 20160, the sum is 20160 + (5760 - 2880) * 28800 / 2880 = 20160 + 28800
		// = 48960, which meets the first test.
		if (((Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)
		== 48960L && Variables.global_intCloud[4] == 0L))
		{
			Variables.global_intCloud[4] = 2880;
			CustomEventHandler._CreateTutorials__32(Variables.firstSprite, 2880L);
			Variables.global_intCloud[80] = 2880;
		}
		if (((Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)
		== 54720L && Variables.global_intCloud[5] == 0L))
		{
			Variables.global_intCloud[5] = 2880;
			CustomEventHandler._CreateTutorials__32(Variables.firstSprite, 5760L);
			Variables.global_intCloud[81] = 2880;
		}
		if ((Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)
		== 2880L)
		{
			CustomEventHandler._CreateTutorials__32(Variables.firstSprite, 0L);
		}
		if ((Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)
		== 31680L)
		{
			CustomEventHandler._CreateTutorials__32(Variables.firstSprite, 8640L);
		}
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer8(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Room 8640 gives the group 288 sprites type 17280; any other room gives them 5760. The
		// sprite is then destroyed either way, so this timer runs once per sprite.
		if (Indicators.getCurrentRoomNumber(BasicCanvas.Canvas) == 8640L)
		{
			{
				BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[288].linkIterator();
				
				while(groupIterator.hasNext()) {
					BasicSprite groupSprite = groupIterator.next();
					if (GameManager.isVisibleToLogic(groupSprite)) {
						Variables.groupElementIndex = groupSprite;
					
						CustomEventHandler._SetType__288(Variables.groupElementIndex, 17280L);
					}
				}
				
			}
		}
		else 
		{
			{
				BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[288].linkIterator();
				
				while(groupIterator.hasNext()) {
					BasicSprite groupSprite = groupIterator.next();
					if (GameManager.isVisibleToLogic(groupSprite)) {
						Variables.groupElementIndex = groupSprite;
					
						CustomEventHandler._SetType__288(Variables.groupElementIndex, 5760L);
					}
				}
				
			}
		}
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer10(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Keeps this sprite on the first sprite stored in its property 1. When that holder is
		// empty, each coordinate falls back to 0 instead of failing.
		Actions.setPosition(Variables.firstSprite, ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0 : Indicators.getSpritePositionX(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())), ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())));
		// Re-arms itself every 10, so the sprite keeps following the target for as long as the
		// timer lives.
		Actions.addTimedTask(10, Variables.firstSprite, 10, false);
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer11(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		// Same following step as triggerTimer10, under timer id 11 so the two can run on different
		// sprites at the same time.
		Actions.setPosition(Variables.firstSprite, ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0 : Indicators.getSpritePositionX(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())), ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())));
		Actions.addTimedTask(11, Variables.firstSprite, 10, false);
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer12(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		Actions.setVelocity(Variables.firstSprite, 0, 0);
		// Stops the sprite first, then records 2880 in its property 0.
		Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer13(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		CustomEventHandler._Selected__51(Variables.firstSprite);
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer14(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		{
			BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[32].linkIterator();
			
			while(groupIterator.hasNext()) {
				BasicSprite groupSprite = groupIterator.next();
				if (GameManager.isVisibleToLogic(groupSprite)) {
					Variables.groupElementIndex = groupSprite;
				
					Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 3), 5760);
				}
			}
			
		}
		{
			BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[209].linkIterator();
			
			while(groupIterator.hasNext()) {
				BasicSprite groupSprite = groupIterator.next();
				if (GameManager.isVisibleToLogic(groupSprite)) {
					Variables.groupElementIndex = groupSprite;
				
					CustomEventHandler._CreateView__209(Variables.groupElementIndex);
				}
			}
			
		}
		{
			BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[223].linkIterator();
			
			while(groupIterator.hasNext()) {
				BasicSprite groupSprite = groupIterator.next();
				if (GameManager.isVisibleToLogic(groupSprite)) {
					Variables.groupElementIndex = groupSprite;
				
					CustomEventHandler._CreateView__223(Variables.groupElementIndex);
				}
			}
			
		}
		{
			BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[203].linkIterator();
			
			while(groupIterator.hasNext()) {
				BasicSprite groupSprite = groupIterator.next();
				if (GameManager.isVisibleToLogic(groupSprite)) {
					Variables.groupElementIndex = groupSprite;
				
					CustomEventHandler._CreateView__203(Variables.groupElementIndex);
				}
			}
			
		}
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer15(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		{
			BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[210].linkIterator();
			
			while(groupIterator.hasNext()) {
				BasicSprite groupSprite = groupIterator.next();
				if (GameManager.isVisibleToLogic(groupSprite)) {
					Variables.groupElementIndex = groupSprite;
				
					CustomEventHandler._Destroy__210(Variables.groupElementIndex);
				}
			}
			
		}
		// The caller's firstSprite is put back at the end of every trigger, so the timer sprite is
		// only visible to the handlers called inside.
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer16(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 11520L)
		&& Variables.global_intVolatile[7] == 0L))
		{
			// Restarting the current level is allowed only while global_intVolatile[7] is 0.
			BasicCanvas.Canvas.setNextLevel(BasicCanvas.Canvas.myCurrentLevel, false, false);
		}
		// The checks are separate ifs, not else-ifs, but property 18 holds one value at a time, so
		// at most one of these level changes is requested.
		if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 20160L))
		{
			BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(17280L), false, true);
		}
		if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 69120L))
		{
			BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(8640L), false, false);
		}
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer17(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 72000L)
		{
			// Once global_intVolatile[17] - 2880 reaches 28800, the branch below advances the
			// stage counter global_intVolatile[8] by 2880 and resets [17] to 2880.
			if (Variables.global_intVolatile[17] - 2880L < 28800L)
			{
				BasicCanvas.Canvas.setNextLevel(BasicCanvas.Canvas.myCurrentLevel, false, false);
			}
			else if (((Variables.global_intVolatile[8] == 2880L && Variables.global_intCloud[11] == 0)
			|| (Variables.global_intVolatile[8] == 5760L && Variables.global_intCloud[12] == 0)
			|| (Variables.global_intVolatile[8] == 8640L && Variables.global_intCloud[13] == 0)
			|| (Variables.global_intVolatile[8] == 11520L && Variables.global_intCloud[14] == 0)
			|| (Variables.global_intVolatile[8] == 14400L)))
			{
				{
					BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[227].linkIterator();
					
					while(groupIterator.hasNext()) {
						BasicSprite groupSprite = groupIterator.next();
						if (GameManager.isVisibleToLogic(groupSprite)) {
							Variables.groupElementIndex = groupSprite;
						
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 2880);
						}
					}
					
				}
				// Set only after the marking loop above and before the destroy loop below; this
				// ordering is kept as written.
				Variables.global_intVolatile[17] = 2880;
				Variables.global_intVolatile[8] = Variables.global_intVolatile[8] + 2880;
				{
					BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[227].linkIterator();
					
					while(groupIterator.hasNext()) {
						BasicSprite groupSprite = groupIterator.next();
						if (GameManager.isVisibleToLogic(groupSprite)) {
							Variables.groupElementIndex = groupSprite;
						
							CustomEventHandler._Destroy__227(Variables.groupElementIndex);
						}
					}
					
				}
			}
			else 
			{
				{
					BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[227].linkIterator();
					
					while(groupIterator.hasNext()) {
						BasicSprite groupSprite = groupIterator.next();
						if (GameManager.isVisibleToLogic(groupSprite)) {
							Variables.groupElementIndex = groupSprite;
						
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 0);
						}
					}
					
				}
				Variables.global_intVolatile[17] = 2880;
				Variables.global_intVolatile[8] = Variables.global_intVolatile[8] + 2880;
				BasicCanvas.Canvas.setNextLevel(BasicCanvas.Canvas.myCurrentLevel, false, false);
			}
		}
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 77760L)
		{
			// The counter advances only when [17] is exactly 28800 and the current stage's cloud
			// flag is still 0.
			if (((Variables.global_intVolatile[17] == 28800L)
			&& ((Variables.global_intVolatile[8] == 2880L && Variables.global_intCloud[11] == 0)
			|| (Variables.global_intVolatile[8] == 5760L && Variables.global_intCloud[12] == 0)
			|| (Variables.global_intVolatile[8] == 8640L && Variables.global_intCloud[13] == 0)
			|| (Variables.global_intVolatile[8] == 11520L && Variables.global_intCloud[14] == 0)
			|| (Variables.global_intVolatile[8] == 14400L && Variables.global_intCloud[15] == 0))))
			{
				// The counter goes up first, so each test below checks the stage just reached.
				// Example: 2880 becomes 5760, which sets flag 11 and its partner 89.
				Variables.global_intVolatile[8] = Variables.global_intVolatile[8] + 2880;
				// Only one pair of flags is set per advance. Stage 14400 has no pair here, so
				// reaching 17280 sets nothing.
				if ((Variables.global_intCloud[11] == 0 && Variables.global_intVolatile[8] == 5760L))
				{
					Variables.global_intCloud[11] = 2880;
					Variables.global_intCloud[89] = 2880;
				}
				else if ((Variables.global_intCloud[12] == 0 && Variables.global_intVolatile[8] == 8640L))
				{
					Variables.global_intCloud[12] = 2880;
					Variables.global_intCloud[90] = 2880;
				}
				else if ((Variables.global_intCloud[13] == 0 && Variables.global_intVolatile[8] == 11520L))
				{
					Variables.global_intCloud[13] = 2880;
					Variables.global_intCloud[91] = 2880;
				}
				else if ((Variables.global_intCloud[14] == 0 && Variables.global_intVolatile[8] == 14400L))
				{
					Variables.global_intCloud[14] = 2880;
					Variables.global_intCloud[92] = 2880;
				}
				Variables.global_intVolatile[17] = 2880;
			}
			// Level 17280 in precise units is requested whether or not the stage advanced.
			BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(17280L), false, true);
		}
		if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 8640L))
		{
			// Property 20 equal to 2880 decides between advancing to the next level and spawning
			// sprite 91. For that spawn, this branch sets global_intVolatile[7] to 2880, and the
			// 5760 branch below clears it to 0.
			if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 20)) == 2880L))
			{
				if (((Variables.global_intVolatile[17] == 28800L)
				&& ((Variables.global_intVolatile[8] == 2880L && Variables.global_intCloud[11] == 0)
				|| (Variables.global_intVolatile[8] == 5760L && Variables.global_intCloud[12] == 0)
				|| (Variables.global_intVolatile[8] == 8640L && Variables.global_intCloud[13] == 0)
				|| (Variables.global_intVolatile[8] == 11520L && Variables.global_intCloud[14] == 0)
				|| (Variables.global_intVolatile[8] == 14400L && Variables.global_intCloud[15] == 0))))
				{
					Variables.global_intVolatile[8] = Variables.global_intVolatile[8] + 2880;
					if ((Variables.global_intCloud[11] == 0 && Variables.global_intVolatile[8] == 5760L))
					{
						Variables.global_intCloud[11] = 2880;
						Variables.global_intCloud[89] = 2880;
					}
					else if ((Variables.global_intCloud[12] == 0 && Variables.global_intVolatile[8] == 8640L))
					{
						Variables.global_intCloud[12] = 2880;
						Variables.global_intCloud[90] = 2880;
					}
					else if ((Variables.global_intCloud[13] == 0 && Variables.global_intVolatile[8] == 11520L))
					{
						Variables.global_intCloud[13] = 2880;
						Variables.global_intCloud[91] = 2880;
					}
					else if ((Variables.global_intCloud[14] == 0 && Variables.global_intVolatile[8] == 14400L))
					{
						Variables.global_intCloud[14] = 2880;
						Variables.global_intCloud[92] = 2880;
					}
					Variables.global_intVolatile[17] = 2880;
				}
				Variables.global_intVolatile[22] = 5760;
				BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(8640L), false, false);
			}
			else 
			{
				Variables.global_intVolatile[7] = 2880;
				LevelInitData data = LevelInitData.Instance;
				// Canvas-only sprite of type 91 placed at the current screen position, with
				// Integer.MAX_VALUE as its layer argument, then handed to its create handler.
				BasicSprite canvasSprite = LevelInitData.createCanvasOnlySprite(91, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
				BasicSprite savedFirstSprite = Variables.firstSprite;
				BasicSprite savedFatherSprite = Variables.fatherSprite;
				// The timer sprite becomes the father of the new sprite while _Create__91 runs;
				// both firstSprite and fatherSprite are put back right after, so the caller's
				// context is unchanged.
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = canvasSprite;
				CustomEventHandler._Create__91(Variables.firstSprite);
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;
			}
		}
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 5760L)
		{
			if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 20)) == 2880L))
			{
				BasicCanvas.Canvas.setNextLevel(BasicCanvas.Canvas.myCurrentLevel, false, false);
			}
			else 
			{
				Variables.global_intVolatile[7] = 0;
				LevelInitData data = LevelInitData.Instance;
				BasicSprite canvasSprite = LevelInitData.createCanvasOnlySprite(91, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
				BasicSprite savedFirstSprite = Variables.firstSprite;
				BasicSprite savedFatherSprite = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = canvasSprite;
				CustomEventHandler._Create__91(Variables.firstSprite);
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;
			}
		}
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer18(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		{
			BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[55].linkIterator();
			
			while(groupIterator.hasNext()) {
				BasicSprite groupSprite = groupIterator.next();
				if (GameManager.isVisibleToLogic(groupSprite)) {
					Variables.groupElementIndex = groupSprite;
				
					CustomEventHandler._Activate__55(Variables.groupElementIndex);
				}
			}
			
		}
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer19(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		Actions.setVelocity(Variables.firstSprite, 0, 0);
		Variables.firstSprite = tempValue;
	}
	private final void triggerTimer20(BasicSprite spriteId)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}
}
