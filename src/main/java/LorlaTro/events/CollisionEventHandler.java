/*
 * Runs collision checks between fixed pairs of sprite groups from GameManager.groupsArray and
 * reacts to the contacts the tracker reports. update() first advances the
 * CollisionOccurringTracker, then calls one handleCollision method for each group pair whose two
 * groups are both non-empty, and finally empties the hitbox cache. Each handler walks both groups
 * with nested link iterators and writes the current pair into the shared Variables.firstSprite and
 * Variables.secondSprite slots. It then builds a reused CollisionPair key, asks the tracker for an
 * occurrence state and branches on states 1, 2 and 3. The tracker is built with this handler as
 * its strategy, which supplies isOccurring (pixel or hitbox tests, with hitbox results cached per
 * frame in a HitboxState) and the pooled duplicate/release pairs. Static scratch fields save and
 * restore shared Variables slots around spawn steps and group loops.
 */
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
import LorlaTro.tools.Actions;
import LorlaTro.tools.Indicators;
import LorlaTro.LevelInitData;
import platforms.base.ResourceManager;
import static LorlaTro.tools.Variables.firstSprite;
import static LorlaTro.tools.Variables.global_intVolatile;
import static LorlaTro.tools.Variables.groupElementIndex;
import static LorlaTro.tools.Variables.instProperty;
import static LorlaTro.tools.Variables.numProperty;
import static LorlaTro.tools.Variables.propertyKey;
import static LorlaTro.tools.Variables.secondSprite;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SuperMath;
import com.norrolio.runtime.GenericIterator;

/*
 * Runs the per-frame update that dispatches pairwise collision checks between sprite groups,
 * and the pairwise handlers that react to those collisions.
 */
