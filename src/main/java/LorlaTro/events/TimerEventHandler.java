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
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.TaskDescLinkIterator;
import com.norrolio.runtime.TaskDescList;
import com.norrolio.runtime.TaskDescPool;

import platforms.base.ResourceManager;

/*
 * Schedules and fires timed tasks for sprites.
 */
public final class TimerEventHandler implements IUpdatable{

	/**
	 * Pooled record for one pending timer. TaskId selects the triggerTimerN handler and Sprite is
	 * the sprite it runs for. Time is decremented by each frame's elapsed time once the frame's
	 * due tasks have run.
	 */
	public static final class TaskDesc{
		public boolean GuarenteePrecision;
		public BasicSprite Sprite;
		public int TaskId;
		public long Time;

		/**
		 * Only Sprite is cleared. The other fields keep their old values until the caller sets
		 * them again.
		 */
		public void resetToNew(){
			this.Sprite = null;
		}
	}

	/**
	 * Shared pool for every TaskDesc. Each task is returned with recycle after it fires, after it
	 * is cancelled, or when its sprite is null.
	 */
	public static final TaskDescPool TaskPool = new TaskDescPool(1000);
	private static TimerEventHandler myTimerTask = null;

	private TaskDescList taskStack = new TaskDescList();
	private TaskDescList myFrozenTasks = new TaskDescList();	
	private GameManager myManager;
	private BasicCanvas myCanvas;

	/**
	 * The first call creates the instance, and the arguments of later calls are ignored. The
	 * no-argument overload returns null until this has run once.
	 */
	public static TimerEventHandler getInstance(GameManager manager, BasicCanvas canvas){
		if (myTimerTask == null){
			myTimerTask = new TimerEventHandler(manager, canvas);
		}
		return myTimerTask;
	}

	public static TimerEventHandler getInstance(){
		return myTimerTask;
	}

	private TimerEventHandler(GameManager manager, BasicCanvas canvas){
		this.myManager = manager;
		this.myCanvas = canvas;
	}

