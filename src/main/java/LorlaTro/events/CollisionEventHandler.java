package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.OrientedBox;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.CollisionOccurrenceStrategy;
import com.norrolio.runtime.CollisionOccurringTracker;
import com.norrolio.runtime.CollisionPairPool;
import com.norrolio.runtime.HitboxPairPool;
import com.norrolio.runtime.HitboxState;
import com.norrolio.support.CollisionPairMemoryStrategy;
import com.norrolio.support.HitboxPairMemoryStrategy;

/*
 * Runs the per-frame update that dispatches pairwise collision checks between sprite groups,
 * and the pairwise handlers that react to those collisions.
 */
public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy, CollisionPairMemoryStrategy, HitboxPairMemoryStrategy {
	
	private static BasicSprite variable3264;
	
	private static BasicSprite variable3265;
	
	private static BasicSprite variable3266;
	
	private static BasicSpriteLinkIterator variable3267;
	
	private static SpriteCollection variable3268;
	private static final CollisionEventHandler sInstance=new CollisionEventHandler();
	
	private OrientedBox myTempBox1=new OrientedBox();

	private OrientedBox myTempBox2=new OrientedBox();

	/**
	 * A single pair object reused for every tracker query, which avoids allocating one per check.
	 * It must not be held past the query that uses it.
	 */
	private final CollisionPair myTempPair=new CollisionPair();
	
	/**
	 * Hitbox cache shared by every pair in a frame. It is emptied once at the end of update.
	 */
	private HitboxState myHitboxesState=new HitboxState(100,75,1000,this);
	
	/**
	 * Remembers per-pair state across frames and returns the mask that decides whether a reaction
	 * fires. This handler serves as both its occurrence strategy and its pair-memory strategy.
	 */
	private final CollisionOccurringTracker myTracker=new CollisionOccurringTracker(this,this);
	
	private final CollisionPairPool myCollisionPairPool=new CollisionPairPool();
	
	private final HitboxPairPool myHitboxPairPool=new HitboxPairPool();
		
	
	private  GameManager myManager=GameManager.getInstance();
	
    private BasicCanvas myCanvas=BasicCanvas.Canvas;
	/**
	 * Per-frame entry point. The tracker is advanced first, so every occurrence query below sees
	 * state for this frame. Each group pair is tested only when both groups hold at least one
	 * sprite, which skips the nested loop entirely for empty groups. Pairs run in the fixed order
	 * written here, and handlers may change sprites or shared variables that later pairs then
	 * read, so reordering these blocks can change the outcome.
	 */
	@Override
	 public void update(long timeElapsed) {
		myTracker.update(timeElapsed);
		
		// Group 33 is the outer loop and 41 the inner. The handler's name lists 33 first, while
		// this condition tests 41 first, which has no effect on the result.
		if(GameManager.groupsArray[41].getSize()>0 && GameManager.groupsArray[33].getSize()>0) {
			handleCollision_33_41_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[108].getSize()>0 && GameManager.groupsArray[33].getSize()>0) {
			handleCollision_33_108_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[40].getSize()>0 && GameManager.groupsArray[33].getSize()>0) {
			handleCollision_33_40_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[41].getSize()>0 && GameManager.groupsArray[35].getSize()>0) {
			handleCollision_35_41_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[108].getSize()>0 && GameManager.groupsArray[35].getSize()>0) {
			handleCollision_35_108_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[40].getSize()>0 && GameManager.groupsArray[35].getSize()>0) {
			handleCollision_35_40_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[108].getSize()>0 && GameManager.groupsArray[36].getSize()>0) {
			handleCollision_36_108_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[40].getSize()>0 && GameManager.groupsArray[36].getSize()>0) {
			handleCollision_36_40_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[41].getSize()>0 && GameManager.groupsArray[36].getSize()>0) {
			handleCollision_36_41_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[41].getSize()>0 && GameManager.groupsArray[37].getSize()>0) {
			handleCollision_37_41_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[108].getSize()>0 && GameManager.groupsArray[37].getSize()>0) {
			handleCollision_37_108_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[40].getSize()>0 && GameManager.groupsArray[37].getSize()>0) {
			handleCollision_37_40_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[41].getSize()>0 && GameManager.groupsArray[38].getSize()>0) {
			handleCollision_38_41_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[108].getSize()>0 && GameManager.groupsArray[38].getSize()>0) {
			handleCollision_38_108_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[40].getSize()>0 && GameManager.groupsArray[38].getSize()>0) {
			handleCollision_38_40_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[92].getSize()>0 && GameManager.groupsArray[40].getSize()>0) {
			handleCollision_40_92_hitboxitem_2_hitboxitem_0();
		}
		
		if(GameManager.groupsArray[110].getSize()>0 && GameManager.groupsArray[40].getSize()>0) {
			handleCollision_40_110_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[365].getSize()>0 && GameManager.groupsArray[40].getSize()>0) {
			handleCollision_40_365_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[363].getSize()>0 && GameManager.groupsArray[40].getSize()>0) {
			handleCollision_40_363_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[364].getSize()>0 && GameManager.groupsArray[40].getSize()>0) {
			handleCollision_40_364_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[362].getSize()>0 && GameManager.groupsArray[40].getSize()>0) {
			handleCollision_40_362_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[117].getSize()>0 && GameManager.groupsArray[40].getSize()>0) {
			handleCollision_40_117_hitboxitem_1_boundingbox();
		}
		
		if(GameManager.groupsArray[267].getSize()>0 && GameManager.groupsArray[40].getSize()>0) {
			handleCollision_40_267_hitboxitem_0_hitboxitem_0();
		}
		
		if(GameManager.groupsArray[287].getSize()>0 && GameManager.groupsArray[40].getSize()>0) {
			handleCollision_40_287_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[92].getSize()>0 && GameManager.groupsArray[41].getSize()>0) {
			handleCollision_41_92_hitboxitem_2_hitboxitem_0();
		}
		
		if(GameManager.groupsArray[110].getSize()>0 && GameManager.groupsArray[41].getSize()>0) {
			handleCollision_41_110_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[365].getSize()>0 && GameManager.groupsArray[41].getSize()>0) {
			handleCollision_41_365_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[363].getSize()>0 && GameManager.groupsArray[41].getSize()>0) {
			handleCollision_41_363_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[364].getSize()>0 && GameManager.groupsArray[41].getSize()>0) {
			handleCollision_41_364_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[362].getSize()>0 && GameManager.groupsArray[41].getSize()>0) {
			handleCollision_41_362_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[117].getSize()>0 && GameManager.groupsArray[41].getSize()>0) {
			handleCollision_41_117_hitboxitem_1_boundingbox();
		}
		
		if(GameManager.groupsArray[267].getSize()>0 && GameManager.groupsArray[41].getSize()>0) {
			handleCollision_41_267_hitboxitem_0_hitboxitem_0();
		}
		
		if(GameManager.groupsArray[287].getSize()>0 && GameManager.groupsArray[41].getSize()>0) {
			handleCollision_41_287_hitboxitem_0_boundingbox();
		}
		
		// Groups 97 and 108 are dispatched three times with different hitbox indices on the 97
		// side (2, 1, then 0). Each call is a separate pair identity for the tracker, so one
		// contact can fire up to three reactions in a frame.
		if(GameManager.groupsArray[108].getSize()>0 && GameManager.groupsArray[97].getSize()>0) {
			handleCollision_97_108_hitboxitem_2_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[40].getSize()>0 && GameManager.groupsArray[97].getSize()>0) {
			handleCollision_97_40_hitboxitem_2_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[41].getSize()>0 && GameManager.groupsArray[97].getSize()>0) {
			handleCollision_97_41_hitboxitem_2_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[108].getSize()>0 && GameManager.groupsArray[97].getSize()>0) {
			handleCollision_97_108_hitboxitem_1_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[40].getSize()>0 && GameManager.groupsArray[97].getSize()>0) {
			handleCollision_97_40_hitboxitem_1_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[41].getSize()>0 && GameManager.groupsArray[97].getSize()>0) {
			handleCollision_97_41_hitboxitem_1_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[108].getSize()>0 && GameManager.groupsArray[97].getSize()>0) {
			handleCollision_97_108_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[40].getSize()>0 && GameManager.groupsArray[97].getSize()>0) {
			handleCollision_97_40_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[41].getSize()>0 && GameManager.groupsArray[97].getSize()>0) {
			handleCollision_97_41_hitboxitem_0_hitboxitem_1();
		}
		
		if(GameManager.groupsArray[92].getSize()>0 && GameManager.groupsArray[108].getSize()>0) {
			handleCollision_108_92_hitboxitem_2_hitboxitem_0();
		}
		
		if(GameManager.groupsArray[110].getSize()>0 && GameManager.groupsArray[108].getSize()>0) {
			handleCollision_108_110_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[365].getSize()>0 && GameManager.groupsArray[108].getSize()>0) {
			handleCollision_108_365_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[363].getSize()>0 && GameManager.groupsArray[108].getSize()>0) {
			handleCollision_108_363_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[364].getSize()>0 && GameManager.groupsArray[108].getSize()>0) {
			handleCollision_108_364_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[362].getSize()>0 && GameManager.groupsArray[108].getSize()>0) {
			handleCollision_108_362_hitboxitem_0_boundingbox();
		}
		
		if(GameManager.groupsArray[117].getSize()>0 && GameManager.groupsArray[108].getSize()>0) {
			handleCollision_108_117_hitboxitem_1_boundingbox();
		}
		
		if(GameManager.groupsArray[267].getSize()>0 && GameManager.groupsArray[108].getSize()>0) {
			handleCollision_108_267_hitboxitem_0_hitboxitem_0();
		}
		
		if(GameManager.groupsArray[287].getSize()>0 && GameManager.groupsArray[108].getSize()>0) {
			handleCollision_108_287_hitboxitem_0_boundingbox();
		}
		
		// Runs after every pair has been checked, so hitbox data computed during this frame is
		// reused across all pairs of the frame and then discarded before the next one.
		clearHitboxesCache();
	}
	

	/**
	 * Tests every logic-visible sprite of group 33 against every logic-visible sprite of group 41,
	 * which costs size(33) times size(41) tracker queries. The current sprites are published in
	 * Variables.firstSprite and Variables.secondSprite before any handler runs, and those fields
	 * keep the last pair examined after the method returns.
	 */
	public void handleCollision_33_41_hitboxitem_0_hitboxitem_1() {
		BasicCanvas myCanvas=BasicCanvas.Canvas;
		GameManager myManager=myCanvas.Manager;
		BasicSpriteLinkIterator iterator1=GameManager.groupsArray[33].linkIterator();
		while(iterator1.hasNext()) {
			final BasicSprite sprite1=iterator1.next();
			// Sprites that are not visible to logic are skipped before they are published to
			// Variables.firstSprite, so that field only ever holds a sprite that passed this
			// check.
			if(GameManager.isVisibleToLogic(sprite1,false)) {
				Variables.firstSprite=sprite1;
				BasicSpriteLinkIterator iterator2=GameManager.groupsArray[41].linkIterator();
				while(iterator2.hasNext()) {
					final BasicSprite sprite2=iterator2.next();
					if(GameManager.isVisibleToLogic(sprite2,false)) {
						Variables.secondSprite=sprite2;
						// Skip a sprite paired with itself, which can happen when one sprite
						// belongs to both groups. While destroyed events are being flushed, also
						// skip pairs where both sprites are already dying, so two dying sprites
						// never raise a collision with each other.
						if(Variables.secondSprite==Variables.firstSprite || (myManager.myFlushingDestroyedEventQueue&&Variables.secondSprite.IsDying&&Variables.firstSprite.IsDying)) {continue;}
						// The pair is identified by both sprites plus two numeric arguments each,
						// here 1,0 for the first and 1,1 for the second. The tracker keys its
						// remembered state on this identity, so changing these numbers splits the
						// state from any earlier frames of the same pair.
						int mask=myTracker.getOccuringState( getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						// During a flush of destroyed events the tracker's answer is overridden. A
						// pair with at least one dying sprite is forced to 3, and any other pair
						// to 0. Neither value equals 1, so no collision handler below runs while
						// the flush is in progress.
						if(myManager.myFlushingDestroyedEventQueue){
							if(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) {
								mask=3;
							}else {
								mask=0;
							}
						}
						// Only a mask of exactly 1 fires the reaction. Any other value the tracker
						// returns, along with the forced 3 and 0, does nothing here.
						if(mask==1) {
							CustomEventHandler._CollisionWithHero__33(Variables.firstSprite);
							// Adds 2880 to slot 17 each time the pair reacts. If one sprite of
							// group 33 touches two sprites of group 41 on the same frame, and both
							// report 1, the slot grows by 5760 and the handler runs twice.
							Variables.global_intCloud[17]=Variables.global_intCloud[17]+2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same flow as the 33–41 handler, with group 108 on the inner side. It calls the same reaction
	 * and adds the same 2880 to slot 17, so touching a sprite from either group has an identical
	 * effect.
	 */
	public void handleCollision_33_108_hitboxitem_0_hitboxitem_1() {
		BasicCanvas myCanvas=BasicCanvas.Canvas;
		GameManager myManager=myCanvas.Manager;
		BasicSpriteLinkIterator iterator1=GameManager.groupsArray[33].linkIterator();
		while(iterator1.hasNext()) {
			final BasicSprite sprite1=iterator1.next();
			if(GameManager.isVisibleToLogic(sprite1,false)) {
				Variables.firstSprite=sprite1;
				BasicSpriteLinkIterator iterator2=GameManager.groupsArray[108].linkIterator();
				while(iterator2.hasNext()) {
					final BasicSprite sprite2=iterator2.next();
					if(GameManager.isVisibleToLogic(sprite2,false)) {
						Variables.secondSprite=sprite2;
						if(Variables.secondSprite==Variables.firstSprite || (myManager.myFlushingDestroyedEventQueue&&Variables.secondSprite.IsDying&&Variables.firstSprite.IsDying)) {continue;}
						int mask=myTracker.getOccuringState( getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if(myManager.myFlushingDestroyedEventQueue){
							if(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) {
								mask=3;
							}else {
								mask=0;
							}
						}
						if(mask==1) {
							CustomEventHandler._CollisionWithHero__33(Variables.firstSprite);
							Variables.global_intCloud[17]=Variables.global_intCloud[17]+2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same flow as the 33–41 handler, with group 40 on the inner side. It also adds 2880 to slot
	 * 17.
	 */
	public void handleCollision_33_40_hitboxitem_0_hitboxitem_1() {
		BasicCanvas myCanvas=BasicCanvas.Canvas;
		GameManager myManager=myCanvas.Manager;
		BasicSpriteLinkIterator iterator1=GameManager.groupsArray[33].linkIterator();
		while(iterator1.hasNext()) {
			final BasicSprite sprite1=iterator1.next();
			if(GameManager.isVisibleToLogic(sprite1,false)) {
				Variables.firstSprite=sprite1;
				BasicSpriteLinkIterator iterator2=GameManager.groupsArray[40].linkIterator();
				while(iterator2.hasNext()) {
					final BasicSprite sprite2=iterator2.next();
					if(GameManager.isVisibleToLogic(sprite2,false)) {
						Variables.secondSprite=sprite2;
						if(Variables.secondSprite==Variables.firstSprite || (myManager.myFlushingDestroyedEventQueue&&Variables.secondSprite.IsDying&&Variables.firstSprite.IsDying)) {continue;}
						int mask=myTracker.getOccuringState( getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if(myManager.myFlushingDestroyedEventQueue){
							if(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) {
								mask=3;
							}else {
								mask=0;
							}
						}
						if(mask==1) {
							CustomEventHandler._CollisionWithHero__33(Variables.firstSprite);
							Variables.global_intCloud[17]=Variables.global_intCloud[17]+2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same flow as the 33–41 handler, but with group 35 on the outer side. It calls the group 35
	 * reaction and adds 2880 to slot 19 instead of slot 17.
	 */
	public void handleCollision_35_41_hitboxitem_0_hitboxitem_1() {
		BasicCanvas myCanvas=BasicCanvas.Canvas;
		GameManager myManager=myCanvas.Manager;
		BasicSpriteLinkIterator iterator1=GameManager.groupsArray[35].linkIterator();
		while(iterator1.hasNext()) {
			final BasicSprite sprite1=iterator1.next();
			if(GameManager.isVisibleToLogic(sprite1,false)) {
				Variables.firstSprite=sprite1;
				BasicSpriteLinkIterator iterator2=GameManager.groupsArray[41].linkIterator();
				while(iterator2.hasNext()) {
					final BasicSprite sprite2=iterator2.next();
					if(GameManager.isVisibleToLogic(sprite2,false)) {
						Variables.secondSprite=sprite2;
						if(Variables.secondSprite==Variables.firstSprite || (myManager.myFlushingDestroyedEventQueue&&Variables.secondSprite.IsDying&&Variables.firstSprite.IsDying)) {continue;}
						int mask=myTracker.getOccuringState( getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if(myManager.myFlushingDestroyedEventQueue){
							if(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) {
								mask=3;
							}else {
								mask=0;
							}
						}
						if(mask==1) {
							CustomEventHandler._CollisionWithHero__35(Variables.firstSprite);
							// Slot 19 is separate from slot 17. Group 35 contacts never touch the
							// slot updated by group 33.
							Variables.global_intCloud[19]=Variables.global_intCloud[19]+2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 35 against group 108. It has the same reaction and the same slot 19 increment as the
	 * 35–41 handler.
	 */
	public void handleCollision_35_108_hitboxitem_0_hitboxitem_1() {
		BasicCanvas myCanvas=BasicCanvas.Canvas;
		GameManager myManager=myCanvas.Manager;
		BasicSpriteLinkIterator iterator1=GameManager.groupsArray[35].linkIterator();
		while(iterator1.hasNext()) {
			final BasicSprite sprite1=iterator1.next();
			if(GameManager.isVisibleToLogic(sprite1,false)) {
				Variables.firstSprite=sprite1;
				BasicSpriteLinkIterator iterator2=GameManager.groupsArray[108].linkIterator();
				while(iterator2.hasNext()) {
					final BasicSprite sprite2=iterator2.next();
					if(GameManager.isVisibleToLogic(sprite2,false)) {
						Variables.secondSprite=sprite2;
						if(Variables.secondSprite==Variables.firstSprite || (myManager.myFlushingDestroyedEventQueue&&Variables.secondSprite.IsDying&&Variables.firstSprite.IsDying)) {continue;}
						int mask=myTracker.getOccuringState( getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if(myManager.myFlushingDestroyedEventQueue){
							if(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) {
								mask=3;
							}else {
								mask=0;
							}
						}
						if(mask==1) {
							CustomEventHandler._CollisionWithHero__35(Variables.firstSprite);
							Variables.global_intCloud[19]=Variables.global_intCloud[19]+2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 35 against group 40. It has the same reaction and the same slot 19 increment as the
	 * 35–41 handler.
	 */
	public void handleCollision_35_40_hitboxitem_0_hitboxitem_1() {
		BasicCanvas myCanvas=BasicCanvas.Canvas;
		GameManager myManager=myCanvas.Manager;
		BasicSpriteLinkIterator iterator1=GameManager.groupsArray[35].linkIterator();
		while(iterator1.hasNext()) {
			final BasicSprite sprite1=iterator1.next();
			if(GameManager.isVisibleToLogic(sprite1,false)) {
				Variables.firstSprite=sprite1;
				BasicSpriteLinkIterator iterator2=GameManager.groupsArray[40].linkIterator();
				while(iterator2.hasNext()) {
					final BasicSprite sprite2=iterator2.next();
					if(GameManager.isVisibleToLogic(sprite2,false)) {
						Variables.secondSprite=sprite2;
						if(Variables.secondSprite==Variables.firstSprite || (myManager.myFlushingDestroyedEventQueue&&Variables.secondSprite.IsDying&&Variables.firstSprite.IsDying)) {continue;}
						int mask=myTracker.getOccuringState( getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if(myManager.myFlushingDestroyedEventQueue){
							if(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) {
								mask=3;
							}else {
								mask=0;
							}
						}
						if(mask==1) {
							CustomEventHandler._CollisionWithHero__35(Variables.firstSprite);
							Variables.global_intCloud[19]=Variables.global_intCloud[19]+2880;
						}
					}
				}
			}
		}
	}
	

}