public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy, CollisionPairMemoryStrategy, HitboxPairMemoryStrategy {
	
	/**
	 * Static scratch slot shared by every handler. It parks Variables.groupElementIndex while a
	 * loop borrows it, and it also holds a sprite just created by a spawn step. Its value only
	 * matters between a save and the matching restore inside one block.
	 */
	private static BasicSprite variable3264;
	
	/**
	 * Holds Variables.firstSprite while a newly spawned sprite temporarily occupies that slot; it
	 * is written back once the spawn setup is done.
	 */
	private static BasicSprite variable3265;
	
	/**
	 * Holds Variables.fatherSprite during spawn steps. Some handlers also use it to park
	 * Variables.groupElementIndex, which is why each save here is paired with a restore before the
	 * slot is reused.
	 */
	private static BasicSprite variable3266;
	
	/**
	 * Iterator over the SpriteCollection held in variable3268, driven by the loops that apply
	 * _DefaultElastic__17 or _DefaultElasticSpeed__17 to its members.
	 */
	private static BasicSpriteLinkIterator variable3267;
	
	/**
	 * The SpriteCollection read from instProperty key 67 of the first sprite. Handlers iterate it,
	 * clear it and refill it with the current partner.
	 */
	private static SpriteCollection variable3268;
	/**
	 * The single instance, created when the class loads and handed out by getInstance().
	 */
	private static final CollisionEventHandler sInstance=new CollisionEventHandler();
	
	/**
	 * Filled by getHitbox for the first sprite on each cache miss in checkHitboxCollisionPair. It
	 * is reused so that no box is allocated per test, and its contents are only meaningful inside
	 * that call.
	 */
	private OrientedBox myTempBox1=new OrientedBox();

	/**
	 * Counterpart of myTempBox1 for the other sprite of the tested hitbox pair.
	 */
	private OrientedBox myTempBox2=new OrientedBox();

	/**
	 * The one CollisionPair that getTempPair overwrites on every call. A key taken from it is
	 * valid only until the next getTempPair call.
	 */
	private final CollisionPair myTempPair=new CollisionPair();
	
	/**
	 * Per-frame cache mapping a HitboxPair of hitbox ids to whether those boxes overlap. It is
	 * emptied at the end of every update() and by clearState(). This handler is passed in as its
	 * HitboxPairMemoryStrategy.
	 */
	private HitboxState myHitboxesState=new HitboxState(100,75,1000,this);
	
	/**
	 * Tracks occurrence state per CollisionPair. This handler is passed as both constructor
	 * arguments, matching the CollisionOccurrenceStrategy and CollisionPairMemoryStrategy
	 * interfaces it implements.
	 */
	private final CollisionOccurringTracker myTracker=new CollisionOccurringTracker(this,this);
	
	/**
	 * Pool from which duplicate(CollisionPair) takes instances and to which release(CollisionPair)
	 * returns them.
	 */
	private final CollisionPairPool myCollisionPairPool=new CollisionPairPool();
	
	/**
	 * Pool for HitboxPair keys, used by checkHitboxCollisionPair and by the duplicate/release
	 * methods for hitbox pairs.
	 */
	private final HitboxPairPool myHitboxPairPool=new HitboxPairPool();
		
	
	/**
	 * Instance field; the handlers declare locals with the same name taken from
	 * BasicCanvas.Canvas.Manager, and those locals shadow this field inside each method.
	 */
	private  GameManager myManager=GameManager.getInstance();
	
    /**
     * Instance field shadowed by the local myCanvas declared in the handlers.
     */
    private BasicCanvas myCanvas=BasicCanvas.Canvas;
	/**
	 * Per-update entry point. It advances the tracker, runs the handlers in a fixed order and then
	 * clears the hitbox cache. Each handler calls into CustomEventHandler, and those calls take
	 * effect before the later handlers in this list read the same groups and shared Variables
	 * slots. Reordering the calls therefore changes which sprite state a later handler sees.
	 */
	@Override
	 public void update(long timeElapsed) {
		// Runs before any handler queries the tracker, so every getOccuringState call below comes
		// after the tracker has received this update's elapsed time.
		myTracker.update(timeElapsed);
		
		// Each handler sits behind a size check on both of its groups, so an empty group skips the
		// handler without creating any link iterator. For example, with group 33 empty none of the
		// three group-33 handlers runs.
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
		
		// From here on, group 40 is paired with nine partner groups: 92, 110, 365, 363, 364, 362,
		// 117, 267 and 287. Groups 41 and 108 get the same nine partners further down, in the same
		// order.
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
		
		// Group 97 is tested against groups 108, 40 and 41 three times over, once for each hitbox
		// index 2, 1 and 0 of the group-97 sprite. The guards repeat because each handler is a
		// separate pass with its own key.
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
		
		// Runs last so that a hitbox overlap computed during this update is never reused in the
		// next one.
		clearHitboxesCache();
	}
	

	/**
	 * Handles group 33 against group 41. For each sprite of group 33 for which isVisibleToLogic(…,
	 * false) holds, it scans the visible sprites of group 41, so a frame makes up to one tracker
	 * query per visible pair (3 × 4 sprites gives at most 12). The key tests hitbox index 0 of the
	 * group-33 sprite against hitbox index 1 of the other sprite, both at resolution 1. Only state
	 * 1 causes a reaction.
	 */
	public void handleCollision_33_41_hitboxitem_0_hitboxitem_1() {
		// Local copies taken from BasicCanvas.Canvas; they shadow the instance fields with the
		// same names.
		BasicCanvas myCanvas=BasicCanvas.Canvas;
		GameManager myManager=myCanvas.Manager;
		BasicSpriteLinkIterator iterator1=GameManager.groupsArray[33].linkIterator();
		while(iterator1.hasNext()) {
			final BasicSprite sprite1=iterator1.next();
			if(GameManager.isVisibleToLogic(sprite1,false)) {
				// The outer sprite is published in Variables.firstSprite before the inner loop
				// starts, and stays there for every partner tested in that loop.
				Variables.firstSprite=sprite1;
				BasicSpriteLinkIterator iterator2=GameManager.groupsArray[41].linkIterator();
				while(iterator2.hasNext()) {
					final BasicSprite sprite2=iterator2.next();
					if(GameManager.isVisibleToLogic(sprite2,false)) {
						Variables.secondSprite=sprite2;
						// A sprite found in both groups is never paired with itself. While the
						// manager flushes destroyed sprites, a pair whose two members are both
						// dying is dropped before the tracker is queried. A pair with only one
						// dying member still gets through and is forced to state 3 below.
						if(Variables.secondSprite==Variables.firstSprite || (myManager.myFlushingDestroyedEventQueue&&Variables.secondSprite.IsDying&&Variables.firstSprite.IsDying)) {continue;}
						// getTempPair overwrites the shared CollisionPair, so this key only serves
						// the current query; it carries resolution 1 on both sides with hitbox
						// indexes 0 and 1.
						int mask=myTracker.getOccuringState( getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						// During a flush the tracker's answer is replaced. A pair with one dying
						// member becomes 3 and a pair with neither dying becomes 0, so the state-1
						// reaction below cannot fire while destroyed sprites are processed.
						if(myManager.myFlushingDestroyedEventQueue){
							if(Variables.firstSprite.IsDying || Variables.secondSprite.IsDying) {
								mask=3;
							}else {
								mask=0;
							}
						}
						if(mask==1) {
							CustomEventHandler._CollisionWithHero__33(Variables.firstSprite);
							// The counter accumulates rather than being set. Starting from 0, a
							// group-33 sprite that reaches state 1 with two group-41 sprites in
							// one frame leaves global_intCloud[17] at 5760. The 33/108 and 33/40
							// handlers add to the same slot.
							Variables.global_intCloud[17]=Variables.global_intCloud[17]+2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same pass as the group 33 / 41 handler with group 108 as the partner. The hitbox indexes,
	 * the state-1 call to _CollisionWithHero__33 and the increment of global_intCloud[17] are
	 * identical, so contact with either group raises the same counter.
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
						// Same key layout as the group 41 case: hitbox 0 of the group-33 sprite
						// against hitbox 1 of the group-108 sprite.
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
							// Contacts with groups 41, 108 and 40 in one frame add up; one of each
							// leaves the slot 8640 above its previous value.
							Variables.global_intCloud[17]=Variables.global_intCloud[17]+2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 33 against group 40, the third partner that drives _CollisionWithHero__33 and the
	 * global_intCloud[17] counter.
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
						// Each group-33 sprite is keyed against each group-40 sprite separately,
						// so one group-33 sprite touching three group-40 sprites can trigger the
						// reaction three times in a frame.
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
	 * Group 35 counterpart of the group 33 handlers. Hitbox 0 of each visible group-35 sprite is
	 * tested against hitbox 1 of each visible group-41 sprite. State 1 calls
	 * _CollisionWithHero__35 and adds 2880 to global_intCloud[19] rather than index 17.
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
								// Forcing state 3 here has no visible effect, because this handler
								// only reacts to state 1.
								mask=3;
							}else {
								mask=0;
							}
						}
						if(mask==1) {
							CustomEventHandler._CollisionWithHero__35(Variables.firstSprite);
							// Slot 19 belongs to group 35 in all three of its handlers (partners
							// 41, 108 and 40).
							Variables.global_intCloud[19]=Variables.global_intCloud[19]+2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 35 against group 108, with the same hitbox indexes and the same counter slot 19 as the
	 * group 41 case.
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
	 * Group 35 against group 40, the last of the three passes that feed global_intCloud[19].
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

		
	/**
	 * Group 36 version, written with for loops and an early continue. Hitbox 0 of each visible
	 * group-36 sprite is tested against hitbox 1 of each visible group-108 sprite. State 1 calls
	 * _CollisionWithHero__36 and adds 2880 to global_intCloud[18], a slot that lies between those
	 * of group 33 (17) and group 35 (19).
	 */
	public void handleCollision_36_108_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[36].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				// Invisible sprites are skipped before being published, so Variables.firstSprite
				// keeps the last visible sprite rather than the skipped one.
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[108].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					// This is the negation of the skip test used in the group 33 handlers: the
					// block runs unless a flush is in progress and both sprites are dying. For
					// example, a flush with only the first sprite dying enters the block and ends
					// with state 3, which this handler ignores.
					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							// The override is written in the opposite order to the group 33
							// handlers but gives the same mapping: neither dying gives 0, one or
							// both dying gives 3.
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__36(Variables.firstSprite);
							// Accumulates across partners and across the three group-36 handlers;
							// two state-1 contacts in one frame add 5760.
							Variables.global_intCloud[18] = Variables.global_intCloud[18] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 36 against group 40; same structure, key and counter slot 18 as the group 108 pass.
	 */
	public void handleCollision_36_40_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[36].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[40].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						// Resolution 1 on both sides means CollisionPair.set looks up a hitbox id
						// for each index before the tracker sees the key.
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__36(Variables.firstSprite);
							Variables.global_intCloud[18] = Variables.global_intCloud[18] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 36 against group 41, the third pass feeding global_intCloud[18].
	 */
	public void handleCollision_36_41_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[36].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[41].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__36(Variables.firstSprite);
							Variables.global_intCloud[18] = Variables.global_intCloud[18] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 37 against group 41. On state 1 it calls _CollisionWithHero__37 and adds 2880 to
	 * global_intCloud[20]; the key is hitbox 0 against hitbox 1 at resolution 1.
	 */
	public void handleCollision_37_41_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[37].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[41].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					// As in the other loop-style handlers, a pair is only queried when it is not
					// the case that a flush is running with both sprites dying.
					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__37(Variables.firstSprite);
							// Slot 20 is shared by the three group-37 handlers (partners 41, 108
							// and 40).
							Variables.global_intCloud[20] = Variables.global_intCloud[20] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 37 against group 108; identical apart from the partner group.
	 */
	public void handleCollision_37_108_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[37].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[108].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__37(Variables.firstSprite);
							Variables.global_intCloud[20] = Variables.global_intCloud[20] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 37 against group 40; identical apart from the partner group.
	 */
	public void handleCollision_37_40_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[37].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[40].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithHero__37(Variables.firstSprite);
							Variables.global_intCloud[20] = Variables.global_intCloud[20] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 38 against group 41. Unlike groups 33 to 37, state 1 calls
	 * _CollisionWithCollectable__38, and the counter slot is global_intCloud[21].
	 */
	public void handleCollision_38_41_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[38].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[41].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							// The group-38 sprite is the argument; the partner is reachable only
							// through Variables.secondSprite.
							CustomEventHandler._CollisionWithCollectable__38(Variables.firstSprite);
							// Two contacts in the same frame, for example with one group-41 and
							// one group-108 sprite, raise slot 21 by 5760.
							Variables.global_intCloud[21] = Variables.global_intCloud[21] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 38 against group 108, same reaction and counter slot 21.
	 */
	public void handleCollision_38_108_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[38].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[108].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithCollectable__38(Variables.firstSprite);
							Variables.global_intCloud[21] = Variables.global_intCloud[21] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 38 against group 40, same reaction and counter slot 21.
	 */
	public void handleCollision_38_40_hitboxitem_0_hitboxitem_1() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[38].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[40].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							CustomEventHandler._CollisionWithCollectable__38(Variables.firstSprite);
							Variables.global_intCloud[21] = Variables.global_intCloud[21] + 2880;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Group 40 against group 92, using hitbox index 2 of the group-40 sprite and hitbox index 0 of
	 * the group-92 sprite. Only state 1 is handled. The outcome depends on the partner's property
	 * 34 and on the first sprite's properties 54 and 59, ending in _Killed__93 on the partner,
	 * _DizzyState__20 on the first sprite, or nothing.
	 */
	public void handleCollision_40_92_hitboxitem_2_hitboxitem_0() {
		{
			final BasicCanvas myCanvas = BasicCanvas.Canvas;
			final GameManager myManager = myCanvas.Manager;

			for (BasicSpriteLinkIterator myIterator0 = GameManager.groupsArray[40].linkIterator(); myIterator0.hasNext();) {
				final BasicSprite current = myIterator0.next();
				if (!GameManager.isVisibleToLogic(current, false)) continue;
				Variables.firstSprite = current;

				for (BasicSpriteLinkIterator myIterator1 = GameManager.groupsArray[92].linkIterator(); myIterator1.hasNext();) {
					final BasicSprite current1 = myIterator1.next();
					if (!GameManager.isVisibleToLogic(current1, false)) continue;
					Variables.secondSprite = current1;
					if (Variables.secondSprite == Variables.firstSprite)
						continue;

					if ((!myManager.myFlushingDestroyedEventQueue) || (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)) {
						// The first side uses hitbox index 2, unlike the index 0 used by the
						// group-33 to group-38 handlers against this group.
						int myOccurState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 2, Variables.secondSprite, 1, 0));
						if (myManager.myFlushingDestroyedEventQueue) {
							if ((!Variables.firstSprite.IsDying) && (!Variables.secondSprite.IsDying))
								myOccurState = 0;
							else
								myOccurState = 3;
						}

						if (myOccurState == 1) {
							// No reaction at all happens unless property 34 of the group-92 sprite
							// is 0.
							if ((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 34)) == 0)) {
								// Decision tree under Java's dangling-else rule. If property 59 of
								// the first sprite is 20160, the partner is killed. Otherwise
								// nothing happens unless property 54 is 2880. In that case, 59
								// equal to 11520 or 0 leads to _DizzyState__20 only when
								// global_intVolatile[3] is 0, and any other 59 except 2880 kills
								// the partner. The empty else makes the last else bind to the
								// 11520/0 test. Example: 54 = 2880 with 59 = 5760 gives
								// _Killed__93; with 59 = 2880 nothing happens.
								if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 20160))
									CustomEventHandler._Killed__93(Variables.secondSprite);
								else
								if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880))
								if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 11520) || (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 0)))
								if ((Variables.global_intVolatile[3] == 0))
									CustomEventHandler._DizzyState__20(Variables.firstSprite);
								else
									;
								else
								if (!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 2880)))
									CustomEventHandler._Killed__93(Variables.secondSprite);
							}
						}
					}
				}
			}
		}
	}

    /*
     * <p>Belongs to {@link LorlaTro.events.CollisionEventHandler}</p>
     */
    public void handleCollision_40_110_hitboxitem_0_boundingbox()
    {
        // Local variable declarations
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        // Handles group 40 against group 110, testing the group-40 sprite's hitbox 0 against the
        // partner at resolution 0 with index -3. States 1, 3 and 2 are all handled, each only when
        // property 54 of the first sprite is 2880, property 24 of the partner is 0 and
        // global_intVolatile[14] is 2880. State 1 adds the collection bookkeeping under property
        // 67 on top of the jump and dust actions that all three states share.
        GameManager myManager = myCanvas.Manager;
        com.norrolio.runtime.BasicSpriteLinkIterator tempIterator1 = GameManager.groupsArray[40].linkIterator();
        while (tempIterator1.hasNext())
        {
            BasicSprite tempSpriteFind1;
            // The assignment inside the condition publishes nothing yet; Variables.firstSprite is
            // only written when the sprite passes the visibility test.
            if (GameManager.isVisibleToLogic(tempSpriteFind1 = tempIterator1.next(), false))
            {
                Variables.firstSprite = tempSpriteFind1;
                com.norrolio.runtime.BasicSpriteLinkIterator tempIterator = GameManager.groupsArray[110].linkIterator();
                while (tempIterator.hasNext())
                {
                    BasicSprite tempSpriteFind;
                    if (GameManager.isVisibleToLogic(tempSpriteFind = tempIterator.next(), false))
                    {
                        Variables.secondSprite = tempSpriteFind;
                        // Combines the self-pair test and the both-dying flush test into one
                        // condition, so a rejected pair is never keyed.
                        if ((Variables.secondSprite != Variables.firstSprite) && !(myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying && Variables.firstSprite.IsDying))
                        {
                            // With resolution 0 on the partner side, CollisionPair.set skips the
                            // hitbox-id lookup and stores -1. isOccurring then passes resolution 0
                            // on to checkHitboxCollision.
                            int state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                            // Example of the override: during a flush with only the group-110
                            // sprite dying, state becomes 3 whether or not the tracker reported
                            // contact. The state-3 branch below then runs if its three property
                            // tests pass.
                            if (myManager.myFlushingDestroyedEventQueue)
                            {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
                                {
                                    state = 0;
                                }
                                else
                                {
                                    state = 3;
                                }
                            }
                            if (state == 1)
                            {
                                // All three state branches share this gate. If any of the three
                                // values differs, the pair causes nothing in that state. The
                                // states are tested with separate ifs, but the variable holds one
                                // value, so at most one branch runs per pair.
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    // The jump takes the partner's property 23 as its argument, so
                                    // the same contact produces different jumps for partners with
                                    // different values there.
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    // The dust is placed on the partner at the first sprite's x
                                    // position, read after the jump call has returned.
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                    // Only a partner whose property 23 is exactly 2880 replaces
                                    // the first sprite's collection under property 67. Any other
                                    // value leads straight to _IncreaseElastic__17 on the partner.
                                    if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880)
                                    {
                                        // Reads property 23 of the first member of that
                                        // collection, with an empty collection counting as 0. An
                                        // empty collection gives 0, which is below 2880, so the
                                        // DefaultElasticSpeed loop runs over no members. A first
                                        // member holding 2880 sends every visible member to
                                        // _DefaultElastic__17.
                                        if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0 : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880)
                                        {
                                            // Variables.groupElementIndex is borrowed as the loop
                                            // variable, so its old value is parked in variable3264
                                            // and put back afterwards. Without the restore, later
                                            // code would see the last collection member instead of
                                            // the earlier value.
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                // The one-argument isVisibleToLogic is used for
                                                // collection members, while the pair loops use the
                                                // two-argument form with false.
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }
                                        else
                                        {
                                            // The below-2880 branch (including the
                                            // empty-collection case) has the same save, iterate
                                            // and restore shape, but calls
                                            // _DefaultElasticSpeed__17.
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }

                                        // Both branches meet here. The collection is emptied and
                                        // the partner becomes its only member, then the partner
                                        // gets _IncreaseElastic__17. Example: with the collection
                                        // holding A and partner B, A receives a default call and
                                        // the collection ends up holding B.
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.clear();
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.addSprite(Variables.secondSprite);
                                        CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                    }
                                    else
                                    {
                                        CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                    }

                                }

                            }
                            // State 3 repeats only the jump and dust; the collection under
                            // property 67 is left untouched. During a flush every pair with a
                            // dying member ends up here.
                            if (state == 3)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                            // State 2 gets the same jump and dust as state 3 when the gate holds.
                            if (state == 2)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                        }

                    }

                }

            }

        }

    }

    /*
     * <p>Belongs to {@link LorlaTro.events.CollisionEventHandler}</p>
     */
    public void handleCollision_40_365_hitboxitem_0_boundingbox()
    {
        // Local variable declarations
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        // Handles group 40 against group 365. When the gate holds, each handled state first plays
        // animation sequence 47 once on the partner, then does the jump and dust. In state 1 the
        // collection under property 67 is replaced only when the partner's property 23 is 1440,
        // not 2880, and no _IncreaseElastic__17 call follows in either case.
        GameManager myManager = myCanvas.Manager;
        com.norrolio.runtime.BasicSpriteLinkIterator tempIterator1 = GameManager.groupsArray[40].linkIterator();
        while (tempIterator1.hasNext())
        {
            BasicSprite tempSpriteFind1;
            if (GameManager.isVisibleToLogic(tempSpriteFind1 = tempIterator1.next(), false))
            {
                Variables.firstSprite = tempSpriteFind1;
                com.norrolio.runtime.BasicSpriteLinkIterator tempIterator = GameManager.groupsArray[365].linkIterator();
                while (tempIterator.hasNext())
                {
                    BasicSprite tempSpriteFind;
                    if (GameManager.isVisibleToLogic(tempSpriteFind = tempIterator.next(), false))
                    {
                        Variables.secondSprite = tempSpriteFind;
                        if ((Variables.secondSprite != Variables.firstSprite) && !(myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying && Variables.firstSprite.IsDying))
                        {
                            // Same bounding-side key as the group 110 handler: hitbox 0 of the
                            // first sprite against resolution 0, index -3 of the partner.
                            int state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                            if (myManager.myFlushingDestroyedEventQueue)
                            {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
                                {
                                    state = 0;
                                }
                                else
                                {
                                    state = 3;
                                }
                            }
                            if (state == 1)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    // Runs before the jump and dust. It goes through the local
                                    // myManager taken from BasicCanvas.Canvas rather than the
                                    // instance field.
                                    Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                    // 1440 is the value tested here. A partner holding 2880 in
                                    // property 23 gets animation, jump and dust, but no change to
                                    // the collection.
                                    if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 1440)
                                    {
                                        // The existing member's property 23 is still compared with
                                        // 2880. A collection holding a 1440 partner from an
                                        // earlier contact therefore sends the next swap down the
                                        // DefaultElasticSpeed branch, since 1440 < 2880.
                                        if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0 : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880)
                                        {
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }
                                        else
                                        {
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }

                                        // The group-365 partner only joins the collection; unlike
                                        // the group 110 and 363 handlers, no _IncreaseElastic__17
                                        // call follows.
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.clear();
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.addSprite(Variables.secondSprite);
                                    }

                                }

                            }
                            // State 3, including every flush-forced 3, replays the animation, jump
                            // and dust but leaves the collection alone.
                            if (state == 3)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                            // State 2 behaves like state 3 here.
                            if (state == 2)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                        }

                    }

                }

            }

        }

    }

    /*
     * <p>Belongs to {@link LorlaTro.events.CollisionEventHandler}</p>
     */
    public void handleCollision_40_363_hitboxitem_0_boundingbox()
    {
        // Local variable declarations
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        // Handles group 40 against group 363. When the gate holds, _break_self__363 runs on the
        // partner at the start of each handled state, ahead of the jump and dust. Otherwise state
        // 1 follows the group 110 logic, including the 2880 test on property 23 and the
        // _IncreaseElastic__17 call in both outcomes.
        GameManager myManager = myCanvas.Manager;
        com.norrolio.runtime.BasicSpriteLinkIterator tempIterator1 = GameManager.groupsArray[40].linkIterator();
        while (tempIterator1.hasNext())
        {
            BasicSprite tempSpriteFind1;
            if (GameManager.isVisibleToLogic(tempSpriteFind1 = tempIterator1.next(), false))
            {
                Variables.firstSprite = tempSpriteFind1;
                com.norrolio.runtime.BasicSpriteLinkIterator tempIterator = GameManager.groupsArray[363].linkIterator();
                while (tempIterator.hasNext())
                {
                    BasicSprite tempSpriteFind;
                    if (GameManager.isVisibleToLogic(tempSpriteFind = tempIterator.next(), false))
                    {
                        Variables.secondSprite = tempSpriteFind;
                        if ((Variables.secondSprite != Variables.firstSprite) && !(myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying && Variables.firstSprite.IsDying))
                        {
                            // Resolution 0 with index -3 on the partner side, as in the other
                            // handlers whose names end in boundingbox.
                            int state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                            if (myManager.myFlushingDestroyedEventQueue)
                            {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
                                {
                                    state = 0;
                                }
                                else
                                {
                                    state = 3;
                                }
                            }
                            if (state == 1)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    // Property 23 of the partner is read only after
                                    // _break_self__363 returns, so the jump argument and the 2880
                                    // test below see whatever value that call leaves.
                                    CustomEventHandler._break_self__363(Variables.secondSprite);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                    if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880)
                                    {
                                        // An empty collection under property 67 counts as 0 here
                                        // and takes the DefaultElasticSpeed branch.
                                        if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0 : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880)
                                        {
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }
                                        else
                                        {
                                            variable3264 = Variables.groupElementIndex;
                                            variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                            variable3267 = variable3268.getSpriteIterator();
                                            while (variable3267.hasNext())
                                            {
                                                Variables.groupElementIndex = variable3267.next();
                                                if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                                {
                                                    CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                                }

                                            }

                                            Variables.groupElementIndex = variable3264;
                                        }

                                        // The swap runs only for partners with property 23 equal
                                        // to 2880; afterwards the collection holds just this
                                        // group-363 sprite.
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.clear();
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3268.addSprite(Variables.secondSprite);
                                        CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                    }
                                    else
                                    {
                                        CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                    }

                                }

                            }
                            // State 3 calls _break_self__363 as well. A flush that forces 3 for a
                            // dying pair therefore still breaks the partner when the gate holds.
                            if (state == 3)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    CustomEventHandler._break_self__363(Variables.secondSprite);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                            // State 2 performs the same three calls as state 3.
                            if (state == 2)
                            {
                                if (((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0)) && Variables.global_intVolatile[14] == 2880)
                                {
                                    CustomEventHandler._break_self__363(Variables.secondSprite);
                                    CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                    CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                                }

                            }
                        }

                    }

                }

            }

        }

    }
	
	/**
	 * Handles group 40 against group 364, written with negated guards and continue, so each failed
	 * condition moves straight to the next group-364 sprite. The behaviour matches the group 110
	 * handler: the same gate, jump, dust and 2880-triggered swap. The two default-elastic branches
	 * appear in the opposite order because the membership test is negated.
	 */
	public void handleCollision_40_364_hitboxitem_0_boundingbox(){
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator firstIt = GameManager.groupsArray[40].linkIterator();
		while(firstIt.hasNext()){
			BasicSprite firstSprite = firstIt.next();
			// Empty then-branch: invisible sprites fall through to the next iteration without
			// touching Variables.firstSprite.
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
						
						// Equivalent to skipping self-pairs and, during a flush, pairs whose two
						// members are both dying.
						if(Variables.secondSprite!=Variables.firstSprite && 
								(!myManager.myFlushingDestroyedEventQueue || !(Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)))
						{
							// Same key as the group 110 handler: hitbox 0 at resolution 1 against
							// resolution 0 with index -3.
							int cycle = myTracker.getOccuringState(getTempPair(Variables.firstSprite,1,0,Variables.secondSprite,0,-3));
							if(myManager.myFlushingDestroyedEventQueue){
								// Example: a flush with neither sprite dying gives 0, which
								// matches none of the branches below, so the pair is ignored.
								cycle = (Variables.firstSprite.IsDying||Variables.secondSprite.IsDying)?3:0;
							}
							
							// The branches are ordered 1, 3, 2 and each ends in continue, so at
							// most one runs per pair.
							if(cycle==1){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L)&&(Variables.global_intVolatile[14]==2880L)))){
									continue;
								}
								
								// actions 
								CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,(int)((long)(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23)))));
								CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,Indicators.getSpritePositionX(Variables.firstSprite));
								// A partner whose property 23 is not 2880 gets
								// _IncreaseElastic__17 and the collection under property 67 stays
								// as it is.
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23))==2880L))){
									CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									continue;
								}
								// Negated membership test. When the collection is empty or its
								// first member's property 23 is below 2880, the
								// DefaultElasticSpeed loop runs; otherwise the DefaultElastic loop
								// runs.
								if(!((((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite()==null?0L:Variables.numProperty.get(Variables.propertyKey((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite(),23)))>=2880L))){
									variable3264 = Variables.groupElementIndex;
									variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
									for(variable3267 = variable3268.getSpriteIterator();variable3267.hasNext();){
										Variables.groupElementIndex = variable3267.next();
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
								// Both branches converge on the same swap: clear the collection,
								// add the partner, then call _IncreaseElastic__17.
								variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
								variable3268.clear();
								variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67));
								variable3268.addSprite(Variables.secondSprite);
								CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
								continue;
							}

							// State 3 and state 2 only get jump and dust, behind the same
							// three-part gate.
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
	
	/**
	 * Handles group 40 against group 362. It is the group 364 handler with one more gate
	 * condition: property 0 of the partner must also be 2880 in every handled state. It parks
	 * Variables.groupElementIndex in variable3266 rather than variable3264.
	 */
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
							// Key and flush override as in the group 364 handler.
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
								// Same split as before: a property 23 value other than 2880 only
								// calls _IncreaseElastic__17.
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23))==2880L))){
									CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									continue;
								}
								if(!((((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite()==null?0L:Variables.numProperty.get(Variables.propertyKey((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite(),23)))>=2880L))){
									// variable3266 is free here because this handler does not
									// spawn a sprite that would need it for fatherSprite.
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
							// States 3 and 2 use the same four-part gate as state 1.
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
	
	/**
	 * Handles group 40 against group 117 using the group-40 sprite's hitbox index 1 rather than 0.
	 * Only state 1 is handled, and the gate is just property 54 of the first sprite being 2880. On
	 * a match the first sprite gets _SetHeroNotActive__20, each visible member of group 19 gets
	 * _stopObjects__19, and then the first sprite gets _Death__20.
	 */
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
							// Hitbox index 1 on the first side against the partner at resolution
							// 0, index -3.
							int cycle = myTracker.getOccuringState(getTempPair(Variables.firstSprite,1,1,Variables.secondSprite,0,-3));
							if(myManager.myFlushingDestroyedEventQueue){
								cycle = (Variables.firstSprite.IsDying||Variables.secondSprite.IsDying)?3:0;
							}
							
							// States 2 and 3, including flush-forced 3, cause nothing in this
							// handler.
							if(cycle==1){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L))){
									continue;
								}
								
								// actions 
								CustomEventHandler._SetHeroNotActive__20(Variables.firstSprite);
							// iteration
								BasicSpriteLinkIterator groupIt = GameManager.groupsArray[19].linkIterator();
								// Each logic-visible member of group 19 gets _stopObjects__19
								// before _Death__20 runs. The loop leaves
								// Variables.groupElementIndex pointing at the last visible member,
								// since nothing restores it. If two group-117 sprites both report
								// state 1 for the same first sprite, the whole sequence runs
								// twice.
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
	
	/**
	 * Handles group 40 against group 267, testing hitbox 0 against hitbox 0, both at resolution 1.
	 * Only state 1 is handled, gated on property 54 of the first sprite being 2880. A match jumps
	 * the first sprite, spawns a sprite of type 302 tied to it as father, and then performs the
	 * same property-23 collection swap as the group 110 handler.
	 */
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
							// Both sides are hitbox-based here, so the partner's hitbox id is
							// looked up as well.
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
								// Sprite type 302 is created at the screen position with its
								// default animation from ResourceManager; the real position is set
								// a few steps later from the father and the partner.
								variable3264 = LevelInitData.createAnimatableSprite(302,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),
													Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[302],true);
								// Swap. The collided sprite is parked in variable3265 and becomes
								// fatherSprite, the previous fatherSprite goes to variable3266,
								// and the new sprite takes the firstSprite slot. The calls that
								// follow therefore address the new sprite while the collided
								// sprite stays reachable as father. Both slots are restored once
								// setup ends.
								variable3265 = Variables.firstSprite;
								variable3266 = Variables.fatherSprite;
								Variables.fatherSprite = Variables.firstSprite;
								Variables.firstSprite = variable3264;
								// Runs after the swap, so during onNewSprite Variables.firstSprite
								// is the new sprite and fatherSprite is the collided group-40
								// sprite.
								LevelInitData.onNewSprite(variable3264);
								Actions.setScale(Variables.firstSprite,144000,144000);
								// x is copied from the father. y is the partner's y plus 216000,
								// summed as long and cast to int; a partner y of 400000 gives
								// 616000.
								Actions.setPosition(Variables.firstSprite,
										Indicators.getSpritePositionX(Variables.fatherSprite),
											(int)((long)(Indicators.getSpritePositionY(Variables.secondSprite))+216000L));
								Actions.addTimedTask(0,Variables.firstSprite,340,false);
								Actions.setPositionZ(myManager,Variables.firstSprite,72000,false);
								// Restores firstSprite and fatherSprite. From here on
								// Variables.firstSprite is the group-40 sprite again, which the
								// collection code below relies on.
								Variables.firstSprite = variable3265;
								Variables.fatherSprite = variable3266;
								
								// Same split as the group 110 handler: a value other than 2880 in
								// the partner's property 23 only calls _IncreaseElastic__17.
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,23))==2880L))){
									CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									continue;
								}
								if(!((((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite()==null?0L:Variables.numProperty.get(Variables.propertyKey((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,67))).retrieveFirstSprite(),23)))>=2880L))){
									// variable3266 can hold groupElementIndex here only because
									// fatherSprite has already been restored from it above; moving
									// this block before that restore would lose the saved father.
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
								// Clear-and-add leaves the partner as the only member of the first
								// sprite's collection under property 67.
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
	
	/**
	 * Handles group 40 against group 287, reacting only to states 3 and 2. Both require property
	 * 54 of the first sprite to be 2880 and property 24 of the partner to be 0. State 3 resets
	 * gravity on each visible group-19 member. State 2 sets acceleration 5760000 and then speed
	 * 3456000 on them, in two separate passes.
	 */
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
							// Hitbox 0 of the first sprite against resolution 0, index -3 of the
							// partner.
							int cycle = myTracker.getOccuringState(getTempPair(Variables.firstSprite,1,0,Variables.secondSprite,0,-3));
							if(myManager.myFlushingDestroyedEventQueue){
								cycle = (Variables.firstSprite.IsDying||Variables.secondSprite.IsDying)?3:0;
							}
							
							// During a flush, any pair with a dying member reaches this branch
							// whether or not it was in contact, provided both property tests pass.
							if(cycle==3){
								// condition 
								if(!((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite,54))==2880L)&&(Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite,24))==0L))){
									continue;
								}
								
								// actions 
							// iteration
								BasicSpriteLinkIterator gravityIt = GameManager.groupsArray[19].linkIterator();
								// The loop leaves Variables.groupElementIndex on the last visible
								// group-19 member; it is not saved or restored here.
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
							// Acceleration is applied to the whole group before any speed is set,
							// because the two passes run one after the other rather than
							// interleaved per member.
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

    /**
     * Handles group 41 against group 92. It uses the same key (hitbox 2 against hitbox 0) and the
     * same decision tree as the group 40 handler, written with continue instead of a dangling-else
     * chain. The results are identical: 59 = 20160 kills the partner; with 54 = 2880, a 59 of
     * 11520 or 0 may make the first sprite dizzy, and any other 59 except 2880 kills the partner.
     */
    public void handleCollision_41_92_hitboxitem_2_hitboxitem_0() {
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
        BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator();
        while (firstIterator.hasNext()) {
            BasicSprite firstCandidate = firstIterator.next();
            if (GameManager.isVisibleToLogic(firstCandidate, false)) {
                Variables.firstSprite = firstCandidate;
                BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[92].linkIterator();
                while (secondIterator.hasNext()) {
                    BasicSprite secondCandidate = secondIterator.next();
                    if (GameManager.isVisibleToLogic(secondCandidate, false)) {
                        Variables.secondSprite = secondCandidate;
                        if (Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue
                                || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)) {
                            // Hitbox index 2 of the group-41 sprite against hitbox index 0 of the
                            // group-92 sprite.
                            int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 2,
                                    Variables.secondSprite, 1, 0));
                            // While destroyed sprites are flushed, a dying pair counts as a finished collision
                            if (myManager.myFlushingDestroyedEventQueue) {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying) {
                                    occuringState = 0;
                                } else {
                                    occuringState = 3;
                                }
                            }
                            // The state and the property-34 test are folded into one condition; a
                            // partner with property 34 other than 0 causes nothing.
                            if (occuringState == 1 && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 34)) == 0L) {
                                // The 20160 case wins regardless of property 54, and continue
                                // skips the remaining tests for this partner.
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) == 20160L) {
                                    CustomEventHandler._Killed__93(Variables.secondSprite);
                                    continue;
                                }
                                // When property 54 is not 2880, nothing further happens for this
                                // pair.
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L) {
                                    // Property 59 outside {11520, 0} leads to the kill check.
                                    // Example: 59 = 5760 kills the partner; 59 = 2880 kills
                                    // nothing; either way continue skips the dizzy step.
                                    if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) != 11520L
                                            && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) != 0L) {
                                        if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 59)) != 2880L) {
                                            CustomEventHandler._Killed__93(Variables.secondSprite);
                                        }
                                        continue;
                                    }
                                    // Reached only with 59 equal to 11520 or 0; the dizzy state
                                    // also requires global_intVolatile[3] to be 0.
                                    if (Variables.global_intVolatile[3] == 0) {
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

    /**
     * Handles group 41 against group 110, the group-41 counterpart of the group 40 / 110 handler.
     * Each state test is folded together with its three-part gate in a single if, so a failed gate
     * falls through to the next state test, which cannot match.
     */
    public void handleCollision_41_110_hitboxitem_0_boundingbox() {
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
        BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator();
        while (firstIterator.hasNext()) {
            BasicSprite firstCandidate = firstIterator.next();
            if (GameManager.isVisibleToLogic(firstCandidate, false)) {
                Variables.firstSprite = firstCandidate;
                BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[110].linkIterator();
                while (secondIterator.hasNext()) {
                    BasicSprite secondCandidate = secondIterator.next();
                    if (GameManager.isVisibleToLogic(secondCandidate, false)) {
                        Variables.secondSprite = secondCandidate;
                        if (Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue
                                || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)) {
                            // Partner tested at resolution 0 with index -3; the first sprite uses
                            // hitbox 0.
                            int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0,
                                    Variables.secondSprite, 0, -3));
                            // While destroyed sprites are flushed, a dying pair counts as a finished collision
                            if (myManager.myFlushingDestroyedEventQueue) {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying) {
                                    occuringState = 0;
                                } else {
                                    occuringState = 3;
                                }
                            }
                            // State 1 with property 54 = 2880, partner property 24 = 0 and
                            // global_intVolatile[14] = 2880: jump, dust, then the property-23
                            // collection logic.
                            if (occuringState == 1 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                                // Only partners holding 2880 in property 23 trigger the collection
                                // swap; the others just get _IncreaseElastic__17.
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880L) {
                                    // An empty collection counts as 0 and sends the members, of
                                    // which there are none, through the DefaultElasticSpeed loop.
                                    if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0L
                                            : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67)).retrieveFirstSprite(), 23))) >= 2880L) {
                                        // groupElementIndex is saved before the loop borrows it
                                        // and restored afterwards, so the slot keeps its earlier
                                        // value once the loop ends.
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    } else {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    }
                                    // The partner replaces whatever the collection held before and
                                    // then gets _IncreaseElastic__17.
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.clear();
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.addSprite(Variables.secondSprite);
                                    CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                } else {
                                    CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                }
                            }
                            // States 3 and 2 reuse the same gate but only jump and create dust.
                            if (occuringState == 3 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                            if (occuringState == 2 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles group 41 against group 365. When the gate holds, animation 47 is played once on the
     * partner before jump and dust in each handled state. Only a partner property 23 of 1440
     * triggers the collection swap, and no _IncreaseElastic__17 call is made.
     */
    public void handleCollision_41_365_hitboxitem_0_boundingbox() {
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
        BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator();
        while (firstIterator.hasNext()) {
            BasicSprite firstCandidate = firstIterator.next();
            if (GameManager.isVisibleToLogic(firstCandidate, false)) {
                Variables.firstSprite = firstCandidate;
                BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[365].linkIterator();
                while (secondIterator.hasNext()) {
                    BasicSprite secondCandidate = secondIterator.next();
                    if (GameManager.isVisibleToLogic(secondCandidate, false)) {
                        Variables.secondSprite = secondCandidate;
                        if (Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue
                                || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)) {
                            // Hitbox 0 of the group-41 sprite against the group-365 sprite at
                            // resolution 0, index -3.
                            int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0,
                                    Variables.secondSprite, 0, -3));
                            // While destroyed sprites are flushed, a dying pair counts as a finished collision
                            if (myManager.myFlushingDestroyedEventQueue) {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying) {
                                    occuringState = 0;
                                } else {
                                    occuringState = 3;
                                }
                            }
                            if (occuringState == 1 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                // The animation is started before the jump and dust calls.
                                Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                                // A partner holding 2880 here gets animation, jump and dust but
                                // leaves the collection unchanged.
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 1440L) {
                                    // The stored member is still compared with 2880, not 1440.
                                    if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0L
                                            : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67)).retrieveFirstSprite(), 23))) >= 2880L) {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    } else {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    }
                                    // The partner becomes the only member of the collection under
                                    // property 67, with no increase call afterwards.
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.clear();
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.addSprite(Variables.secondSprite);
                                }
                            }
                            // Flush-forced 3 also replays the animation, jump and dust when the
                            // gate holds.
                            if (occuringState == 3 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                            if (occuringState == 2 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                Actions.setAnimationSequenceRunOnce(myManager, Variables.secondSprite, 47, true);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles group 41 against group 363: _break_self__363 on the partner leads each handled
     * state, followed by jump and dust. State 1 adds the 2880-gated collection swap and an
     * _IncreaseElastic__17 call in both outcomes.
     */
    public void handleCollision_41_363_hitboxitem_0_boundingbox() {
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
        BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator();
        while (firstIterator.hasNext()) {
            BasicSprite firstCandidate = firstIterator.next();
            if (GameManager.isVisibleToLogic(firstCandidate, false)) {
                Variables.firstSprite = firstCandidate;
                BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[363].linkIterator();
                while (secondIterator.hasNext()) {
                    BasicSprite secondCandidate = secondIterator.next();
                    if (GameManager.isVisibleToLogic(secondCandidate, false)) {
                        Variables.secondSprite = secondCandidate;
                        if (Variables.secondSprite != Variables.firstSprite && (!myManager.myFlushingDestroyedEventQueue
                                || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)) {
                            // Hitbox 0 against resolution 0, index -3, as in the other boundingbox
                            // handlers.
                            int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0,
                                    Variables.secondSprite, 0, -3));
                            // While destroyed sprites are flushed, a dying pair counts as a finished collision
                            if (myManager.myFlushingDestroyedEventQueue) {
                                if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying) {
                                    occuringState = 0;
                                } else {
                                    occuringState = 3;
                                }
                            }
                            if (occuringState == 1 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                // Runs before the partner's property 23 is read for the jump and
                                // for the 2880 test.
                                CustomEventHandler._break_self__363(Variables.secondSprite);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                                // Partners whose property 23 is not 2880 after the break call skip
                                // the swap and only get _IncreaseElastic__17.
                                if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880L) {
                                    if ((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite() == null ? 0L
                                            : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67)).retrieveFirstSprite(), 23))) >= 2880L) {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    } else {
                                        variable3264 = Variables.groupElementIndex;
                                        variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                        variable3267 = variable3268.getSpriteIterator();
                                        while (variable3267.hasNext()) {
                                            Variables.groupElementIndex = variable3267.next();
                                            if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                                CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                            }
                                        }
                                        Variables.groupElementIndex = variable3264;
                                    }
                                    // The collection ends up holding only this group-363 sprite.
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.clear();
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
                                    variable3268.addSprite(Variables.secondSprite);
                                    CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                } else {
                                    CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                }
                            }
                            // States 3 and 2 also break the partner when the gate holds.
                            if (occuringState == 3 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                CustomEventHandler._break_self__363(Variables.secondSprite);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                            if (occuringState == 2 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L
                                    && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                    && Variables.global_intVolatile[14] == 2880L) {
                                CustomEventHandler._break_self__363(Variables.secondSprite);
                                CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                        Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
                                CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                        Indicators.getSpritePositionX(Variables.firstSprite));
                            }
                        }
                    }
                }
            }
        }
    }
    
    
    
    /**
     * Handles group 41 against group 364, written with early continue for the visibility,
     * self-pair and both-dying checks. The state branches then nest the gate as property 54 first,
     * followed by property 24 and global_intVolatile[14]. The behaviour is that of the group 110
     * handlers.
     */
    public void handleCollision_41_364_hitboxitem_0_boundingbox()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[364].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                // This nested if skips only pairs whose two members are both dying during a flush;
                // a single dying member proceeds.
                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                // Hitbox 0 of the group-41 sprite against resolution 0, index -3 of the partner.
                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }

                if (occuringState == 1) {
                    // The (long) cast only widens the value before comparing it with 2880L.
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        // The partner's property 24 and global_intVolatile[14] complete the same
                        // three-part gate used by the other boundingbox handlers.
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            // JumpDependsSkin
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                    Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            // CreateDustEffect
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                    
                            // 2880 in the partner's property 23 triggers the swap; any other value
                            // only calls _IncreaseElastic__17.
                            if ((long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23))
                                    == 2880L) {
                                // A null first member counts as 0, so an empty collection takes
                                // the DefaultElasticSpeed branch.
                                if (((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67))
                                        .retrieveFirstSprite() == null)
                                        ? 0L
                                        : (long) (Variables.numProperty.get(Variables.propertyKey(
                                        Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67)).retrieveFirstSprite(), 23)))
                                        ) >= 2880L) {
                                    // groupElementIndex is parked in variable3264 while the loop
                                    // uses it.
                                    variable3264 = Variables.groupElementIndex;
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(
                                        Variables.firstSprite, 67));
                                    for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                        Variables.groupElementIndex = variable3267.next();
                                        if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                            CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                    }
                                    Variables.groupElementIndex = variable3264;
                                } else {
                                    variable3264 = Variables.groupElementIndex;
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67));
                                    for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                        Variables.groupElementIndex = variable3267.next();
                                        if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                            CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                        }
                                    }
                                    Variables.groupElementIndex = variable3264;
                                }
                        
                                // Clearing and adding make the partner the only member, after
                                // which it gets _IncreaseElastic__17.
                                variable3268 = Variables.instProperty.get(
                                        Variables.propertyKey(Variables.firstSprite, 67));
                                variable3268.clear();
                                variable3268 = Variables.instProperty.get(
                                        Variables.propertyKey(Variables.firstSprite, 67));
                                variable3268.addSprite(Variables.secondSprite);
                                
                                // IncreaseElastic
                                CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                
                            } else { // IncreaseElastic
                                CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                            }
                        }
                    }
                }
                
                // State 3 runs jump and dust behind the same nested gate.
                if (occuringState == 3) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                        }
                    }
                }

                // State 2 is identical to state 3 here.
                if (occuringState == 2) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            // JumpDependsSkin
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                    Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            // CreateDustEffect
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Handles group 41 against group 362. It is the group 364 version with the extra requirement
     * that the partner's property 0 is 2880 in every handled state, and it parks groupElementIndex
     * in variable3266.
     */
    public void handleCollision_41_362_hitboxitem_0_boundingbox()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[362].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                // Same resolution-0 key on the partner side as the other boundingbox handlers.
                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }

                if (occuringState == 1) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        // Three partner-side conditions plus the global flag. For example,
                        // property 24 equal to 0 is not enough if property 0 is not 2880.
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 0)) == 2880L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            // JumpDependsSkin
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                    Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            // CreateDustEffect
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                    
                            // Only 2880 in the partner's property 23 leads to the swap.
                            if ((long) Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23))
                                    == 2880L) {
                                if (((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67))
                                        .retrieveFirstSprite() == null)
                                        ? 0L
                                        : (long) (Variables.numProperty.get(Variables.propertyKey(
                                        Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67)).retrieveFirstSprite(), 23)))
                                        ) >= 2880L) {
                                    // variable3266 is free here because this handler spawns
                                    // nothing that would need it for fatherSprite.
                                    variable3266 = Variables.groupElementIndex;
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(
                                        Variables.firstSprite, 67));
                                    for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                        Variables.groupElementIndex = variable3267.next();
                                        if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                            CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                    }
                                    Variables.groupElementIndex = variable3266;
                                } else {
                                    variable3266 = Variables.groupElementIndex;
                                    variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                            67));
                                    for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                        Variables.groupElementIndex = variable3267.next();
                                        if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                            CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                        }
                                    }
                                    Variables.groupElementIndex = variable3266;
                                }
                        
                                // The swap leaves the partner as the only member and then
                                // increases its elastic value.
                                variable3268 = Variables.instProperty.get(
                                        Variables.propertyKey(Variables.firstSprite, 67));
                                variable3268.clear();
                                variable3268 = Variables.instProperty.get(
                                        Variables.propertyKey(Variables.firstSprite, 67));
                                variable3268.addSprite(Variables.secondSprite);
                                
                                // IncreaseElastic
                                CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                                
                            } else { // IncreaseElastic
                                CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                            }
                        }
                    }
                }
                
                // States 3 and 2 need the same four conditions but only jump and create dust.
                if (occuringState == 3) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 0)) == 2880L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                        }
                    }
                }

                if (occuringState == 2) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L
                                && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 0)) == 2880L
                                && Variables.global_intVolatile[14] == 2880L) {
                            
                            // JumpDependsSkin
                            CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                    Variables.numProperty.get(
                                    Variables.propertyKey(Variables.secondSprite, 23)));
                            
                            // CreateDustEffect
                            CustomEventHandler._CreateDustEffect__17(Variables.secondSprite, Indicators.getSpritePositionX(Variables.firstSprite));
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Handles group 41 against group 117 using hitbox index 1 of the group-41 sprite. On state 1
     * with property 54 = 2880, it deactivates the first sprite, stops each visible group-19 member
     * and then calls _Death__20 on the first sprite.
     */
    public void handleCollision_41_117_hitboxitem_1_boundingbox()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[117].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                // Hitbox index 1 on the first side, as in the group 40 / 117 handler.
                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 1, Variables.secondSprite, 0, -3));
                
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }

                // Only state 1 is handled; flush-forced 3 causes nothing here.
                if (occuringState == 1) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        
                        // SetHeroNotActive
                        CustomEventHandler._SetHeroNotActive__20(Variables.firstSprite);
                        
                        // Uses the one-argument visibility test, and leaves groupElementIndex on
                        // the last visible group-19 member because it is not restored.
                        BasicSpriteLinkIterator stopObjectsIter = GameManager.groupsArray[19].linkIterator();
                        while (stopObjectsIter.hasNext()) {
                            BasicSprite stopObjectsSprite = stopObjectsIter.next();
                            if (GameManager.isVisibleToLogic(stopObjectsSprite)) {
                                Variables.groupElementIndex = stopObjectsSprite;
                                CustomEventHandler._stopObjects__19(Variables.groupElementIndex);
                            }
                        }
                        
                        // Death
                        CustomEventHandler._Death__20(Variables.firstSprite);
                    }
                }
            }
        }
    }
    
    /**
     * Handles group 41 against group 267, hitbox 0 against hitbox 0. On state 1 with property 54 =
     * 2880, it jumps the first sprite, spawns a type-302 sprite fathered by it, and then runs the
     * property-23 collection swap.
     */
    public void handleCollision_41_267_hitboxitem_0_hitboxitem_0()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[267].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                // Resolution 1 on both sides, so both hitbox ids are resolved in
                // CollisionPair.set.
                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 0));
                
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }
                // Only state 1 is handled; the gate is property 54 alone.
                if (occuringState == 1) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        // JumpDependsSkin
                        CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                Variables.numProperty.get(
                                Variables.propertyKey(Variables.secondSprite, 23)));
                
                        // Spawn sprite 302 below the second sprite, with the first sprite as its father
                        {
                            LevelInitData data = LevelInitData.Instance;
                            // The sprite is created at the screen position and repositioned after
                            // onNewSprite.
                            variable3264 = LevelInitData.createAnimatableSprite(302, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(),
                                    Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[302], true);
                            // firstSprite and fatherSprite are parked in variable3265 and
                            // variable3266 so the new sprite can act as firstSprite with the
                            // collided sprite as its father.
                            variable3265 = Variables.firstSprite;
                            variable3266 = Variables.fatherSprite;
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = variable3264;
                            LevelInitData.onNewSprite(variable3264);

                            // Here z is set before the position; the group 40 / 267 handler sets
                            // the position first.
                            Actions.setScale(Variables.firstSprite, 144000, 144000);
                            Actions.setPositionZ(myManager, Variables.firstSprite, 72000, false);
                            // y is the partner's y plus 216000, computed as long and cast to int;
                            // a partner y of 100000 gives 316000. x comes from the father.
                            Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite),
                                    ((int) (long) (Indicators.getSpritePositionY(Variables.secondSprite) + 216000L)));
                            Actions.addTimedTask(0, Variables.firstSprite, 340, false);


                            // Restoring both slots makes the collection code below work on the
                            // group-41 sprite again.
                            Variables.firstSprite = variable3265;
                            Variables.fatherSprite = variable3266;
                        }
                        // Partner property 23 other than 2880 skips the swap and only increases
                        // the partner's elastic value.
                        if ((long) Variables.numProperty.get(
                                Variables.propertyKey(Variables.secondSprite, 23))
                                == 2880L) {
                            if (((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                    67))
                                    .retrieveFirstSprite() == null)
                                    ? 0L
                                    : (long) (Variables.numProperty.get(Variables.propertyKey(
                                    Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                    67)).retrieveFirstSprite(), 23)))
                                    ) >= 2880L) {
                                // Reusing variable3266 for groupElementIndex depends on
                                // fatherSprite having been restored from it above.
                                variable3266 = Variables.groupElementIndex;
                                variable3268 = Variables.instProperty.get(Variables.propertyKey(
                                    Variables.firstSprite, 67));
                                for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                    Variables.groupElementIndex = variable3267.next();
                                    if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                                        CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
                                }
                                Variables.groupElementIndex = variable3266;
                            } else {
                                variable3266 = Variables.groupElementIndex;
                                variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite,
                                        67));
                                for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
                                    Variables.groupElementIndex = variable3267.next();
                                    if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
                                        CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
                                    }
                                }
                                Variables.groupElementIndex = variable3266;
                            }
                    
                            // The partner becomes the only member of the collection and then gets
                            // _IncreaseElastic__17.
                            variable3268 = Variables.instProperty.get(
                                    Variables.propertyKey(Variables.firstSprite, 67));
                            variable3268.clear();
                            variable3268 = Variables.instProperty.get(
                                    Variables.propertyKey(Variables.firstSprite, 67));
                            variable3268.addSprite(Variables.secondSprite);
                            
                            // IncreaseElastic
                            CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                            
                        } else { // IncreaseElastic
                            CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Handles group 41 against group 287, reacting to states 3 and 2 when property 54 of the first
     * sprite is 2880 and property 24 of the partner is 0. State 3 resets gravity on the visible
     * group-19 members. State 2 sets acceleration 5760000 and then speed 3456000 on them.
     */
    public void handleCollision_41_287_hitboxitem_0_boundingbox()
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;

        for (BasicSpriteLinkIterator firstIterator = GameManager.groupsArray[41].linkIterator(); firstIterator.hasNext();) { // GO THROUGH FIRST INDEX
            BasicSprite aFirst = firstIterator.next();
            if (!GameManager.isVisibleToLogic(aFirst, false))
                continue;
            
            Variables.firstSprite = aFirst;
            
            for (BasicSpriteLinkIterator secondIterator = GameManager.groupsArray[287].linkIterator(); secondIterator.hasNext();) { // GO THROUGH SECOND INDEX
                BasicSprite aSecond = secondIterator.next();
                if (!GameManager.isVisibleToLogic(aSecond, false))
                    continue;

                Variables.secondSprite = aSecond;
                if (Variables.secondSprite == Variables.firstSprite)
                    continue;

                if (myManager.myFlushingDestroyedEventQueue)
                    if (Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
                        continue;

                // Hitbox 0 against the partner at resolution 0, index -3.
                int occuringState = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
                
                if (myManager.myFlushingDestroyedEventQueue) { // while flushing destroyed sprites the state follows the dying flags
                    if (Variables.firstSprite.IsDying || Variables.secondSprite.IsDying)
                        occuringState = 3;
                    else
                        occuringState = 0;
                }

                // Any pair with a dying member during a flush arrives here, contact or not, and
                // resets gravity if the two property tests pass.
                if (occuringState == 3) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L) {
                            
                            BasicSpriteLinkIterator defaultGravityIter = GameManager.groupsArray[19].linkIterator();
                            while (defaultGravityIter.hasNext()) {
                                BasicSprite defaultGravitySprite = defaultGravityIter.next();
                                if (GameManager.isVisibleToLogic(defaultGravitySprite)) {
                                    Variables.groupElementIndex = defaultGravitySprite;
                                    CustomEventHandler._set_default_gravity__19(Variables.groupElementIndex);
                                }
                            }
                        }
                    }
                }

                // Two full passes over group 19: acceleration first, then speed.
                if (occuringState == 2) {
                    if ((long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54))
                            == 2880L) {
                        if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L) {
                            
                            BasicSpriteLinkIterator setAccelerationIter = GameManager.groupsArray[19].linkIterator();
                            while (setAccelerationIter.hasNext()) {
                                BasicSprite setAccelerationSprite = setAccelerationIter.next();
                                if (GameManager.isVisibleToLogic(setAccelerationSprite)) {
                                    Variables.groupElementIndex = setAccelerationSprite;
                                    CustomEventHandler._set_acceleration__19(Variables.groupElementIndex, (long) 5760000L);
                                }
                            }
                            
                            BasicSpriteLinkIterator setSpeedIter = GameManager.groupsArray[19].linkIterator();
                            while (setSpeedIter.hasNext()) {
                                BasicSprite setSpeedSprite = setSpeedIter.next();
                                if (GameManager.isVisibleToLogic(setSpeedSprite)) {
                                    Variables.groupElementIndex = setSpeedSprite;
                                    CustomEventHandler._set_speed__19(Variables.groupElementIndex, (long) 3456000L);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
	/**
	 * Handles group 97 against group 108, using hitbox index 2 of the group-97 sprite against
	 * hitbox index 1 of the partner. On state 1, when property 44 of the group-97 sprite is 2880,
	 * it calls _MoveUp__97 and spawns a canvas-only sprite of type 275 whose parts are created at
	 * the group-97 sprite's position.
	 */
	public void handleCollision_97_108_hitboxitem_2_hitboxitem_1()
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
						// The self-pair test and the flush test are nested here rather than
						// combined; the effect is the same.
						if (Variables.secondSprite != Variables.firstSprite)
						{
							if (!myManager.myFlushingDestroyedEventQueue || !Variables.secondSprite.IsDying || !Variables.firstSprite.IsDying)
							{
								// Hitbox index 2 of the group-97 sprite; the index-1 and index-0
								// handlers below differ only in this index and in the required
								// property-44 value.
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
									// The required value of property 44 depends on which hitbox of
									// the group-97 sprite is tested: 2880 for index 2, 5760 for
									// index 1 and 8640 for index 0. A sprite holding 5760
									// therefore reacts only through the index-1 handlers.
									if (Variables.numProperty.get((Variables.propertyKey( Variables.firstSprite , 44))) == 2880L)
									{
										// Runs before the spawn, so the spawned sprite's z and
										// part positions are read from the group-97 sprite after
										// _MoveUp__97 has returned.
										CustomEventHandler._MoveUp__97(Variables.firstSprite);
										final LevelInitData data = LevelInitData.Instance;
										// Unlike the type-302 spawns, this canvas-only sprite of
										// type 275 is not passed to LevelInitData.onNewSprite; it
										// is created at the screen position.
										variable3264 = LevelInitData.createCanvasOnlySprite(275, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
										// Swap: the group-97 sprite becomes fatherSprite and the
										// new sprite takes the firstSprite slot; both previous
										// values sit in variable3265 and variable3266 until the
										// restore.
										variable3265 = Variables.firstSprite;
										variable3266 = Variables.fatherSprite;
										Variables.fatherSprite = Variables.firstSprite;
										Variables.firstSprite = variable3264;
										// The new sprite's z is copied from the father, read
										// through Variables.fatherSprite after the swap.
										Actions.setPositionZ(myManager, Variables.firstSprite, Indicators.getSpritePositionZ( Variables.fatherSprite ), false);
										// The parts are placed at the father's x and y, passed as
										// arguments after the father has been moved by
										// _MoveUp__97.
										CustomEventHandler._CreateParts__275(Variables.firstSprite, Indicators.getSpritePositionX( Variables.fatherSprite ), Indicators.getSpritePositionY( Variables.fatherSprite ));
										// Restoring firstSprite is needed because the outer loop
										// keeps testing the same group-97 sprite against the
										// remaining group-108 sprites.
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
	 * Group 97 hitbox 2 against group 40 hitbox 1, with the same property-44 test (2880) and the
	 * same move-and-spawn reaction.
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
								// Same hitbox indexes as the group 108 case; only the partner
								// group changes.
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
									// Two group-40 sprites reporting state 1 in one frame run
									// _MoveUp__97 and the spawn twice for the same group-97
									// sprite.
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
	 * Group 97 hitbox 2 against group 41 hitbox 1; property 44 must be 2880.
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
								// Hitbox index 2 on the group-97 side, hitbox 1 on the group-41
								// side.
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
	 * Group 97 hitbox 1 against group 108 hitbox 1. This pass requires property 44 to be 5760.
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
								// Hitbox index 1 on both sides.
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
									// 5760 selects the hitbox-1 passes; a sprite holding 2880 or
									// 8640 does nothing here.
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
	 * Group 97 hitbox 1 against group 40 hitbox 1, gated on property 44 being 5760.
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
									// Same gate value as the other hitbox-1 passes.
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
	 * Group 97 hitbox 1 against group 41 hitbox 1, gated on property 44 being 5760.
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
									// When the gate holds, the reaction is the same move-and-spawn
									// as in the other group-97 passes.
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
	 * Group 97 hitbox 0 against group 108 hitbox 1. This pass requires property 44 to be 8640.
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
								// Hitbox index 0 on the group-97 side.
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
									// 8640 selects the hitbox-0 passes.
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
	 * Group 97 hitbox 0 against group 40 hitbox 1, gated on property 44 being 8640.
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
									// Same 8640 gate as the other hitbox-0 passes.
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
	 * Group 97 hitbox 0 against group 41 hitbox 1, gated on property 44 being 8640. It is written
	 * with falseIterator and trueIterator as the outer and inner iterators; the names carry no
	 * meaning beyond that.
	 */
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
						
						// The pair is queried unless it is a self-pair, or a flush is running with
						// both members dying.
						if ((Variables.secondSprite != Variables.firstSprite)
                        &&
                        ((!myManager.myFlushingDestroyedEventQueue) ||
                                (!Variables.secondSprite.IsDying) || (!Variables.firstSprite.IsDying)
                        ))
						{
							// Key: hitbox 0 of the group-97 sprite against hitbox 1 of the
							// group-41 sprite, both at resolution 1.
							int state = myTracker.getOccuringState(
									getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 1));

							if (myManager.myFlushingDestroyedEventQueue)
							{
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying)
									state = 3;
								else
									state = 0;
							}
							
							if (state == 1) {								
								// Compared with int 8640, with the same effect as the 8640L used
								// in the other hitbox-0 passes.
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
									// The previous fatherSprite is saved so that it is restored,
									// not left pointing at the group-97 sprite.
									variable3266 = Variables.fatherSprite;
									Variables.fatherSprite = Variables.firstSprite;
									Variables.firstSprite = variable3264;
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
									Variables.fatherSprite = variable3266;
								}
							}
						}
					}
				}
			}
		}		
	}
	/**
	 * Handles group 108 against group 92, hitbox 2 against hitbox 0, only on state 1 and only when
	 * the partner's property 34 is 0. It uses the same property-59/54 decision tree as the group
	 * 40 and 41 versions, written here as an else-if chain.
	 */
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
							// Hitbox index 2 of the group-108 sprite against hitbox index 0 of the
							// group-92 sprite.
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
									// 20160 in property 59 kills the partner without looking at
									// property 54.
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
										// Property 59 outside {11520, 0} leads to the kill test;
										// inside that set, the else below runs the dizzy check
										// instead.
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
											// Example: 59 = 2880 leaves the partner alive and does
											// not make the first sprite dizzy either.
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
	/**
	 * Handles group 108 against group 110, the group-108 version of the group 40 / 41 handlers for
	 * this partner. A three-part gate applies to states 1, 3 and 2; state 1 adds the property-23
	 * collection swap and _IncreaseElastic__17.
	 */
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
							// Hitbox 0 against resolution 0, index -3.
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
								// Property 54 of the first sprite, property 24 of the partner and
								// global_intVolatile[14] must all match for any reaction.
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
															23)));
									CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                            Indicators.getSpritePositionX(Variables.firstSprite));
									// A value of 2880 in the partner's property 23 triggers the
									// swap of the first sprite's collection.
									if (Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)) == 2880)

									{
										// A null first member yields 0, taking the
										// DefaultElasticSpeed branch; a member with property 23 of
										// at least 2880 takes the DefaultElastic branch.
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
											// groupElementIndex is saved in variable3264 before
											// the loop takes it over and is restored after.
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
										// After the defaults, the collection is emptied and given
										// the partner as its only member.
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
										variable3268.addSprite(Variables.secondSprite);
										CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									}
									else {
										CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
									}
								}
							}
							// States 3 and 2 only jump and create dust.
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
															23)));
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
															23)));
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
	/**
	 * Handles group 108 against group 365. When the gate holds, animation 47 runs once on the
	 * partner in each handled state. In state 1 the swap is triggered by a partner property 23 of
	 * 1440, and no _IncreaseElastic__17 call is made.
	 */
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
							// Hitbox 0 of the group-108 sprite against resolution 0, index -3 of
							// the partner.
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
									// Started on the partner before the jump and dust.
									Actions.setAnimationSequenceRunOnce(myManager,
                                            Variables.secondSprite,
                                            47,
                                            true);
									CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite,
                                            Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)));
									CustomEventHandler._CreateDustEffect__17(Variables.secondSprite,
                                            Indicators.getSpritePositionX(Variables.firstSprite));
									// 1440, not 2880, is the trigger for this partner group.
									if (Variables.numProperty
											.get(Variables
													.propertyKey(
															Variables.secondSprite,
															23)) == 1440)

									{
										// The stored member is compared with 2880, so a member
										// stored with 1440 leads to the DefaultElasticSpeed
										// branch.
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
										// The swap ends without an _IncreaseElastic__17 call.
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
										variable3268.addSprite(Variables.secondSprite);
									}
								}
							}
							// States 3 and 2 replay the animation, jump and dust.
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
															23)));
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
															23)));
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

	/**
	 * Handles group 108 against group 363, written against the statically imported Variables
	 * fields. firstSprite, secondSprite and groupElementIndex here are the same static slots the
	 * other handlers write as Variables.firstSprite and so on. The logic matches the group 40 /
	 * 363 handler: _break_self__363 first, then jump and dust, with the 2880-gated collection swap
	 * in state 1.
	 */
	public void handleCollision_108_363_hitboxitem_0_boundingbox() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i1 = GameManager.groupsArray[108].linkIterator();
		while (i1.hasNext()) {
			BasicSprite sprite1 = i1.next();
			if (!GameManager.isVisibleToLogic(sprite1, false)) continue;
			// Assigns Variables.firstSprite through the static import.
			firstSprite = sprite1;
			BasicSpriteLinkIterator i2 = GameManager.groupsArray[363].linkIterator();
			while (i2.hasNext()) {
				BasicSprite sprite2 = i2.next();
				if (!GameManager.isVisibleToLogic(sprite2, false)) continue;
				secondSprite = sprite2;
				if (secondSprite == firstSprite) continue;
				// Skips pairs whose two members are both dying during a flush; a single dying
				// member continues and is forced to 3.
				if (myManager.myFlushingDestroyedEventQueue && secondSprite.IsDying && firstSprite.IsDying) continue;
				int occuringState1 = myTracker.getOccuringState(getTempPair(firstSprite, 1, 0, secondSprite, 0, -3));
				if (myManager.myFlushingDestroyedEventQueue) {
					// Example: with neither sprite dying during a flush the value becomes 0, and
					// none of the three branches below matches.
					occuringState1 = firstSprite.IsDying || secondSprite.IsDying ? 3 : 0;
				}
								// The state test and the gate share one condition, so a failed
								// gate skips the whole state-1 reaction.
								if (occuringState1 == 1 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					// Runs before the partner's property 23 is read for the jump argument and the
					// 2880 test.
					CustomEventHandler._break_self__363 (secondSprite);
					CustomEventHandler._JumpDependsSkin__20 (firstSprite, numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
					if (numProperty.get(propertyKey(secondSprite, 23)) == 2880L) {
						// An empty collection counts as 0 here, which takes the
						// DefaultElasticSpeed branch.
						if ((instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite() == null ? 0 : numProperty.get(propertyKey(instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880L) {
							
							// groupElementIndex is parked in variable3264 while the loop uses it.
							variable3264 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElastic__17 (groupElementIndex);
							}
							groupElementIndex = variable3264;
						} else {
							
							variable3264 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElasticSpeed__17 (groupElementIndex);
							}
							groupElementIndex = variable3264;
						}
						// After either default loop, the collection is cleared, the partner
						// becomes its only member and gets _IncreaseElastic__17.
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.clear();
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.addSprite(secondSprite);
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					} else {
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					}
				}
								// A flush-forced 3 also breaks the partner when the gate holds.
								if (occuringState1 == 3 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._break_self__363 (secondSprite);
					CustomEventHandler._JumpDependsSkin__20 (firstSprite, numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
								if (occuringState1 == 2 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._break_self__363 (secondSprite);
					CustomEventHandler._JumpDependsSkin__20 (firstSprite, numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
			}
		}
	}

	/**
	 * Handles group 108 against group 364: the group 108 / 363 handler without the
	 * _break_self__363 calls.
	 */
	public void handleCollision_108_364_hitboxitem_0_boundingbox() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i1 = GameManager.groupsArray[108].linkIterator();
		while (i1.hasNext()) {
			BasicSprite sprite1 = i1.next();
			if (!GameManager.isVisibleToLogic(sprite1, false)) continue;
			firstSprite = sprite1;
			BasicSpriteLinkIterator i2 = GameManager.groupsArray[364].linkIterator();
			while (i2.hasNext()) {
				BasicSprite sprite2 = i2.next();
				if (!GameManager.isVisibleToLogic(sprite2, false)) continue;
				secondSprite = sprite2;
				if (secondSprite == firstSprite) continue;
				if (myManager.myFlushingDestroyedEventQueue && secondSprite.IsDying && firstSprite.IsDying) continue;
				// Hitbox 0 against resolution 0, index -3.
				int occuringState1 = myTracker.getOccuringState(getTempPair(firstSprite, 1, 0, secondSprite, 0, -3));
				if (myManager.myFlushingDestroyedEventQueue) {
					occuringState1 = firstSprite.IsDying || secondSprite.IsDying ? 3 : 0;
				}
								// Gate: property 54 of the first sprite 2880, property 24 of the
								// partner 0, global_intVolatile[14] 2880.
								if (occuringState1 == 1 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
					// Only 2880 in the partner's property 23 starts the swap; other values just
					// increase the partner's elastic value.
					if (numProperty.get(propertyKey(secondSprite, 23)) == 2880L) {
						if ((instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite() == null ? 0 : numProperty.get(propertyKey(instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880L) {
							
							variable3264 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElastic__17 (groupElementIndex);
							}
							groupElementIndex = variable3264;
						} else {
							
							variable3264 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElasticSpeed__17 (groupElementIndex);
							}
							groupElementIndex = variable3264;
						}
						// The partner replaces the collection's contents and then gets
						// _IncreaseElastic__17.
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.clear();
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.addSprite(secondSprite);
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					} else {
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					}
				}
								// State 3 only jumps and creates dust.
								if (occuringState1 == 3 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
								if (occuringState1 == 2 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
			}
		}
	}

	/**
	 * Handles group 108 against group 362: the group 364 logic plus the requirement that the
	 * partner's property 0 is 2880. groupElementIndex is parked in variable3266.
	 */
	public void handleCollision_108_362_hitboxitem_0_boundingbox() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i1 = GameManager.groupsArray[108].linkIterator();
		while (i1.hasNext()) {
			BasicSprite sprite1 = i1.next();
			if (!GameManager.isVisibleToLogic(sprite1, false)) continue;
			firstSprite = sprite1;
			BasicSpriteLinkIterator i2 = GameManager.groupsArray[362].linkIterator();
			while (i2.hasNext()) {
				BasicSprite sprite2 = i2.next();
				if (!GameManager.isVisibleToLogic(sprite2, false)) continue;
				secondSprite = sprite2;
				if (secondSprite == firstSprite) continue;
				if (myManager.myFlushingDestroyedEventQueue && secondSprite.IsDying && firstSprite.IsDying) continue;
				// Same resolution-0 key as the other boundingbox handlers.
				int occuringState1 = myTracker.getOccuringState(getTempPair(firstSprite, 1, 0, secondSprite, 0, -3));
				if (myManager.myFlushingDestroyedEventQueue) {
					occuringState1 = firstSprite.IsDying || secondSprite.IsDying ? 3 : 0;
				}
								// Four conditions gate state 1; the same four gate states 3 and 2
								// below.
								if (occuringState1 == 1 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && numProperty.get(propertyKey(secondSprite, 0)) == 2880L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
					if (numProperty.get(propertyKey(secondSprite, 23)) == 2880L) {
						// Empty collection counts as 0 and takes the DefaultElasticSpeed branch.
						if ((instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite() == null ? 0 : numProperty.get(propertyKey(instProperty.get(propertyKey(firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880L) {
							
							variable3266 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElastic__17 (groupElementIndex);
							}
							groupElementIndex = variable3266;
						} else {
							
							variable3266 = groupElementIndex;
							variable3268 = instProperty.get(propertyKey(firstSprite, 67));
							variable3267 = variable3268.getSpriteIterator();
							while (variable3267.hasNext()) {
								groupElementIndex = variable3267.next();
								if (!GameManager.isVisibleToLogic(groupElementIndex)) continue;

								CustomEventHandler._DefaultElasticSpeed__17 (groupElementIndex);
							}
							groupElementIndex = variable3266;
						}
						// The collection ends up holding only the partner, which then gets
						// _IncreaseElastic__17.
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.clear();
						variable3268 = instProperty.get(propertyKey(firstSprite, 67));
						variable3268.addSprite(secondSprite);
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					} else {
						CustomEventHandler._IncreaseElastic__17 (secondSprite);
					}
				}
								if (occuringState1 == 3 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && numProperty.get(propertyKey(secondSprite, 0)) == 2880L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
								if (occuringState1 == 2 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L && numProperty.get(propertyKey(secondSprite, 24)) == 0L && numProperty.get(propertyKey(secondSprite, 0)) == 2880L && global_intVolatile[14] == 2880L) {

					CustomEventHandler._JumpDependsSkin__20 (firstSprite, numProperty.get(propertyKey(secondSprite, 23)));
					CustomEventHandler._CreateDustEffect__17 (secondSprite, Indicators.getSpritePositionX(firstSprite));
				}
			}
		}
	}

	/**
	 * Handles group 108 against group 117 using hitbox index 1 of the group-108 sprite. On state 1
	 * with property 54 = 2880, it deactivates the first sprite, stops each visible group-19
	 * member, then calls _Death__20.
	 */
	public void handleCollision_108_117_hitboxitem_1_boundingbox() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i1 = GameManager.groupsArray[108].linkIterator();
		while (i1.hasNext()) {
			BasicSprite sprite1 = i1.next();
			if (!GameManager.isVisibleToLogic(sprite1, false)) continue;
			firstSprite = sprite1;
			BasicSpriteLinkIterator i2 = GameManager.groupsArray[117].linkIterator();
			while (i2.hasNext()) {
				BasicSprite sprite2 = i2.next();
				if (!GameManager.isVisibleToLogic(sprite2, false)) continue;
				secondSprite = sprite2;
				if (secondSprite == firstSprite) continue;
				if (myManager.myFlushingDestroyedEventQueue && secondSprite.IsDying && firstSprite.IsDying) continue;
				// Hitbox index 1 on the first side, resolution 0 with index -3 on the partner
				// side.
				int occuringState1 = myTracker.getOccuringState(getTempPair(firstSprite, 1, 1, secondSprite, 0, -3));
				if (myManager.myFlushingDestroyedEventQueue) {
					occuringState1 = firstSprite.IsDying || secondSprite.IsDying ? 3 : 0;
				}
								if (occuringState1 == 1 && numProperty.get(propertyKey(firstSprite, 54)) == 2880L) {

					CustomEventHandler._SetHeroNotActive__20 (firstSprite);
					// groupElementIndex is left on the last visible group-19 member; nothing
					// restores it.
					BasicSpriteLinkIterator i3 = GameManager.groupsArray[19].linkIterator();
					while (i3.hasNext()) {
						BasicSprite sprite3 = i3.next();
						if (!GameManager.isVisibleToLogic(sprite3)) continue;
						groupElementIndex = sprite3;
						CustomEventHandler._stopObjects__19 (groupElementIndex);
					}
					CustomEventHandler._Death__20 (firstSprite);
				}
			}
		}
	}

	/**
	 * Handles group 108 against group 267, hitbox 0 against hitbox 0. On state 1 with property 54
	 * = 2880, it jumps the first sprite, spawns a type-302 sprite fathered by it, and runs the
	 * collection swap. Here the trailing _IncreaseElastic__17 is written once after the swap
	 * block, since both outcomes end with it.
	 */
	public void handleCollision_108_267_hitboxitem_0_hitboxitem_0() {
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i;
		int state;
		for (i = GameManager.groupsArray[108].linkIterator(); i.hasNext() ;) {
			BasicSprite firstCandidate = i.next();
			if (!GameManager.isVisibleToLogic(firstCandidate, false))
				continue;
			Variables.firstSprite = firstCandidate;
			{BasicSpriteLinkIterator i0;
			for (i0 = GameManager.groupsArray[267].linkIterator(); i0.hasNext() ;) {
				BasicSprite secondCandidate = i0.next();
				if (!GameManager.isVisibleToLogic(secondCandidate, false))
					continue;
				Variables.secondSprite = secondCandidate;
				if (Variables.secondSprite == Variables.firstSprite)
					continue;
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
					continue;
				// Resolution 1 on both sides with hitbox index 0 each.
				state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 0));
				// While destroyed sprites are flushed, the tracked state is replaced
				if (myManager.myFlushingDestroyedEventQueue) {
					if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
						state = 0;
					else
						state = 3;
				}
				// Any state other than 1, including flush-forced 3, ends the pass for this pair.
				if (state != 1)
					continue;
				if (!(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L))
					continue;
				CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
				LevelInitData data = LevelInitData.Instance;
				// Creates the type-302 sprite at the screen position; it is moved to the father's
				// x and the partner's y plus 216000 once registered.
				variable3264 = LevelInitData.createAnimatableSprite(302, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[302], true);
				// firstSprite and fatherSprite are swapped as in the other 302 spawns and restored
				// after setup.
				variable3265 = Variables.firstSprite;
				variable3266 = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = variable3264;
				LevelInitData.onNewSprite(variable3264);
				Actions.setScale(Variables.firstSprite, 144000, 144000);
				Actions.setPositionZ(myManager, Variables.firstSprite, 72000, false);
				// Example: partner y 500000 gives a spawned y of 716000, computed as long and cast
				// to int.
				Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite), (int) (Indicators.getSpritePositionY(Variables.secondSprite) + 216000L));
				Actions.addTimedTask(0, Variables.firstSprite, 340, false);
				Variables.firstSprite = variable3265;
				Variables.fatherSprite = variable3266;
				// Only 2880 in the partner's property 23 starts the swap; otherwise the code goes
				// straight to _IncreaseElastic__17.
				if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880L) {
					// variable3266 holds groupElementIndex here; fatherSprite was already restored
					// from it above.
					variable3266 = Variables.groupElementIndex;
					variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
					// The collection is fetched once into variable3268 and used for both the
					// membership test and the loop.
					if ((variable3268.retrieveFirstSprite() == null ? 0L : Variables.numProperty.get(Variables.propertyKey(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67)).retrieveFirstSprite(), 23))) >= 2880L) {
						for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
							Variables.groupElementIndex = variable3267.next();
							if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
								CustomEventHandler._DefaultElastic__17(Variables.groupElementIndex);
						}
					} else {
						for (variable3267 = variable3268.getSpriteIterator(); variable3267.hasNext();) {
							Variables.groupElementIndex = variable3267.next();
							if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
								CustomEventHandler._DefaultElasticSpeed__17(Variables.groupElementIndex);
						}
					}
					Variables.groupElementIndex = variable3266;
					variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
					variable3268.clear();
					variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
					variable3268.addSprite(Variables.secondSprite);
				}
				// Runs for every state-1 pair that passed the gate, whether or not the swap ran.
				CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
			}}
		}
	}

	/**
	 * Handles group 108 against group 287. Both states 3 and 2 require property 54 of the first
	 * sprite to be 2880 and property 24 of the partner to be 0. State 3 resets group 19 to default
	 * gravity; state 2 sets acceleration 5760000 and then speed 3456000 on each visible group-19
	 * member.
	 */
	public void handleCollision_108_287_hitboxitem_0_boundingbox() {
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		final GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator i;
		int state;
		for (i = GameManager.groupsArray[108].linkIterator(); i.hasNext() ;) {
			BasicSprite firstCandidate = i.next();
			if (!GameManager.isVisibleToLogic(firstCandidate, false))
				continue;
			Variables.firstSprite = firstCandidate;
			{BasicSpriteLinkIterator i0;
			for (i0 = GameManager.groupsArray[287].linkIterator(); i0.hasNext() ;) {
				BasicSprite secondCandidate = i0.next();
				if (!GameManager.isVisibleToLogic(secondCandidate, false))
					continue;
				Variables.secondSprite = secondCandidate;
				if (Variables.secondSprite == Variables.firstSprite)
					continue;
				if (myManager.myFlushingDestroyedEventQueue && Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)
					continue;
				// Hitbox 0 against resolution 0, index -3.
				state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
				// While destroyed sprites are flushed, the tracked state is replaced
				if (myManager.myFlushingDestroyedEventQueue) {
					if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
						state = 0;
					else
						state = 3;
				}
				// During a flush, pairs with a dying member reach this branch regardless of
				// contact.
				if (state == 3 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L) {
					for (BasicSpriteLinkIterator i1 = GameManager.groupsArray[19].linkIterator(); i1.hasNext();) {
						BasicSprite groupElementIndexCandidate_ = i1.next();
						if (!GameManager.isVisibleToLogic(groupElementIndexCandidate_)) continue;
						Variables.groupElementIndex = groupElementIndexCandidate_;
						CustomEventHandler._set_default_gravity__19(Variables.groupElementIndex);
					}
				}
				// The two group-19 passes run one after the other, acceleration before speed.
				if (state == 2 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L) {
					for (BasicSpriteLinkIterator i1 = GameManager.groupsArray[19].linkIterator(); i1.hasNext();) {
						BasicSprite groupElementIndexCandidate_ = i1.next();
						if (!GameManager.isVisibleToLogic(groupElementIndexCandidate_)) continue;
						Variables.groupElementIndex = groupElementIndexCandidate_;
						CustomEventHandler._set_acceleration__19(Variables.groupElementIndex, 5760000L);
					}
					for (BasicSpriteLinkIterator i1 = GameManager.groupsArray[19].linkIterator(); i1.hasNext();) {
						BasicSprite groupElementIndexCandidate_ = i1.next();
						if (!GameManager.isVisibleToLogic(groupElementIndexCandidate_)) continue;
						Variables.groupElementIndex = groupElementIndexCandidate_;
						CustomEventHandler._set_speed__19(Variables.groupElementIndex, 3456000L);
					}
				}
			}}
		}
	}

	/**
	 * Drops tracker state for every tracked pair that holds sp on either side. Since CollisionPair
	 * compares sprites by identity, only pairs referencing this exact object are affected.
	 */
	public void removeSprite(BasicSprite sp) {
		
		for (GenericIterator<CollisionPair> i = myTracker.eventKeys(); i.hasNext() ;) {
			
			CollisionPair pair = i.next();
			
			// Either side can hold sp because CollisionPair.set reorders the two sprites by UID.
			if (sp == pair.first || sp == pair.second) {
				
				myTracker.removeState(pair);
			}
		}
	}

	/**
	 * Returns whether two hitboxes overlap and caches the answer until the next cache clear. The
	 * key holds only the two hitbox ids, in sorted order, so asking for (5, 9) after (9, 5) is a
	 * cache hit with no box computation. On a miss both oriented boxes are filled, and the result
	 * is false when either physical sprite is not visible.
	 */
	private boolean checkHitboxCollisionPair(PhysicalSprite someSprite, int someRuntimeHitboxId, int someRuntimeHitboxIndex, PhysicalSprite otherSprite, int otherRuntimeHitboxId, int otherRuntimeHitboxIndex) {
		boolean collides;
		// The key comes from the pool, so no allocation happens per test.
		HitboxPair pair = myHitboxPairPool.get();
		pair.set(someRuntimeHitboxId, otherRuntimeHitboxId);

		if (myHitboxesState.containsKey(pair)) {
			// Cache hit: a cached false is returned just like a cached true.
			collides = myHitboxesState.get(pair);
		} else {
			someSprite.getHitbox(myTempBox1, someRuntimeHitboxId, someRuntimeHitboxIndex);
			otherSprite.getHitbox(myTempBox2, otherRuntimeHitboxId, otherRuntimeHitboxIndex);

			// Both boxes are filled before the visibility test, so getHitbox runs even for a pair
			// that ends up false because a sprite is invisible.
			if (someSprite.isVisible() && otherSprite.isVisible()) {
				collides = myTempBox1.collidesWith(myTempBox2);
			} else {
				collides = false;
			}
			// Misses and non-overlaps are stored too, so a false result also avoids recomputation
			// later in the same update.
			myHitboxesState.put(pair, collides);
		}
		
		// The pooled key goes back to the pool before returning and can be handed out again on the
		// next call. HitboxState has this handler as its memory strategy, which supplies
		// duplicate(HitboxPair).
		myHitboxPairPool.recycle(pair);

		return collides;
	}

	/**
	 * Delegates pixel-level testing to the first physical sprite.
	 */
	private boolean checkPixelCollision(PhysicalSprite first, PhysicalSprite second) {
		return first.pixelLevelCollidesWith(second);
	}

	/**
	 * Tests each hitbox index yielded by the first sprite's iterator against each index yielded by
	 * the second sprite's, for the given resolutions and starting indexes, and returns true if any
	 * pair overlaps. Once collides is true, the || short-circuits, so no further
	 * checkHitboxCollisionPair calls are made, though both loops still run to the end. With 2 × 3
	 * hitboxes and the first pair overlapping, one call is made and five iterations do nothing.
	 */
	private boolean checkHitboxCollision(PhysicalSprite first, int firstResolution, int firstHitboxId, int firstHitboxIndex, PhysicalSprite second, int secondResolution, int secondHitboxId, int secondHitboxIndex) {
		boolean collides = false;
		for (PhysicalSprite.HitboxIndexIterator firstIter = first.getHitboxIterator(firstResolution, firstHitboxIndex); firstIter.hasNext(); ) {
			int firstIterHitboxIndex = firstIter.next();
			// Indexes are translated into hitbox ids, because the pair cache is keyed by ids.
			int firstIterHitboxId = first.getHitboxId(firstResolution, firstIterHitboxIndex);
			for (PhysicalSprite.HitboxIndexIterator secondIter = second.getHitboxIterator(secondResolution, secondHitboxIndex); secondIter.hasNext(); ) {
				int secondIterHitboxIndex = secondIter.next();
				int secondIterHitboxId = second.getHitboxId(secondResolution, secondIterHitboxIndex);

				if (collides || checkHitboxCollisionPair(first, firstIterHitboxId, firstIterHitboxIndex, second, secondIterHitboxId, secondIterHitboxIndex)) {
					collides = true;
				}
			}
		}
		return collides;
	}

	/**
	 * Fills the shared myTempPair and returns it. Any caller that must keep the pair past the next
	 * getTempPair call needs a copy, such as duplicate(CollisionPair) produces.
	 */
	private CollisionPair getTempPair(BasicSprite first, int firstResolution, int firstHitboxIndex, BasicSprite second, int secondResolution, int secondHitboxIndex) {
		return myTempPair.set(first, firstResolution, firstHitboxIndex, second, secondResolution, secondHitboxIndex);
	}

	/**
	 * Returns the instance created at class load; there is no lazy creation.
	 */
	public static CollisionEventHandler getInstance() {
		return sInstance;
	}

	/**
	 * Resets both the tracker's occurrence states and the hitbox cache. update() on its own clears
	 * only the cache.
	 */
	public void clearState() {
		myTracker.clearStates();
		clearHitboxesCache();
	}

	/**
	 * Removes each key the iterator yields from myHitboxesState. It runs at the end of every
	 * update, so cached overlaps never outlive the update that produced them.
	 */
	private void clearHitboxesCache() {
		GenericIterator<HitboxPair> i = myHitboxesState.keys();
		while (i.hasNext()) {
			HitboxPair pair = i.next();

			myHitboxesState.remove(pair);
		}
	}

	/**
	 * Decides whether a tracked pair overlaps right now. If either side has resolution 3, the
	 * whole test is pixel-based. Otherwise the test goes through checkHitboxCollision with each
	 * side's resolution, hitbox id and index, as stored by CollisionPair.set after its UID
	 * ordering.
	 */
	public boolean isOccurring(CollisionPair eventKey) {
		final boolean result;
		// Resolution 3 means pixel-level collision
		if (eventKey.firstResolution == 3 || eventKey.secondResolution == 3)
			result = checkPixelCollision(eventKey.first.myPhysicalSprite, eventKey.second.myPhysicalSprite);
		else
			result = checkHitboxCollision(eventKey.first.myPhysicalSprite, eventKey.firstResolution, eventKey.firstHitboxId, eventKey.firstHitboxIndex, eventKey.second.myPhysicalSprite, eventKey.secondResolution, eventKey.secondHitboxId, eventKey.secondHitboxIndex);
		return result;
	}

	/**
	 * Copies a pair into a pooled instance by calling set again with the stored sprites,
	 * resolutions and indexes. The source is already UID-ordered, so the copy keeps the same order
	 * and looks the hitbox ids up again.
	 */
	public CollisionPair duplicate(CollisionPair source) {
	    return myCollisionPairPool.get().set(source.first, source.firstResolution, source.firstHitboxIndex, source.second, source.secondResolution, source.secondHitboxIndex);
	}

	/**
	 * Returns a pair to the pool; the caller must not use it afterwards, since get() can hand it
	 * out again.
	 */
	public void release(CollisionPair obj) {
		myCollisionPairPool.recycle(obj);
	}

	/**
	 * Builds a pooled copy of a hitbox key. Argument order does not matter because set sorts the
	 * two ids again.
	 */
	public HitboxPair duplicate(HitboxPair source) {
		return myHitboxPairPool.get().set(source.higherHitbox, source.lowerHitbox);
	}

	/**
	 * Returns a hitbox key to its pool.
	 */
	public void release(HitboxPair obj) {
		myHitboxPairPool.recycle(obj);
	}
	
	/**
	 * Key identifying one tracked collision: two sprites with, for each side, a resolution, a
	 * hitbox index and a resolved hitbox id. set orders the sides by sprite UID, so the key is the
	 * same whichever sprite a handler passes first. equals compares the sprites by identity plus
	 * the resolutions and hitbox ids, but not the indexes.
	 */
	public static final class CollisionPair {
		/**
		 * Computed in set and returned by hashCode, so hashing costs nothing per lookup.
		 */
		private int hash;
		private BasicSprite first;
		private int firstResolution;
		private int firstHitboxIndex;
		/**
		 * Hitbox id for the first side; -1 whenever firstResolution is not 1, which includes the
		 * resolution-0 sides used by the boundingbox handlers.
		 */
		private int firstHitboxId;
		private BasicSprite second;
		private int secondResolution;
		private int secondHitboxIndex;
		private int secondHitboxId;

		/**
		 * Clears the sprite references so a pooled pair does not keep sprites reachable; the
		 * integer fields are left as they are until the next set.
		 */
		public void resetToNew() {
			first = null;
			second = null;
		}

	    /**
	     * Stores the two sides with the lower myUID first and carries each side's resolution and
	     * index along with its sprite. Example: first with UID 9 at resolution 1, index 0 and
	     * second with UID 4 at resolution 0, index -3 store the UID-4 sprite first with hitbox id
	     * -1. The UID-9 sprite becomes the second side, with its hitbox id looked up for index 0.
	     * Equal UIDs fall into the swapped branch.
	     */
	    public CollisionPair set(BasicSprite first, int firstResolution, int firstHitboxIndex, BasicSprite second, int secondResolution, int secondHitboxIndex) {
	        if (first.myUID < second.myUID) {
                this.first = first;
	                this.firstResolution = firstResolution;
                this.firstHitboxIndex = firstHitboxIndex;
                this.second = second;
                this.secondResolution = secondResolution;
                this.secondHitboxIndex = secondHitboxIndex;
	            // Hitbox ids are looked up only at resolution 1, so an index such as -3 used with
	            // resolution 0 is never passed to getHitboxId.
	            if (firstResolution == 1) {
	                this.firstHitboxId = first.myPhysicalSprite.getHitboxId(firstResolution, firstHitboxIndex);
	            } else {
	                this.firstHitboxId = -1;
	            }
		        if (secondResolution == 1) {
			        this.secondHitboxId = second.myPhysicalSprite.getHitboxId(secondResolution, secondHitboxIndex);
	            } else {
		            this.secondHitboxId = -1;
	            }
	        } else {
	            // Swapped branch: every field of the caller's second side moves to the first slot
	            // and vice versa, including which sprite's getHitboxId is asked.
	            this.first = second;
	            this.firstResolution = secondResolution;
                this.firstHitboxIndex = secondHitboxIndex;
	            this.second = first;
	            this.secondResolution = firstResolution;
	            this.secondHitboxIndex = firstHitboxIndex;
	            if (secondResolution == 1) {
			        this.firstHitboxId = second.myPhysicalSprite.getHitboxId(secondResolution, secondHitboxIndex);
	            } else {
		            this.firstHitboxId = -1;
	            }
		        if (firstResolution == 1) {
			        this.secondHitboxId = first.myPhysicalSprite.getHitboxId(firstResolution, firstHitboxIndex);
	            } else {
		            this.secondHitboxId = -1;
	            }
	        }

		    // The hash comes from SuperMath.FNV1a applied to sprite UIDs, resolutions and hitbox
		    // ids in the order written here. The value that remains depends only on fields that
		    // equals also compares, so equal pairs always hash alike.
		    this.hash = SuperMath.FNV1a(this.first.myUID);
			this.hash = SuperMath.FNV1a(this.hash, this.firstResolution);
			this.hash = SuperMath.FNV1a(this.hash, this.firstHitboxId);
			this.hash = SuperMath.FNV1a(this.second.myUID);
			this.hash = SuperMath.FNV1a(this.hash, this.secondResolution);
			this.hash = SuperMath.FNV1a(this.hash, this.secondHitboxId);

		    return this;
    	}

		/**
		 * Returns the value cached by the last set; a pair must not be modified while it serves as
		 * a key.
		 */
		@Override
		public int hashCode() {
			return hash;
		}

		/**
		 * Null gives false and the same reference gives true; otherwise the argument is cast to
		 * CollisionPair and compared field by field through the typed overload.
		 */
		@Override
		public boolean equals(Object obj) {
			if ( obj == null ) {
				return false;
			}
			if ( this == obj ) {
				return true;
			}
			CollisionPair other = (CollisionPair) obj;
			return this.equals(other);
		}

		/**
		 * Sprites are compared with ==, so two distinct sprite objects never match. Hitbox indexes
		 * are not compared, so two keys whose indexes resolve to the same hitbox ids are equal.
		 */
		public boolean equals(CollisionPair other) {
			return this == other || (null != other && first == other.first && firstResolution == other.firstResolution && firstHitboxId == other.firstHitboxId && second == other.second && secondResolution == other.secondResolution && secondHitboxId == other.secondHitboxId);
		}
	}

	/**
	 * Cache key for one pair of hitbox ids, stored sorted so that the order of arguments to set
	 * does not matter.
	 */
	public static final class HitboxPair {
		private int higherHitbox;
		private int lowerHitbox;

		/**
		 * Example: set(9, 5) stores lowerHitbox 5 and higherHitbox 9, the same as set(5, 9).
		 */
		public HitboxPair set(int someHitbox, int otherHitbox) {
			lowerHitbox = Math.min(someHitbox, otherHitbox);
			higherHitbox = Math.max(someHitbox, otherHitbox);
			return this;
		}

		/**
		 * No sprite references are held, so there is nothing to clear when the key returns to the
		 * pool.
		 */
		public void resetToNew() {}

		/**
		 * Same pattern as CollisionPair: null gives false, same reference gives true, otherwise
		 * the argument is cast and compared through the typed overload.
		 */
		@Override
		public boolean equals(Object obj) {
			if ( obj == null ) {
				return false;
			}
			if ( this == obj ) {
				return true;
			}
			final HitboxPair other = (HitboxPair)obj;

			return this.equals(other);
		}

		/**
		 * Because both ids are stored sorted, comparing the two fields is enough to treat (a, b)
		 * and (b, a) as the same key.
		 */
		public boolean equals(HitboxPair other) {
			return this == other || (null != other && higherHitbox == other.higherHitbox && lowerHitbox == other.lowerHitbox);
		}

		/**
		 * XOR of the two ids. Distinct keys can collide, for example (3, 5) and (1, 7) both give
		 * 6, and equals tells them apart.
		 */
		@Override
		public int hashCode()
		{
			return higherHitbox ^ lowerHitbox;
		}
	}
}