	@Override
	public void update(long timeElapsed){
		// Entries in myTimedTasksToAdd are used here as cancellations. Each one removes the first
		// task in taskStack with the same Sprite and TaskId, so one entry removes at most one
		// matching task.
		GenericIterator<TaskDesc> iter = BasicCanvas.Canvas.myTimedTasksToAdd.iterator();
		while (iter.hasNext()){
			TaskDesc taskToCancel = iter.next();
			TaskDescLinkIterator toTriggerIter = taskStack.linkIterator();
			while (toTriggerIter.hasNext()) {
				TaskDesc toTrigger = toTriggerIter.next();
				if ( (toTrigger.Sprite == taskToCancel.Sprite) && (toTrigger.TaskId == taskToCancel.TaskId)){
					toTriggerIter.remove();
					TaskPool.recycle(toTrigger);
					// doneIterating is called only when the break leaves the iterator unfinished.
					// An iterator that ran to the end gets no such call.
					if (toTriggerIter.hasNext()) {
						this.taskStack.doneIterating(toTriggerIter);
					}
					break;
				}
			}
		}

		// The whole frame's elapsed time is taken off every remaining task after the due tasks
		// have fired.
		long handledTime = timeElapsed;
		while (true) {
			TaskDesc task = this.nextTask(timeElapsed);
			if (task == null){
				break;
			}

			BasicSprite sprite = task.Sprite;
			// A task whose sprite is null is returned to the pool without running a handler.
			if (sprite == null){
				TaskPool.recycle(task);
				continue;
			}

			// TaskId must be in 0..113. Any other value reaches the default case and throws.
			switch (task.TaskId){
			case 0:
				triggerTimer0(task.Sprite);
				break;

			case 1:
				triggerTimer1(task.Sprite);
				break;

			case 2:
				triggerTimer2(task.Sprite);
				break;

			case 3:
				triggerTimer3(task.Sprite);
				break;

			case 4:
				triggerTimer4(task.Sprite);
				break;

			case 5:
				triggerTimer5(task.Sprite);
				break;

			case 6:
				triggerTimer6(task.Sprite);
				break;

			case 7:
				triggerTimer7(task.Sprite);
				break;

			case 8:
				triggerTimer8(task.Sprite);
				break;

			case 9:
				triggerTimer9(task.Sprite);
				break;

			case 10:
				triggerTimer10(task.Sprite);
				break;

			case 11:
				triggerTimer11(task.Sprite);
				break;

			case 12:
				triggerTimer12(task.Sprite);
				break;

			case 13:
				triggerTimer13(task.Sprite);
				break;

			case 14:
				triggerTimer14(task.Sprite);
				break;

			case 15:
				triggerTimer15(task.Sprite);
				break;

			case 16:
				triggerTimer16(task.Sprite);
				break;

			case 17:
				triggerTimer17(task.Sprite);
				break;

			case 18:
				triggerTimer18(task.Sprite);
				break;

			case 19:
				triggerTimer19(task.Sprite);
				break;

			case 20:
				triggerTimer20(task.Sprite);
				break;

			case 21:
				triggerTimer21(task.Sprite);
				break;

			case 22:
				triggerTimer22(task.Sprite);
				break;

			case 23:
				triggerTimer23(task.Sprite);
				break;

			case 24:
				triggerTimer24(task.Sprite);
				break;

			case 25:
				triggerTimer25(task.Sprite);
				break;

			case 26:
				triggerTimer26(task.Sprite);
				break;

			case 27:
				triggerTimer27(task.Sprite);
				break;

			case 28:
				triggerTimer28(task.Sprite);
				break;

			case 29:
				triggerTimer29(task.Sprite);
				break;

			case 30:
				triggerTimer30(task.Sprite);
				break;

			case 31:
				triggerTimer31(task.Sprite);
				break;

			case 32:
				triggerTimer32(task.Sprite);
				break;

			case 33:
				triggerTimer33(task.Sprite);
				break;

			case 34:
				triggerTimer34(task.Sprite);
				break;

			case 35:
				triggerTimer35(task.Sprite);
				break;

			case 36:
				triggerTimer36(task.Sprite);
				break;

			case 37:
				triggerTimer37(task.Sprite);
				break;

			case 38:
				triggerTimer38(task.Sprite);
				break;

			case 39:
				triggerTimer39(task.Sprite);
				break;

			case 40:
				triggerTimer40(task.Sprite);
				break;

			case 41:
				triggerTimer41(task.Sprite);
				break;

			case 42:
				triggerTimer42(task.Sprite);
				break;

			case 43:
				triggerTimer43(task.Sprite);
				break;

			case 44:
				triggerTimer44(task.Sprite);
				break;

			case 45:
				triggerTimer45(task.Sprite);
				break;

			case 46:
				triggerTimer46(task.Sprite);
				break;

			case 47:
				triggerTimer47(task.Sprite);
				break;

			case 48:
				triggerTimer48(task.Sprite);
				break;

			case 49:
				triggerTimer49(task.Sprite);
				break;

			case 50:
				triggerTimer50(task.Sprite);
				break;

			case 51:
				triggerTimer51(task.Sprite);
				break;

			case 52:
				triggerTimer52(task.Sprite);
				break;

			case 53:
				triggerTimer53(task.Sprite);
				break;

			case 54:
				triggerTimer54(task.Sprite);
				break;

			case 55:
				triggerTimer55(task.Sprite);
				break;

			case 56:
				triggerTimer56(task.Sprite);
				break;

			case 57:
				triggerTimer57(task.Sprite);
				break;

			case 58:
				triggerTimer58(task.Sprite);
				break;

			case 59:
				triggerTimer59(task.Sprite);
				break;

			case 60:
				triggerTimer60(task.Sprite);
				break;

			case 61:
				triggerTimer61(task.Sprite);
				break;

			case 62:
				triggerTimer62(task.Sprite);
				break;

			case 63:
				triggerTimer63(task.Sprite);
				break;

			case 64:
				triggerTimer64(task.Sprite);
				break;

			case 65:
				triggerTimer65(task.Sprite);
				break;

			case 66:
				triggerTimer66(task.Sprite);
				break;

			case 67:
				triggerTimer67(task.Sprite);
				break;

			case 68:
				triggerTimer68(task.Sprite);
				break;

			case 69:
				triggerTimer69(task.Sprite);
				break;

			case 70:
				triggerTimer70(task.Sprite);
				break;

			case 71:
				triggerTimer71(task.Sprite);
				break;

			case 72:
				triggerTimer72(task.Sprite);
				break;

			case 73:
				triggerTimer73(task.Sprite);
				break;

			case 74:
				triggerTimer74(task.Sprite);
				break;

			case 75:
				triggerTimer75(task.Sprite);
				break;

			case 76:
				triggerTimer76(task.Sprite);
				break;

			case 77:
				triggerTimer77(task.Sprite);
				break;

			case 78:
				triggerTimer78(task.Sprite);
				break;

			case 79:
				triggerTimer79(task.Sprite);
				break;

			case 80:
				triggerTimer80(task.Sprite);
				break;

			case 81:
				triggerTimer81(task.Sprite);
				break;

			case 82:
				triggerTimer82(task.Sprite);
				break;

			case 83:
				triggerTimer83(task.Sprite);
				break;

			case 84:
				triggerTimer84(task.Sprite);
				break;

			case 85:
				triggerTimer85(task.Sprite);
				break;

			case 86:
				triggerTimer86(task.Sprite);
				break;

			case 87:
				triggerTimer87(task.Sprite);
				break;

			case 88:
				triggerTimer88(task.Sprite);
				break;

			case 89:
				triggerTimer89(task.Sprite);
				break;

			case 90:
				triggerTimer90(task.Sprite);
				break;

			case 91:
				triggerTimer91(task.Sprite);
				break;

			case 92:
				triggerTimer92(task.Sprite);
				break;

			case 93:
				triggerTimer93(task.Sprite);
				break;

			case 94:
				triggerTimer94(task.Sprite);
				break;

			case 95:
				triggerTimer95(task.Sprite);
				break;

			case 96:
				triggerTimer96(task.Sprite);
				break;

			case 97:
				triggerTimer97(task.Sprite);
				break;

			case 98:
				triggerTimer98(task.Sprite);
				break;

			case 99:
				triggerTimer99(task.Sprite);
				break;

			case 100:
				triggerTimer100(task.Sprite);
				break;

			case 101:
				triggerTimer101(task.Sprite);
				break;

			case 102:
				triggerTimer102(task.Sprite);
				break;

			case 103:
				triggerTimer103(task.Sprite);
				break;

			case 104:
				triggerTimer104(task.Sprite);
				break;

			case 105:
				triggerTimer105(task.Sprite);
				break;

			case 106:
				triggerTimer106(task.Sprite);
				break;

			case 107:
				triggerTimer107(task.Sprite);
				break;

			case 108:
				triggerTimer108(task.Sprite);
				break;

			case 109:
				triggerTimer109(task.Sprite);
				break;

			case 110:
				triggerTimer110(task.Sprite);
				break;

			case 111:
				triggerTimer111(task.Sprite);
				break;

			case 112:
				triggerTimer112(task.Sprite);
				break;

			case 113:
				triggerTimer113(task.Sprite);
				break;

			default:
				throw new RuntimeException("Invalid timer exception - no such timer" + task.TaskId);
			}
			// Recycled only after the handler returns. Handlers get the sprite, never the
			// TaskDesc, so nothing holds the task once it goes back to the pool.
			TaskPool.recycle(task);

		}

		// For example, a task with Time 500 in a 16 ms frame is left with Time 484.
		iter = this.taskStack.iterator();
		while (iter.hasNext()){
			TaskDesc task = iter.next();
			task.Time -= handledTime;
		}

	}

