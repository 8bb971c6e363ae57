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

import platforms.base.ResourceManager;

/**
 * Collision handlers for sprites of group 40 against groups 364, 362, 117, 267 and 287. Each
 * handler walks every logic-visible pair, asks myTracker for the pair's occurrence state, and
 * branches on that state. Handlers share static scratch fields and the global Variables slots, so
 * they must run one at a time on one thread.
 */
public final class CollisionEventHandler
implements IUpdatable, CollisionOccurrenceStrategy, CollisionPairMemoryStrategy, HitboxPairMemoryStrategy
{
	private static BasicSprite variable3264;
	private static BasicSprite variable3265;
	private static BasicSprite variable3266;
	private static BasicSpriteLinkIterator variable3267;
	private static SpriteCollection variable3268;
	/**
	 * The tracker is built with this object as its occurrence, pair-memory and hitbox-pair-memory
	 * strategy, so it holds the per-pair state that getOccuringState reports from one call to the
	 * next.
	 */
	private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(this, this);
	
	public void handleCollision_40_364_hitboxitem_0_boundingbox(){
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator firstIt = GameManager.groupsArray[40].linkIterator();
		while(firstIt.hasNext()){
			BasicSprite firstSprite = firstIt.next();
			if(!GameManager.isVisibleToLogic(firstSprite,false)){
				// nothing to do
			} else {
				Variables.firstSprite = firstSprite;
				BasicSpriteLinkIterator secondIt = GameManager.groupsArray[364].linkIterator();
				while(secondIt.hasNext()){
					BasicSprite secondSprite = secondIt.next();
					if(!GameManager.isVisibleToLogic(secondSprite,false)){
						// nothing to do
					} else {
						Variables.secondSprite = secondSprite;
						
						// Self-pairs are skipped. During a flush, a pair where both sprites are
						// dying is skipped, but a pair where only one is dying still reaches state
						// 3 below.
						if(Variables.secondSprite!=Variables.firstSprite && 
								(!myManager.myFlushingDestroyedEventQueue || !(Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)))
						{
							// The state for the pair is keyed by both sprites and by the hitbox
							// arguments. The arguments here (1,0 against 0,-3) differ from the
							// 40/117 and 40/267 handlers, so each handler keeps its own state.
							int cycle = myTracker.getOccuringState(getTempPair(Variables.firstSprite,1,0,Variables.secondSprite,0,-3));
							if(myManager.myFlushingDestroyedEventQueue){
								// While the destroyed-event queue is being flushed, the tracker
								// result is overridden. A pair with a dying sprite is forced to
								// state 3, and any other pair to state 0, which runs no branch.
								cycle = (Variables.firstSprite.IsDying||Variables.secondSprite.IsDying)?3:0;
							}
							
							if(cycle==1){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L)&&(Variables.global_intVolatile[14]==2880L)))){
									continue;
								}
								
								// actions 
								CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,(int)((long)(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23)))));
								CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,Indicators.getSpritePositionX(Variables.firstSprite));
								// When property 23 of the second sprite is anything but 2880, the
								// elastic is only increased. The linked-sprite bookkeeping below
								// runs only for the 2880 case.
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23))==2880L))){
									CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									continue;
								}
								// Property 67 of the first sprite is a sprite collection. When it
								// is empty its value counts as 0, so the first branch (speed
								// reset) is taken. When its first member's property 23 is 2880 or
								// more, every member gets the plain default instead.
								if(!((((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite()==null?0L:Variables.numProperty.get(Variables.propertyKey((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite(),23)))>=2880L))){
									// Variables.groupElementIndex is global and is also reused by
									// the called actions. It is saved here and restored after the
									// loop so that an outer iteration is not disturbed.
									variable3264 = Variables.groupElementIndex;
									variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
									for(variable3267 = variable3268.getSpriteIterator();variable3267.hasNext();){
										Variables.groupElementIndex = variable3267.next();
										// Only members that are still visible to logic are reset.
										// Hidden or destroyed members stay in the collection until
										// the clear below.
										if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
											CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = variable3264;
								} else {
									variable3264 = Variables.groupElementIndex;
									variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
									for(variable3267 = variable3268.getSpriteIterator();variable3267.hasNext();){
										Variables.groupElementIndex = variable3267.next();
										if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
											CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = variable3264;
								}
								variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
								// After the reset, the collection is emptied and refilled with
								// only the current second sprite. This means property 67 holds at
								// most one sprite after every state-1 contact.
								variable3268.clear();
								variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
								variable3268.addSprite(Variables.secondSprite);
								CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
								continue;
							}

							if(cycle==3){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L)&&(Variables.global_intVolatile[14]==2880L)))){
									continue;
								}
								
								// actions 
								CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,(int)((long)(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23)))));
								CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,Indicators.getSpritePositionX(Variables.firstSprite));
								continue;
							}
							if(cycle==2){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L)&&(Variables.global_intVolatile[14]==2880L)))){
									continue;
								}
								
								// actions 
								CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,(int)((long)(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23)))));
								CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,Indicators.getSpritePositionX(Variables.firstSprite));
								continue;
							}
						}
					}
				}
			}
		}
	}
	
	public void handleCollision_40_362_hitboxitem_0_boundingbox(){
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator firstIt = GameManager.groupsArray[40].linkIterator();
		while(firstIt.hasNext()){
			BasicSprite firstSprite = firstIt.next();
			if(!GameManager.isVisibleToLogic(firstSprite,false)){
				// nothing to do
			} else {
				Variables.firstSprite = firstSprite;
				BasicSpriteLinkIterator secondIt = GameManager.groupsArray[362].linkIterator();
				while(secondIt.hasNext()){
					BasicSprite secondSprite = secondIt.next();
					if(!GameManager.isVisibleToLogic(secondSprite,false)){
						// nothing to do
					} else {
						Variables.secondSprite = secondSprite;
						
						if(Variables.secondSprite!=Variables.firstSprite && 
								(!myManager.myFlushingDestroyedEventQueue || !(Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)))
						{
							int cycle = myTracker.getOccuringState(getTempPair(Variables.firstSprite,1,0,Variables.secondSprite,0,-3));
							if(myManager.myFlushingDestroyedEventQueue){
								cycle = (Variables.firstSprite.IsDying||Variables.secondSprite.IsDying)?3:0;
							}
							
							if(cycle==1){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,0))==2880L)&&(Variables.global_intVolatile[14]==2880L))))){
									continue;
								}
								
								// actions 
								CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,(int)((long)(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23)))));
								CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,Indicators.getSpritePositionX(Variables.firstSprite));
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23))==2880L))){
									CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									continue;
								}
								if(!((((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite()==null?0L:Variables.numProperty.get(Variables.propertyKey((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite(),23)))>=2880L))){
									variable3266 = Variables.groupElementIndex;
									variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
									for(variable3267 = variable3268.getSpriteIterator();variable3267.hasNext();){
										Variables.groupElementIndex = variable3267.next();
										if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
											CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = variable3266;
								} else {
									variable3266 = Variables.groupElementIndex;
									variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
									for(variable3267 = variable3268.getSpriteIterator();variable3267.hasNext();){
										Variables.groupElementIndex = variable3267.next();
										if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
											CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = variable3266;
								}
								variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
								variable3268.clear();
								variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
								variable3268.addSprite(Variables.secondSprite);
								CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
								continue;
							}
							if(cycle==3){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,0))==2880L)&&(Variables.global_intVolatile[14]==2880L))))){
									continue;
								}
								
								// actions 
								CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,(int)((long)(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23)))));
								CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,Indicators.getSpritePositionX(Variables.firstSprite));
								continue;
							}
							if(cycle==2){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,0))==2880L)&&(Variables.global_intVolatile[14]==2880L))))){
									continue;
								}
								
								// actions 
								CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,(int)((long)(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23)))));
								CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,Indicators.getSpritePositionX(Variables.firstSprite));
								continue;
							}
						}
					}
				}
			}
		}
	}
	
	public void handleCollision_40_117_hitboxitem_1_boundingbox(){
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator firstIt = GameManager.groupsArray[40].linkIterator();
		while(firstIt.hasNext()){
			BasicSprite firstSprite = firstIt.next();
			if(!GameManager.isVisibleToLogic(firstSprite,false)){
				// nothing to do
			} else {
				Variables.firstSprite = firstSprite;
				BasicSpriteLinkIterator secondIt = GameManager.groupsArray[117].linkIterator();
				while(secondIt.hasNext()){
					BasicSprite secondSprite = secondIt.next();
					if(!GameManager.isVisibleToLogic(secondSprite,false)){
						// nothing to do
					} else {
						Variables.secondSprite = secondSprite;
						
						if(Variables.secondSprite!=Variables.firstSprite && 
								(!myManager.myFlushingDestroyedEventQueue || !(Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)))
						{
							// This handler uses hitbox 1 of the first sprite, where the others use
							// hitbox 0. It reacts only to state 1.
							int cycle = myTracker.getOccuringState(getTempPair(Variables.firstSprite,1,1,Variables.secondSprite,0,-3));
							if(myManager.myFlushingDestroyedEventQueue){
								cycle = (Variables.firstSprite.IsDying||Variables.secondSprite.IsDying)?3:0;
							}
							
							if(cycle==1){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L))){
									continue;
								}
								
								// actions 
								CustomEventHandler._SetHeroNotActive__20(Variables.firstSprite);
							// iteration
								BasicSpriteLinkIterator groupIt = GameManager.groupsArray[19].linkIterator();
								while(groupIt.hasNext()){
									BasicSprite groupMember = groupIt.next();
									if(!GameManager.isVisibleToLogic(groupMember))
										continue;
									Variables.groupElementIndex = groupMember;
									CustomEventHandler._stopObjects__19(Variables.groupElementIndex);
									continue;
								}
							// end iteration
								CustomEventHandler._Death__20(Variables.firstSprite);
								continue;
							}
						}
					}
				}
			}
		}
	}
	
	public void handleCollision_40_267_hitboxitem_0_hitboxitem_0(){
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator firstIt = GameManager.groupsArray[40].linkIterator();
		while(firstIt.hasNext()){
			BasicSprite firstSprite = firstIt.next();
			if(!GameManager.isVisibleToLogic(firstSprite,false)){
				// nothing to do
			} else {
				Variables.firstSprite = firstSprite;
				BasicSpriteLinkIterator secondIt = GameManager.groupsArray[267].linkIterator();
				while(secondIt.hasNext()){
					BasicSprite secondSprite = secondIt.next();
					if(!GameManager.isVisibleToLogic(secondSprite,false)){
						// nothing to do
					} else {
						Variables.secondSprite = secondSprite;
						
						if(Variables.secondSprite!=Variables.firstSprite && 
								(!myManager.myFlushingDestroyedEventQueue || !(Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)))
						{
							// This pair is tested hitbox against hitbox (1,0 against 1,0), not
							// against a bounding box.
							int cycle = myTracker.getOccuringState(getTempPair(Variables.firstSprite,1,0,Variables.secondSprite,1,0));
							if(myManager.myFlushingDestroyedEventQueue){
								cycle = (Variables.firstSprite.IsDying||Variables.secondSprite.IsDying)?3:0;
							}
							
							if(cycle==1){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L))){
									continue;
								}
								
								// actions 
								CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,(int)((long)(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23)))));
								LevelInitData data = LevelInitData.Instance;
								// A group-302 sprite is created at the screen position and then
								// moved right away below. The Integer.MAX_VALUE argument is passed
								// as given.
								variable3264 = LevelInitData.createAnimatableSprite(302,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),
													Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[302],true);
								// The first and father slots are swapped so that actions run on
								// the new sprite while the colliding sprite acts as its father.
								// Both slots are restored afterwards, and the code below reads the
								// original first sprite again.
								variable3265 = Variables.firstSprite;
								variable3266 = Variables.fatherSprite;
								Variables.fatherSprite = Variables.firstSprite;
								Variables.firstSprite = variable3264;
								// onNewSprite runs after the slots are swapped, so
								// Variables.firstSprite already refers to the new sprite during
								// its initialisation.
								LevelInitData.onNewSprite(variable3264);
								Actions.setScale(Variables.firstSprite,144000,144000);
								// The new sprite takes its X from the colliding sprite (now the
								// father) and its Y from the second sprite shifted by 216000. The
								// long addition avoids int overflow before the value is cast back
								// to int.
								Actions.setPosition(Variables.firstSprite,
										Indicators.getSpritePositionX(Variables.fatherSprite),
											(int)((long)(Indicators.getSpritePositionY(Variables.secondSprite))+216000L));
								Actions.addTimedTask(0,Variables.firstSprite,340,false);
								Actions.setPositionZ(myManager,Variables.firstSprite,72000,false);
								Variables.firstSprite = variable3265;
								Variables.fatherSprite = variable3266;
								
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23))==2880L))){
									CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									continue;
								}
								if(!((((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite()==null?0L:Variables.numProperty.get(Variables.propertyKey((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite(),23)))>=2880L))){
									// This reuses variable3266 as the save slot for
									// groupElementIndex. That is only correct because the father
									// restore above has already completed.
									variable3266 = Variables.groupElementIndex;
									variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
									for(variable3267 = variable3268.getSpriteIterator();variable3267.hasNext();){
										Variables.groupElementIndex = variable3267.next();
										if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
											CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = variable3266;
								} else {
									variable3266 = Variables.groupElementIndex;
									variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
									for(variable3267 = variable3268.getSpriteIterator();variable3267.hasNext();){
										Variables.groupElementIndex = variable3267.next();
										if(GameManager.isVisibleToLogic(Variables.groupElementIndex)){
											CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = variable3266;
								}
								variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
								variable3268.clear();
								variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
								variable3268.addSprite(Variables.secondSprite);
								CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
								continue;
							}
						}
					}
				}
			}
		}
	}
	
	public void handleCollision_40_287_hitboxitem_0_boundingbox(){
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator firstIt = GameManager.groupsArray[40].linkIterator();
		while(firstIt.hasNext()){
			BasicSprite firstSprite = firstIt.next();
			if(!GameManager.isVisibleToLogic(firstSprite,false)){
				// nothing to do
			} else {
				Variables.firstSprite = firstSprite;
				BasicSpriteLinkIterator secondIt = GameManager.groupsArray[287].linkIterator();
				while(secondIt.hasNext()){
					BasicSprite secondSprite = secondIt.next();
					if(!GameManager.isVisibleToLogic(secondSprite,false)){
						// nothing to do
					} else {
						Variables.secondSprite = secondSprite;
						
						if(Variables.secondSprite!=Variables.firstSprite && 
								(!myManager.myFlushingDestroyedEventQueue || !(Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)))
						{
							int cycle = myTracker.getOccuringState(getTempPair(Variables.firstSprite,1,0,Variables.secondSprite,0,-3));
							if(myManager.myFlushingDestroyedEventQueue){
								cycle = (Variables.firstSprite.IsDying||Variables.secondSprite.IsDying)?3:0;
							}
							
							// States 3 and 2 act on all of group 19. State 3 restores default
							// gravity. State 2 sets an acceleration of 5760000 and then a speed of
							// 3456000. State 1 has no branch in this handler.
							if(cycle==3){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L))){
									continue;
								}
								
								// actions 
							// iteration
								BasicSpriteLinkIterator gravityIt = GameManager.groupsArray[19].linkIterator();
								while(gravityIt.hasNext()){
									BasicSprite groupMember = gravityIt.next();
									if(!GameManager.isVisibleToLogic(groupMember))
										continue;
									Variables.groupElementIndex = groupMember;
									CustomEventHandler._set_default_gravity__19(Variables.groupElementIndex);
									continue;
								}
							// end iteration
							}
							if(cycle==2){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L))){
									continue;
								}
								
								// actions 
							// iteration
								BasicSpriteLinkIterator accelerationIt = GameManager.groupsArray[19].linkIterator();
								while(accelerationIt.hasNext()){
									BasicSprite groupMember = accelerationIt.next();
									if(!GameManager.isVisibleToLogic(groupMember))
										continue;
									Variables.groupElementIndex = groupMember;
									// Acceleration is applied to the whole group before speed, in
									// two separate passes. Merging the passes would change the
									// order of the two calls for each member.
									CustomEventHandler._set_acceleration__19(Variables.groupElementIndex,5760000L);
									continue;
								}
							// end iteration
							// iteration
								BasicSpriteLinkIterator speedIt = GameManager.groupsArray[19].linkIterator();
								while(speedIt.hasNext()){
									BasicSprite groupMember = speedIt.next();
									if(!GameManager.isVisibleToLogic(groupMember))
										continue;
									Variables.groupElementIndex = groupMember;
									CustomEventHandler._set_speed__19(Variables.groupElementIndex,3456000L);
									continue;
								}
							// end iteration
								continue;
							}
						}
					}
				}
			}
		}
	}
}
