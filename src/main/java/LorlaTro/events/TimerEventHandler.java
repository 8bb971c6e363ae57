/*
 * Keeps one list of pending timed tasks and fires them from update as frame time passes. Each task
 * pairs a sprite with a numeric task id and a remaining delay. addTask keeps taskStack sorted by
 * descending Time, so nextTask, walking from the back, reaches the smallest due delay first.
 * update passes each due task through a switch to the triggerTimerN handler of the same number,
 * then subtracts the elapsed time from every task left. Handlers point the shared
 * Variables.firstSprite at the task's sprite, run game logic through Actions and
 * CustomEventHandler, schedule more ids through Actions.addTimedTask, and restore the previous
 * value. pauseTimers and resumeTimers park frozen sprites' tasks so their delays stop counting.
 */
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
import com.norrolio.platform.Platform;
import com.norrolio.support.MemorySupport;
import com.norrolio.runtime.GenericIterable;

/*
 * Schedules and fires timed tasks for sprites.
 */
public final class TimerEventHandler implements IUpdatable{

	/**
	 * Pooled record for one scheduled call. Sprite is the target handed to the handler. TaskId
	 * picks the case in update's switch. Time is the delay still left. GuarenteePrecision marks
	 * the tasks that getNextGuarenteedTime looks for. Descriptors are taken from and returned to
	 * TaskPool, so one object is reused for many schedules over its life.
	 */
	public static final class TaskDesc{
		public boolean GuarenteePrecision;
		public BasicSprite Sprite;
		public int TaskId;
		/**
		 * Compared against the frame's elapsed time in nextTask, then reduced by that elapsed time
		 * at the end of update for every task that did not fire; it is also the sort key that
		 * addTask uses.
		 */
		public long Time;

		/**
		 * Clears only Sprite. TaskId, Time and GuarenteePrecision keep whatever the last use left
		 * in them, so code that takes a descriptor from the pool must set all three before the
		 * descriptor reaches addTask.
		 */
		public void resetToNew(){
			this.Sprite = null;
		}
	}

	/**
	 * Shared by every list in this class. A descriptor removed from a list is either recycled here
	 * or moved to another list. After recycle it must not be read, because the pool may hand it
	 * out again for a different sprite.
	 */
	public static final TaskDescPool TaskPool = new TaskDescPool(1000);
	/**
	 * Holds the single handler. It stays null until the two-argument getInstance runs for the
	 * first time.
	 */
	private static TimerEventHandler myTimerTask = null;

	/**
	 * Ordered by descending Time, with the largest delay at the front. addTask builds this order
	 * and update's equal subtraction from every entry keeps it, so the back always holds the next
	 * task to come due.
	 */
	private TaskDescList taskStack = new TaskDescList();
	/**
	 * Tasks moved out of taskStack by pauseTimers wait here. update neither fires them nor
	 * decrements their Time, so the delay they had at pause time is the delay they resume with.
	 */
	private TaskDescList myFrozenTasks = new TaskDescList();	
	/**
	 * Game manager that handlers pass to Actions calls which create, destroy, re-layer or
	 * re-animate sprites. Handlers also use it for append and excludeFromFreeze.
	 */
	private GameManager myManager;
	private BasicCanvas myCanvas;

	/**
	 * Lazy creation: the first call builds the handler from its arguments. Every later call
	 * returns that same object and ignores the arguments it is given, including a different
	 * manager or canvas.
	 */
	public static TimerEventHandler getInstance(GameManager manager, BasicCanvas canvas){
		if (myTimerTask == null){
			myTimerTask = new TimerEventHandler(manager, canvas);
		}
		return myTimerTask;
	}

	/**
	 * Returns null if the two-argument overload has not run yet, so callers that reach this before
	 * setup get no handler.
	 */
	public static TimerEventHandler getInstance(){
		return myTimerTask;
	}

	/**
	 * Private so that instances come only from getInstance. It just stores the manager and the
	 * canvas.
	 */
	private TimerEventHandler(GameManager manager, BasicCanvas canvas){
		this.myManager = manager;
		this.myCanvas = canvas;
	}

	/**
	 * Runs in three phases. First, for each entry in the canvas's myTimedTasksToAdd list, a
	 * matching task already in taskStack is dropped. Next, due tasks are fired one by one until
	 * none is due. Last, the remaining delays are reduced by the elapsed time. Example: tasks due
	 * in 10 and 40 with timeElapsed 16 fire the 10 task and leave the other at 24.
	 */
	@Override
	public void update(long timeElapsed){
		// Walks the canvas's pending list without removing anything from it. Each entry only
		// serves as a key for a task to take out of taskStack.
		GenericIterator<TaskDesc> iter = BasicCanvas.Canvas.myTimedTasksToAdd.iterator();
		while (iter.hasNext()){
			TaskDesc taskToCancel = iter.next();
			// A fresh iterator is taken for each pending entry, because the scan below may stop
			// part-way through taskStack.
			TaskDescLinkIterator toTriggerIter = taskStack.linkIterator();
			while (toTriggerIter.hasNext()) {
				TaskDesc toTrigger = toTriggerIter.next();
				// Matches on the same sprite reference and the same id. Only the first match is
				// removed here, because of the break, while addTask removes every match.
				if ( (toTrigger.Sprite == taskToCancel.Sprite) && (toTrigger.TaskId == taskToCancel.TaskId)){
					toTriggerIter.remove();
					TaskPool.recycle(toTrigger);
					// doneIterating is called only when the scan stops before reaching the end of
					// taskStack, as in the other early exits in this class.
					if (toTriggerIter.hasNext()) {
						this.taskStack.doneIterating(toTriggerIter);
					}
					break;
				}
			}
		}

		// Keeps the frame's elapsed time for the final subtraction. The loop below compares
		// against timeElapsed itself.
		long handledTime = timeElapsed;
		while (true) {
			// nextTask has already unlinked the returned task from taskStack. The loop ends on the
			// first null, which means no task in the list has Time at or below timeElapsed.
			TaskDesc task = this.nextTask(timeElapsed);
			if (task == null){
				break;
			}

			BasicSprite sprite = task.Sprite;
			// A task whose Sprite is null goes straight back to the pool without firing. The
			// continue skips the switch and the recycle below.
			if (sprite == null){
				TaskPool.recycle(task);
				continue;
			}

			// Ids 0 through 113 each call the handler with the same number, and every handler gets
			// only the sprite, not the descriptor.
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

			// Any id outside 0 to 113 throws. The task has already been unlinked and is not
			// recycled. The rest of update, including the delay subtraction, does not run for that
			// frame.
			default:
				throw new RuntimeException("Invalid timer exception - no such timer" + task.TaskId);
			}
			// The descriptor goes back to the pool only after its handler returns. Handlers never
			// see the descriptor, so reusing it here does not disturb a handler that schedules the
			// same id again.
			TaskPool.recycle(task);

		}