	/**
	 * Each triggerTimerN saves Variables.firstSprite, points it at the timer's sprite so nested
	 * handlers read it, and restores it before returning.
	 */
	private final void triggerTimer26(BasicSprite spriteId){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		
		// This branch runs only when global_intVolatile[4] is 2880 and property 38 is 0. Otherwise
		// every visible sprite in the groups held in properties 40 and 42 loses its drawing, and
		// property 37 is reset to 0.
		if (((Variables.global_intVolatile[4] == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 38)) == 0))){
			// Clones are created only while property 37 is still 0.
			if (( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 37)) == 0 )){
				CustomEventHandler._CreateClones__18(Variables.firstSprite);
			}
			
			CustomEventHandler._FadeEffect__18(Variables.firstSprite);
			// groupElementIndex is saved and restored around each group loop, so the caller's
			// value survives.
			BasicSprite tempGroup = Variables.groupElementIndex;
			SpriteCollection group = Variables.instProperty.get( Variables.propertyKey(Variables.firstSprite, 40));
			BasicSpriteLinkIterator iterator = group.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					CustomEventHandler._FadeEffect__18(Variables.groupElementIndex);
				}
				
			}
			Variables.groupElementIndex = tempGroup;
			
			tempGroup = Variables.groupElementIndex;
			group = Variables.instProperty.get( Variables.propertyKey(Variables.firstSprite, 42));
			iterator = group.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					CustomEventHandler._FadeEffect__18(Variables.groupElementIndex);
				}
				
			}
			Variables.groupElementIndex = tempGroup;
			
		}
		else{
			BasicSprite tempGroup = Variables.groupElementIndex;
			SpriteCollection group = Variables.instProperty.get( Variables.propertyKey(Variables.firstSprite, 40));
			BasicSpriteLinkIterator iterator = group.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
				
			}
			Variables.groupElementIndex = tempGroup;
			
			tempGroup = Variables.groupElementIndex;
			group = Variables.instProperty.get( Variables.propertyKey(Variables.firstSprite, 42));
			iterator = group.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)){
					Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
				
			}
			Variables.groupElementIndex = tempGroup;
			CustomEventHandler._FadeEffect__18(Variables.firstSprite);
			
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 37), 0);
		}
		// Both branches reschedule this timer. The delay is property 36 × 1000 before unPrecise;
		// for example, 5760 gives 2880000 × 5760 / 2880 = 5,760,000. The multiplication happens in
		// long, so the intermediate value does not overflow int.
		Actions.addTimedTask(26, Variables.firstSprite, Defines.unPrecise( 2880000L * Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 36))/2880L ), false);
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer27(BasicSprite spriteId){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		
		// Setting index 4 to 0 makes the next triggerTimer26 call take its else branch.
		Variables.global_intVolatile[4] = 0;
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer41(BasicSprite spriteId){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		
		// Adds 2880 to property 69 in long, then narrows the result back to int before storing it.
		Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 69), (int)( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 69)) + 2880L ));
		CustomEventHandler._ChangeJumpAnimationDependsSkin__30( Variables.firstSprite, ((int)((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 69)))), 0L);
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer1(BasicSprite spriteId){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		
		CustomEventHandler._EndPowerUp__20(Variables.firstSprite);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer2(BasicSprite spriteId){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		
		// The timer keeps rescheduling itself every 5 only while property 59 is 17280 or 14400.
		// Any other value lets it stop.
		if ( ((((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 17280 )) ||( (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 14400 ))) ) ){
			if (( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 17280 )){
				// The sprite is created at the screen position and then moved to the father's
				// position once its Create handler has run. That later setPosition overrides any
				// position the handler sets.
				BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[291], 189, ResourceManager.mySpriteToDefaultAnimationMapping[189], 2880*72, 2880*72, 2880*36, 2880*36, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
				// firstSprite, fatherSprite and groupElementIndex are all redirected to the new
				// sprite for onNewSprite and _Create__189, then restored.
				BasicSprite tempPtr = Variables.firstSprite;
				BasicSprite tempFather = Variables.fatherSprite;
				BasicSprite tempGroup = Variables.groupElementIndex;
				Variables.fatherSprite = Variables.firstSprite;

				Variables.firstSprite = newSprite;
				Variables.groupElementIndex = newSprite;
				LevelInitData.onNewSprite(newSprite);
				CustomEventHandler._Create__189(Variables.firstSprite);

				Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite),
										Indicators.getSpritePositionY(Variables.fatherSprite));
				Variables.firstSprite = tempPtr;
				Variables.fatherSprite = tempFather;
				Variables.groupElementIndex = tempGroup;
				
			}

			// Property 59 is read again here and is not cached. A change made by the sprite
			// created above can therefore affect this check.
			if (( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 14400 )){
				BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[292], 322, ResourceManager.mySpriteToDefaultAnimationMapping[322], 2880*72, 2880*72, 2880*36, 2880*36, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
				BasicSprite tempPtr = Variables.firstSprite;
				BasicSprite tempFather = Variables.fatherSprite;
				BasicSprite tempGroup = Variables.groupElementIndex;
				Variables.fatherSprite = Variables.firstSprite;

				Variables.firstSprite = newSprite;
				Variables.groupElementIndex = newSprite;
				LevelInitData.onNewSprite(newSprite);
				CustomEventHandler._Create__322(Variables.firstSprite);

				Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite),
										Indicators.getSpritePositionY(Variables.fatherSprite));
				Variables.firstSprite = tempPtr;
				Variables.fatherSprite = tempFather;
				Variables.groupElementIndex = tempGroup;
				
			}
			// Variables.firstSprite has already been restored to this timer's sprite at this
			// point, so the reschedule targets the original sprite rather than the new one.
			Actions.addTimedTask(2, Variables.firstSprite, 5, false);
		}
		
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer5(BasicSprite spriteId){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		
		// While global_intVolatile[3] is 2880, alpha alternates every 100 between 288000 and
		// 2880*255 = 734400. Any alpha above 288000 drops to 288000, and anything else goes back
		// to 734400.
		if (( Variables.global_intVolatile[3] == 2880 )){
			if (( Variables.firstSprite.TintAlpha > 288000 
)){
				Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 288000, false, 0);
			}
			else{
				Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 2880*255, false, 0);
			}
			Actions.addTimedTask(5, Variables.firstSprite, 100, false);
		}
		else{
			// When the condition no longer holds, alpha is set to 734400 and the timer is not
			// rescheduled, which ends the blinking.
			Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 2880*255, false, 0);
		}
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer4(BasicSprite spriteId){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		{
			// Calls _OffGlobalState__109 with 2880 for each logically visible sprite in
			// groupsArray[109]. groupElementIndex is set to each sprite in turn for the handler.
			BasicSpriteLinkIterator iter = GameManager.groupsArray[109].linkIterator();
			while (iter.hasNext()){
				BasicSprite sprite = iter.next();
				if (GameManager.isVisibleToLogic(sprite)){
					Variables.groupElementIndex = sprite;
					CustomEventHandler._OffGlobalState__109(Variables.groupElementIndex, 2880 );
				}
			}
		}
		Variables.firstSprite = tempValue;
	}
}
