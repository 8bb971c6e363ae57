package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.OrientedBox;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.CollisionOccurrenceStrategy;
import com.norrolio.runtime.CollisionOccurringTracker;
import com.norrolio.runtime.CollisionPairPool;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.HitboxPairPool;
import com.norrolio.runtime.HitboxState;
import com.norrolio.support.CollisionPairMemoryStrategy;
import com.norrolio.support.HitboxPairMemoryStrategy;

import platforms.base.ResourceManager;

public final class CollisionEventHandler implements IUpdatable, CollisionOccurrenceStrategy, CollisionPairMemoryStrategy, HitboxPairMemoryStrategy {
	private static BasicSprite variable3264;
	private static BasicSprite variable3265;
	private static BasicSprite variable3266;
	private static BasicSpriteLinkIterator variable3267;
	private static SpriteCollection variable3268;

	private static final CollisionEventHandler sInstance = new CollisionEventHandler();
	private OrientedBox myTempBox1 = new OrientedBox();
	private OrientedBox myTempBox2 = new OrientedBox();
	private final CollisionPair myTempPair = new CollisionPair();
	private HitboxState myHitboxesState = new HitboxState(100, 75, 1000, this);
	private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(this, this);
	private final CollisionPairPool myCollisionPairPool = new CollisionPairPool();
	private final HitboxPairPool myHitboxPairPool = new HitboxPairPool();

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
				// The tracker is queried with the shared temp pair. A pair that must be kept is
				// expected to be copied through duplicate(), because the next getTempPair call
				// overwrites this one.
				state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 1, 0));
				// While destroyed sprites are flushed, the tracked state is replaced
				if (myManager.myFlushingDestroyedEventQueue) {
					if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
						state = 0;
					else
						state = 3;
				}
				// Only state 1 runs the actions below; states 0, 2 and 3 are ignored by this
				// handler.
				if (state != 1)
					continue;
				if (!(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L))
					continue;
				CustomEventHandler._JumpDependsSkin__20(Variables.firstSprite, (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)));
				LevelInitData data = LevelInitData.Instance;
				variable3264 = LevelInitData.createAnimatableSprite(302, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[302], true);
				// firstSprite and fatherSprite are saved here and restored after the new sprite is
				// set up. The actions in between address the created sprite through firstSprite
				// and its creator through fatherSprite.
				variable3265 = Variables.firstSprite;
				variable3266 = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = variable3264;
				LevelInitData.onNewSprite(variable3264);
				Actions.setScale(Variables.firstSprite, 144000, 144000);
				Actions.setPositionZ(myManager, Variables.firstSprite, 72000, false);
				// The new sprite keeps the first sprite's X. Its Y is the second sprite's Y plus
				// 216000, widened to long for the add and then cast back to int.
				Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite), (int) (Indicators.getSpritePositionY(Variables.secondSprite) + 216000L));
				Actions.addTimedTask(0, Variables.firstSprite, 340, false);
				Variables.firstSprite = variable3265;
				Variables.fatherSprite = variable3266;
				if (Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 23)) == 2880L) {
					// groupElementIndex is saved here because the loops below overwrite it for
					// each group member. It is restored once both branches finish.
					variable3266 = Variables.groupElementIndex;
					variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
					// An empty collection counts as 0, so it takes the else branch. Otherwise the
					// first member's property 23 picks between the two elastic calls.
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
					// The collection is cleared and then holds only the second sprite, so later
					// collisions read property 23 from that sprite.
					variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
					variable3268.clear();
					variable3268 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 67));
					variable3268.addSprite(Variables.secondSprite);
				}
				CustomEventHandler._IncreaseElastic__17(Variables.secondSprite);
			}}
		}
	}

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
				state = myTracker.getOccuringState(getTempPair(Variables.firstSprite, 1, 0, Variables.secondSprite, 0, -3));
				// While destroyed sprites are flushed, the tracked state is replaced
				if (myManager.myFlushingDestroyedEventQueue) {
					if (!Variables.firstSprite.IsDying && !Variables.secondSprite.IsDying)
						state = 0;
					else
						state = 3;
				}
				// States 3 and 2 run different actions on the same conditions. State 3 resets
				// gravity on group 19. State 2 sets acceleration and then speed, in two passes
				// over the group.
				if (state == 3 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 54)) == 2880L && Variables.numProperty.get(Variables.propertyKey(Variables.secondSprite, 24)) == 0L) {
					for (BasicSpriteLinkIterator i1 = GameManager.groupsArray[19].linkIterator(); i1.hasNext();) {
						BasicSprite groupElementIndexCandidate_ = i1.next();
						if (!GameManager.isVisibleToLogic(groupElementIndexCandidate_)) continue;
						Variables.groupElementIndex = groupElementIndexCandidate_;
						CustomEventHandler._set_default_gravity__19(Variables.groupElementIndex);
					}
				}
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

	public void removeSprite(BasicSprite sp) {
		
		// Every tracked state involving the sprite is dropped, whichever slot it sits in, so no
		// stale state stays once the sprite is gone.
		for (GenericIterator<CollisionPair> i = myTracker.eventKeys(); i.hasNext() ;) {
			
			CollisionPair pair = i.next();
			
			if (sp == pair.first || sp == pair.second) {
				
				myTracker.removeState(pair);
			}
		}
	}

	private boolean checkHitboxCollisionPair(PhysicalSprite someSprite, int someRuntimeHitboxId, int someRuntimeHitboxIndex, PhysicalSprite otherSprite, int otherRuntimeHitboxId, int otherRuntimeHitboxIndex) {
		boolean collides;
		HitboxPair pair = myHitboxPairPool.get();
		pair.set(someRuntimeHitboxId, otherRuntimeHitboxId);

		// Results are cached by the unordered pair of hitbox ids only. The first result computed
		// for an id pair is reused for any sprites carrying those ids until clearHitboxesCache
		// runs.
		if (myHitboxesState.containsKey(pair)) {
			collides = myHitboxesState.get(pair);
		} else {
			someSprite.getHitbox(myTempBox1, someRuntimeHitboxId, someRuntimeHitboxIndex);
			otherSprite.getHitbox(myTempBox2, otherRuntimeHitboxId, otherRuntimeHitboxIndex);

			// An invisible sprite never collides, and that false is cached as well.
			if (someSprite.isVisible() && otherSprite.isVisible()) {
				collides = myTempBox1.collidesWith(myTempBox2);
			} else {
				collides = false;
			}
			myHitboxesState.put(pair, collides);
		}
		
		// The pooled key goes back to the pool here. If the map keeps a key, it must be a copy
		// made through duplicate(HitboxPair).
		myHitboxPairPool.recycle(pair);

		return collides;
	}

	private boolean checkPixelCollision(PhysicalSprite first, PhysicalSprite second) {
		return first.pixelLevelCollidesWith(second);
	}

	private boolean checkHitboxCollision(PhysicalSprite first, int firstResolution, int firstHitboxId, int firstHitboxIndex, PhysicalSprite second, int secondResolution, int secondHitboxId, int secondHitboxIndex) {
		boolean collides = false;
		for (PhysicalSprite.HitboxIndexIterator firstIter = first.getHitboxIterator(firstResolution, firstHitboxIndex); firstIter.hasNext(); ) {
			int firstIterHitboxIndex = firstIter.next();
			int firstIterHitboxId = first.getHitboxId(firstResolution, firstIterHitboxIndex);
			for (PhysicalSprite.HitboxIndexIterator secondIter = second.getHitboxIterator(secondResolution, secondHitboxIndex); secondIter.hasNext(); ) {
				int secondIterHitboxIndex = secondIter.next();
				int secondIterHitboxId = second.getHitboxId(secondResolution, secondIterHitboxIndex);

				// Once a match is found, collides short-circuits further pair checks, though both
				// iterators still run to the end.
				if (collides || checkHitboxCollisionPair(first, firstIterHitboxId, firstIterHitboxIndex, second, secondIterHitboxId, secondIterHitboxIndex)) {
					collides = true;
				}
			}
		}
		return collides;
	}

	private CollisionPair getTempPair(BasicSprite first, int firstResolution, int firstHitboxIndex, BasicSprite second, int secondResolution, int secondHitboxIndex) {
		return myTempPair.set(first, firstResolution, firstHitboxIndex, second, secondResolution, secondHitboxIndex);
	}

	public static CollisionEventHandler getInstance() {
		return sInstance;
	}

	public void clearState() {
		myTracker.clearStates();
		clearHitboxesCache();
	}

	private void clearHitboxesCache() {
		// Entries are removed while the key iterator is still open; this relies on HitboxState
		// allowing that.
		GenericIterator<HitboxPair> i = myHitboxesState.keys();
		while (i.hasNext()) {
			HitboxPair pair = i.next();

			myHitboxesState.remove(pair);
		}
	}

	/**
	 * Called by the tracker to decide whether a pair touches this frame. If either side uses
	 * resolution 3, the whole check is pixel-level and hitbox indexes are ignored.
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
	 * Gives the tracker a pooled copy it can own, because callers pass in the shared temp pair.
	 * The copy is built again through set(), so its hitbox ids are read from the sprites once
	 * more.
	 */
	public CollisionPair duplicate(CollisionPair source) {
	    return myCollisionPairPool.get().set(source.first, source.firstResolution, source.firstHitboxIndex, source.second, source.secondResolution, source.secondHitboxIndex);
	}

	public void release(CollisionPair obj) {
		myCollisionPairPool.recycle(obj);
	}

	public HitboxPair duplicate(HitboxPair source) {
		return myHitboxPairPool.get().set(source.higherHitbox, source.lowerHitbox);
	}

	public void release(HitboxPair obj) {
		myHitboxPairPool.recycle(obj);
	}
	
	public static final class CollisionPair {
		private int hash;
		private BasicSprite first;
		private int firstResolution;
		private int firstHitboxIndex;
		private int firstHitboxId;
		private BasicSprite second;
		private int secondResolution;
		private int secondHitboxIndex;
		private int secondHitboxId;

		/**
		 * Only the sprite references are cleared, so pooled pairs do not hold on to sprites. The
		 * other fields are overwritten by the next set().
		 */
		public void resetToNew() {
			first = null;
			second = null;
		}

	    public CollisionPair set(BasicSprite first, int firstResolution, int firstHitboxIndex, BasicSprite second, int secondResolution, int secondHitboxIndex) {
	        // Sprites are stored in ascending myUID order, so (a, b) and (b, a) build the same
	        // key. Resolutions and hitbox indexes are swapped along with their sprites so each
	        // stays with its owner.
	        if (first.myUID < second.myUID) {
                this.first = first;
	                this.firstResolution = firstResolution;
                this.firstHitboxIndex = firstHitboxIndex;
                this.second = second;
                this.secondResolution = secondResolution;
                this.secondHitboxIndex = secondHitboxIndex;
	            // A hitbox id is looked up only for resolution 1; every other resolution stores
	            // -1, so pairs at those resolutions match on sprite and resolution alone.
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

		    // The hash is built from the ordered fields, so a pair and its swapped twin hash the
		    // same. This line restarts the chain from the second UID, so the first sprite's
		    // resolution and hitbox id do not reach the final hash; equals still compares every
		    // field.
		    this.hash = SuperMath.FNV1a(this.first.myUID);
			this.hash = SuperMath.FNV1a(this.hash, this.firstResolution);
			this.hash = SuperMath.FNV1a(this.hash, this.firstHitboxId);
			this.hash = SuperMath.FNV1a(this.second.myUID);
			this.hash = SuperMath.FNV1a(this.hash, this.secondResolution);
			this.hash = SuperMath.FNV1a(this.hash, this.secondHitboxId);

		    return this;
    	}

		@Override
		public int hashCode() {
			return hash;
		}

		@Override
		public boolean equals(Object obj) {
			if ( obj == null ) {
				return false;
			}
			if ( this == obj ) {
				return true;
			}
			// A non-CollisionPair argument throws ClassCastException instead of returning false.
			CollisionPair other = (CollisionPair) obj;
			return this.equals(other);
		}

		public boolean equals(CollisionPair other) {
			return this == other || (null != other && first == other.first && firstResolution == other.firstResolution && firstHitboxId == other.firstHitboxId && second == other.second && secondResolution == other.secondResolution && secondHitboxId == other.secondHitboxId);
		}
	}

	public static final class HitboxPair {
		private int higherHitbox;
		private int lowerHitbox;

		public HitboxPair set(int someHitbox, int otherHitbox) {
			// Storing the ids as min and max makes (a, b) and (b, a) one key.
			lowerHitbox = Math.min(someHitbox, otherHitbox);
			higherHitbox = Math.max(someHitbox, otherHitbox);
			return this;
		}

		public void resetToNew() {}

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

		public boolean equals(HitboxPair other) {
			return this == other || (null != other && higherHitbox == other.higherHitbox && lowerHitbox == other.lowerHitbox);
		}

		@Override
		public int hashCode()
		{
			// XOR ignores order, which matches the min/max ordering in set(). Pairs with equal ids
			// hash to 0.
			return higherHitbox ^ lowerHitbox;
		}
	}
	
}
