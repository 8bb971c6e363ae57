/*
 * Queues animation-ended notifications for sprites and, on each update, runs game rules keyed on
 * the sprite's group and the animation that finished. enqueueEvent takes an event from a shared
 * pool, fills in the sprite and animation, and pushes it; update drains the queue in order,
 * recycling each event and clearing the queue at the end. The rules communicate through static
 * Variables fields, chiefly firstSprite, fatherSprite and groupElementIndex, which actions and
 * CustomEventHandler calls read and overwrite. Group members are visited through
 * GameManager.groupsArray and skipped unless GameManager.isVisibleToLogic accepts them.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.AnimationEndedEventPool;
import com.norrolio.runtime.AnimationEndedEventVector;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.GenericIterator;

import platforms.base.ResourceManager;

public class AnimationEndedEventHandler implements IUpdatable
{
	public static final AnimationEndedEventHandler Instance = new AnimationEndedEventHandler();
	/**
	 * A static pool shared by all events; each event goes back to it after dispatch, so no event
	 * may be kept after update.
	 */
	private static final AnimationEndedEventPool sPool = new AnimationEndedEventPool();
	private final AnimationEndedEventVector mDispatchQueue;

	private AnimationEndedEventHandler()
	{
		mDispatchQueue = new AnimationEndedEventVector();
	}

	/**
	 * Events wait in the queue until the next update call; no rule runs at enqueue time.
	 */
	public void enqueueEvent(BasicSprite sprite, int animation)
	{
		final GameManager manager = BasicCanvas.Canvas.Manager;
		AnimationEndedEvent e = sPool.get();
		e.Sprite = sprite;
		e.Animation = animation;
		mDispatchQueue.push(e);
	}

	@Override
	public void update(long dt)
	{
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
		GenericIterator<AnimationEndedEvent> iter = mDispatchQueue.iterator();
		while (iter.hasNext())
		{
			AnimationEndedEvent e = iter.next();
			// Actions and custom handlers take their subject from these globals, so they are
			// pointed at the event's sprite before any rule runs.
			Variables.groupElementIndex = e.Sprite;
			Variables.firstSprite = e.Sprite;
			boolean predicate = false;
			int animation = e.Animation;
			BasicSprite sprite = e.Sprite;

			// The rules are separate ifs rather than an else chain, so a sprite in several of the
			// listed groups runs every matching rule, in this order.
			predicate = sprite.isInGroup((short)388) && animation == 41;
			if (predicate)
			{
				Actions.setVisibility(Variables.firstSprite, false);
			}
			predicate = sprite.isInGroup((short)388) && animation == 134;
			if (predicate)
			{
				Actions.destroySpriteDrawing(myManager,
                        Variables.firstSprite, true);
				// Each logic-visible member of group 389 gets _FadeOut__389 with the ended
				// sprite's number property 14.
				for (BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[389]
						.linkIterator(); groupIterator.hasNext();)
				{
					BasicSprite groupSprite = groupIterator.next();
					if (GameManager.isVisibleToLogic(groupSprite))
					{
						Variables.groupElementIndex = groupSprite;
						CustomEventHandler._FadeOut__389(
								Variables.groupElementIndex,
								Variables.numProperty
										.get(Variables.propertyKey(
												Variables.firstSprite, 14)));
					}
				}
			}
			predicate = sprite.isInGroup((short)390) && animation == 41;
			if (predicate)
			{
				BasicSprite spriteToCreate = null;
				BasicSprite tmpSprite = null;
				// The new sprite becomes firstSprite for a while, with the ended sprite as
				// fatherSprite; the three originals are saved so they can be restored after setup.
				BasicSprite originalFirstSprite = Variables.firstSprite;
				BasicSprite originalFatherSprite = Variables.fatherSprite;
				BasicSprite originalGroupElementIndex = Variables.groupElementIndex;
				Actions.setAnimationSequence(myManager,
						Variables.firstSprite, 135);
				tmpSprite = BasicSprite.CreateAnimatable(Variables.__arraydataShort[338], (short)391,
                        ResourceManager.mySpriteToDefaultAnimationMapping[391], 0x00024900,
				0x00024900, 0, 0, Indicators.getScreenPositionX(),
                        Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false);
				// From here on the code uses the sprite that append returns.
				tmpSprite = myManager.append(tmpSprite);
				spriteToCreate = tmpSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = spriteToCreate;
				Variables.groupElementIndex = spriteToCreate;
				LevelInitData.onNewSprite(spriteToCreate);
				// Multiplying by 2880 and dividing by 5760 halves each size, so the child is
				// centered on its father and shifted by 2880. For father X 10000, father width
				// 4000 and child width 1000: 10000 + 2000 - 500 + 2880 = 14380. The widths are
				// widened to long so the products cannot overflow int.
				Actions.setPosition(Variables.firstSprite, (int) (Indicators
						.getSpritePositionX(Variables.fatherSprite)
						+ (long) (Indicators
								.getSpriteWidth(Variables.fatherSprite)) * 2880
						/ 5760
						- (long) Indicators
								.getSpriteWidth(Variables.firstSprite) * 2880
						/ 5760 + 2880L), (int) (Indicators
						.getSpritePositionY(Variables.fatherSprite)
						+ (long) (Indicators
								.getSpriteHeight(Variables.fatherSprite))
						* 2880
						/ 5760
						- (long) Indicators
								.getSpriteHeight(Variables.firstSprite) * 2880
						/ 5760 + 2880L));
				// Sets the child's Z to the father's Z plus 2880.
				Actions.setPositionZ(myManager, Variables.firstSprite,
						(int) (Indicators
								.getSpritePositionZ(Variables.fatherSprite) + 2880L),
								true);
				// The father's sprite collection is stored as instance property 1; the child joins
				// it and copies the father's number property 14.
				SpriteCollection fatherCollection = Variables.instProperty
						.get(Variables.propertyKey(
								Variables.fatherSprite, 1));
				fatherCollection.addSprite(Variables.firstSprite);
				Variables.numProperty.put(Variables.propertyKey(
						Variables.firstSprite, 14),
						Variables.numProperty
								.get(Variables.propertyKey(
										Variables.fatherSprite, 14)));
				// Restoring the globals makes the loop below read property 14 and the position of
				// the ended sprite, not of the new one.
				Variables.firstSprite = originalFirstSprite;
				Variables.fatherSprite = originalFatherSprite;
				Variables.groupElementIndex = originalGroupElementIndex;
				for (BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[386]
						.linkIterator(); groupIterator.hasNext();)
				{
					BasicSprite groupSprite = groupIterator.next();
					if (GameManager.isVisibleToLogic(groupSprite))
					{
						Variables.groupElementIndex = groupSprite;
						// Each member is passed the ended sprite's property 14 and its center
						// point plus 2880 on each axis.
						CustomEventHandler._Show__386(
								Variables.groupElementIndex,
								Variables.numProperty
										.get(Variables.propertyKey(
												Variables.firstSprite, 14)),
								(int) (Indicators
										.getSpritePositionX(Variables.firstSprite)
										+ (long) (Indicators
												.getSpriteWidth(Variables.firstSprite)) * 2880
										/ 5760 + 2880L),
								(int) (Indicators
										.getSpritePositionY(Variables.firstSprite)
										+ (long) (Indicators
												.getSpriteHeight(Variables.firstSprite))
										* 2880
										/ 5760 + 2880L));
					}
				}
			}
			predicate = sprite.isInGroup((short)391) && animation == 41;
			if (predicate)
			{
				Actions.setVisibility(Variables.firstSprite, false);
			}
			predicate = sprite.isInGroup((short)391) && animation == 134;
			if (predicate)
			{
				// Destroys the ended sprite's drawing, then hides every logic-visible member of
				// group 386.
				Actions.destroySpriteDrawing(myManager,
                        Variables.firstSprite, true);
				for (BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[386]
						.linkIterator(); groupIterator.hasNext();)
				{
					BasicSprite groupSprite = groupIterator.next();
					if (GameManager.isVisibleToLogic(groupSprite))
					{
						Variables.groupElementIndex = groupSprite;
						Actions.setVisibility(Variables.groupElementIndex,
								false);
					}
				}
			}
			predicate = sprite.isInGroup((short)392) && animation == 41;
			if (predicate)
			{
				// Calls _kill__385 for each logic-visible member of group 385, passing the ended
				// sprite's property 14.
				for (BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[385]
						.linkIterator(); groupIterator.hasNext();)
				{
					BasicSprite groupSprite = groupIterator.next();
					if (GameManager.isVisibleToLogic(groupSprite))
					{
						Variables.groupElementIndex = groupSprite;
						CustomEventHandler._kill__385(
								Variables.groupElementIndex,
								Variables.numProperty
										.get(Variables.propertyKey(
												Variables.firstSprite, 14)));
					}
				}
			}
			// The event is recycled as soon as its rules have run, while the iterator is still
			// walking the queue.
			sPool.recycle(e); // recycle this AnimationEndedEvent
		}
		// Clearing after the loop drops the dispatched entries, so the next update starts from an
		// empty queue.
		mDispatchQueue.clear();
	}

	public static final class AnimationEndedEvent 
	{
		public BasicSprite Sprite;

		public int Animation;

		/**
		 * Returns a pooled event to a blank state; enqueueEvent overwrites both fields before
		 * pushing it.
		 */
		public void resetToNew()
		{
			Sprite = null;
			Animation = -1;
		}
	}

}
