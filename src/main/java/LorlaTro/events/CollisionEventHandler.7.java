package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.CollisionOccurrenceStrategy;
import com.norrolio.runtime.CollisionOccurringTracker;
import com.norrolio.support.CollisionPairMemoryStrategy;
import com.norrolio.support.HitboxPairMemoryStrategy;

/**
 * Each handler pairs sprites from group 97 with a second group (108, 40 or 41) for one hitbox of
 * the first sprite, passing this object to the tracker twice: once as the occurrence strategy and
 * once as the pair memory strategy.
 */
public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy, CollisionPairMemoryStrategy, HitboxPairMemoryStrategy {

/**
 * One tracker serves every handler in this class, so the pair passed to it must name both sprites
 * and both hitbox indices, or collisions from different handlers would share state.
 */
private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(this, this);
	/**
	 * The three static slots are shared by every handler and hold sprites only for the length of
	 * one action block. Nothing here relies on their value after the block ends, but a nested
	 * handler that writes them would overwrite these values mid-block.
	 */
	private static BasicSprite variable3264;
	private static BasicSprite variable3265;
	private static BasicSprite variable3266;
	/**
	 * Runs the enter action for hitbox 2 of group 97 sprites against hitbox 1 of group 108
	 * sprites. It only acts when the sprite's property 44 equals 2880.
	 */
	public void handleCollision_97_108_hitboxitem_2_hitboxitem_1()
	{
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		// Every pair from the two groups is tested, so the cost is the size of group 97 times the
		// size of group 108. An empty group makes the handler do nothing.
		final BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[97].linkIterator();
		while (firstIterator.hasNext() )
		{
			final BasicSprite firstItem = firstIterator.next();
			// Sprites that logic cannot see are skipped before they are written into the shared
			// Variables fields. A hidden sprite therefore never becomes firstSprite or
			// secondSprite.
			if (GameManager.isVisibleToLogic(firstItem, false))
			{
				Variables.firstSprite = firstItem;
				final BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[108].linkIterator();
				while (secondIterator.hasNext() )
				{
					final BasicSprite secondItem = secondIterator.next();
					if (GameManager.isVisibleToLogic(secondItem, false))
					{
						Variables.secondSprite = secondItem;
						// A sprite that belongs to both groups would otherwise be paired with
						// itself.
						if (Variables.secondSprite != Variables.firstSprite)
						{
							// While destroyed events are being flushed, a pair where both sprites
							// are dying is skipped completely. If only one is dying, the pair is
							// still checked, so its end state can be recorded.
							if (!myManager.myFlushingDestroyedEventQueue || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)
							{
								// The tracker is asked first, even though the state may be
								// replaced below. Asking it lets the tracker update its memory of
								// this pair for the current frame.
								int state = myTracker.getOccuringState(getTempPair( Variables.firstSprite , 1, 2, Variables.secondSprite , 1, 1));
								// During the destroyed-event flush, the tracker's answer is
								// replaced. A pair with a dying sprite is forced to state 3, and
								// any other pair is forced to 0. Since neither value is 1, no
								// enter action can run during a flush.
								if (myManager.myFlushingDestroyedEventQueue)
								{
									if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
									{
										state = 3;
									}
									else
									{
										state = 0;
									}
								}
								// Only state 1 starts the action. The forced values 3 and 0 never
								// do.
								if (state == 1)
								{
									// The 2880 check sits inside the state test, so a pair that
									// first touches while the property has some other value will
									// not run the action later in the same contact. That holds
									// until the tracker reports state 1 again.
									if (Variables.numProperty.get((Variables.propertyKey( Variables.firstSprite , 44))) == 2880L)
									{
										// This call gets the group 97 sprite directly, before
										// firstSprite is swapped below.
										CustomEventHandler._MoveUp__97(Variables.firstSprite);
										final LevelInitData data = LevelInitData.Instance;
										// A canvas-only sprite of type 275 is created at the
										// screen position with depth Integer.MAX_VALUE. The
										// setPositionZ call below then moves it to the father's
										// depth.
										variable3264 = LevelInitData.createCanvasOnlySprite(275, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
										// The current firstSprite and fatherSprite are saved, so
										// the code below can make the new sprite firstSprite with
										// the hit sprite as its father. That is the context
										// _CreateParts__275 reads.
										variable3265 = Variables.firstSprite;
										variable3266 = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = variable3264;
										// The Z value must be copied while fatherSprite still
										// points at the hit sprite, which means before the restore
										// below.
										Actions.setPositionZ(myManager, Variables.firstSprite, Indicators.getSpritePositionZ( Variables.fatherSprite ), false);
										// The parts are placed at the hit sprite's position, not
										// at the screen position used when the sprite was created.
										CustomEventHandler._CreateParts__275(Variables.firstSprite, Indicators.getSpritePositionX( Variables.fatherSprite ), Indicators.getSpritePositionY( Variables.fatherSprite ));
										// The two saved values are restored in reverse, so the
										// rest of this loop iteration and later handlers still see
										// the group 97 sprite as firstSprite. If this restore were
										// skipped, the outer loop would keep running with the new
										// sprite in firstSprite.
										Variables.firstSprite = variable3265;
										Variables.fatherSprite = variable3266;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * This handler is the same as the group 108 version with hitbox 2, but it checks against group
	 * 40.
	 */
	public void handleCollision_97_40_hitboxitem_2_hitboxitem_1()
	{
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		final BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[97].linkIterator();
		while (firstIterator.hasNext() )
		{
			final BasicSprite firstItem = firstIterator.next();
			if (GameManager.isVisibleToLogic(firstItem, false))
			{
				Variables.firstSprite = firstItem;
				final BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[40].linkIterator();
				while (secondIterator.hasNext() )
				{
					final BasicSprite secondItem = secondIterator.next();
					if (GameManager.isVisibleToLogic(secondItem, false))
					{
						Variables.secondSprite = secondItem;
						if (Variables.secondSprite != Variables.firstSprite)
						{
							if (!myManager.myFlushingDestroyedEventQueue || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)
							{
								int state = myTracker.getOccuringState(getTempPair( Variables.firstSprite , 1, 2, Variables.secondSprite , 1, 1));
								if (myManager.myFlushingDestroyedEventQueue)
								{
									if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
									{
										state = 3;
									}
									else
									{
										state = 0;
									}
								}
								if (state == 1)
								{
									if (Variables.numProperty.get((Variables.propertyKey( Variables.firstSprite , 44))) == 2880L)
									{
										CustomEventHandler._MoveUp__97(Variables.firstSprite);
										final LevelInitData data = LevelInitData.Instance;
										variable3264 = LevelInitData.createCanvasOnlySprite(275, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
										variable3265 = Variables.firstSprite;
										variable3266 = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = variable3264;
										Actions.setPositionZ(myManager, Variables.firstSprite, Indicators.getSpritePositionZ( Variables.fatherSprite ), false);
										CustomEventHandler._CreateParts__275(Variables.firstSprite, Indicators.getSpritePositionX( Variables.fatherSprite ), Indicators.getSpritePositionY( Variables.fatherSprite ));
										Variables.firstSprite = variable3265;
										Variables.fatherSprite = variable3266;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * This handler is the same as the group 108 version with hitbox 2, but it checks against group
	 * 41.
	 */
	public void handleCollision_97_41_hitboxitem_2_hitboxitem_1()
	{
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		final BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[97].linkIterator();
		while (firstIterator.hasNext() )
		{
			final BasicSprite firstItem = firstIterator.next();
			if (GameManager.isVisibleToLogic(firstItem, false))
			{
				Variables.firstSprite = firstItem;
				final BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[41].linkIterator();
				while (secondIterator.hasNext() )
				{
					final BasicSprite secondItem = secondIterator.next();
					if (GameManager.isVisibleToLogic(secondItem, false))
					{
						Variables.secondSprite = secondItem;
						if (Variables.secondSprite != Variables.firstSprite)
						{
							if (!myManager.myFlushingDestroyedEventQueue || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)
							{
								int state = myTracker.getOccuringState(getTempPair( Variables.firstSprite , 1, 2, Variables.secondSprite , 1, 1));
								if (myManager.myFlushingDestroyedEventQueue)
								{
									if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
									{
										state = 3;
									}
									else
									{
										state = 0;
									}
								}
								if (state == 1)
								{
									if (Variables.numProperty.get((Variables.propertyKey( Variables.firstSprite , 44))) == 2880L)
									{
										CustomEventHandler._MoveUp__97(Variables.firstSprite);
										final LevelInitData data = LevelInitData.Instance;
										variable3264 = LevelInitData.createCanvasOnlySprite(275, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
										variable3265 = Variables.firstSprite;
										variable3266 = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = variable3264;
										Actions.setPositionZ(myManager, Variables.firstSprite, Indicators.getSpritePositionZ( Variables.fatherSprite ), false);
										CustomEventHandler._CreateParts__275(Variables.firstSprite, Indicators.getSpritePositionX( Variables.fatherSprite ), Indicators.getSpritePositionY( Variables.fatherSprite ));
										Variables.firstSprite = variable3265;
										Variables.fatherSprite = variable3266;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * This handler uses hitbox 1 of the group 97 sprite, and the property 44 value it needs is
	 * 5760 instead of 2880.
	 */
	public void handleCollision_97_108_hitboxitem_1_hitboxitem_1()
	{
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		final BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[97].linkIterator();
		while (firstIterator.hasNext() )
		{
			final BasicSprite firstItem = firstIterator.next();
			if (GameManager.isVisibleToLogic(firstItem, false))
			{
				Variables.firstSprite = firstItem;
				final BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[108].linkIterator();
				while (secondIterator.hasNext() )
				{
					final BasicSprite secondItem = secondIterator.next();
					if (GameManager.isVisibleToLogic(secondItem, false))
					{
						Variables.secondSprite = secondItem;
						if (Variables.secondSprite != Variables.firstSprite)
						{
							if (!myManager.myFlushingDestroyedEventQueue || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)
							{
								// The third argument is 1 here, for the first sprite's hitbox. If
								// it did not match the method name, the tracker would look up a
								// different pair memory than the one this collision uses.
								int state = myTracker.getOccuringState(getTempPair( Variables.firstSprite , 1, 1, Variables.secondSprite , 1, 1));
								if (myManager.myFlushingDestroyedEventQueue)
								{
									if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
									{
										state = 3;
									}
									else
									{
										state = 0;
									}
								}
								if (state == 1)
								{
									if (Variables.numProperty.get((Variables.propertyKey( Variables.firstSprite , 44))) == 5760L)
									{
										CustomEventHandler._MoveUp__97(Variables.firstSprite);
										final LevelInitData data = LevelInitData.Instance;
										variable3264 = LevelInitData.createCanvasOnlySprite(275, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
										variable3265 = Variables.firstSprite;
										variable3266 = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = variable3264;
										Actions.setPositionZ(myManager, Variables.firstSprite, Indicators.getSpritePositionZ( Variables.fatherSprite ), false);
										CustomEventHandler._CreateParts__275(Variables.firstSprite, Indicators.getSpritePositionX( Variables.fatherSprite ), Indicators.getSpritePositionY( Variables.fatherSprite ));
										Variables.firstSprite = variable3265;
										Variables.fatherSprite = variable3266;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * This handler uses hitbox 1 against group 40 and needs property 44 to equal 5760.
	 */
	public void handleCollision_97_40_hitboxitem_1_hitboxitem_1()
	{
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		final BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[97].linkIterator();
		while (firstIterator.hasNext() )
		{
			final BasicSprite firstItem = firstIterator.next();
			if (GameManager.isVisibleToLogic(firstItem, false))
			{
				Variables.firstSprite = firstItem;
				final BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[40].linkIterator();
				while (secondIterator.hasNext() )
				{
					final BasicSprite secondItem = secondIterator.next();
					if (GameManager.isVisibleToLogic(secondItem, false))
					{
						Variables.secondSprite = secondItem;
						if (Variables.secondSprite != Variables.firstSprite)
						{
							if (!myManager.myFlushingDestroyedEventQueue || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)
							{
								int state = myTracker.getOccuringState(getTempPair( Variables.firstSprite , 1, 1, Variables.secondSprite , 1, 1));
								if (myManager.myFlushingDestroyedEventQueue)
								{
									if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
									{
										state = 3;
									}
									else
									{
										state = 0;
									}
								}
								if (state == 1)
								{
									if (Variables.numProperty.get((Variables.propertyKey( Variables.firstSprite , 44))) == 5760L)
									{
										CustomEventHandler._MoveUp__97(Variables.firstSprite);
										final LevelInitData data = LevelInitData.Instance;
										variable3264 = LevelInitData.createCanvasOnlySprite(275, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
										variable3265 = Variables.firstSprite;
										variable3266 = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = variable3264;
										Actions.setPositionZ(myManager, Variables.firstSprite, Indicators.getSpritePositionZ( Variables.fatherSprite ), false);
										CustomEventHandler._CreateParts__275(Variables.firstSprite, Indicators.getSpritePositionX( Variables.fatherSprite ), Indicators.getSpritePositionY( Variables.fatherSprite ));
										Variables.firstSprite = variable3265;
										Variables.fatherSprite = variable3266;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * This handler uses hitbox 1 against group 41 and needs property 44 to equal 5760.
	 */
	public void handleCollision_97_41_hitboxitem_1_hitboxitem_1()
	{
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		final BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[97].linkIterator();
		while (firstIterator.hasNext() )
		{
			final BasicSprite firstItem = firstIterator.next();
			if (GameManager.isVisibleToLogic(firstItem, false))
			{
				Variables.firstSprite = firstItem;
				final BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[41].linkIterator();
				while (secondIterator.hasNext() )
				{
					final BasicSprite secondItem = secondIterator.next();
					if (GameManager.isVisibleToLogic(secondItem, false))
					{
						Variables.secondSprite = secondItem;
						if (Variables.secondSprite != Variables.firstSprite)
						{
							if (!myManager.myFlushingDestroyedEventQueue || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)
							{
								int state = myTracker.getOccuringState(getTempPair( Variables.firstSprite , 1, 1, Variables.secondSprite , 1, 1));
								if (myManager.myFlushingDestroyedEventQueue)
								{
									if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
									{
										state = 3;
									}
									else
									{
										state = 0;
									}
								}
								if (state == 1)
								{
									if (Variables.numProperty.get((Variables.propertyKey( Variables.firstSprite , 44))) == 5760L)
									{
										CustomEventHandler._MoveUp__97(Variables.firstSprite);
										final LevelInitData data = LevelInitData.Instance;
										variable3264 = LevelInitData.createCanvasOnlySprite(275, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
										variable3265 = Variables.firstSprite;
										variable3266 = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = variable3264;
										Actions.setPositionZ(myManager, Variables.firstSprite, Indicators.getSpritePositionZ( Variables.fatherSprite ), false);
										CustomEventHandler._CreateParts__275(Variables.firstSprite, Indicators.getSpritePositionX( Variables.fatherSprite ), Indicators.getSpritePositionY( Variables.fatherSprite ));
										Variables.firstSprite = variable3265;
										Variables.fatherSprite = variable3266;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * This handler uses hitbox 0 of the group 97 sprite and needs property 44 to equal 8640. The
	 * required values go 8640, 5760 and 2880 for hitboxes 0, 1 and 2, which is 2880 times 3, 2 and
	 * 1.
	 */
	public void handleCollision_97_108_hitboxitem_0_hitboxitem_1()
	{
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		final BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[97].linkIterator();
		while (firstIterator.hasNext() )
		{
			final BasicSprite firstItem = firstIterator.next();
			if (GameManager.isVisibleToLogic(firstItem, false))
			{
				Variables.firstSprite = firstItem;
				final BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[108].linkIterator();
				while (secondIterator.hasNext() )
				{
					final BasicSprite secondItem = secondIterator.next();
					if (GameManager.isVisibleToLogic(secondItem, false))
					{
						Variables.secondSprite = secondItem;
						if (Variables.secondSprite != Variables.firstSprite)
						{
							if (!myManager.myFlushingDestroyedEventQueue || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)
							{
								// The third argument is 0 here, so this handler keeps its own
								// tracker state, separate from the hitbox 1 and hitbox 2 handlers
								// for the same pair of sprites.
								int state = myTracker.getOccuringState(getTempPair( Variables.firstSprite , 1, 0, Variables.secondSprite , 1, 1));
								if (myManager.myFlushingDestroyedEventQueue)
								{
									if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
									{
										state = 3;
									}
									else
									{
										state = 0;
									}
								}
								if (state == 1)
								{
									if (Variables.numProperty.get((Variables.propertyKey( Variables.firstSprite , 44))) == 8640L)
									{
										CustomEventHandler._MoveUp__97(Variables.firstSprite);
										final LevelInitData data = LevelInitData.Instance;
										variable3264 = LevelInitData.createCanvasOnlySprite(275, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
										variable3265 = Variables.firstSprite;
										variable3266 = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = variable3264;
										Actions.setPositionZ(myManager, Variables.firstSprite, Indicators.getSpritePositionZ( Variables.fatherSprite ), false);
										CustomEventHandler._CreateParts__275(Variables.firstSprite, Indicators.getSpritePositionX( Variables.fatherSprite ), Indicators.getSpritePositionY( Variables.fatherSprite ));
										Variables.firstSprite = variable3265;
										Variables.fatherSprite = variable3266;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * This handler uses hitbox 0 against group 40 and needs property 44 to equal 8640.
	 */
	public void handleCollision_97_40_hitboxitem_0_hitboxitem_1()
	{
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		final BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[97].linkIterator();
		while (firstIterator.hasNext() )
		{
			final BasicSprite firstItem = firstIterator.next();
			if (GameManager.isVisibleToLogic(firstItem, false))
			{
				Variables.firstSprite = firstItem;
				final BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[40].linkIterator();
				while (secondIterator.hasNext() )
				{
					final BasicSprite secondItem = secondIterator.next();
					if (GameManager.isVisibleToLogic(secondItem, false))
					{
						Variables.secondSprite = secondItem;
						if (Variables.secondSprite != Variables.firstSprite)
						{
							if (!myManager.myFlushingDestroyedEventQueue || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)
							{
								int state = myTracker.getOccuringState(getTempPair( Variables.firstSprite , 1, 0, Variables.secondSprite , 1, 1));
								if (myManager.myFlushingDestroyedEventQueue)
								{
									if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
									{
										state = 3;
									}
									else
									{
										state = 0;
									}
								}
								if (state == 1)
								{
									if (Variables.numProperty.get((Variables.propertyKey( Variables.firstSprite , 44))) == 8640L)
									{
										CustomEventHandler._MoveUp__97(Variables.firstSprite);
										final LevelInitData data = LevelInitData.Instance;
										variable3264 = LevelInitData.createCanvasOnlySprite(275, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
										variable3265 = Variables.firstSprite;
										variable3266 = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = variable3264;
										Actions.setPositionZ(myManager, Variables.firstSprite, Indicators.getSpritePositionZ( Variables.fatherSprite ), false);
										CustomEventHandler._CreateParts__275(Variables.firstSprite, Indicators.getSpritePositionX( Variables.fatherSprite ), Indicators.getSpritePositionY( Variables.fatherSprite ));
										Variables.firstSprite = variable3265;
										Variables.fatherSprite = variable3266;
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
