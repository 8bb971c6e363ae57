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

/**
 * Timer callbacks for one level. Each triggerTimerNN runs the action for the matching timed task
 * id. Property 0 of a sprite steps through 0, 2880 and 5760, and timers 67, 68 and 66 schedule
 * each other to walk that cycle.
 */
public final class TimerEventHandler implements IUpdatable {

    private GameManager myManager;

	/**
	 * Every trigger sets the shared Variables.firstSprite to its target and restores it before
	 * returning, so a callback never changes the sprite that the interrupted logic was working on.
	 */
	private final void triggerTimer60(BasicSprite spriteId) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
        BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(8640L), false, false);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer61(BasicSprite spriteId) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		Actions.setVelocity(Variables.firstSprite, 0, 0);
		Variables.firstSprite = tempValue;
	}

	private final void triggerTimer62(BasicSprite spriteId) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		Actions.setScaleSpeed(Variables.firstSprite, 792000, 792000);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Spawns one sprite of type 196 only while property 3 of the target is 0. The assignment at
	 * the end sets property 3 to 2880, so a second firing does not spawn again until something
	 * clears it.
	 */
	private final void triggerTimer63(BasicSprite spriteId) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) == 0L) {
            // The sprite is created before the context swap. Its size is needed by the position
            // calculation below.
            BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(196, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[196], true);
			BasicSprite savedFirst = Variables.firstSprite;
			BasicSprite savedFather = Variables.fatherSprite;
			// The target becomes fatherSprite while the new sprite becomes firstSprite, so later
			// lines can reach both. Both are restored before property 3 is written.
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;
			// The x value is the full canvas width, so the sprite starts at the right edge. The
			// velocity below then moves it left. The y value puts its bottom 43200 above the
			// canvas bottom.
			Actions.setPosition(Variables.firstSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas), (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) - 43200L));
			Actions.setVelocityX(Variables.firstSprite, -864000);
			// Records the new sprite in the target's collection under key 1.
			SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
			collection.addSprite(Variables.firstSprite);
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
			Variables.firstSprite = savedFirst;
			Variables.fatherSprite = savedFather;
			// Runs after the restore, so this marks the target sprite, not the spawned one.
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 2880);
		}
		Variables.firstSprite = tempValue;
	}

	/**
	 * With property 0 at 2880 the press handler runs. Otherwise every logic-visible member of
	 * group 61 gets moveToNext. Here groupElementIndex is left pointing at the last member
	 * visited.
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
	 * Stage one of the cycle. It only acts when property 0 is 0, and it sets property 0 to 2880
	 * before building, so a repeated firing skips the build. Timer 68 is scheduled 1000 later even
	 * when nothing was built.
	 */
	private final void triggerTimer67(BasicSprite spriteId) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 0L) {
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
			// groupElementIndex is shared state. It is saved here and put back after the loop, so
			// a caller that is iterating a group does not lose its place.
			BasicSprite pendingSprite = Variables.groupElementIndex;
			// Clears the drawings of every logic-visible sprite already held under key 2 before a
			// new set is added.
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
			Variables.numProperty.put(Variables.propertyKey(Variables.fatherSprite, 3), 2880);
			// Multiplying by 2880 and dividing by 5760 halves the value. For example, a width of
			// 576000 gives an x of 288000, which centres the sprite. The work is done in long so
			// the multiply cannot overflow int before the divide.
			Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));
			Actions.setAnimationSequence(myManager, Variables.firstSprite, 119);
			Actions.setPositionZ(myManager, Variables.firstSprite, 8640000, false);
            // The side sprite's context makes the 201 sprite its father. The width terms below
            // therefore offset it from the 201 sprite.
            BasicSprite sideSprite = LevelInitData.Instance.createAnimatableSprite(202, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[202], true);
            BasicSprite firstBeforeSide = Variables.firstSprite;
            BasicSprite fatherBeforeSide = Variables.fatherSprite;
            Variables.fatherSprite = Variables.firstSprite;
            Variables.firstSprite = sideSprite;
            // Adds the side sprite to the key 2 collection of each visible member of group 203. If
            // no member is visible, the sprite is recorded in none of them, and the next clear of
            // key 2 will not remove it.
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
            Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L + 57600L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L - 28800L));
			// Restores the 201 sprite's context before the second side sprite is made, so that
			// sprite's father is also the 201 sprite.
			Variables.firstSprite = firstBeforeSide;
			Variables.fatherSprite = fatherBeforeSide;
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
			// The nested save and restore unwind in reverse order. The outer savedFirst and
			// savedFather must come last.
			Variables.firstSprite = savedFirst;
			Variables.fatherSprite = savedFather;
		}
		// Runs after the full restore, so timer 68 is queued for the timer's target sprite.
		Actions.addTimedTask(68, Variables.firstSprite, 1000, false);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Stage two. It only acts at 2880, moves property 0 to 5760, rebuilds the key 2 sprite with a
	 * tilted angle, then always queues timer 66.
	 */
	private final void triggerTimer68(BasicSprite spriteId) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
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
			Actions.setAngle(Variables.firstSprite, -43200);
			Variables.firstSprite = savedFirst;
			Variables.fatherSprite = savedFather;
		}
		Actions.addTimedTask(66, Variables.firstSprite, 1000, false);
		Variables.firstSprite = tempValue;
	}

	/**
	 * Stage three. It only acts at 5760. It clears both key 5 and key 2, resets property 0 to 0,
	 * builds the key 5 sprites and a fresh key 2 set, then queues timer 67. That closes the cycle.
	 */
	private final void triggerTimer66(BasicSprite spriteId) {
		BasicSprite tempValue = Variables.firstSprite;
		Variables.firstSprite = spriteId;
        BasicSprite pendingSprite;
        BasicSpriteLinkIterator iterator;
        SpriteCollection collection;
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 5760L) {
			// Setting property 3 here makes timer 63 skip its spawn until property 3 returns to 0.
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
			// The reset happens before the new sprites are made, so timer 67 will find property 0
			// at 0 and run again.
			Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
            // The canvas-only sprite is created without an animation mapping. onNewSprite is
            // called for it explicitly after the context swap.
            BasicSprite newSprite = LevelInitData.Instance.createCanvasOnlySprite(204, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite savedFirst = Variables.firstSprite;
			BasicSprite savedFather = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;
            LevelInitData.onNewSprite(newSprite);
			// This places the sprite's left edge half its width left of the canvas centre. Its top
			// sits one full sprite height below the centre line.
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
			Actions.move(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - 172800L - Indicators.getSpriteHeight(Variables.firstSprite)));
			Actions.setPositionZ(myManager, Variables.firstSprite, 1468800, false);
			// Sets text slot 0 from entry 84 of the string table.
			Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[84]), false);
			collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 5));
			collection.addSprite(Variables.firstSprite);
			// The type is applied before the final Z setting. The later setPositionZ call fixes
			// the final depth.
			CustomEventHandler._SetType__51(Variables.firstSprite, 40320L);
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
			// Unlike timers 67 and 68, this sits inside the branch. A firing when property 0 is
			// not 5760 schedules nothing, and the chain stops there.
			Actions.addTimedTask(67, Variables.firstSprite, 1000, false);
		}
		Variables.firstSprite = tempValue;
	}
}
