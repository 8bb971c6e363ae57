package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.CollisionOccurrenceStrategy;
import com.norrolio.runtime.CollisionOccurringTracker;
import com.norrolio.support.CollisionPairMemoryStrategy;
import com.norrolio.support.HitboxPairMemoryStrategy;

/**
 * Runs collision events between two sprite groups; it serves as both the occurrence strategy and
 * the pair-memory strategy for its own tracker, so the tracker calls back into this instance.
 */
public final class CollisionEventHandler implements IUpdatable,
		CollisionOccurrenceStrategy, CollisionPairMemoryStrategy,
		HitboxPairMemoryStrategy {
	// variables holding the saved state of variables at the beginning
	// of a subevent inside an event
	private static BasicSprite variable3264;
	/**
	 * Only used to restore the first sprite after a nested action replaces it.
	 */
	private static BasicSprite variable3265;
	/**
	 * Only used to restore the father sprite after a nested action replaces it.
	 */
	private static BasicSprite variable3266;

	// shared iteration state used by the event handlers
	private static BasicSpriteLinkIterator variable3267;
	/**
	 * Holds the sprite collection being walked; it is static and shared by every handler, so the
	 * handlers must not be nested inside each other.
	 */
	private static SpriteCollection variable3268;
	
	/**
	 * The tracker is created with this instance as both strategies, so it uses this class's
	 * pair-memory and occurrence callbacks; each handler instance keeps its own pair history.
	 */
	private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(
			this, this);
	
	public void handleCollision_97_41_hitboxitem_0_hitboxitem_1() {
		GameManager myManager = BasicCanvas.Canvas.Manager;
		BasicSpriteLinkIterator falseIterator,trueIterator;
		BasicSprite falseElement, trueElement;
		
		falseIterator = GameManager.groupsArray[97].linkIterator();
		while (falseIterator.hasNext()) {
			// the initial element of an event has to be a visible-to-logic event
			falseElement = falseIterator.next();
			if (GameManager.isVisibleToLogic(falseElement,false)) {
				Variables.firstSprite = falseElement;
				trueIterator = GameManager.groupsArray[41].linkIterator();
				while (trueIterator.hasNext()) {
					trueElement = trueIterator.next();
					if (GameManager.isVisibleToLogic(trueElement,false)) {
						Variables.secondSprite  = trueElement;						
						
						// A sprite never collides with itself. During a flush the pair is skipped
						// only when both sprites are dying; if just one is dying the pair still
						// reaches the state logic below, where it becomes state 3.
						if ((Variables.secondSprite != Variables.firstSprite)
                        &&
                        ((!myManager.myFlushingDestroyedEventQueue) ||
                                (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)
                        ))
						{
							// The pair key combines each sprite with two small numbers (here 1,0
							// and 1,1) that select a hitbox; the same numbers must be used every
							// frame or the tracker will not find the earlier contact.
							int state = myTracker.getOccuringState(
									getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));

							// While the destroyed-event queue is being flushed, the tracker result
							// is ignored: a pair with a dying sprite is forced to state 3 and any
							// other pair to state 0, so only state-3 branches can run during a
							// flush.
							if (myManager.myFlushingDestroyedEventQueue)
							{
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying)
									state = 3;
								else
									state = 0;
							}
							
							// Only state 1 acts in this event; states 2 and 3 are ignored here.
							if (state == 1) {								
								if (Variables.numProperty.get(Variables
										.propertyKey(Variables.firstSprite, 44)) == 8640)

								{
									CustomEventHandler._MoveUp__97(Variables.firstSprite);
									// create a canvas only sprite
									variable3264 = LevelInitData.Instance
											.createCanvasOnlySprite(275,
													Indicators
															.getScreenPositionX(),
													Indicators
															.getScreenPositionY(),
													Integer.MAX_VALUE, false,
													true);
									// save the variables of the object
									variable3265 = Variables.firstSprite;
									// The first and father sprites are saved, then the new canvas
									// sprite becomes the first sprite and the colliding sprite
									// becomes its father, so the nested actions read the father's
									// position and depth. Both must be restored afterwards, or
									// later pairs in this loop would act on the wrong sprites.
									variable3266 = Variables.fatherSprite;
									Variables.fatherSprite = Variables.firstSprite;
									Variables.firstSprite = variable3264;
									// The depth is set before the parts are created so the parts
									// appear at the father's depth.
									Actions.setPositionZ(
											myManager,
											Variables.firstSprite,
											Indicators
													.getSpritePositionZ(Variables.fatherSprite),
											false);
									CustomEventHandler._CreateParts__275(
											Variables.firstSprite, Indicators
													.getSpritePositionX(Variables.fatherSprite),
                                            Indicators
                                                    .getSpritePositionY(Variables.fatherSprite));
									// revert variables to original values
									Variables.firstSprite = variable3265;
									// The father is restored last, matching the reverse order of
									// the saves.
									Variables.fatherSprite = variable3266;
								}
							}
						}
					}
				}
			}
		}		
	}
	public void handleCollision_108_92_hitboxitem_2_hitboxitem_0() {
		GameManager myManager = BasicCanvas.Canvas.Manager;
		BasicSpriteLinkIterator falseIterator,trueIterator;
		BasicSprite falseElement, trueElement;
		
		falseIterator = GameManager.groupsArray[108].linkIterator();
		while (falseIterator.hasNext()) {
			// the initial element of an event has to be a visible-to-logic event
			falseElement = falseIterator.next();
			if (GameManager.isVisibleToLogic(falseElement,false)) {
				Variables.firstSprite = falseElement;
				trueIterator = GameManager.groupsArray[92].linkIterator();
				while (trueIterator.hasNext()) {
					trueElement = trueIterator.next();
					if (GameManager.isVisibleToLogic(trueElement,false)) {
						Variables.secondSprite  = trueElement;						
						
						if ((Variables.secondSprite != Variables.firstSprite)
                        &&
                        ((!myManager.myFlushingDestroyedEventQueue) ||
                                (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)
                        ))
						{
							// Hitbox 2 of the first sprite is checked against hitbox 0 of the
							// second, the reverse of the group order in the method name.
							int state = myTracker.getOccuringState(
									getTempPair(Variables.firstSprite, 1, 2, Variables.secondSprite, 1, 0));

							if (myManager.myFlushingDestroyedEventQueue)
							{
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying)
									state = 3;
								else
									state = 0;
							}
							
							if (state == 1) {								
								if (Variables.numProperty.get(Variables
										.propertyKey(Variables.secondSprite, 34)) == 0)

								{
									if (Variables.numProperty.get(Variables
											.propertyKey(Variables.firstSprite, 59)) == 20160)

									{
										CustomEventHandler._Killed__93(Variables.secondSprite);
									}
									else if (Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.firstSprite,
															54)) == 2880)

									{
										// The first sprite's property 59 is read three times. With
										// property 54 at 2880, the second sprite is killed when 59
										// is not 0, 11520 or 2880. When 59 is 0 or 11520, the
										// dizzy state runs instead, but only if global volatile 3
										// is 0. When 59 is 2880, nothing happens.
										if (!(Variables.numProperty
												.get(Variables
														.propertyKey(
																Variables.firstSprite,
																59)) == 11520)

												&& !(Variables.numProperty
														.get(Variables
																.propertyKey(
																		Variables.firstSprite,
																		59)) == 0))

										{
											if (!(Variables.numProperty
													.get(Variables
															.propertyKey(
																	Variables.firstSprite,
																	59)) == 2880))

											{
												CustomEventHandler._Killed__93(Variables.secondSprite);

											}
										}
										else if (Variables.global_intVolatile[3] == 0)

										{
											CustomEventHandler._DizzyState__20(Variables.firstSprite);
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
	public void handleCollision_108_110_hitboxitem_0_boundingbox() {
		GameManager myManager = BasicCanvas.Canvas.Manager;
		BasicSpriteLinkIterator falseIterator,trueIterator;
		BasicSprite falseElement, trueElement;
		
		falseIterator = GameManager.groupsArray[108].linkIterator();
		while (falseIterator.hasNext()) {
			// the initial element of an event has to be a visible-to-logic event
			falseElement = falseIterator.next();
			if (GameManager.isVisibleToLogic(falseElement,false)) {
				Variables.firstSprite = falseElement;
				trueIterator = GameManager.groupsArray[110].linkIterator();
				while (trueIterator.hasNext()) {
					trueElement = trueIterator.next();
					if (GameManager.isVisibleToLogic(trueElement,false)) {
						Variables.secondSprite  = trueElement;						
						
						if ((Variables.secondSprite != Variables.firstSprite)
                        &&
                        ((!myManager.myFlushingDestroyedEventQueue) ||
                                (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)
                        ))
						{
							// A -3 in place of the second hitbox, with a 0 flag, marks a
							// bounding-box check on the second sprite rather than a hitbox.
							int state = myTracker.getOccuringState(
									getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));

							if (myManager.myFlushingDestroyedEventQueue)
							{
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying)
									state = 3;
								else
									state = 0;
							}
							
							// States 1, 2 and 3 all start with the same jump-and-dust actions
							// under the same conditions, but only state 1 also updates the elastic
							// list kept in property 67. Changing one branch alone makes first
							// contact behave differently from the other states.
							if (state == 1) {								
								if (Variables.numProperty.get(Variables
										.propertyKey(Variables.firstSprite, 54)) == 2880
										&& Variables.numProperty
												.get(Variables
														.propertyKey(
																Variables.secondSprite,
																24)) == 0
										&& Variables.global_intVolatile[14] == 2880)

								{
									CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                            Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)).intValue());
									CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                            Indicators.getSpritePositionX(Variables.firstSprite));
									if (Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)) == 2880)

									{
										// An empty collection in property 67 counts as 0, so a
										// first landing takes the speed branch. Otherwise the
										// stored sprite's property 23 decides the branch: 2880 or
										// more means elastic, less means elastic speed.
										if (((Variables.instProperty
												.get(Variables
														.propertyKey(
																Variables.firstSprite,
																67))
												.retrieveFirstSprite() == null ? 0
												: Variables.numProperty
														.get(Variables
																.propertyKey(
																		Variables.instProperty
																				.get(Variables
																						.propertyKey(
																								Variables.firstSprite,
																								67))
																				.retrieveFirstSprite(),
																		23)))) >= 2880)

										{
											// The group element index is saved because the loop
											// overwrites it with each stored sprite; it is
											// restored after the loop.
											variable3264 = Variables.groupElementIndex;
											variable3268 = Variables.instProperty
													.get(Variables
															.propertyKey(
																	Variables.firstSprite,
																	67));
											variable3267 = variable3268.getSpriteIterator();
											while (variable3267.hasNext()) {
												Variables.groupElementIndex = variable3267.next();
												if (GameManager.isVisibleToLogic(Variables.groupElementIndex))

												{
													CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
												}
											}
											Variables.groupElementIndex = variable3264;
										}
										else {
											variable3264 = Variables.groupElementIndex;
											variable3268 = Variables.instProperty
													.get(Variables
															.propertyKey(
																	Variables.firstSprite,
																	67));
											variable3267 = variable3268.getSpriteIterator();
											while (variable3267.hasNext()) {
												Variables.groupElementIndex = variable3267.next();
												if (GameManager.isVisibleToLogic(Variables.groupElementIndex))

												{
													CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
												}
											}
											Variables.groupElementIndex = variable3264;
										}
										variable3268 = Variables.instProperty
												.get(Variables
														.propertyKey(
																Variables.firstSprite,
																67));
										// The collection is emptied before the current sprite is
										// added, so property 67 holds at most the most recent
										// sprite.
										variable3268.clear();
										variable3268 = Variables.instProperty
												.get(Variables
														.propertyKey(
																Variables.firstSprite,
																67));
										// The new sprite is stored before its elastic is
										// increased, so the next landing compares against this
										// sprite.
										variable3268.addSprite(Variables.secondSprite);
										CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									}
									else {
										CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									}
								}
							}
							// State 3 is also the state forced during a flush, so the jump and
							// dust can still fire for a dying pair.
							if (state == 3) {								
								if (Variables.numProperty.get(Variables
										.propertyKey(Variables.firstSprite, 54)) == 2880
										&& Variables.numProperty
												.get(Variables
														.propertyKey(
																Variables.secondSprite,
																24)) == 0
										&& Variables.global_intVolatile[14] == 2880)

								{
									CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                            Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)).intValue());
									CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                            Indicators.getSpritePositionX(Variables.firstSprite));
								}
							}
							if (state == 2) {								
								if (Variables.numProperty.get(Variables
										.propertyKey(Variables.firstSprite, 54)) == 2880
										&& Variables.numProperty
												.get(Variables
														.propertyKey(
																Variables.secondSprite,
																24)) == 0
										&& Variables.global_intVolatile[14] == 2880)

								{
									CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                            Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)).intValue());
									CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                            Indicators.getSpritePositionX(Variables.firstSprite));
								}
							}
						}
					}
				}
			}
		}		
	}
	public void handleCollision_108_365_hitboxitem_0_boundingbox() {
		GameManager myManager = BasicCanvas.Canvas.Manager;
		BasicSpriteLinkIterator falseIterator,trueIterator;
		BasicSprite falseElement, trueElement;
		
		falseIterator = GameManager.groupsArray[108].linkIterator();
		while (falseIterator.hasNext()) {
			// the initial element of an event has to be a visible-to-logic event
			falseElement = falseIterator.next();
			if (GameManager.isVisibleToLogic(falseElement,false)) {
				Variables.firstSprite = falseElement;
				trueIterator = GameManager.groupsArray[365].linkIterator();
				while (trueIterator.hasNext()) {
					trueElement = trueIterator.next();
					if (GameManager.isVisibleToLogic(trueElement,false)) {
						Variables.secondSprite  = trueElement;						
						
						if ((Variables.secondSprite != Variables.firstSprite)
                        &&
                        ((!myManager.myFlushingDestroyedEventQueue) ||
                                (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)
                        ))
						{
							int state = myTracker.getOccuringState(
									getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));

							if (myManager.myFlushingDestroyedEventQueue)
							{
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying)
									state = 3;
								else
									state = 0;
							}
							
							if (state == 1) {								
								if (Variables.numProperty.get(Variables
										.propertyKey(Variables.firstSprite, 54)) == 2880
										&& Variables.numProperty
												.get(Variables
														.propertyKey(
																Variables.secondSprite,
																24)) == 0
										&& Variables.global_intVolatile[14] == 2880)

								{
									// Same as the 110 handler, except animation 47 is played once
									// on the second sprite first, and the elastic list is only
									// updated when property 23 is 1440.
									Actions.setAnimationSequenceRunOnce(myManager,
                                            Variables.secondSprite,
                                            47,
                                            true);
									CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                            Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)).intValue());
									CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                            Indicators.getSpritePositionX(Variables.firstSprite));
									if (Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)) == 1440)

									{
										if (((Variables.instProperty
												.get(Variables
														.propertyKey(
																Variables.firstSprite,
																67))
												.retrieveFirstSprite() == null ? 0
												: Variables.numProperty
														.get(Variables
																.propertyKey(
																		Variables.instProperty
																				.get(Variables
																						.propertyKey(
																								Variables.firstSprite,
																								67))
																				.retrieveFirstSprite(),
																		23)))) >= 2880)

										{
											variable3264 = Variables.groupElementIndex;
											variable3268 = Variables.instProperty
													.get(Variables
															.propertyKey(
																	Variables.firstSprite,
																	67));
											variable3267 = variable3268.getSpriteIterator();
											while (variable3267.hasNext()) {
												Variables.groupElementIndex = variable3267.next();
												if (GameManager.isVisibleToLogic(Variables.groupElementIndex))

												{
													CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
												}
											}
											Variables.groupElementIndex = variable3264;
										}
										else {
											variable3264 = Variables.groupElementIndex;
											variable3268 = Variables.instProperty
													.get(Variables
															.propertyKey(
																	Variables.firstSprite,
																	67));
											variable3267 = variable3268.getSpriteIterator();
											while (variable3267.hasNext()) {
												Variables.groupElementIndex = variable3267.next();
												if (GameManager.isVisibleToLogic(Variables.groupElementIndex))

												{
													CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
												}
											}
											Variables.groupElementIndex = variable3264;
										}
										variable3268 = Variables.instProperty
												.get(Variables
														.propertyKey(
																Variables.firstSprite,
																67));
										variable3268.clear();
										variable3268 = Variables.instProperty
												.get(Variables
														.propertyKey(
																Variables.firstSprite,
																67));
										// Unlike the 110 handler, the elastic is never increased
										// here; the sprite is only recorded.
										variable3268.addSprite(Variables.secondSprite);
									}
								}
							}
							if (state == 3) {								
								if (Variables.numProperty.get(Variables
										.propertyKey(Variables.firstSprite, 54)) == 2880
										&& Variables.numProperty
												.get(Variables
														.propertyKey(
																Variables.secondSprite,
																24)) == 0
										&& Variables.global_intVolatile[14] == 2880)

								{
									Actions.setAnimationSequenceRunOnce(myManager,
                                            Variables.secondSprite,
                                            47,
                                            true);
									CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                            Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)).intValue());
									CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                            Indicators.getSpritePositionX(Variables.firstSprite));
								}
							}
							if (state == 2) {								
								if (Variables.numProperty.get(Variables
										.propertyKey(Variables.firstSprite, 54)) == 2880
										&& Variables.numProperty
												.get(Variables
														.propertyKey(
																Variables.secondSprite,
																24)) == 0
										&& Variables.global_intVolatile[14] == 2880)

								{
									Actions.setAnimationSequenceRunOnce(myManager,
                                            Variables.secondSprite,
                                            47,
                                            true);
									CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                            Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)).intValue());
									CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                            Indicators.getSpritePositionX(Variables.firstSprite));
								}
							}
						}
					}
				}
			}
		}		
	}
}
