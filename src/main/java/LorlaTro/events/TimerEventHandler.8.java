package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.GenericIterable;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.TaskDescLinkIterator;
import com.norrolio.runtime.TaskDescList;
import com.norrolio.runtime.TaskDescPool;

import platforms.base.ResourceManager;

public final class TimerEventHandler implements IUpdatable {
    public static final class TaskDesc {
        public int TaskId;
        public BasicSprite Sprite;
        public long Time;
        public boolean GuarenteePrecision;

        /**
         * Only Sprite is cleared. TaskId, Time and GuarenteePrecision keep stale values until the
         * pool's next user overwrites them.
         */
        public void resetToNew()
        {
            Sprite = null;
        }
    }

    /**
     * Shared, fixed-capacity pool of TaskDesc objects. Every task removed from any list here goes
     * back through recycle.
     */
    public static final TaskDescPool TaskPool = new TaskDescPool(1000);

    private TaskDescList taskStack = new TaskDescList();
    private TaskDescList myFrozenTasks = new TaskDescList();
    private GameManager myManager;

    /**
     * Each triggerTimer method temporarily makes the given sprite Variables.firstSprite and
     * restores the previous value on exit. Nested handlers and actions therefore see the right
     * current sprite.
     */
    private final void triggerTimer104(BasicSprite spriteId) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        {
            Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, true, 1440000L);
            // Queues timer 103 for the same sprite with GuarenteePrecision set to true.
            Actions.addTimedTask(103, Variables.firstSprite, Defines.unPrecise(2880000L), true);
        }
        Variables.firstSprite = tempValue;
    }

    private final void triggerTimer105(BasicSprite spriteId) {
        BasicSprite t0_0 = null;
        int t1_0 = 0;
        int t2_0 = 0;
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        {
            t0_0 = Variables.firstSprite;
            t1_0 = Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3));
            t2_0 = Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) + 28800;
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), t2_0);
            // The change event fires only when the value actually changed. Adding a non-zero
            // constant always changes it unless int overflow wraps it back.
            if (t1_0 != t2_0) {
                BasicCanvas.Canvas.variableChangedEvent(2, t0_0);
            }
        }
        Variables.firstSprite = tempValue;
    }

    private final void triggerTimer106(BasicSprite spriteId) {
        BasicSprite t0_0 = null;
        int t1_0 = 0;
        int t2_0 = 0;
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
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
                    // Sprites that are not visible to logic are skipped.
                    if (GameManager.isVisibleToLogic(next106_0)) {
                        Variables.groupElementIndex = next106_0;
                        {
                            t0_0 = Variables.groupElementIndex;
                            t1_0 = Variables.numProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
                            t2_0 = Variables.numProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3)) + 2880;
                            Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 3), t2_0);
                            if (t1_0 != t2_0) {
                                BasicCanvas.Canvas.variableChangedEvent(2, t0_0);
                            }
                        }
                    }
                }
            }
        }
        Variables.firstSprite = tempValue;
    }

    private final void triggerTimer108(BasicSprite spriteId) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        {
            CustomEventHandler._create_ball__10(Variables.firstSprite);
            // The follow-up timer 108 delay scales with property 2. For example, property 2 = 5760
            // gives 1152000*5760/2880 = 2304000 before unPrecise.
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {
                Actions.addTimedTask(108, Variables.firstSprite, Defines.unPrecise(1152000L * Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)) / 2880L), false);
                if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) == 14400L) {
                    // Resetting property 0 to 0 stops the 108 chain on its next trigger, since
                    // that check requires 2880.
                    Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                    Actions.addTimedTask(109, Variables.firstSprite, Defines.unPrecise(10368000L), false);
                }
            }
        }
        Variables.firstSprite = tempValue;
    }

    private final void triggerTimer109(BasicSprite spriteId) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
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

    private final void triggerTimer107(BasicSprite spriteId) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        {
            CustomEventHandler._start__10(Variables.firstSprite);
        }
        Variables.firstSprite = tempValue;
    }

    private final void triggerTimer111(BasicSprite spriteId) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        {
            // The global rises by 14400 per tick and the task repeats while it stays at or below
            // 288000. Starting from 0, that is 21 ticks, the last reaching 302400.
            Variables.global_intVolatile[55] = Variables.global_intVolatile[55] + 14400;
            CustomEventHandler._progressUpdate__1(Variables.firstSprite, Variables.global_intVolatile[55], 0L);
            if (Variables.global_intVolatile[55] <= 288000L) {
                Actions.addTimedTask(111, Variables.firstSprite, 70, false);
            }
        }
        Variables.firstSprite = tempValue;
    }

    private final void triggerTimer110(BasicSprite spriteId) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        {
            BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(5760L), false, false);
        }
        Variables.firstSprite = tempValue;
    }

    private final void triggerTimer112(BasicSprite spriteId) {
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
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

    private final void triggerTimer113(BasicSprite spriteId) {
        BasicSprite newSprite = null;
        BasicSprite savedFirst = null;
        BasicSprite savedFather = null;
        BasicSprite savedGroupElement = null;
        BasicSprite tempValue = Variables.firstSprite;
        Variables.firstSprite = spriteId;
        {
            // Each step adds 2880 to property 0 and reschedules while it is below 43200. Starting
            // from 0, that is 15 steps.
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) < 43200L) {
                Actions.addTimedTask(113, Variables.firstSprite, Defines.unPrecise(124800L), false);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880));
                CustomEventHandler._Set_w__389(Variables.firstSprite, (int)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)));
                // The x parameter is half the sprite width minus half of property 1, computed with
                // the same 2880/5760 scaling.
                Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) (2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 2880L * Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) / 5760L), false);
                Variables.firstSprite.myCanvasManager.setParam(0, 2, 0, false);
                Variables.firstSprite.myCanvasManager.setParam(0, 3, (int)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)), false);
                // The extra sprites are created exactly once, on the step where property 0 reaches
                // 40320. That holds only if it started at a multiple of 2880.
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
                        // Both new sprites inherit property 14 from their creator, read through
                        // fatherSprite.
                        newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[1], 390, ResourceManager.mySpriteToDefaultAnimationMapping[390], 417600, 417600, 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
                        // The new sprite is the current sprite while it is set up; its creator becomes the father
                        savedFirst = Variables.firstSprite;
                        savedFather = Variables.fatherSprite;
                        savedGroupElement = Variables.groupElementIndex;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = newSprite;
                        Variables.groupElementIndex = newSprite;
                        LevelInitData.onNewSprite(newSprite);
                        // Vertically centres the new sprite on the father, then raises it by 8640.
                        Actions.setPosition(Variables.firstSprite, (int)(Indicators.getSpritePositionX(Variables.fatherSprite) - 74880L), (int)(Indicators.getSpritePositionY(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L - 8640L));
                        Actions.setPositionZ(myManager, Variables.firstSprite, 11520, true);
                        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), (int)Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 14)));
                        // The saved globals are restored so the enclosing handler still sees its
                        // own sprite.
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

    public void addTask(TaskDesc task)
    {
        // Drop any pending task with the same TaskId and Sprite, so re-adding a task replaces it
        // rather than queuing a second copy. Each dropped entry is recycled into TaskPool.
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

        // The list is kept in descending Time order, so the earliest task is at the back. The new
        // task goes before the first element whose Time is not greater than its own. Among equal
        // times it therefore lands ahead of the existing ones, which are further back and fire
        // first.
        iter = taskStack.linkIterator();
        while (iter.hasNext())
        {
            final TaskDesc elem = iter.next();
            if (task.Time < elem.Time)
                continue;

            taskStack.insertBefore(iter, task);

            // If the loop stops early, the iterator is released explicitly, matching what happens
            // when an iteration runs to the end.
            if (iter.hasNext()) // Atomicize this iterator
                taskStack.doneIterating(iter);

            return;
        }

        // If no element has Time at or below the new task's Time (including an empty list), the
        // new task is the earliest and is appended at the back.
        taskStack.pushBack(task);
    }

    /**
     * A sprite's tasks can sit in the active list, in the canvas's pending-add list, or in the
     * frozen list. All three are purged so no task outlives its sprite.
     */
    public void removeSpriteTasks(BasicSprite sprite)
    {
        removeSpriteTasks(sprite, taskStack);
        removeSpriteTasks(sprite, BasicCanvas.Canvas.myTimedTasksToAdd);
        removeSpriteTasks(sprite, myFrozenTasks);
    }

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
     * Moves tasks whose sprite is frozen into myFrozenTasks, keeping their TaskDesc objects
     * unrecycled. Every queued task needs a non-null Sprite here.
     */
    public void pauseTimers()
    {
        GenericIterator<TaskDesc> iter = taskStack.iterator();
        while (iter.hasNext())
        {
            final TaskDesc task = iter.next();
            if (task.Sprite.isFrozen())
            {
                myFrozenTasks.pushBack(task);
                iter.remove();
            }
        }
    }

    /**
     * Each frozen task is re-inserted through addTask, which restores the Time ordering and drops
     * duplicates already queued. The frozen list is cleared only after the loop has finished
     * iterating it.
     */
    public void resumeTimers()
    {
        GenericIterator<TaskDesc> iter = myFrozenTasks.iterator();
        while (iter.hasNext())
        {
            final TaskDesc task = iter.next();
            addTask(task);
        }
        myFrozenTasks.clear();
    }

    /**
     * Recycles every task before clearing, so the pooled objects are not leaked. The frozen list
     * is left untouched.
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

    public long getNextGuarenteedTime()
    {
        // Long.MAX_VALUE means no precision-guaranteed task is pending, including when the list is
        // empty.
        long l = Long.MAX_VALUE;
        if (taskStack.getSize() != 0)
        {
            // Scanning from the back visits the earliest tasks first, so the first task with
            // GuarenteePrecision is the soonest one that must fire on time.
            for (TaskDescLinkIterator iter = taskStack.reverseLinkIterator(); iter.hasNext();)
            {
                final TaskDesc next = iter.next();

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
     * Walks from the back, where the earliest times are. It removes and returns the first task
     * whose Time is at or below timeElapsed, or null if none is due. The caller owns the returned
     * TaskDesc.
     */
    private TaskDesc nextTask(long timeElapsed)
    {
        TaskDesc desc;
        TaskDescLinkIterator iter = taskStack.reverseLinkIterator();
        while (iter.hasNext())
        {
            desc = iter.next();
            if (desc.Time > timeElapsed)
                continue;

            iter.remove();

            if (iter.hasNext()) // Atomicize this iterator
                taskStack.doneIterating(iter);

            return desc;
        }

        return null;
    }
}