		// The last nextTask call returned null, so every task still here has Time greater than
		// timeElapsed and stays above zero after the subtraction. Subtracting the same amount from
		// every entry keeps the descending order.
		iter = this.taskStack.iterator();
		while (iter.hasNext()){
			TaskDesc task = iter.next();
			task.Time -= handledTime;
		}

	}

	/**
	 * Runs again on every firing, because id 26 is scheduled at the end whichever branch runs.
	 * Like every handler below, it saves Variables.firstSprite, points it at the task's sprite for
	 * the CustomEventHandler calls, and restores the saved value before returning.
	 */
	private final void triggerTimer26(BasicSprite sprite){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		
		// The first branch needs global_intVolatile[4] equal to 2880, a flag that triggerTimer27
		// resets to 0, and property 38 of the sprite equal to 0. Otherwise the else branch runs.
		if (((Variables.global_intVolatile[4] == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 38)) == 0))){
			// Clones are created only while property 37 is 0. The else branch below writes 0 to
			// property 37, so the branch after that one creates clones again.
			if (( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 37)) == 0 )){
				CustomEventHandler._CreateClones__18(Variables.firstSprite);
			}
			
			CustomEventHandler._FadeEffect__18(Variables.firstSprite);
			// groupElementIndex is saved before each collection walk and restored after it.
			// Handlers called for the collection members read it, and the code after the walk gets
			// back the value it had before.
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
			// Destroys the drawings of the visible members of collections 40 and 42 instead of
			// fading them. Only after that does the sprite itself get the fade effect.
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
			
			// Writing 0 here makes the next firing take the clone-creating path, as long as the
			// condition in the outer test still holds then.
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 37), 0);
		}
		// The delay argument is Defines.unPrecise(1000 times property 36), because 2880000 / 2880
		// is 1000. Property 36 = 5760, for example, gives unPrecise(5760000). The product is
		// computed in long, so it does not overflow int first.
		Actions.addTimedTask(26, Variables.firstSprite, Defines.unPrecise( 2880000L * Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 36))/2880L ), false);
		
		Variables.firstSprite = tempValue;
	}

	/**
	 * Writes 0 to global_intVolatile[4]. That is the value triggerTimer26 tests, so the next
	 * firing of id 26 takes its destroy branch.
	 */
	private final void triggerTimer27(BasicSprite sprite){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		
		Variables.global_intVolatile[4] = 0;
		
		Variables.firstSprite = tempValue;
	}

	/**
	 * Adds 2880 to property 69 and hands the new value to the jump-animation handler along with 0.
	 * From 5760 the property becomes 8640, and 8640 is the value passed.
	 */
	private final void triggerTimer41(BasicSprite sprite){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		
		// The sum is formed in long and cast back to int, so a value past Integer.MAX_VALUE wraps
		// around when it is stored.
		Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 69), (int)( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 69)) + 2880L ));
		CustomEventHandler._ChangeJumpAnimationDependsSkin__30( Variables.firstSprite, ((int)((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 69)))), 0L);
		
		Variables.firstSprite = tempValue;
	}

	/**
	 * One-shot: calls the end-power-up handler with the task's sprite as the current sprite. It
	 * schedules nothing further.
	 */
	private final void triggerTimer1(BasicSprite sprite){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		
		CustomEventHandler._EndPowerUp__20(Variables.firstSprite);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Keeps rescheduling itself with delay 5 only while property 59 is 17280 or 14400. The first
	 * firing that finds another value does nothing and ends the chain.
	 */
	private final void triggerTimer2(BasicSprite sprite){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		
		if ( ((((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 17280 )) ||( (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 14400 ))) ) ){
			if (( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 17280 )){
				// The new sprite is appended to the manager and registered with onNewSprite before
				// its create handler runs, so that handler works on a sprite the level already
				// knows.
				BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[291], 189, ResourceManager.mySpriteToDefaultAnimationMapping[189], 2880*72, 2880*72, 2880*36, 2880*36, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
				BasicSprite tempPtr = Variables.firstSprite;
				BasicSprite tempFather = Variables.fatherSprite;
				BasicSprite tempGroup = Variables.groupElementIndex;
				// The creator becomes fatherSprite and the new sprite becomes both firstSprite and
				// groupElementIndex. All three globals are put back once the setup is done.
				Variables.fatherSprite = Variables.firstSprite;

				Variables.firstSprite = newSprite;
				Variables.groupElementIndex = newSprite;
				LevelInitData.onNewSprite(newSprite);
				CustomEventHandler._Create__189(Variables.firstSprite);

				// The position is applied after the create handler returns, so the new sprite is
				// left sitting at its creator's x and y.
				Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite),
										Indicators.getSpritePositionY(Variables.fatherSprite));
				Variables.firstSprite = tempPtr;
				Variables.fatherSprite = tempFather;
				Variables.groupElementIndex = tempGroup;
				
			}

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
			// Scheduled inside the outer test, so the chain continues only for the two matching
			// values of property 59.
			Actions.addTimedTask(2, Variables.firstSprite, 5, false);
		}
		
		Variables.firstSprite = tempValue;
	}

	/**
	 * While global_intVolatile[3] is 2880, it flips the sprite's alpha every 100 and reschedules
	 * itself. Once that flag is cleared, and triggerTimer3 clears it, the next firing restores
	 * alpha 734400 (2880*255) and does not reschedule.
	 */
	private final void triggerTimer5(BasicSprite sprite){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		
		if (( Variables.global_intVolatile[3] == 2880 )){
			// Any alpha above 288000 drops to 288000, and anything else rises to 734400. A sprite
			// at 734400 therefore goes 288000, 734400, 288000 on successive firings.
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
			// The closing write makes the sprite end fully back at 734400 whatever phase the blink
			// was in when the flag cleared.
			Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 2880*255, false, 0);
		}
		Variables.firstSprite = tempValue;
	}

	/**
	 * Calls the off-global-state handler with 2880 on every visible member of group 109.
	 * groupElementIndex is left on the last visible member and is not restored.
	 */
	private final void triggerTimer4(BasicSprite spriteId){
		BasicSprite tempValue;
		
		tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		{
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

	
	/**
	 * Calls the off-global-state handler with 8640 on group 109. It then zeroes property 0 across
	 * group 97, destroys and empties collection 62, and calls the stop-sound handler on group 320.
	 */
	private final void triggerTimer6(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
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
			// Only visible members of collection 62 have their drawings destroyed.
			// groupElementIndex is restored after the walk, unlike after the group loops around
			// it.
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
		// The collection is cleared after the walk rather than during it, so the iterator never
		// runs over a list that is changing. Members that were not visible are dropped from it
		// too.
		Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 62)).clear();
		{
			// groupElementIndex is not restored after this loop, so it ends on the last visible
			// member of group 320.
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
	/**
	 * A poll: while property 59 is 20160 and property 60 is below global_intCloud[2], it checks
	 * again after 500. Any other state ends the item effect and stops polling.
	 */
	private final void triggerTimer3(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		// Both values are read fresh on each firing, so a change to property 59 or property 60
		// made elsewhere is picked up on the next poll.
		if (((20160L == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)))
		&& (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 60)) < Variables.global_intCloud[2])))
		{
			Actions.addTimedTask(3, Variables.firstSprite, 500, false);
		}
		else 
		{
			// Writing 0 to global_intVolatile[3] is what makes the next triggerTimer5 firing
			// restore full alpha and stop blinking.
			CustomEventHandler._EndItemEffect__20(Variables.firstSprite);
			Variables.global_intVolatile[3] = 0;
		}
		Variables.firstSprite = tempValue;
	}
	/**
	 * Grows the sprite's Y scale toward a limit and stops it there. The limit is 201600 when
	 * global_intCloud[9] is 5760 and 288000 otherwise. Example: with the 5760 setting and YScale
	 * 150000 it sets the Y scale speed and checks again after 100. Once YScale exceeds 201600, the
	 * speed is zeroed and YScale is set to exactly 201600.
	 */
	private final void triggerTimer7(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		// The X scale speed is passed back unchanged, so only the Y axis is set to grow.
		if (((Variables.firstSprite.myPhysicalSprite.YScale < 288000L && Variables.global_intCloud[9] != 5760L)
		|| (Variables.firstSprite.myPhysicalSprite.YScale < 201600L && Variables.global_intCloud[9] == 5760L)))
		{
			Actions.setScaleSpeed(Variables.firstSprite, Variables.firstSprite.myPhysicalSprite.XScaleSpeed, 2880000);
			Actions.addTimedTask(7, Variables.firstSprite, 100, true);
		}
		else if (((Variables.firstSprite.myPhysicalSprite.YScale > 288000L && Variables.global_intCloud[9] != 5760L)
		|| (Variables.firstSprite.myPhysicalSprite.YScale > 201600L && Variables.global_intCloud[9] == 5760L)))
		{
			// This branch runs only when YScale is strictly above the limit. If YScale equals the
			// limit exactly, neither branch runs: the speed set earlier stays and no further check
			// is scheduled.
			Actions.setScaleSpeed(Variables.firstSprite, Variables.firstSprite.myPhysicalSprite.XScaleSpeed, 0);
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
	/**
	 * Derives one number as global_intVolatile[17] plus ten times (global_intVolatile[8] minus
	 * 2880); the 28800 / 2880 factor is exactly 10. Example: [8] = 5760 and [17] = 2880 give 2880
	 * + 28800 = 31680, which calls the tutorial handler with 8640.
	 */
	private final void triggerTimer9(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		// The expression is recomputed before each test, so a change that a tutorial handler makes
		// to either global is seen by the tests after it.
		if (((Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L)
		== 48960L && Variables.global_intCloud[4] == 0L))
		{
			// The cloud flag is set before the handler is called, so the 48960 and 54720 cases
			// fire only once each. The 2880 and 31680 cases have no such flag and fire every time
			// they match.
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
		// With [8] = 2880 the middle term is 0, so this case matches when global_intVolatile[17]
		// alone is 2880.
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
	/**
	 * Calls the set-type handler across group 288: 17280 when the current room number is 8640,
	 * 5760 otherwise. It then destroys the timer's own sprite.
	 */
	private final void triggerTimer8(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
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
		// The sprite's drawing is destroyed only after the group has been updated, so nothing
		// further is scheduled for it.
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}
	/**
	 * Keeps the sprite on top of the first sprite of its collection 1 by re-placing it every 10.
	 * When the collection has no first sprite, both coordinates fall back to 0.
	 */
	private final void triggerTimer10(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		// retrieveFirstSprite is called four times here, once for each null test and once for each
		// coordinate.
		Actions.setPosition(Variables.firstSprite, ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0 : Indicators.getSpritePositionX(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())), ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())));
		Actions.addTimedTask(10, Variables.firstSprite, 10, false);
		Variables.firstSprite = tempValue;
	}
	/**
	 * Same follow behaviour as triggerTimer10, but under its own id 11, so each chain can be
	 * cancelled on its own.
	 */
	private final void triggerTimer11(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Actions.setPosition(Variables.firstSprite, ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0 : Indicators.getSpritePositionX(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())), ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())));
		Actions.addTimedTask(11, Variables.firstSprite, 10, false);
		Variables.firstSprite = tempValue;
	}
	/**
	 * Stops the sprite's motion and sets its property 0 to 2880, both at once. triggerTimer22 does
	 * the same thing under its own id.
	 */
	private final void triggerTimer12(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Actions.setVelocity(Variables.firstSprite, 0, 0);
		Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
		Variables.firstSprite = tempValue;
	}
	/**
	 * One-shot: calls the selected handler with the task's sprite as the current sprite.
	 */
	private final void triggerTimer13(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		CustomEventHandler._Selected__51(Variables.firstSprite);
		Variables.firstSprite = tempValue;
	}
	/**
	 * Sets property 3 to 5760 across group 32, then calls the create-view handlers for groups 209,
	 * 223 and 203, in that order. groupElementIndex ends on the last visible member visited.
	 */
	private final void triggerTimer14(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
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
	/**
	 * Calls the destroy handler on every visible member of group 210, whatever sprite the task
	 * belongs to.
	 */
	private final void triggerTimer15(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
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
		Variables.firstSprite = tempValue;
	}
	/**
	 * Picks the next level from property 18. 11520 reloads the current level, but only while
	 * global_intVolatile[7] is 0. 20160 moves to unPrecise(17280) with the last flag true. 69120
	 * moves to unPrecise(8640).
	 */
	private final void triggerTimer16(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		// These are separate if statements. Property 18 holds one value, so at most one matches,
		// unless a setNextLevel call changes the property before the next test reads it.
		if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 11520L)
		&& Variables.global_intVolatile[7] == 0L))
		{
			BasicCanvas.Canvas.setNextLevel(BasicCanvas.Canvas.myCurrentLevel, false, false);
		}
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
	/**
	 * Ends a level according to property 18 (72000, 77760, 8640 or 5760). It uses
	 * global_intVolatile[17] and [8] together with the global_intCloud entries 11 to 15 to decide
	 * between reloading, advancing [8] by 2880, or creating a sprite of type 91.
	 */
	private final void triggerTimer17(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		// 72000 path: the first test reloads the current level whenever global_intVolatile[17] is
		// below 31680, since [17] - 2880 < 28800. Only from 31680 upward do the later branches
		// run.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 72000L)
		{
			// [17] at 28800, for example, gives 25920, which is below 28800, so the current level
			// is reloaded.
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
					// Group 227 is walked twice: once to set property 0 to 2880, then again to
					// call its destroy handler. Every visible member carries the new value before
					// any of them is destroyed.
					BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[227].linkIterator();
					
					while(groupIterator.hasNext()) {
						BasicSprite groupSprite = groupIterator.next();
						if (GameManager.isVisibleToLogic(groupSprite)) {
							Variables.groupElementIndex = groupSprite;
						
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 2880);
						}
					}
					
				}
				// Resets [17] to 2880 and moves [8] up by 2880, so a later level-number expression
				// such as the one in triggerTimer9 starts from the next block of ten.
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
					// Fallback when the unlock condition fails: property 0 of group 227 gets 0
					// instead of 2880. [17] and [8] are advanced the same way, and the current
					// level is reloaded.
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
		// 77760 path: after the optional unlock step it moves to unPrecise(17280) with the last
		// flag true, whether or not the unlock condition matched.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 77760L)
		{
			// Needs [17] equal to 28800, and the cloud entry that belongs to the current [8] value
			// must still be 0; [8] = 14400 is paired with entry 15.
			if (((Variables.global_intVolatile[17] == 28800L)
			&& ((Variables.global_intVolatile[8] == 2880L && Variables.global_intCloud[11] == 0)
			|| (Variables.global_intVolatile[8] == 5760L && Variables.global_intCloud[12] == 0)
			|| (Variables.global_intVolatile[8] == 8640L && Variables.global_intCloud[13] == 0)
			|| (Variables.global_intVolatile[8] == 11520L && Variables.global_intCloud[14] == 0)
			|| (Variables.global_intVolatile[8] == 14400L && Variables.global_intCloud[15] == 0))))
			{
				// [8] is raised before the chain below, so the chain matches on the new value.
				// Example: [8] 2880 becomes 5760, which sets cloud 11 and 89 to 2880. Starting
				// from 14400 gives 17280, which no branch marks, so only [17] is reset.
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
			// Runs after the unlock block and outside it, so this path always leaves for
			// unPrecise(17280).
			BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(17280L), false, true);
		}
		// 8640 path: property 20 equal to 2880 repeats the 77760 unlock step, sets
		// global_intVolatile[22] to 5760 and leaves for unPrecise(8640). Any other value of
		// property 20 creates a sprite of type 91 instead.
		if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 18)) == 8640L))
		{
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
				// global_intVolatile[22] is written before the level change, so whatever reads it
				// after setNextLevel sees 5760.
				Variables.global_intVolatile[22] = 5760;
				BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(8640L), false, false);
			}
			else 
			{
				// Sets global_intVolatile[7] to 2880, the flag that triggerTimer16 tests before
				// reloading when property 18 is 11520. The sprite of type 91 is created at the
				// screen position, and its create handler runs with the creator as fatherSprite.
				Variables.global_intVolatile[7] = 2880;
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
		// 5760 path: property 20 equal to 2880 reloads the current level. Otherwise it clears
		// global_intVolatile[7] to 0 and creates a sprite of type 91 the same way the 8640 path
		// does.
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
	/**
	 * Calls the activate handler on every visible member of group 55. groupElementIndex is left on
	 * the last one.
	 */
	private final void triggerTimer18(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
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
	/**
	 * Stops the sprite by setting both velocity components to 0. Nothing else changes and nothing
	 * is scheduled.
	 */
	private final void triggerTimer19(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Actions.setVelocity(Variables.firstSprite, 0, 0);
		Variables.firstSprite = tempValue;
	}
	/**
	 * Removes the sprite's drawing once the delay runs out. That delay is the only thing this id
	 * is used for.
	 */
	private final void triggerTimer20(BasicSprite sprite)
	{
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempValue;
	}

    /**
     * Moves to level unPrecise(8640) with the last flag true, then asks the platform's ad service
     * to display an interstitial. The level change is requested first.
     */
    private final void triggerTimer21(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        BasicCanvas.Canvas.setNextLevel((Defines.unPrecise(8640L)), false, true);
        // The interstitial is requested through the platform factory each time this id fires, so
        // firing it twice requests it twice.
        Platform.getFactory().getAds().displayInterstitial("YOUR_INTERSTITIAL_AD_ID");
        Variables.firstSprite = tmp;
    }

    /**
     * Same effect as triggerTimer12 under id 22: zero velocity and property 0 set to 2880.
     */
    private final void triggerTimer22(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.setVelocity(Variables.firstSprite, 0, 0);
        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
        Variables.firstSprite = tmp;
    }

    /**
     * Spawns one sprite of type 311 at the centre of this sprite, but only while collection 3
     * holds no valid sprite. The spawned sprite is added to that collection, so later firings skip
     * spawning for as long as it stays valid.
     */
    private final void triggerTimer23(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // The count is multiplied by 2880 and compared with 0. A count of 0 gives 0, which passes;
        // a count of 1 gives 2880, which does not.
        if((2880 * Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 3)).countValidSprites()) <= 0)
        {
            BasicSprite entity = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[264], 311, ResourceManager.mySpriteToDefaultAnimationMapping[311], 184320, 273600, 92160, 135360, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
            BasicSprite tmpSprite = Variables.firstSprite;
            BasicSprite tmpFather = Variables.fatherSprite;
            BasicSprite tmpGroupElement = Variables.groupElementIndex;
            Variables.fatherSprite = Variables.firstSprite; 
            Variables.firstSprite = entity;
            Variables.groupElementIndex = entity;
            // Adding half the creator's width and height to its position puts the new sprite at
            // the creator's x + w/2 and y + h/2, because 2880 / 5760 halves each size.
            Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + (2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L)), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + (2880L * Indicators.getSpriteHeight(Variables.fatherSprite) / 5760L)));
            // The collection is fetched through fatherSprite, because firstSprite points at the
            // new sprite at this moment.
            SpriteCollection c = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
            c.addSprite(Variables.firstSprite);
            Variables.firstSprite = tmpSprite;
            Variables.fatherSprite = tmpFather;
            Variables.groupElementIndex = tmpGroupElement;
        }
        Variables.firstSprite = tmp;
    }

    /**
     * Calls the move-to-next handler and then the destroy handler, both on the same sprite. The
     * move runs while the sprite still exists.
     */
    private final void triggerTimer24(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        CustomEventHandler._moveToNext__61(Variables.firstSprite);
        CustomEventHandler._Destroy__61(Variables.firstSprite);
        Variables.firstSprite = tmp;
    }

    /**
     * Calls the continue handler on each visible member of collection 40. groupElementIndex is
     * saved and restored around the walk.
     */
    private final void triggerTimer25(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        BasicSprite tmpSprite = Variables.groupElementIndex;
        SpriteCollection c = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 40));
        BasicSpriteLinkIterator it = c.getSpriteIterator();
        while (it.hasNext())
        {
            Variables.groupElementIndex = it.next();
            if ((GameManager.isVisibleToLogic(Variables.groupElementIndex)))
            {
                CustomEventHandler._continue__191(Variables.groupElementIndex);
            }
        }
        Variables.groupElementIndex = tmpSprite;
        Variables.firstSprite = tmp;
    }

    /**
     * Walks four groups in turn: the sound check on 20, the enemy check on 93, background music on
     * 320 and the destroy handler on 67. The task's sprite is set as firstSprite but is not passed
     * to any of these calls.
     */
    private final void triggerTimer29(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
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

    /**
     * Sets animation sequence 2 and calls the hold handler, but only when global_intVolatile[6] is
     * 0 and the sprite's property 0 is 0. It does not reschedule.
     */
    private final void triggerTimer28(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        if (((Variables.global_intVolatile[6] == 0) && (0 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)))))
        {
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
            CustomEventHandler._Hold__66(Variables.firstSprite);
        }
        Variables.firstSprite = tmp;
    }

    /**
     * Calls the start-from-menu handler on every visible member of group 111. groupElementIndex
     * ends on the last one.
     */
    private final void triggerTimer30(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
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

    /**
     * Velocity reset under id 31, the same as ids 19 and 61.
     */
    private final void triggerTimer31(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Actions.setVelocity(Variables.firstSprite, 0, 0);
        Variables.firstSprite = tmp;
    }

    /**
     * Two-phase idle animation. If the sprite is not on animation 62 yet, it switches to 62 and
     * checks again after 300. Once on 62, it draws a value for property 0, may switch to sequence
     * 2 or 61, and waits a random, longer delay.
     */
    private final void triggerTimer32(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        if((62 == Indicators.getSpriteAnimationId(Variables.firstSprite)))
        {
            // Property 0 is genRandomPrecision(0, 0, 2880) plus getRandomSlotRounded(0). Only a
            // result of exactly 0 or exactly 2880 changes the sequence below; any other value
            // leaves animation 62 playing.
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), (int)((long) Indicators.genRandomPrecision(0, 0L, (2880L)) + (Indicators.getRandomSlotRounded(0))));
            if(0 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)))
            {
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
            }
            if((2880 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0))))
            {
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 61);
            }
            // The delay is unPrecise of a draw between 10080000 and 20160000, plus the random
            // slot. The next check therefore lands at a different time on each firing.
            Actions.addTimedTask(32, Variables.firstSprite, Defines.unPrecise((long) Indicators.genRandomPrecision(0, 10080000L, 20160000L) + (Indicators.getRandomSlotRounded(0))), false);
        }
        else
        {
            // Forces sequence 62 so that the next firing, 300 later, takes the random branch.
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 62);
            Actions.addTimedTask(32, Variables.firstSprite, (300), false);
        }
        Variables.firstSprite = tmp;
    }

    /**
     * Starts the game music on group 320 and the menu music on group 190, puts group 66 on hold,
     * then removes this sprite. triggerTimer33 schedules it for room 8640.
     */
    private final void triggerTimer34(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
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
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tmp;
    }

    /**
     * The other outcome of triggerTimer33. It starts the menu music, then activates group 51 (only
     * while global_intVolatile[54] is 0), group 58 and group 55. Then it unfreezes everything and
     * removes this sprite.
     */
    private final void triggerTimer35(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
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
        // With global_intVolatile[54] nonzero, group 51 is skipped while groups 58 and 55 are
        // still activated.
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
        // freezeAll(false) runs after the activations. Sprites activated above are therefore still
        // under the freeze while their activate handlers run.
        Actions.freezeAll(false);
        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
        Variables.firstSprite = tmp;
    }

    /**
     * Chooses between ids 34 and 35, each after 150. Room 8640 with global_intVolatile[6] at 0
     * gives 34; any other case gives 35.
     */
    private final void triggerTimer33(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        if(((Indicators.getCurrentRoomNumber(BasicCanvas.Canvas)) == 8640) && (Variables.global_intVolatile[6] == 0))
            Actions.addTimedTask(34, Variables.firstSprite, (150), false);
        else
            Actions.addTimedTask(35, Variables.firstSprite, (150), false);
        Variables.firstSprite = tmp;
    }

    /**
     * Passes the first sprite of collection 12 (0, 0 if the collection is empty) and this sprite's
     * own position to the distance handler.
     */
    private final void triggerTimer36(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        CustomEventHandler._DistHeroAndPoint__97(Variables.firstSprite, ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite()) == null ? 0 : Indicators.getSpritePositionX(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite())), ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite()) == null ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite())), Indicators.getSpritePositionX(Variables.firstSprite), Indicators.getSpritePositionY(Variables.firstSprite));
        Variables.firstSprite = tmp;
    }

    /**
     * Moves the sprite by (property 16, minus property 17) every 10 until it is at or past the
     * right edge of the canvas and its y is not negative; then it calls the destroy handler.
     * Example: 2880 and 1440 move it by 2880 right and 1440 up.
     */
    private final void triggerTimer37(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        if(((Indicators.getSpritePositionX(Variables.firstSprite) >= Indicators.getCanvasWidth(BasicCanvas.Canvas)) && (Indicators.getSpritePositionY(Variables.firstSprite) >= 0)))
            CustomEventHandler._Destroy__98(Variables.firstSprite);
        else
        {
            // Property 17 is negated before the move, so a positive property 17 lowers y on each
            // step.
            Actions.move(Variables.firstSprite, (int)(long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 16)), (int)(0L - Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 17))));
            Actions.addTimedTask(37, Variables.firstSprite, (10), false);
        }
        Variables.firstSprite = tmp;
    }

    /**
     * Clears property 2 to 0 once the delay runs out. Nothing is scheduled after that.
     */
    private final void triggerTimer39(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
        Variables.firstSprite = tmp;
    }

    /**
     * Runs for as long as the sprite keeps its tasks. When property 5 is 0 it ticks every 10, and
     * property 3 picks the action: 2880 lowers energy, 5760 raises it, any other value does
     * nothing. When property 5 is nonzero it only rechecks after 1000.
     */
    private final void triggerTimer38(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        // Property 5 is read on every tick, so clearing it turns the slow 1000 recheck back into
        // the 10 tick.
        if((0 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5))))
        {
            if((2880 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3))))
                CustomEventHandler._DecrementEnergy__102(Variables.firstSprite);
            else if((5760 == Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3))))
                CustomEventHandler._IncreaseEnergy__102(Variables.firstSprite);
            Actions.addTimedTask(38, Variables.firstSprite, (10), false);
        }
        else
            Actions.addTimedTask(38, Variables.firstSprite, (1000), false);
        Variables.firstSprite = tmp;
    }

    /**
     * Adds 72000 to property 0, refreshes the image, and repeats until property 0 equals 288000.
     * From 0 the steps are 72000, 144000, 216000 and 288000, so there are four firings. The delay
     * is unPrecise(property 1 times 1000).
     */
    private final void triggerTimer40(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 72000 + Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)));
        CustomEventHandler._AutoSetImage__103(Variables.firstSprite);
        // The stop test is exact equality. A start value that is not a multiple of 72000, for
        // example 1000, skips past 288000 and keeps being rescheduled.
        if(288000L != Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)))
            Actions.addTimedTask(40, Variables.firstSprite, Defines.unPrecise(((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) * 2880000L) / 2880L)), false);
        Variables.firstSprite = tmp;
    }

    /**
     * Calls the start-lava handler on group 117. triggerTimer43 schedules this id.
     */
    private final void triggerTimer44(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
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

    /**
     * Fades out group 316 and creates the hero. It then schedules id 44, the lava start, after
     * unPrecise(global_intVolatile[23]), and shows the dialogs of group 15.
     */
    private final void triggerTimer43(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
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
        // The lava delay is read from the global when this handler runs, so a later change to
        // global_intVolatile[23] does not alter a delay already scheduled.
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

    /**
     * Calls the off-global-state handler with 5760 on the task's own sprite, not on group 109 as
     * triggerTimer4 and triggerTimer6 do.
     */
    private final void triggerTimer45(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        CustomEventHandler._OffGlobalState__109(Variables.firstSprite, 5760L);
        Variables.firstSprite = tmp;
    }

    /**
     * A one-per-1000 counter that runs while property 0 is 0. It redisplays group 273, raises
     * global_intVolatile[20] by 2880 when global_intVolatile[25] is 2880, and otherwise lowers it.
     * triggerTimer76 later builds its cap from that value.
     */
    private final void triggerTimer42(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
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
            if((2880 == Variables.global_intVolatile[25]))
            {
                Variables.global_intVolatile[20] = Variables.global_intVolatile[20] + 2880;
            }
            else if(Variables.global_intVolatile[20] >= 0)
            {
                // Lowering is allowed only from 0 or above, so the value can reach -2880 at most.
                // From 0 it steps to -2880 and then stays there.
                Variables.global_intVolatile[20] = Variables.global_intVolatile[20] - 2880;
            }
            Actions.addTimedTask(42, Variables.firstSprite, (1000), false);
        }
        Variables.firstSprite = tmp;
    }

    /**
     * Builds a screen. A sprite of type 116 is created with its create handler and set to y
     * 213120. Then a canvas-only sprite of type 109 is registered, buttons are created, and a type
     * 356 sprite is initialised with this sprite as father. Finally the sound master and GUI
     * handlers run.
     */
    private final void triggerTimer46(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        BasicSprite entity = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[230], 116, ResourceManager.mySpriteToDefaultAnimationMapping[116], 881280, 1330560, 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
        BasicSprite tmpSprite = Variables.firstSprite;
        BasicSprite tmpFather = Variables.fatherSprite;
        BasicSprite tmpGroupElement = Variables.groupElementIndex;
        Variables.fatherSprite = Variables.firstSprite; 
        Variables.firstSprite = entity;
        Variables.groupElementIndex = entity;
        CustomEventHandler._Create__116(Variables.firstSprite);
        Actions.setPositionY(Variables.firstSprite, (213120));
        Variables.firstSprite = tmpSprite;
        Variables.fatherSprite = tmpFather;
        Variables.groupElementIndex = tmpGroupElement;
        // The type 109 sprite is only registered with onNewSprite; no create handler runs for it
        // here.
        LevelInitData.onNewSprite(LevelInitData.createCanvasOnlySprite(109, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true));
        CustomEventHandler._CreateAllButtons__15(Variables.firstSprite);
        // The type 356 sprite is not passed to onNewSprite. Its init handler runs with firstSprite
        // pointing at it and fatherSprite at the timer's sprite.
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

    /**
     * Calls the init handler for type 111 on the task's sprite. Nothing is scheduled afterwards.
     */
    private final void triggerTimer49(BasicSprite sprite)
    {
        BasicSprite tmp = Variables.firstSprite;
        Variables.firstSprite = sprite;
        CustomEventHandler._Init__111(Variables.firstSprite);
        Variables.firstSprite = tmp;
    }


    /**
     * Starts the animation of every visible member of group 65. The task's sprite itself is not
     * touched.
     */
    private final void triggerTimer47(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        //Foreach: groupTypeId 65
        BasicSpriteLinkIterator giter65 = GameManager.groupsArray[65].linkIterator();
        while (giter65.hasNext()) {
            BasicSprite groupEl = giter65.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._StartAnimation__65(Variables.groupElementIndex);
        }
        Variables.firstSprite = firstSpriteOld;
    }

    /**
     * Creates the scroll buttons first and then the GUI, both for the task's sprite.
     */
    private final void triggerTimer48(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        CustomEventHandler._CreateScrollButtons__111(Variables.firstSprite);
        CustomEventHandler._CreateGui__111(Variables.firstSprite);
        Variables.firstSprite = firstSpriteOld;
    }

    /**
     * Repeating splash spawner. It reschedules itself before spawning, then turns a random draw
     * into a count of one, two or three splash sprites.
     */
    private final void triggerTimer50(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        // The next firing is scheduled first, with unPrecise of a draw between 8640000 and
        // 12960000 plus the random slot, so the chain keeps going whatever the spawn loop below
        // does.
        Actions.addTimedTask(50,Variables.firstSprite, Defines.unPrecise((long) Indicators.genRandomPrecision(0, 8640000L, 12960000L)
                +Indicators.getRandomSlotRounded(0)), false);
        // Property 7 first holds the raw draw, then the thresholds below replace it with a count
        // in steps of 2880.
        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), (int)((long) Indicators.genRandomPrecision(0, 288000L)
                +Indicators.getRandomSlotRounded(0)));
        // A draw of 259200 or more gives 8640, 201600 or more gives 5760, anything lower gives
        // 2880. A draw of 210000, for example, yields 5760, which spawns two splashes.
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
            // Each splash is a type 310 sprite appended to the manager. The spawner becomes
            // fatherSprite while the splash is being set up.
            BasicSprite thSprite93 = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[208], 310, ResourceManager.mySpriteToDefaultAnimationMapping[310], 103680, 103680, 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
            BasicSprite firstSpriteOld1 = Variables.firstSprite;
            BasicSprite fatherSpriteOld2 = Variables.fatherSprite;
            BasicSprite groupElementIndexOld2 = Variables.groupElementIndex;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = thSprite93;
            Variables.groupElementIndex = thSprite93;
            Actions.setPositionZ(myManager, Variables.firstSprite, 2880, false);
            // x is drawn between 288000 and the canvas width minus 288000. y is the spawner's y
            // plus 144000.
            Actions.setPosition(Variables.firstSprite, (int)((long) Indicators.genRandomPrecision(0, 288000L, Indicators.getCanvasWidth(BasicCanvas.Canvas)-288000L)
                            +Indicators.getRandomSlotRounded(0)),
                    (int)(Indicators.getSpritePositionY(Variables.fatherSprite)+144000L));
            // The vertical part is a draw between 720000 and 1008000 minus the random slot. The
            // 2880 / 2880 factor leaves the slot unchanged.
            Actions.setVelocity(Variables.firstSprite, (int)((long) Indicators.genRandomPrecision(0, 72000L, 432000L)
                            +Indicators.getRandomSlotRounded(0))+0,(int)(Indicators.genRandomPrecision(0, 720000L, 1008000L)
                            +(0L-Indicators.getRandomSlotRounded(0)*2880L/2880L))+0);
            // The horizontal velocity is mirrored only when this draw equals exactly 2880;
            // otherwise it keeps the sign drawn above.
            if((long) Indicators.genRandomPrecision(0, 2880L)+Indicators.getRandomSlotRounded(0) == 2880L)
            {
                Actions.setVelocityX(Variables.firstSprite, (int)(0L-Indicators.getSpriteVelocityX(Variables.firstSprite) * 2880L / 2880L)+0);
            }
            Actions.setAngularVelocity(Variables.firstSprite, (int)((long) Indicators.genRandomPrecision(0, 11520L, 46080L)
                            +Indicators.getRandomSlotRounded(0)));
            // The vertical acceleration is set to the negative of the vertical velocity just set.
            // The 2880 / 2880 factor cancels out.
            Actions.setAccelerationY(Variables.firstSprite, (int)(0L-Indicators.getSpriteVelocityY(Variables.firstSprite) * 2880L / 2880L)+0);
            Variables.firstSprite = firstSpriteOld1;
            Variables.fatherSprite = fatherSpriteOld2;
            Variables.groupElementIndex = groupElementIndexOld2;
            // Subtracts 2880 each pass, since 2880 * 2880 / 2880 is 2880, on the spawner's
            // property 7; firstSprite has been restored by then. From 5760 the loop runs twice and
            // stops at 0.
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 7)) -
                    (2880* 2880/2880)));
        }
        Variables.firstSprite = firstSpriteOld;
    }

    /**
     * Every 30 it snaps this sprite's y to the y of the first sprite in collection 4. Three
     * conditions must hold: the two y values differ, property 28 is 2880, and that target y is
     * above 0.
     */
    private final void triggerTimer51(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        // An empty collection gives a target y of 0, and the "above 0" test then fails. The sprite
        // stays where it is and only the next check is scheduled.
        if(((Indicators.getSpritePositionY(Variables.firstSprite) !=
                ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite() == null)?0:
                        Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite()))) &&
                (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 28)) == 2880L) && ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite() == null)?0:
                Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite())) > 0L))
        {
            Actions.setPositionY(Variables.firstSprite, ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite() == null)?0:
                    Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 4)).retrieveFirstSprite())));
        }
        Actions.addTimedTask(51,Variables.firstSprite, 30, false);
        Variables.firstSprite = firstSpriteOld;
    }

    /**
     * Every 30, it limits how far below the first sprite of collection 1 this sprite may sit,
     * measured from that sprite's vertical centre. When it moves, the visible members of
     * collection 6 follow it.
     */
    private final void triggerTimer52(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        // Let T be the target's y and H its height. The test is whether y minus T minus H/2 is
        // greater than property 8, and property 28 must also be 2880. Example: T 100000, H 200000,
        // property 8 50000 and y 300000 give 100000, which is greater than 50000.
        if((long) Indicators.getSpritePositionY(Variables.firstSprite) -
                ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null)?0:
                        Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())) - 2880L*((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null)?0:
                Indicators.getSpriteHeight(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite()))/5760L >
                Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) &&
                Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 28)) == 2880L)
        {
            // The new y is T + H/2 + property 8, so in the example the sprite moves to 250000,
            // exactly property 8 below the target's centre.
            Actions.setPositionY(Variables.firstSprite, (int)(((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null)?0:
                    Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite()))+2880L*((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null)?0:
                    Indicators.getSpriteHeight(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite()))/5760L+Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8))));
            BasicSprite groupElementIndexOld2 = Variables.groupElementIndex;
            //Foreach: sprites of instance property 6
            SpriteCollection scol1 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 6));
            BasicSpriteLinkIterator giter6 = scol1.getSpriteIterator();
            while (giter6.hasNext()) {
                BasicSprite groupEl = giter6.next();
                if (!GameManager.isVisibleToLogic(groupEl)) continue;
                Variables.groupElementIndex = groupEl;
                // Members are placed at this sprite's new y plus its height minus 43200, so they
                // line up with its bottom edge.
                Actions.setPositionY(Variables.groupElementIndex, (int)(Indicators.getSpritePositionY(Variables.firstSprite) +
                        Indicators.getSpriteHeight(Variables.firstSprite)-43200L));
            }
            Variables.groupElementIndex = groupElementIndexOld2;
        }
        Actions.addTimedTask(52,Variables.firstSprite, 30, false);
        Variables.firstSprite = firstSpriteOld;
    }

    /**
     * Stops the sprites held in collections 9, 3, 1 and 11, each with a different handler, then
     * activates those in collection 6. groupElementIndex is saved and restored around each walk.
     */
    private final void triggerTimer53(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        BasicSprite groupElementIndexOld1 = Variables.groupElementIndex;
        //Foreach: sprites of instance property 9
        SpriteCollection scol1 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 9));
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

    /**
     * Stops collections 11, 3, 1 and 5 and activates collections 1 and 8. The stop handler for
     * collection 1 runs before its activate handler.
     */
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
        BasicSpriteLinkIterator giter1 = scol31.getSpriteIterator();
        while (giter1.hasNext()) {
            BasicSprite groupEl = giter1.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            CustomEventHandler._Stop__55(Variables.groupElementIndex);
        }
        Variables.groupElementIndex = groupElementIndexOld3;
        // Collection 1 is walked a second time, so every visible member has been stopped before
        // any of them is activated.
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

    /**
     * Stops collections 10, 5, 1 and 3 with their own handlers, then activates collection 8. Apart
     * from the collection numbers and the stop handler used for 5, it mirrors triggerTimer54.
     */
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

    /**
     * Refreshes the label of every visible member of group 83.
     */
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

    /**
     * Plays the buy sound on group 190, then refreshes the images of group 59 and the prices of
     * group 121, in that order.
     */
    private final void triggerTimer57(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        //Foreach: groupTypeId 190
        BasicSpriteLinkIterator giter190 = GameManager.groupsArray[190].linkIterator();
        while (giter190.hasNext()) {
            BasicSprite groupEl = giter190.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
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

    /**
     * Tints every visible member of group 314 to alpha 0 with the flag true, then schedules id 59
     * after 2000.
     */
    private final void triggerTimer58(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
        //Foreach: groupTypeId 314
        BasicSpriteLinkIterator giter314 = GameManager.groupsArray[314].linkIterator();
        while (giter314.hasNext()) {
            BasicSprite groupEl = giter314.next();
            if (!GameManager.isVisibleToLogic(groupEl)) continue;
            Variables.groupElementIndex = groupEl;
            // 20*72*400 is 576000. triggerTimer59 passes the same value for groups 313 and 312.
            Actions.setTint(Variables.groupElementIndex, Variables.groupElementIndex.TintRed,
                    Variables.groupElementIndex.TintGreen,
                    Variables.groupElementIndex.TintBlue, 0,
                    true, 20*72*400);
        }
        // Chained rather than repeated: the next step, id 59, builds the splash and tints two more
        // groups.
        Actions.addTimedTask(59,Variables.firstSprite, 2000, false);
        Variables.firstSprite = firstSpriteOld;
    }

    /**
     * Builds the splash first, then tints groups 313 and 312 to alpha 0 with the same arguments
     * that triggerTimer58 uses.
     */
    private final void triggerTimer59(BasicSprite id) {
        BasicSprite firstSpriteOld = Variables.firstSprite;
        Variables.firstSprite = id;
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

	/**
	 * Moves to level unPrecise(8640) with both flags false.
	 */
	private final void triggerTimer60(BasicSprite sprite) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
        BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(8640L), false, false);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Velocity reset under id 61.
	 */
	private final void triggerTimer61(BasicSprite sprite) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Actions.setVelocity(Variables.firstSprite, 0, 0);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Sets both scale speeds to 792000, the same call triggerTimer99 makes.
	 */
	private final void triggerTimer62(BasicSprite sprite) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Actions.setScaleSpeed(Variables.firstSprite, 792000, 792000);
		Variables.firstSprite = tempValue;
	}

	/**
	 * One-shot spawner guarded by property 3. While it is 0, it creates a type 196 sprite at the
	 * right edge of the canvas that moves left, adds it to collection 1, and sets property 3 to
	 * 2880 so later firings do nothing.
	 */
	private final void triggerTimer63(BasicSprite sprite) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) == 0L) {
            BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(196, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[196], true);
			BasicSprite savedFirst = Variables.firstSprite;
			BasicSprite savedFather = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;
			// x is the canvas width itself, which puts the sprite just off the right edge. y is
			// the canvas height minus the sprite's height minus 43200.
			Actions.setPosition(Variables.firstSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas), (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) - 43200L));
			Actions.setVelocityX(Variables.firstSprite, -864000);
			SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
			collection.addSprite(Variables.firstSprite);
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
			Variables.firstSprite = savedFirst;
			Variables.fatherSprite = savedFather;
			// firstSprite has been restored to the creator before this write, so the guard flag
			// lands on the creator and not on the new sprite.
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 2880);
		}
		Variables.firstSprite = tempValue;
	}

	/**
	 * Property 0 at 2880 calls the pressed handler on the sprite. Any other value moves every
	 * visible member of group 61 to its next step instead.
	 */
	private final void triggerTimer64(BasicSprite spriteId) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {
			CustomEventHandler._Pressed__196(Variables.firstSprite);
		} else {
			BasicSpriteLinkIterator iterator = GameManager.groupsArray[61].linkIterator();
			while (iterator.hasNext()) {
				BasicSprite sprite = iterator.next();
				if (GameManager.isVisibleToLogic(sprite)) {
					Variables.groupElementIndex = sprite;
					CustomEventHandler._moveToNext__61(Variables.groupElementIndex);
				}
			}
		}
		Variables.firstSprite = tempValue;
	}

	/**
	 * Phase 0 of a three-phase cycle that ids 67, 68 and 66 form through property 0. 0 becomes
	 * 2880 here, 2880 becomes 5760 in triggerTimer68, and 5760 becomes 0 in triggerTimer66. Each
	 * phase schedules the next one after 1000.
	 */
	private final void triggerTimer67(BasicSprite sprite) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		// The phase number is advanced first, so the checks that triggerTimer68 makes already see
		// 2880.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 0L) {
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
			BasicSprite pendingSprite = Variables.groupElementIndex;
			SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 2));
			BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			}
			Variables.groupElementIndex = pendingSprite;
            BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(201, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[201], true);
			BasicSprite savedFirst = Variables.firstSprite;
			BasicSprite savedFather = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;
			collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 2));
			collection.addSprite(Variables.firstSprite);
			// Property 3 is written through fatherSprite, which at this point is the timer's
			// sprite, not the new type 201 sprite.
			Variables.numProperty.put(Variables.propertyKey(Variables.fatherSprite, 3), 2880);
			// Centres the type 201 sprite horizontally. Its y is half the canvas height, minus
			// half its own height, plus 172800.
			Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));
			Actions.setAnimationSequence(myManager, Variables.firstSprite, 119);
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
            BasicSprite sideSprite = LevelInitData.Instance.createAnimatableSprite(202, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[202], true);
            BasicSprite firstBeforeSide = Variables.firstSprite;
            BasicSprite fatherBeforeSide = Variables.fatherSprite;
            // The type 201 sprite now becomes fatherSprite, so the width of the father in the
            // position below is the width of the 201 sprite.
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = sideSprite;
            // The side sprite is added to collection 2 of every visible member of group 203, not
            // to the timer sprite's collection. If no member is visible, it joins no collection.
            BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[203].linkIterator();
            while (iterator2.hasNext()) {
                BasicSprite sprite2 = iterator2.next();
                if (GameManager.isVisibleToLogic(sprite2)) {
                    Variables.groupElementIndex = sprite2;
                    collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 2));
                    collection.addSprite(Variables.firstSprite);
                }
            }
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
			Actions.setAngle(Variables.firstSprite, 72000);
            // Places the first side sprite at the canvas centre plus half the 201 sprite's width,
            // minus half its own width, plus 57600, so it sits toward the right side.
            Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L + 57600L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L - 28800L));
			Variables.firstSprite = firstBeforeSide;
			Variables.fatherSprite = fatherBeforeSide;
            // The second side sprite follows the same steps, but mirrored: it goes left of centre
            // with a 86400 inset and gets a different angle.
            sideSprite = LevelInitData.Instance.createAnimatableSprite(202, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[202], true);
            firstBeforeSide = Variables.firstSprite;
            fatherBeforeSide = Variables.fatherSprite;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = sideSprite;
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
            BasicSpriteLinkIterator iterator3 = GameManager.groupsArray[203].linkIterator();
            while (iterator3.hasNext()) {
                BasicSprite sprite3 = iterator3.next();
                if (GameManager.isVisibleToLogic(sprite3)) {
                    Variables.groupElementIndex = sprite3;
                    collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 2));
                    collection.addSprite(Variables.firstSprite);
                }
            }
			Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L + 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 86400L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Actions.setAngle(Variables.firstSprite, 576000);
			Variables.firstSprite = firstBeforeSide;
			Variables.fatherSprite = fatherBeforeSide;
			// Two levels of save are unwound here. The side-sprite values were already restored
			// above, so this puts back the creator as firstSprite and the original fatherSprite.
			Variables.firstSprite = savedFirst;
			Variables.fatherSprite = savedFather;
		}
		// Scheduled outside the phase test, so id 68 follows even when property 0 was not 0 when
		// this ran.
		Actions.addTimedTask(68, Variables.firstSprite, 1000, false);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Phase 2880: moves the cycle to 5760, destroys the sprites in collection 2 and builds a
	 * single centred type 201 sprite at angle -43200. Id 66 follows after 1000 whatever the phase
	 * was.
	 */
	private final void triggerTimer68(BasicSprite sprite) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 5760);
			BasicSprite pendingSprite = Variables.groupElementIndex;
			SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 2));
			BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			}
			Variables.groupElementIndex = pendingSprite;
            BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(201, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[201], true);
			BasicSprite savedFirst = Variables.firstSprite;
			BasicSprite savedFather = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;
			collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 2));
			collection.addSprite(Variables.firstSprite);
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
			Actions.setAnimationSequence(myManager, Variables.firstSprite, 119);
			Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));
			// There are no side sprites in this phase, only the tilted type 201 sprite.
			Actions.setAngle(Variables.firstSprite, -43200);
			Variables.firstSprite = savedFirst;
			Variables.fatherSprite = savedFather;
		}
		// Scheduled outside the test, like the end of triggerTimer67.
		Actions.addTimedTask(66, Variables.firstSprite, 1000, false);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Phase 5760: clears collections 5 and 2 and resets property 0 to 0. It then builds a type 204
	 * canvas sprite, a type 228 text sprite, a type 201 sprite with animation 21, and two side
	 * sprites. It restarts the cycle with id 67.
	 */
	private final void triggerTimer66(BasicSprite sprite) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = sprite;
        BasicSprite pendingSprite;
        BasicSpriteLinkIterator iterator;
        SpriteCollection collection;
		// With property 0 at any other value nothing runs, including the rescheduling of id 67, so
		// the cycle stops here.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 5760L) {
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 2880);
			pendingSprite = Variables.groupElementIndex;
			collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 5));
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			}
			Variables.groupElementIndex = pendingSprite;
			pendingSprite = Variables.groupElementIndex;
			collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 2));
			iterator = collection.getSpriteIterator();
			while (iterator.hasNext()) {
				Variables.groupElementIndex = iterator.next();
				if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
					Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			}
			Variables.groupElementIndex = pendingSprite;
			// Resetting to 0 before scheduling id 67 lets the phase test in triggerTimer67 pass on
			// its next firing.
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
            BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(204, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite savedFirst = Variables.firstSprite;
			BasicSprite savedFather = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;
            LevelInitData.onNewSprite(newSprite);
			// The type 204 sprite is centred horizontally, and its top is its own height below the
			// vertical centre of the canvas.
			Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L + Indicators.getSpriteHeight(Variables.firstSprite)));
			collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 5));
			collection.addSprite(Variables.firstSprite);
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
			Variables.firstSprite = savedFirst;
			Variables.fatherSprite = savedFather;

			newSprite = LevelInitData.Instance.createAnimatableSprite(228, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[228], true);
			savedFirst = Variables.firstSprite;
			savedFather = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;
			// move is used rather than setPosition, so the offsets are added to the position the
			// sprite had when created, which is the screen position.
			Actions.move(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - 172800L - Indicators.getSpriteHeight(Variables.firstSprite)));
			Actions.setPositionZ(myManager, Variables.firstSprite, 1468800, false);
			Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[84]), false);
			collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 5));
			collection.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__51(Variables.firstSprite, 40320L);
			// This is the second setPositionZ call on this sprite, and the last one applied here,
			// so the 1468800 set above is replaced.
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
			Variables.firstSprite = savedFirst;
			Variables.fatherSprite = savedFather;

            newSprite = LevelInitData.Instance.createAnimatableSprite(201, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[201], true);
			savedFirst = Variables.firstSprite;
			savedFather = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;
			collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 2));
			collection.addSprite(Variables.firstSprite);
			Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));
			Actions.setAnimationSequence(myManager, Variables.firstSprite, 21);
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
            BasicSprite sideSprite = LevelInitData.Instance.createAnimatableSprite(202, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[202], true);
            BasicSprite firstBeforeSide = Variables.firstSprite;
            BasicSprite fatherBeforeSide = Variables.fatherSprite;
            // As in triggerTimer67, the type 201 sprite becomes fatherSprite while each side
            // sprite is placed, and the side sprites go into collection 2 of group 203's visible
            // members.
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = sideSprite;
            BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[203].linkIterator();
            while (iterator2.hasNext()) {
                BasicSprite sprite2 = iterator2.next();
                if (GameManager.isVisibleToLogic(sprite2)) {
                    Variables.groupElementIndex = sprite2;
                    collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 2));
                    collection.addSprite(Variables.firstSprite);
                }
            }
			Actions.setAngle(Variables.firstSprite, -28800);
            Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) - 172800L));
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
			Variables.firstSprite = firstBeforeSide;
			Variables.fatherSprite = fatherBeforeSide;
            sideSprite = LevelInitData.Instance.createAnimatableSprite(202, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[202], true);
            firstBeforeSide = Variables.firstSprite;
            fatherBeforeSide = Variables.fatherSprite;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = sideSprite;
            BasicSpriteLinkIterator iterator3 = GameManager.groupsArray[203].linkIterator();
            while (iterator3.hasNext()) {
                BasicSprite sprite3 = iterator3.next();
                if (GameManager.isVisibleToLogic(sprite3)) {
                    Variables.groupElementIndex = sprite3;
                    collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 2));
                    collection.addSprite(Variables.firstSprite);
                }
            }
            Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L + 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L - 172800L));
			Actions.setAngle(Variables.firstSprite, 489600);
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
			Variables.firstSprite = firstBeforeSide;
			Variables.fatherSprite = fatherBeforeSide;
			Variables.firstSprite = savedFirst;
			Variables.fatherSprite = savedFather;
			// Scheduled only inside the phase test, so id 67 runs again only after a full pass
			// through this phase.
			Actions.addTimedTask(67, Variables.firstSprite, 1000, false);
		}
		Variables.firstSprite = tempValue;
	}


   /**
    * Clears property 3 to 0 across group 32, then calls the create-view handler for group 203 on
    * the task's sprite. triggerTimer14 instead writes 5760 to that property.
    */
   private final void triggerTimer65(final BasicSprite sprite)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
      {
         final BasicSpriteLinkIterator groupIterator32 = GameManager.groupsArray[32].linkIterator();


         while (groupIterator32.hasNext())
         {


            final BasicSprite groupSprite32 = groupIterator32.next();
            if (GameManager.isVisibleToLogic(groupSprite32))
            {
               Variables.groupElementIndex = groupSprite32;
               Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 3), 0);
            }
         }
      }
      CustomEventHandler._CreateView__203(Variables.firstSprite);
      Variables.firstSprite = tempValue;
   }


   /**
    * Stops sound category 0, then freezes the game while keeping each visible member of group 48
    * out of the freeze.
    */
   private final void triggerTimer69(final BasicSprite sprite)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
      Actions.stopSoundCategory(0);
      {
         final BasicSpriteLinkIterator groupIterator48 = GameManager.groupsArray[48].linkIterator();


         while (groupIterator48.hasNext())
         {


            final BasicSprite groupSprite48 = groupIterator48.next();
            if (GameManager.isVisibleToLogic(groupSprite48))
            {
               Variables.groupElementIndex = groupSprite48;
               // freezeAll runs once per visible member, each time right after that member is
               // excluded. With no visible member in group 48 nothing is frozen.
               myManager.excludeFromFreeze(Variables.groupElementIndex);
               Actions.freezeAll(true);
            }
         }
      }
      Variables.firstSprite = tempValue;
   }


   /**
    * Ends a sequence. It reactivates groups 55 and 58, restarts the music, lowers
    * global_intVolatile[6] and clears property 0 across group 66. It then destroys this sprite and
    * its collection 2, and may unlock a badge once. Last, it destroys group 32.
    */
   private final void triggerTimer70(final BasicSprite sprite)
   {
      BasicSprite currentElement;
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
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
      // The value is lowered only while it is above 0. From 5760 it goes to 2880 and then to 0; a
      // value such as 1440 would go to -1440.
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
      // currentElement first holds the saved groupElementIndex for the collection walk and later
      // holds the badge sprite.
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
      // The sprite's drawing is destroyed here, but firstSprite still points at it for the badge
      // block below.
      Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
      // global_intCloud[24] is set before the badge checks, so this block runs at most once even
      // when the badge is disabled or already unlocked.
      if (Variables.global_intCloud[24] == 0L)
      {
         Variables.global_intCloud[24] = 2880;
         // The badge is unlocked only when it is enabled and not yet unlocked. Only then are the
         // type 386 sprite, the analytics report and the mission save made.
         if (Actions.isBadgeEnabled("my_wings") && !Actions.isBadgeUnlocked("my_wings"))
         {
            Actions.unlockBadge("my_wings");
            currentElement = LevelInitData.createAnimatableSprite(386, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[386], true);
            final BasicSprite savedFirstSprite = Variables.firstSprite;
            final BasicSprite savedFatherSprite = Variables.fatherSprite;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = currentElement;
            LevelInitData.onNewSprite(currentElement);
            Actions.setAnimationSequence(myManager, Variables.firstSprite, 120);
            {
               final BasicSprite currentVariableId = Variables.firstSprite;
               // The variable-change event fires only if property 0 actually changes to 66240. A
               // sprite that already held 66240 raises no event.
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
            // The analytics path ends with the precised number 63360, the same value passed to the
            // save-mission handler below.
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
         // Group 32 is destroyed whether or not the badge block ran.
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


   /**
    * Identical to triggerTimer69 under id 71: stops sound category 0, and freezes the game while
    * excluding the visible members of group 48.
    */
   private final void triggerTimer71(final BasicSprite sprite)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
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


   /**
    * Close to triggerTimer70, with differences. It does not restart the music. Collection 2 is
    * destroyed before global_intVolatile[6] is lowered. Group 32 is destroyed before the badge
    * block. The badge block uses flag global_intCloud[25], animation 121, value 69120 and mission
    * 66240.
    */
   private final void triggerTimer72(final BasicSprite sprite)
   {
      BasicSprite currentElement;
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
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
      // As in triggerTimer70, the flag is written before the badge checks, so the block runs at
      // most once.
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


   /**
    * Starts an end screen. It freezes the game, plays the panel sound, zeroes properties 11 to 15,
    * and plays the end-game effect. It then starts counters 76, 77 and 78 after 150, and the
    * second effect, id 79, after 100.
    */
   private final void triggerTimer73(final BasicSprite sprite)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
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
      // The counters must start from 0 because triggerTimer76, 77 and 78 only add to them.
      // Property 15 ends at 8640 once all three have reached their caps.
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
      // Ids 76, 77 and 78 all start together and then tick every 75 on their own. The shared total
      // in property 14 therefore grows from whichever counter ticks.
      Actions.addTimedTask(76, Variables.firstSprite, 150, false);
      Actions.addTimedTask(77, Variables.firstSprite, 150, false);
      Actions.addTimedTask(78, Variables.firstSprite, 150, false);
      Actions.addTimedTask(79, Variables.firstSprite, 100, false);
      Variables.firstSprite = tempValue;
   }


   /**
    * Plays the end-game effect on group 320 once more, 100 after triggerTimer73 played it.
    */
   private final void triggerTimer79(final BasicSprite sprite)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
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


   /**
    * Counts property 11 up by 2880 every 75 until it reaches a cap, adding 1440000 to the total in
    * property 14 on each step. When the cap is reached it adds 2880 to property 15 instead and
    * stops.
    */
   private final void triggerTimer76(final BasicSprite sprite)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
      if (Variables.global_intVolatile[25] == 0L)
      {
         // Cap when global_intVolatile[25] is 0: global_intVolatile[20] + 2880, rounded down to a
         // multiple of 2880. A value of 10000 gives 12880 / 2880 = 4, so the cap is 11520 and the
         // counter takes four steps.
         if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 11)) >= ((Variables.global_intVolatile[20] + 2880L) / 2880L * 2880L))
         {
            // Reaching the cap adds 2880 to property 15 once and schedules nothing more, so each
            // counter adds to property 15 only once.
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 15)) + 2880);
         }
         else
         {
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 11)) + 2880);
            // With a cap of 11520, four steps add 5760000 to property 14.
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
            // Rescheduled only while the count is below the cap. The firing that finds the cap
            // reached ends this counter.
            Actions.addTimedTask(76, Variables.firstSprite, 75, false);
         }
      }
      else
      {
         // Cap when global_intVolatile[25] is nonzero: 2880 times global_intVolatile[53], divided
         // by 720000 and rounded down to a multiple of 2880. 7200000 gives 28800, which means ten
         // steps. global_intVolatile[53] is the running maximum kept by triggerTimer90.
         if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 11)) >= ((2880L * Variables.global_intVolatile[53]) / 720000L) / 2880L * 2880L)
         {
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 15)) + 2880);
         }
         else
         {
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


   /**
    * Adds 2880 to property 10 and schedules nothing.
    */
   private final void triggerTimer75(final BasicSprite sprite)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
      Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 10), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 10)) + 2880);
      Variables.firstSprite = tempValue;
   }


   /**
    * Second end-screen counter: property 12 runs up to global_intVolatile[2], adding 28800 to the
    * total per step and showing it on groups 296 and 299.
    */
   private final void triggerTimer77(final BasicSprite sprite)
   {
      final BasicSprite tempValue = Variables.firstSprite;
      Variables.firstSprite = sprite;
      // This cap is not rounded, so the count can pass it. With a cap of 4000, property 12 goes 0,
      // 2880, 5760 and stops at 5760.
      if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 12)) >= Variables.global_intVolatile[2])
      {
         Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 15)) + 2880);
      }
      else
      {
         Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 12)) + 2880);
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
         Actions.addTimedTask(77, Variables.firstSprite, 75, false);
      }
      Variables.firstSprite = tempValue;
   }

	/**
	 * Third counter: property 13 runs up to global_intVolatile[21], adding 288000 to the total per
	 * step and showing it on groups 297 and 299.
	 */
	private final void triggerTimer78(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_5 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// Unrounded cap, as in triggerTimer77. Reaching it adds 2880 to property 15 and ends this
		// counter.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 13)) >= Variables.global_intVolatile[21]) {
			Variables.numProperty.put((Variables.propertyKey(Variables.firstSprite , 15)), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 15)) + 2880));
			}
		else
			{
			Variables.numProperty.put((Variables.propertyKey(Variables.firstSprite , 13)), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 13)) + 2880));
			Variables.numProperty.put((Variables.propertyKey(Variables.firstSprite , 14)), (288000 + Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 14))));
			{
			final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[297].linkIterator();
			while (_linkIt.hasNext()) {
				final BasicSprite gameObject = _linkIt.next();
				if (GameManager.isVisibleToLogic(gameObject))
					{
					Variables.groupElementIndex = gameObject;
					Variables.groupElementIndex.myCanvasManager.setText(0, (MemorySupport.Strings.get()).append ( Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 13)))   ), true);
					}
				} // End of while loop for 'group' loop
			}
			{
			final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[299].linkIterator();
			while (_linkIt.hasNext()) {
				final BasicSprite gameObject = _linkIt.next();
				if (GameManager.isVisibleToLogic(gameObject))
					{
					Variables.groupElementIndex = gameObject;
					Variables.groupElementIndex.myCanvasManager.setText(0, (MemorySupport.Strings.get()).append ( Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 14)))   ), true);
					}
				} // End of while loop for 'group' loop
			}
			Actions.addTimedTask(78, Variables.firstSprite, 75, false);
			}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_5;
		} // End of function

	/**
	 * Checks whether a world should be unlocked, then destroys the visible sprites in collection
	 * 3.
	 */
	private final void triggerTimer80(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_9 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._checkUnlockWorld__227(Variables.firstSprite);
		BasicSprite tempLevel_triggerTimer0_groupElementIndex_12 = Variables.groupElementIndex;
		final SpriteCollection _iterableSet = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 3));
		final BasicSpriteLinkIterator _linkIt = _iterableSet.getSpriteIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite currentElement = _linkIt.next();
			Variables.groupElementIndex = currentElement;
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
				{
				Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			} // End of loop on the set
		Variables.groupElementIndex = tempLevel_triggerTimer0_groupElementIndex_12;
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_9;
		} // End of function

	/**
	 * Calls the overlay display action once; the task's sprite is not used.
	 */
	private final void triggerTimer74(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_18 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.displayPlayscapeOverlay();
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_18;
		} // End of function

	/**
	 * Freezes the game, plays the panel sound, then schedules the death sound, id 83, after 150.
	 */
	private final void triggerTimer82(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_21 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._FreezeGame__52(Variables.firstSprite);
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[320].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._play_panelappearing_effect__320(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		// The sound is scheduled, not played here, so it starts 150 after the panel appears.
		Actions.addTimedTask(83, Variables.firstSprite, 150, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_21;
		} // End of function

	/**
	 * Plays the death sound on group 320.
	 */
	private final void triggerTimer83(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_24 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[320].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._play_deathsound_effect__320(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_24;
		} // End of function

	/**
	 * Destroys the sprites in collections 2 and 4 first and the timer's own sprite last. Its
	 * collections are still reachable through its properties while the walks run.
	 */
	private final void triggerTimer81(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_27 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		BasicSprite tempLevel_triggerTimer0_groupElementIndex_30 = Variables.groupElementIndex;
		final SpriteCollection _iterableSet = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 2));
		final BasicSpriteLinkIterator _linkIt = _iterableSet.getSpriteIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite currentElement = _linkIt.next();
			Variables.groupElementIndex = currentElement;
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
				{
				Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			} // End of loop on the set
		Variables.groupElementIndex = tempLevel_triggerTimer0_groupElementIndex_30;
		BasicSprite tempLevel_triggerTimer0_groupElementIndex_31 = Variables.groupElementIndex;
		final SpriteCollection _iterableSet2 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 4));
		final BasicSpriteLinkIterator _linkIt2 = _iterableSet2.getSpriteIterator();
		while (_linkIt2.hasNext()) {
			final BasicSprite currentElement = _linkIt2.next();
			Variables.groupElementIndex = currentElement;
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
				{
				Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			} // End of loop on the set
		Variables.groupElementIndex = tempLevel_triggerTimer0_groupElementIndex_31;
		// Self-removal comes after both walks, so the collections are read from a sprite that has
		// not yet been destroyed.
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_27;
		} // End of function

	/**
	 * Half of a loop with triggerTimer85: it sets the scale speed of group 249 to -11520 and tints
	 * it toward alpha 432000, then hands over to id 85 after 500.
	 */
	private final void triggerTimer84(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_34 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[249].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				Actions.setScaleSpeed(Variables.groupElementIndex, -11520, -11520);
				}
			} // End of while loop for 'group' loop
		}
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[249].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				Actions.setTint(Variables.groupElementIndex, Variables.groupElementIndex.TintRed, Variables.groupElementIndex.TintGreen, Variables.groupElementIndex.TintBlue, 432000, true, 1440000L);
				}
			} // End of while loop for 'group' loop
		}
		// 84 and 85 schedule each other, so the pair keeps alternating for as long as the sprite's
		// tasks are kept.
		Actions.addTimedTask(85, Variables.firstSprite, 500, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_34;
		} // End of function

	/**
	 * Other half of the loop: scale speed +11520 and alpha 734400, then id 84 again after 1500.
	 */
	private final void triggerTimer85(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_39 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[249].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				Actions.setScaleSpeed(Variables.groupElementIndex, 11520, 11520);
				}
			} // End of while loop for 'group' loop
		}
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[249].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				Actions.setTint(Variables.groupElementIndex, Variables.groupElementIndex.TintRed, Variables.groupElementIndex.TintGreen, Variables.groupElementIndex.TintBlue, 734400, true, 1440000L);
				}
			} // End of while loop for 'group' loop
		}
		// The growing phase waits 1500 and the shrinking phase waits 500, so each full cycle lasts
		// 2000.
		Actions.addTimedTask(84, Variables.firstSprite, 1500, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_39;
		} // End of function

	/**
	 * Calls the destroy handler for type 250, opens a store page built from a fixed prefix and
	 * Indicators.getGameId(), and reports a rating page view.
	 */
	private final void triggerTimer86(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_44 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Destroy__250(Variables.firstSprite);
		Actions.openUrlAction((MemorySupport.Strings.get()).append ( "market://details?id=" ).append ( Indicators.getGameId() ));
		// The appended number is the level-number expression from triggerTimer9:
		// global_intVolatile[17] plus ten times (global_intVolatile[8] minus 2880).
		Actions.reportAnalyticsPageView((MemorySupport.Strings.get()).append ( "/custom/" ).append ( "Rating/Displayed/1/LevelNum" ).appendPrecised ( (int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L) ));
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_44;
		} // End of function

	/**
	 * Calls the destroy handler for type 255, opens the address held in
	 * ResourceManager.Strings[333], and reports a page view with the same level-number expression.
	 */
	private final void triggerTimer87(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_48 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Destroy__255(Variables.firstSprite);
		Actions.openUrlAction((MemorySupport.Strings.get()).append ( ResourceManager.Strings[333] ));
		Actions.reportAnalyticsPageView((MemorySupport.Strings.get()).append ( "/custom/" ).append ( "FacebookPopUp/Displayed/PlayscapePage/1/LevelNum" ).appendPrecised ( (int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L) ));
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_48;
		} // End of function

	/**
	 * Calls the init handler for type 264 once.
	 */
	private final void triggerTimer88(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_53 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Init__264(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_53;
		} // End of function

	/**
	 * When property 0 is 2880, it registers a new type 266 sprite and tints this sprite toward
	 * alpha 43200. Otherwise nothing runs.
	 */
	private final void triggerTimer89(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_56 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 0)) == 2880)
			{
			{
			LevelInitData.onNewSprite(LevelInitData.Instance.createAnimatableSprite(266, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[266], true));
			}
			Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 43200, true, 4320000L);
			}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_56;
		} // End of function

	/**
	 * Adds to global_intVolatile[0] the gap between this sprite's y and the y of collection 1's
	 * first sprite. When global_intVolatile[25] is 2880 it keeps the maximum in
	 * global_intVolatile[53]. It then refreshes group 117's lava pointer, flags group 229, snaps y
	 * to the target and refreshes position.
	 */
	private final void triggerTimer90(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_60 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// An empty collection counts as target y 0, so the whole y is added. Own y 500000 against
		// a target at 480000 adds 20000.
		Variables.global_intVolatile[0] += ((Indicators.getSpritePositionY(Variables.firstSprite)) - (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite())));
		if (Variables.global_intVolatile[25] == 2880)
			{
			// Only a new maximum is stored. triggerTimer76 turns global_intVolatile[53] into its
			// counter cap.
			if (Variables.global_intVolatile[0] > Variables.global_intVolatile[53])
				{
				Variables.global_intVolatile[53] = Variables.global_intVolatile[0];
				}
			}
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[117].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._GetLavaPointer__117(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[229].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				BasicSprite changedSprite = Variables.groupElementIndex;
				// Property 9 is set to 2880 on each visible member of group 229, and the change
				// event with code 3 fires only for members whose value was different before.
				int save_previous_element_67 = Variables.numProperty.get(Variables.propertyKey(Variables.groupElementIndex , 9));
				final int newValue = 2880;
				Variables.numProperty.put((Variables.propertyKey(Variables.groupElementIndex , 9)), newValue);
				if (save_previous_element_67 != newValue) {
					{
					BasicCanvas.Canvas.variableChangedEvent(3, changedSprite);
					}
					}
				}
			} // End of while loop for 'group' loop
		}
		// Snapping to the target's y at the end means the next firing's gap counts only the change
		// in the two positions after this one.
		Actions.setPositionY(Variables.firstSprite, (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite())));
		CustomEventHandler._refresh_position__274(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_60;
		} // End of function

	/**
	 * Removes the sprite's drawing once the delay runs out.
	 */
	private final void triggerTimer91(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_83 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_83;
		} // End of function

	/**
	 * Gives the sprite a random red, green and blue, each a draw between 0 and 737280 plus the
	 * random slot. Alpha stays as it is, and the colour changes again every 150.
	 */
	private final void triggerTimer92(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_86 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// TintAlpha is read from the sprite and passed back unchanged, so only the colour shifts.
		Actions.setTint(Variables.firstSprite, ((int) (Indicators.genRandomPrecision(0, 0L, 737280L) + Indicators.getRandomSlotRounded(0)) + 0), ((int) (Indicators.genRandomPrecision(0, 0L, 737280L) + Indicators.getRandomSlotRounded(0)) + 0), ((int) (Indicators.genRandomPrecision(0, 0L, 737280L) + Indicators.getRandomSlotRounded(0)) + 0), Variables.firstSprite.TintAlpha, false, 0L);
		Actions.addTimedTask(92, Variables.firstSprite, 150, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_86;
		} // End of function

	/**
	 * Spawns a type 308 sprite with its create handler every 300, with this sprite as father, for
	 * as long as the chain is not cancelled.
	 */
	private final void triggerTimer93(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_89 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		final BasicSprite createdSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[63], 308, ResourceManager.mySpriteToDefaultAnimationMapping[308], 576000 , 426240 , 288000 , 213120 , Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null , false));
		BasicSprite savedFirstSprite = Variables.firstSprite;
		BasicSprite savedFatherSprite = Variables.fatherSprite;
		BasicSprite tempLevel_actionTriggerTimer0_groupElementIndex_93 = Variables.groupElementIndex;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = createdSprite;
		Variables.groupElementIndex = createdSprite;
		LevelInitData.onNewSprite(createdSprite);
		CustomEventHandler._Create__308(Variables.firstSprite);
		// The spawn is placed at the father's x plus half its width, and 57600 below the father's
		// y.
		Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + (2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L)), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + 57600L));
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
		Variables.groupElementIndex = tempLevel_actionTriggerTimer0_groupElementIndex_93;
		Actions.addTimedTask(93, Variables.firstSprite, 300, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_89;
		} // End of function

	/**
	 * Calls the hold handler on every visible member of group 66.
	 */
	private final void triggerTimer95(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_98 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[66].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._Hold__66(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_98;
		} // End of function

	/**
	 * Calls the action handler for type 288 on the task's sprite.
	 */
	private final void triggerTimer94(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_101 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Action__288(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_101;
		} // End of function

	/**
	 * Calls the destroy handler for type 302 on the task's sprite.
	 */
	private final void triggerTimer0(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_104 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Destroy__302(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_104;
		} // End of function

	/**
	 * Removes the sprite's drawing. Ids 20, 91 and 97 do the same under their own ids.
	 */
	private final void triggerTimer96(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_107 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_107;
		} // End of function

	/**
	 * Same single destroy as triggerTimer96.
	 */
	private final void triggerTimer97(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_110 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_110;
		} // End of function

	/**
	 * Reports a page view with the level-number expression, sets global_intCloud[87] to 2880, then
	 * unfreezes and destroys group 255.
	 */
	private final void triggerTimer98(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_113 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.reportAnalyticsPageView((MemorySupport.Strings.get()).append ( "/custom/" ).append ( "FacebookPopUp/Displayed/PlayscapePage/0/LevelNum" ).appendPrecised ( (int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L) ));
		// The flag is written before the group work, so handlers called for group 255 already see
		// it set.
		Variables.global_intCloud[87] = 2880;
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[255].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._UnFreezeGame__52(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		{
		// A separate second walk, so every visible member of group 255 has been unfrozen before
		// any of them is destroyed.
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[255].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._Destroy__255(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_113;
		} // End of function

	/**
	 * Same scale-speed call as triggerTimer62, under id 99.
	 */
	private final void triggerTimer99(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_122 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.setScaleSpeed(Variables.firstSprite, 792000, 792000);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_122;
		} // End of function

	/**
	 * Flips the sign of property 3 every 1000 and uses the result as the scale speed on both axes,
	 * so the sprite alternately grows and shrinks. Example: 5760 becomes -5760, then 5760 again. A
	 * value of 0 stays 0.
	 */
	private final void triggerTimer101(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_125 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// 0 minus x times 2880 / 2880, computed in long, is just the negation of x.
		Variables.numProperty.put((Variables.propertyKey(Variables.firstSprite , 3)), (int) (0L - ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 3))) * 2880L / 2880L)));
		Actions.setScaleSpeed(Variables.firstSprite, (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 3)) + 0), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 3)) + 0));
		Actions.addTimedTask(101, Variables.firstSprite, 1000, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_125;
		} // End of function

	/**
	 * Same follow as triggerTimer10 under id 100, rechecked every 10.
	 */
	private final void triggerTimer100(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_128 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.setPosition(Variables.firstSprite, (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionX(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite())), (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite())));
		Actions.addTimedTask(100, Variables.firstSprite, 10, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_128;
		} // End of function

	/**
	 * Builds snow particles for the task's sprite.
	 */
	private final void triggerTimer102(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_131 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._BuildSnowParticles__356(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_131;
		} // End of function

	/**
	 * Pairs with triggerTimer104: 103 tints toward alpha 0 and schedules 104; 104 tints toward
	 * 734400 and schedules 103. Each waits unPrecise(2880000) and passes true as the last
	 * argument, unlike most calls here.
	 */
	private final void triggerTimer103(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_134 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0, true, 1440000L);
		// The alternation continues until the pair is cancelled, for example by removeSpriteTasks.
		Actions.addTimedTask(104, Variables.firstSprite, (Defines.unPrecise(2880000L)), true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_134;
		}

    /**
     * Raises alpha to 734400 and hands back to id 103 after unPrecise(2880000).
     */
    private final void triggerTimer104(BasicSprite sprite) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, true, 1440000L);
            Actions.addTimedTask(103, Variables.firstSprite, Defines.unPrecise(2880000L), true);
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * Adds 28800 to property 3 and reports change code 2 for the sprite.
     */
    private final void triggerTimer105(BasicSprite sprite) {
        BasicSprite changedSprite = null;
        int oldValue = 0;
        int newValue = 0;
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            changedSprite = Variables.firstSprite;
            oldValue = Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3));
            newValue = Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) + 28800;
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), newValue);
            // Adding a nonzero amount to an int never leaves it the same, even when it wraps, so
            // this event fires on every call.
            if (oldValue != newValue) {
                BasicCanvas.Canvas.variableChangedEvent(2, changedSprite);
            }
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * Adds 2880 to property 3 of every visible member of group 5, with a change event for each
     * one. As in triggerTimer105, the test always passes.
     */
    private final void triggerTimer106(BasicSprite sprite) {
        BasicSprite changedSprite = null;
        int oldValue = 0;
        int newValue = 0;
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            BasicSpriteLinkIterator linkIter106_0 = GameManager.groupsArray[5].linkIterator();
            while (true) {
                BasicSprite next106_0;
                if (!linkIter106_0.hasNext()) {
                    break;
                } else {
                    next106_0 = linkIter106_0.next();
                }
                {
                    if (GameManager.isVisibleToLogic(next106_0)) {
                        Variables.groupElementIndex = next106_0;
                        {
                            changedSprite = Variables.groupElementIndex;
                            oldValue = Variables.numProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
                            newValue = Variables.numProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3)) + 2880;
                            Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 3), newValue);
                            if (oldValue != newValue) {
                                BasicCanvas.Canvas.variableChangedEvent(2, changedSprite);
                            }
                        }
                    }
                }
            }
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * Creates a ball on each firing. While property 0 is 2880 it schedules the next one after
     * unPrecise(400 times property 2), because 1152000 / 2880 is 400. When property 1 is 14400 it
     * also ends the run and schedules id 109.
     */
    private final void triggerTimer108(BasicSprite sprite) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            CustomEventHandler._create_ball__10(Variables.firstSprite);
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {
                // The next firing is scheduled before property 0 can be cleared below, so one more
                // ball is created after the stop before the chain ends.
                Actions.addTimedTask(108, Variables.firstSprite, Defines.unPrecise(1152000L * Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)) / 2880L), false);
                // Clearing property 0 ends the rescheduling. Id 109 follows after
                // unPrecise(10368000) and removes the balls.
                if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) == 14400L) {
                    Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                    Actions.addTimedTask(109, Variables.firstSprite, Defines.unPrecise(10368000L), false);
                }
            }
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * Destroys every visible member of group 374, then calls the start handler on the task's
     * sprite.
     */
    private final void triggerTimer109(BasicSprite sprite) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            BasicSpriteLinkIterator linkIter109_0 = GameManager.groupsArray[374].linkIterator();
            while (true) {
                BasicSprite next109_0;
                if (!linkIter109_0.hasNext()) {
                    break;
                } else {
                    next109_0 = linkIter109_0.next();
                }
                {
                    if (GameManager.isVisibleToLogic(next109_0)) {
                        Variables.groupElementIndex = next109_0;
                        {
                            Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                        }
                    }
                }
            }
            CustomEventHandler._start__10(Variables.firstSprite);
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * Calls the start handler only, without clearing group 374 first.
     */
    private final void triggerTimer107(BasicSprite sprite) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            CustomEventHandler._start__10(Variables.firstSprite);
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * Advances the progress in global_intVolatile[55] by 14400 every 70 and reports it. From 0 it
     * reschedules up to 288000, so the 21st call, at 302400, is the last.
     */
    private final void triggerTimer111(BasicSprite sprite) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            Variables.global_intVolatile[55] = Variables.global_intVolatile[55] + 14400;
            CustomEventHandler._progressUpdate__1(Variables.firstSprite, Variables.global_intVolatile[55], 0L);
            // The check comes after the report, so the progress handler also receives the final
            // value past 288000.
            if (Variables.global_intVolatile[55] <= 288000L) {
                Actions.addTimedTask(111, Variables.firstSprite, 70, false);
            }
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * Moves to level unPrecise(5760).
     */
    private final void triggerTimer110(BasicSprite sprite) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(5760L), false, false);
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * Fades out every visible member of group 391 and then of group 388.
     */
    private final void triggerTimer112(BasicSprite sprite) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            BasicSpriteLinkIterator linkIter112_0 = GameManager.groupsArray[391].linkIterator();
            while (true) {
                BasicSprite next112_0;
                if (!linkIter112_0.hasNext()) {
                    break;
                } else {
                    next112_0 = linkIter112_0.next();
                }
                {
                    if (GameManager.isVisibleToLogic(next112_0)) {
                        Variables.groupElementIndex = next112_0;
                        {
                            CustomEventHandler._FadeOut__391(Variables.groupElementIndex);
                        }
                    }
                }
            }
            BasicSpriteLinkIterator linkIter112_1 = GameManager.groupsArray[388].linkIterator();
            while (true) {
                BasicSprite next112_1;
                if (!linkIter112_1.hasNext()) {
                    break;
                } else {
                    next112_1 = linkIter112_1.next();
                }
                {
                    if (GameManager.isVisibleToLogic(next112_1)) {
                        Variables.groupElementIndex = next112_1;
                        {
                            CustomEventHandler._FadeOut__388(Variables.groupElementIndex);
                        }
                    }
                }
            }
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * While property 0 is below 43200 it reschedules itself, adds 2880, passes the value to the
     * set-w handler and lays out canvas parameters 1 to 3. At 40320, the 14th step from 0, it
     * shows text on group 386 and spawns a type 390 sprite and a type 388 sprite.
     */
    private final void triggerTimer113(BasicSprite sprite) {
        BasicSprite newSprite = null;
        BasicSprite savedFirst = null;
        BasicSprite savedFather = null;
        BasicSprite savedGroupElement = null;
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = sprite;
        {
            // The firing that brings property 0 to 43200 still schedules one more firing, which
            // finds the test false and does nothing.
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) < 43200L) {
                // The next firing is scheduled before the increment, so it is queued on every pass
                // where the test succeeds.
                Actions.addTimedTask(113, Variables.firstSprite, Defines.unPrecise(124800L), false);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880));
                CustomEventHandler._Set_w__389(Variables.firstSprite, (int)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)));
                // Parameter 1 is half the sprite's width minus half of property 1, which centres a
                // span of width property 1. Parameter 3 is that width.
                Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) (2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 2880L * Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) / 5760L), false);
                Variables.firstSprite.myCanvasManager.setParam(0, 2, 0, false);
                Variables.firstSprite.myCanvasManager.setParam(0, 3, (int)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)), false);
                // This is exact equality, so the text and the two spawns happen only on the firing
                // that reaches 40320.
                if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 40320L) {
                    {
                        BasicSpriteLinkIterator linkIter113_0 = GameManager.groupsArray[386].linkIterator();
                        while (true) {
                            BasicSprite next113_0;
                            if (!linkIter113_0.hasNext()) {
                                break;
                            } else {
                                next113_0 = linkIter113_0.next();
                            }
                            {
                                if (GameManager.isVisibleToLogic(next113_0)) {
                                    Variables.groupElementIndex = next113_0;
                                    {
                                        CustomEventHandler._ShowText__386(Variables.groupElementIndex, (int)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)));
                                    }
                                }
                            }
                        }
                    }
                    {
                        newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[1], 390, ResourceManager.mySpriteToDefaultAnimationMapping[390], 417600, 417600, 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
                        // The new sprite is the current sprite while it is set up; its creator becomes the father
                        savedFirst = Variables.firstSprite;
                        savedFather = Variables.fatherSprite;
                        savedGroupElement = Variables.groupElementIndex;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = newSprite;
                        Variables.groupElementIndex = newSprite;
                        LevelInitData.onNewSprite(newSprite);
                        // The type 390 sprite sits 74880 left of its father and is centred on the
                        // father's height, minus 8640. Its property 14 is copied from the father.
                        Actions.setPosition(Variables.firstSprite, (int)(Indicators.getSpritePositionX(Variables.fatherSprite) - 74880L), (int)(Indicators.getSpritePositionY(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L - 8640L));
                        Actions.setPositionZ(myManager, Variables.firstSprite, 11520, true);
                        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), (int)Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 14)));
                        Variables.firstSprite = savedFirst;
                        Variables.fatherSprite = savedFather;
                        Variables.groupElementIndex = savedGroupElement;
                    }
                    {
                        newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[2], 388, ResourceManager.mySpriteToDefaultAnimationMapping[388], 797760, 181440, 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
                        savedFirst = Variables.firstSprite;
                        savedFather = Variables.fatherSprite;
                        savedGroupElement = Variables.groupElementIndex;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = newSprite;
                        Variables.groupElementIndex = newSprite;
                        LevelInitData.onNewSprite(newSprite);
                        // The type 388 sprite is right-aligned inside its father with a 57600
                        // inset and vertically centred. It also copies property 14.
                        Actions.setPosition(Variables.firstSprite, (int)((long)Indicators.getSpritePositionX(Variables.fatherSprite) + Indicators.getSpriteWidth(Variables.fatherSprite) - Indicators.getSpriteWidth(Variables.firstSprite) - 57600L), (int)(Indicators.getSpritePositionY(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
                        Actions.setPositionZ(myManager, Variables.firstSprite, 20160, true);
                        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), (int)Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 14)));
                        Variables.firstSprite = savedFirst;
                        Variables.fatherSprite = savedFather;
                        Variables.groupElementIndex = savedGroupElement;
                    }
                }
            }
        }
        Variables.firstSprite = tempValue;
    }

    /**
     * Inserts a task so that taskStack stays in descending Time order. Any task already queued for
     * the same sprite and id is removed first. Example: [500, 300, 100] plus a new 300 gives [500,
     * 300new, 300old, 100], so the older 300 fires first.
     */
    public void addTask(TaskDesc task)
    {
        // Every matching task is removed and recycled, so after this call at most one task exists
        // for each sprite and id pair.
        TaskDescLinkIterator iter = taskStack.linkIterator();
        while (iter.hasNext())
        {
            final TaskDesc elem = iter.next();
            if (elem.TaskId == task.TaskId && elem.Sprite == task.Sprite)
            {
                iter.remove();
                TaskPool.recycle(elem);
            }
        }

        // The list is scanned again with a fresh iterator, because the first pass ran to its end.
        iter = taskStack.linkIterator();
        while (iter.hasNext())
        {
            final TaskDesc elem = iter.next();
            // The task is inserted before the first entry whose Time is not greater than its own.
            // That keeps larger delays toward the front and places it ahead of equal delays that
            // were already queued.
            if (task.Time < elem.Time)
                continue;

            taskStack.insertBefore(iter, task);

            if (iter.hasNext()) // Atomicize this iterator
                taskStack.doneIterating(iter);

            return;
        }

        // Reached when the list is empty or every entry has a larger Time. The new task then holds
        // the smallest delay and goes to the back, where nextTask looks first.
        taskStack.pushBack(task);
    }

    /**
     * Drops every task of one sprite from all three lists: the active stack, the canvas's pending
     * list read by update, and the frozen list. Nothing queued for that sprite is left behind.
     */
    public void removeSpriteTasks(BasicSprite sprite)
    {
        removeSpriteTasks(sprite, taskStack);
        removeSpriteTasks(sprite, BasicCanvas.Canvas.myTimedTasksToAdd);
        removeSpriteTasks(sprite, myFrozenTasks);
    }

    /**
     * Removes every match by reference equality, not just the first, and recycles each one.
     */
    private static void removeSpriteTasks(BasicSprite sprite, GenericIterable<TaskDesc> tasks)
    {
        GenericIterator<TaskDesc> iter = tasks.iterator();
        while (iter.hasNext())
        {
            final TaskDesc task = iter.next();
            if (task.Sprite == sprite)
            {
                iter.remove();
                TaskPool.recycle(task);
            }
        }
    }

    /**
     * Moves each task whose sprite is frozen from the active stack to the frozen list without
     * recycling it. Its Time stops shrinking because update decrements only taskStack.
     */
    public void pauseTimers()
    {
        GenericIterator<TaskDesc> iter = taskStack.iterator();
        while (iter.hasNext())
        {
            final TaskDesc task = iter.next();
            if (task.Sprite.isFrozen())
            {
                // The task is appended to the frozen list before it is unlinked, so the descriptor
                // is held by one of the lists at every step.
                myFrozenTasks.pushBack(task);
                iter.remove();
            }
        }
    }

    /**
     * Reinserts every parked task with addTask, which puts it back in Time order. A task queued
     * meanwhile for the same sprite and id is replaced by the parked one.
     */
    public void resumeTimers()
    {
        GenericIterator<TaskDesc> iter = myFrozenTasks.iterator();
        while (iter.hasNext())
        {
            final TaskDesc task = iter.next();
            addTask(task);
        }
        // Cleared after the loop, because the loop only reads the frozen list.
        myFrozenTasks.clear();
    }

    /**
     * Recycles everything in the active stack. The frozen list and the canvas's pending list are
     * left as they are.
     */
    public void clearTasksStack()
    {
        GenericIterator<TaskDesc> iter = taskStack.iterator();
        while (iter.hasNext())
        {
            final TaskDesc task = iter.next();
            TaskPool.recycle(task);
        }
        taskStack.clear();
    }

    /**
     * Returns the smallest Time among tasks flagged GuarenteePrecision, or Long.MAX_VALUE when
     * there is none. Example: [500 flagged, 300, 100 flagged] returns 100.
     */
    public long getNextGuarenteedTime()
    {
        // Long.MAX_VALUE is what callers get when the stack is empty or no task is flagged.
        long l = Long.MAX_VALUE;
        if (taskStack.getSize() != 0)
        {
            for (TaskDescLinkIterator iter = taskStack.reverseLinkIterator(); iter.hasNext();)
            {
                final TaskDesc next = iter.next();

                // Walking from the back visits delays in ascending order, so the first flagged
                // task found has the smallest flagged Time.
                if (next.GuarenteePrecision)
                {
                    if (iter.hasNext()) // Atomicize this iterator
                        taskStack.doneIterating(iter);
                    l = next.Time;
                    break;
                }
            }
        }
        return l;
    }

    /**
     * Returns and unlinks the task with the smallest Time, as long as that Time is at or below
     * timeElapsed; otherwise it returns null. Among equal delays, the one queued earlier sits
     * nearer the back and is returned first.
     */
    private TaskDesc nextTask(long timeElapsed)
    {
        TaskDesc desc;
        TaskDescLinkIterator iter = taskStack.reverseLinkIterator();
        while (iter.hasNext())
        {
            desc = iter.next();
            // Because the list is in descending order, once the back entry exceeds timeElapsed
            // every earlier entry does too. The scan then finishes and returns null.
            if (desc.Time > timeElapsed)
                continue;

            // The task is unlinked before it is returned, so update owns it and recycles it after
            // the handler runs.
            iter.remove();

            if (iter.hasNext()) // Atomicize this iterator
                taskStack.doneIterating(iter);

            return desc;
        }

        return null;
    }
}
