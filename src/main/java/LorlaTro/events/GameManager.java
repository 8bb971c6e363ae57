package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;
import LorlaTro.tools.zorder.FixedPointZCollection;

import com.norrolio.platform.Platform;
import com.norrolio.render.Graphics;
import com.norrolio.runtime.BasicSpriteIntCowList;
import com.norrolio.runtime.BasicSpriteIntDescriptorMap;
import com.norrolio.runtime.BasicSpriteLink;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.BasicSpriteList;
import com.norrolio.runtime.BasicSpriteVector;
import com.norrolio.runtime.GenericCollections;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.IntIterator;
import com.norrolio.support.BasicSpriteMemoryStrategy;
import com.norrolio.support.Deleters;
import com.norrolio.support.MemorySupport;

public final class GameManager implements IUpdatable
{
	// For singleton membership
	private static GameManager		_instance				= null;

	public static BasicSpriteIntCowList[] groupsArray = new BasicSpriteIntCowList[393];
	private static final Deleters.DeleteDeleter<BasicSprite> SPRITE_DELETER = new Deleters.DeleteDeleter<BasicSprite>();

	public static final int[] groupsFlags = Variables.__arraydataInt[30];
	
    public static int WorldPositionX = 0;
    public static int WorldPositionY = 0;
    public static int WorldStateNumber = 0;
	
	public static int TrackedInstancePositionX = 0;
	public static int TrackedInstancePositionY = 0;
	public static int TrackedInstancePositionWidth = 0;
	public static int TrackedInstancePositionHeight = 0;
    public static BasicSprite myRelativeSprite = null;
	public static boolean TrackInfinite = true;

	/**
	 * The canvas time taken when the game was first frozen; it is restored on unfreeze.
	 */
	private int						mFrozenTime;

	/**
	 * The freeze state which is checked every frame.
	 * If it is 1 - nothing is pending. If it is 2 - the game will be frozen.
	 * If it is 4 - the game will be unfrozen.
	 */
	public int					FreezeState				= 1;
	
	/**
	 * A pause event.  If this flag is set, an on_pause event will be dispatched to all the
	 * relevant instances the next tick.
	 */
	public boolean DispatchPauseEvent = false;
	
	/**
	 * The number of freezes since the last unfreeze.  The frozen time is taken only on the
	 * first of them; an unfreeze resets the count to 0.
	 */
	private int mNestedFreezeCount = 0;
	
	private boolean mFirstTimeExcludeInThisIteration = true;
	private BasicSpriteIntDescriptorMap mInstancesToFreeze = new BasicSpriteIntDescriptorMap(new BasicSpriteMemoryStrategy()
	{
		public void release(BasicSprite obj) { }
		public BasicSprite duplicate(BasicSprite source)	{ return source; }
	});

	/** 
	 * True while the destroyed events are being executed.
	 * While it is true, dying instances are still visible to the logic.
	 */
	public boolean					myFlushingDestroyedEventQueue	= false;

	/**
	 * Collection of all Z-sorted BasicSprites in the game. This includes all sprites which are on screen or
	 * that may be displayed at some point.
	 */
	public FixedPointZCollection mySprites   = new FixedPointZCollection(2); 

	public FixedPointZCollection myOverlaySprites    = new FixedPointZCollection(3); 

	/**
	 * A subset of all the sprites in myUpdateVector which have animations of length > 1
	 * for which you need to manually call the animate() (or the update()) method.
	 */
	private BasicSpriteList myAnimVector   = new BasicSpriteList();

	/**
	 * Collection of all sprites in the game, which are to be managed and updated automatically by the
	 * GameManager update() handler.
	 */
	private BasicSpriteList myUpdateVector    = new BasicSpriteList();

	/**
	 * The sprite destruction queue, which is used to delay the execution of remove(BasicSprite obj) until
	 * the calling function has finished with the BasicSprite.
	 */
	private BasicSpriteVector mySpritesToRemoveQueue = new BasicSpriteVector(128);

	/**
	 * The sprite destruction event queue, which is used to deliver destroyed events to
	 * instances.
	 */
	private BasicSpriteVector mySpritesToRemoveWithEvent  = new BasicSpriteVector(128);

	private int myLastUpdatedRelativeSpriteX;
	private int myLastUpdatedRelativeSpriteY;
	private int myWorldVelocityX = 0;
	private int myWorldVelocityY = 0;

	private TiledBackground myBackground = null;

	private GameManager              myManager = this;

	/**
	 * Returns the singleton for this class
	 */
	public static GameManager getInstance()
	{
		if(_instance == null)
		{
			_instance = new GameManager();
		}
		return _instance;
	}

	private GameManager()
	{
		for (int i = 0; i < groupsArray.length; i++)
		{
			// Each group list gets a context of 0x40000000|i, the same key used to store and look
			// up a sprite's group link in Links.
			groupsArray[i] = new BasicSpriteIntCowList(0x40000000 | i);
		}
		// The constructor starts from an empty scene by calling removeAll.
		removeAll();
	}

	public void renderScene(Graphics g, int backColor)
	{
		g.setClip(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
		
		this.renderSceneFully(g, backColor);
	}

	public void renderSceneFully(Graphics g, int backColor)
	{
		// The back color is filled only when nothing would cover the whole screen, which is when
		// there is no background or the background has empty tiles.
		if ((myBackground == null) || myBackground.hasEmptyTiles())
		{
			g.setColor(backColor);
			g.fillRect(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
		}
		
		if (myBackground != null)
		{
			myBackground.getTiledLayer().paint(g);
		}

		// Overlay sprites are painted after the normal sprites, so they always appear in front
		// regardless of Z.
		renderSpriteQueue(g, mySprites);
		renderSpriteQueue(g, myOverlaySprites);
		g.flushPendingGraphics();
	}
		
    /**
     * Paints the sprites of the queue from back to front.
     */
	private static final void renderSpriteQueue(Graphics g, FixedPointZCollection spriteQueue)
	{
        for (GenericIterator<BasicSprite> iter = spriteQueue.backToFrontIterator(); iter.hasNext(); )
        {
            BasicSprite sp = iter.next(); 
            PhysicalSprite ps = sp.myPhysicalSprite;
            ps.paint(g);
        }
    }
	
	public void replaceSpriteInSortedList(BasicSprite sprite, boolean overlay)
	{
		// The overlay flag shows which Z collection holds the sprite. The sprite is moved between
		// the collections or re-sorted in place, and the flag is updated last.
		if (sprite.myPhysicalSprite.myIsOverlay)
		{
			if (overlay)
				myOverlaySprites.change(sprite);
			else
			{
				myOverlaySprites.remove(sprite);
				mySprites.add(sprite);
			}
		}
		else	// not overlay
		{
			if (overlay)
			{
				mySprites.remove(sprite);
				myOverlaySprites.add(sprite);
			}
			else
			{
				// keep it not overlay
				mySprites.change(sprite);
			}
		}	
		sprite.myPhysicalSprite.myIsOverlay = overlay;
	}

    /**
     * Internal function for inserting sprite into the Z-sorted sprite list, according to its Z location.
     */
    private final void addSpriteToSortedList(FixedPointZCollection list, BasicSprite sprite)
    {
		list.add(sprite);
    }

    /**
     * setAnimation checks the animation length before and after the change in order to determine
     * whether the sprite needs to be removed from the myAnimVector list or appended to that list.
     */
    public void setAnimation(BasicSprite sprite, int sequence, boolean runOnce, boolean interruptable) 
    {
        boolean animatableBefore = true, animatableAfter = true;
        
		// Animation changes apply only while the current animation can be interrupted; otherwise
		// the call does nothing.
		if (sprite.myPhysicalSprite.myMovableSprite.IsInterruptible())
		{
			// A sprite needs animating if it has more than one frame or is playing a run-once
			// sequence. Run-once sequences always count, so they stay listed until animate reports
			// they have finished.
			animatableBefore = ((sprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1)
					|| sprite.myPhysicalSprite.myMovableSprite.isRunningOnce());
			if (runOnce)
			{
				sprite.myPhysicalSprite.myMovableSprite.setAnimationRunOnce(sequence, interruptable);
				animatableAfter = true;
			}
			else
			{
				sprite.myPhysicalSprite.myMovableSprite.setAnimation(sequence);
				animatableAfter = (sprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1);
			}

			// The animation list is kept in step with animatability: a sprite is added on a
			// false-to-true change and removed on a true-to-false change.
			if (animatableBefore && !animatableAfter)
			{
				// we need to remove from animating animatablesList
				BasicSpriteLink link = sprite.Links.remove(4);
				if (link != null)
				{
					myAnimVector.unlink(link);
				}
			} 
			else if (!animatableBefore && animatableAfter)
			{
				appendAnimatable(sprite);
			}
		}
    }
    
    public static boolean isVisibleToLogic(BasicSprite sp)
    {
    	return isVisibleToLogic(sp, true);
    }

    /**
     * This returns the visibility to the game logic for iteration and events (intersection, etc.).
     * We are passing the ignoreJustBorn parameter so we can check if an instance is attached without
     * the special casing for newly created instances.
     */
    public static boolean isVisibleToLogic(BasicSprite sp, boolean ignoreJustBorn)
    {
		// A sprite is visible only if it is attached and not frozen. A dying sprite counts only
		// while destroyed events are being flushed, and a just-born sprite counts only when
		// ignoreJustBorn is true.
		return ((sp != null) &&
				 sp.IsAttached && 
				 (!sp.IsDying || getInstance().myFlushingDestroyedEventQueue) &&
				 (ignoreJustBorn || !sp.isJustBorn) &&
				 !sp.isFrozen());
    }

    /**
     * Every sprite must first be added to the main list myUpdateVector using append.
     */
    public BasicSprite append(BasicSprite sprite)
    {
		sprite.Links.put(1, myUpdateVector.pushBack(sprite));
		sprite.IsAttached = true;
		if (sprite.myPhysicalSprite != null)
		{
			addSpriteToSortedList(mySprites, sprite);
			if ((sprite.myPhysicalSprite.myMovableSprite != null) &&
				(sprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1))
				appendAnimatable(sprite);
		}


        // Flag 0x2 adds the sprite to the group's membership list and keeps the link; flag 0x1
        // sets up the group's per-sprite variables. Both are undone in remove.
        for( int i=sprite.myGroups.length-1; i >= 0; i-- )
        {
            short group = sprite.myGroups[i];
            if ((groupsFlags[group] & 0x2) != 0)
            {
				BasicSpriteLink link1 = groupsArray[group].pushBack(sprite);
				sprite.onAddedToGroup(link1, groupsArray[group].getContext());
            }
			if ((groupsFlags[group] & 0x1) != 0)
				LevelInitData.initializeSpriteVariables(group, sprite);
        }

		// New sprites are marked just born. Logic that does not ignore the flag skips them, and
		// the flag is cleared at the start of the next update.
		sprite.isJustBorn = true;

		return sprite;
    }

    private void appendAnimatable(BasicSprite sprite)
    {
        sprite.Links.put(4, myAnimVector.pushBack(sprite));
    }

    /**
     * Used to freeze or unfreeze all sprites.
     */
    public void freezeAll(boolean freeze)
    {
		if (myBackground != null)
		{
			myBackground.setFrozen(freeze);
		}

		GenericIterator<BasicSprite> iter = null;
		
		if (freeze)
		{
			// Freezing applies only to the instances left in mInstancesToFreeze (every instance
			// when nothing was excluded), while unfreezing walks every sprite in myUpdateVector, so
			// an excluded sprite is never frozen but every frozen sprite is thawed.
			if (mFirstTimeExcludeInThisIteration)
				populateInstancesToFreezeWithAllInstances();
			iter = mInstancesToFreeze.keys();
		}
		else
		{
			iter = myUpdateVector.iterator();
		}

        while (iter.hasNext())
		{
			BasicSprite sp = iter.next();
            if (sp != null)
                 sp.setFrozen(freeze);
		}
                
		// Clear up the Excludes list.
		mInstancesToFreeze.clear();
		// Clearing the set and resetting the flag makes the next exclude rebuild the set from the
		// sprites alive at that moment.
		mFirstTimeExcludeInThisIteration = true;
    }

	public void removeAll()
	{
		// Clean up:
		// 1. background
		// 2. instances
		// 3. the sprite lists and the removal queue
		if (myBackground != null)
		{
			myBackground.dispose();
			MemorySupport.release(myBackground);
			myBackground = null;
		}

		// Each remove unlinks the front sprite, so this loop ends once the update list is empty.
		while (myUpdateVector.getSize() > 0)
		{
			remove(myUpdateVector.front());
		}
		myAnimVector.clear();
		GenericCollections.deleteElements(myUpdateVector, SPRITE_DELETER);
		myUpdateVector.clear();
		mySpritesToRemoveQueue.clear();
	}
	
    /**
     * Used to add a BasicSprite to the removal queue if it wasn't already added.
     */
    public void addToRemoveQueue(BasicSprite sprite)
    {
        // The isOnRemovalList flag keeps a sprite from being queued twice; it is removed only
        // once, in flushRemovalQueue.
        if (!sprite.isOnRemovalList)
        {
            sprite.isOnRemovalList = true;
	         mySpritesToRemoveQueue.push(sprite);
        }
    }

    /**
     * Used to add a BasicSprite to the event removal queue if it wasn't already added.
     */
    public void addToDestroyedEventQueue(BasicSprite sprite)
    {
        // The isOnRemovalEventList flag keeps a sprite from getting its destroyed events twice in
        // one flush.
        if (!sprite.isOnRemovalEventList)
        {
            sprite.isOnRemovalEventList = true;
			mySpritesToRemoveWithEvent.push(sprite);
        }
    }

    /**
	 * This removes all sprites on the sprite destruction queue.
	 */
	public void flushRemovalQueue()
	{
		for (GenericIterator<BasicSprite> iter = mySpritesToRemoveQueue.iterator();
				iter.hasNext(); )
		{
			BasicSprite sp = iter.next();
			remove(sp);
		}
		mySpritesToRemoveQueue.clear();
	}

    /**
	 * This performs the destroy events on all sprites in the destruction event queue.
	 */
	public void flushDestroyedEventQueue()
	{
		// While this flag is set, isVisibleToLogic still reports dying sprites, so the destroy
		// handlers below can see the sprites being destroyed and each other.
		myFlushingDestroyedEventQueue = true;
		// Every queued sprite is marked dying before any handler runs, so a handler for one sprite
		// already sees the others in the batch as dying.
		for( GenericIterator<BasicSprite> iter = mySpritesToRemoveWithEvent.iterator();
				iter.hasNext();)
		{
			BasicSprite sp = iter.next();
			sp.IsDying = true;
		}

		// Variables.firstSprite is the current event subject; it is pointed at each dying sprite
		// in turn and put back after all handlers have run.
		BasicSprite tempFirstSpriteVariable = Variables.firstSprite;

		for( GenericIterator<BasicSprite> iter = mySpritesToRemoveWithEvent.iterator();
				iter.hasNext();)
		{
			BasicSprite sp = iter.next();
            sp.IsDying = true;

			// Approach and collision events of the dying sprite
			for( int j = sp.myGroups.length-1; j >=0; j-- )
			{
				Variables.firstSprite = sp;
				short GroupIndex = sp.myGroups[j];
				// Approach and collision checks run again for groups whose handlers need to see
				// the dying sprite one last time. The approach check is skipped unless both group
				// 20 and group 97 have members.
				switch( GroupIndex )
				{
				case 20:
					if( groupsArray[20].getSize() > 0 &&
						groupsArray[97].getSize() > 0 )
						ApproachEventHandler.getInstance().handleApproach_97_20(myManager);
					break;
				case 110:
					CollisionEventHandler.getInstance().handleCollision_108_110_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_41_110_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_40_110_hitboxitem_0_boundingbox();
					break;
				case 287:
					CollisionEventHandler.getInstance().handleCollision_108_287_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_41_287_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_40_287_hitboxitem_0_boundingbox();
					break;
				case 362:
					CollisionEventHandler.getInstance().handleCollision_108_362_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_41_362_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_40_362_hitboxitem_0_boundingbox();
					break;
				case 363:
					CollisionEventHandler.getInstance().handleCollision_108_363_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_41_363_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_40_363_hitboxitem_0_boundingbox();
					break;
				case 364:
					CollisionEventHandler.getInstance().handleCollision_108_364_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_41_364_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_40_364_hitboxitem_0_boundingbox();
					break;
				case 365:
					CollisionEventHandler.getInstance().handleCollision_108_365_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_41_365_hitboxitem_0_boundingbox();
					CollisionEventHandler.getInstance().handleCollision_40_365_hitboxitem_0_boundingbox();
					break;
				}
			}

			// Other Destroy events
			for( int j = sp.myGroups.length-1; j >=0; j-- )
			{
				Variables.firstSprite = sp;
				short GroupIndex = sp.myGroups[j];
    			// Flag 0x8 marks groups that have destroy event logic. Each branch destroys the
    			// sprites held in one of the dying sprite's collection properties, and
    			// groupElementIndex is saved and restored around the loop.
    			if ((groupsFlags[GroupIndex] & 0x8) != 0)
				{
					if (GroupIndex == 8)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x1));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            // A sprite in the collection may already be detached, frozen or just
                            // born; only sprites visible to logic are destroyed here.
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
					}
					else if (GroupIndex == 59)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x3));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
					}
					else if (GroupIndex == 109)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x2));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
					}
					else if (GroupIndex == 191)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x1));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
                        // For group 191 the dying sprite's own drawing is destroyed as well, after
                        // its collection.
                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
					}
					else if (GroupIndex == 264)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x1));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
					}
					else if (GroupIndex == 275)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x2));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
					}
					else if (GroupIndex == 284)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x1));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
					}
					else if (GroupIndex == 303)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x2));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
					}
					else if (GroupIndex == 367)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x3));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
						CustomEventHandler._UnFreezeGame__52(Variables.firstSprite);
					}
					else if (GroupIndex == 378)
					{
						BasicSprite savedGroupElement = Variables.groupElementIndex;
                        SpriteCollection spriteCollection;
  						spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 0x2));
						for( BasicSpriteLinkIterator spriteIterator = spriteCollection.getSpriteIterator();
							spriteIterator.hasNext();)
						{
							Variables.groupElementIndex = spriteIterator.next();
                            if (isVisibleToLogic(Variables.groupElementIndex))
                            {
                                Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                            }
						}
						Variables.groupElementIndex = savedGroupElement;
					}
					else if (GroupIndex == 386)
					{
						for (BasicSpriteLinkIterator linkIterator = groupsArray[386].linkIterator(); linkIterator.hasNext();)
						{
                            BasicSprite sprite = linkIterator.next();
                            if (isVisibleToLogic(sprite))
                            {
							    Variables.groupElementIndex = sprite;
							    // The event value is the dying sprite's numeric property 5 plus
							    // 2880. The sum is computed as a long and then cast back to int.
							    // Example: 120 gives 3000.
							    CustomEventHandler._Start__386(Variables.groupElementIndex,(int)( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5))+2880L));
                            }
						}
					}
				}
			}
		}
		Variables.firstSprite = tempFirstSpriteVariable;
		// The event queue is emptied and the flag reset only after every handler has run, so
		// sprites queued by a handler during the flush are cleared without getting their own
		// destroyed events.
		mySpritesToRemoveWithEvent.clear();
		myFlushingDestroyedEventQueue = false;
	}

	public void clearDestoryedEventQueue()
	{
		mySpritesToRemoveWithEvent.clear();
	}

	/**
	 * This method removes a single BasicSprite immediately from the myUpdateVector list
	 * and from the myAnimVector list if it appears in that one, and recycles it.
	 * It is called from flushRemovalQueue() and removeAll().
	 */
	public void remove(BasicSprite sprite)
	{
        // A null sprite throws instead of being ignored.
        if (sprite == null) 
        {
            throw new IllegalArgumentException("element does not exist in sprite vector");
        }
        
        // The animation link (key 4) is taken out of the map first, so the animation list never
        // keeps a link to a recycled sprite.
        BasicSpriteLink link = sprite.Links.remove(4);
        if ((sprite.myPhysicalSprite != null) &&
            (sprite.myPhysicalSprite.myMovableSprite != null))
        {
           if (link != null)
           {
               myAnimVector.unlink(link);
           }
        }
        
		if (sprite.myPhysicalSprite != null)
        {
            sprite.myPhysicalSprite.dispose();
            
            // recycle the movable and physical sprites
            if (sprite.myPhysicalSprite.myMovableSprite != null)
				MemorySupport.Game.MovableSprites.recycle(sprite.myPhysicalSprite.myMovableSprite);
			MemorySupport.Game.PhysicalSprites.recycle(sprite.myPhysicalSprite);
		}
		
		if (sprite.myCanvasManager != null)
		{
			MemorySupport.Game.CanvasManagers.recycle(sprite.myCanvasManager);
		}

		mySprites.remove(sprite);
		myOverlaySprites.remove(sprite);
		// If the camera is tracking this sprite, tracking is dropped here so the screen-position
		// code never reads a recycled sprite.
		if (myRelativeSprite == sprite)
		{
			setRelativeSprite(null, false);
		}

		link = sprite.Links.remove(1);
		if(link != null)
			myUpdateVector.unlink(link);
		sprite.IsAttached = false;

		TimerEventHandler.getInstance().removeSpriteTasks(sprite);
		short[] groups = sprite.myGroups;
        boolean positionRegistered = false;
        boolean collisionRegistered = false;
		if (groups != null)
		{
            for( int i=groups.length-1; i >= 0; i-- )
            {
                short group = groups[i];

    			// Flag 0x2 marks groups that keep a membership list. A sprite in such a group must
    			// hold a link under key 0x40000000|group, which append stored; if the link is
    			// missing, an exception is thrown.
    			if ((groupsFlags[group] & 2) != 0)
				{
					link = sprite.Links.remove(0x40000000 | groups[i]);
                    if (link == null)
                        throw new RuntimeException("Diamond inheritance detected in group: " + sprite.myGroups[0]);
					groupsArray[groups[i]].unlink(link);
				}
    			if ((groupsFlags[group] & 1) != 0)
					LevelInitData.disposeOfSpriteVariables(group, sprite);
                ApproachEventHandler.getInstance().removeSprite(sprite);

				// the sprite is removed from the collision handler only once, and only
				// for groups flagged for collision events
                if ((!collisionRegistered) && (groupsFlags[group] & 0x10) != 0)
                {
                    CollisionEventHandler.getInstance().removeSprite(sprite);
                    collisionRegistered = true;
                }

                if (!positionRegistered)
                {
					PositionEventHandler.onSpriteDestroy(sprite.myUID);
                    positionRegistered = true;
                }
	
				if ((groupsFlags[group] & 0x20) != 0)
					ConditionsEventHandler.getInstance().onSpriteDestroy(sprite);
            }
        }

        // Keys with the top bit set are links into other sprite lists. Each such link is unlinked
        // from its owning list so no list keeps the recycled sprite.
        IntIterator keysIter = sprite.Links.keys();
        while (keysIter.hasNext())
		{
			int currentKey = keysIter.next();
			if ((0x80000000 & currentKey) != 0)
			{
				link =sprite.Links.get(currentKey);
				BasicSpriteList spriteList = link.owner;
				spriteList.unlink(link);
			}
		}
		
		// If there is an excludes list, remove the instance from it.
		mInstancesToFreeze.remove(sprite);

		// The sprite goes back to the pool last, after every list, handler and map has let go of
		// it.
		MemorySupport.Game.BasicSprites.recycle(sprite);
	}

	public void animateAll(long timeElapsed)
	{
		for(GenericIterator<BasicSprite> iter = myAnimVector.iterator(); iter.hasNext();)
		{
           	BasicSprite sp = iter.next();
			if (!sp.isFrozen())
			{
				if(!sp.myPhysicalSprite.myMovableSprite.animate(timeElapsed))
				{
					// When animate returns false the sprite leaves the animation list and its
					// key-4 link is dropped, so setAnimation can add it again later.
					sp.Links.remove(4);
					iter.remove();
				}
			}
		}
	}

	public static int getUpdatedScreenPositionX()
	{
		int newWorldPositionX;

		if (myRelativeSprite == null)
		{
			return WorldPositionX;
		}
		
		
		BasicCanvas canvas = BasicCanvas.Canvas;

		PhysicalSprite ps = myRelativeSprite.myPhysicalSprite;

		int spriteLeft = ps.getLogicalX();
		int spriteRight = ps.getLogicalX() + ps.getLogicalWidth();

		int trackLeft = WorldPositionX + TrackedInstancePositionX;
		int trackRight = WorldPositionX + TrackedInstancePositionX + TrackedInstancePositionWidth;

		int worldX = GameManager.WorldPositionX;
		// 1382400 is the visible width in logical units. With TrackInfinite off and a room at
		// least that wide, the camera is kept inside the room. Example: in a room 2000000 wide, a
		// target of 700000 is clamped to 617600.
		int worldXEnd = GameManager.WorldPositionX + 1382400;

		newWorldPositionX = WorldPositionX;

		// The camera moves only as far as needed to bring the sprite back inside the tracking
		// window. Example: window offset 100 and sprite left edge 50 give WorldPositionX -50.
		if (spriteLeft < trackLeft)
		{
			newWorldPositionX = spriteLeft - TrackedInstancePositionX;
		} 
		else if (spriteRight > trackRight)
		{
			newWorldPositionX = spriteRight - TrackedInstancePositionX - TrackedInstancePositionWidth;
		}

		if (!TrackInfinite && (canvas.myCurrentRoomLogicalWidth >= 1382400))
		{
			if (newWorldPositionX + 1382400 > canvas.myCurrentRoomLogicalWidth)
				newWorldPositionX = canvas.myCurrentRoomLogicalWidth - 1382400;
			if (newWorldPositionX < 0)
				newWorldPositionX = 0;
		}

		return newWorldPositionX;
	}

	public static int getUpdatedScreenPositionY()
	{
		int newWorldPositionY;

		if (myRelativeSprite == null)
		{
			return WorldPositionY;
		}

		BasicCanvas canvas = BasicCanvas.Canvas;

		PhysicalSprite ps = myRelativeSprite.myPhysicalSprite;

		int spriteTop = ps.getLogicalY();
		int spriteBottom = ps.getLogicalY() + ps.getLogicalHeight();

		int trackTop = WorldPositionY + TrackedInstancePositionY;
		int trackBottom = WorldPositionY + TrackedInstancePositionY + TrackedInstancePositionHeight;

		int worldY = GameManager.WorldPositionY;
		// 2304000 is the visible height in logical units and is used for vertical clamping in the
		// same way as the width is used for horizontal clamping.
		int worldYEnd = GameManager.WorldPositionY + 2304000;

		newWorldPositionY = WorldPositionY;

		if (spriteTop < trackTop)
		{
			newWorldPositionY = spriteTop - TrackedInstancePositionY;
		} 
		else if (spriteBottom > trackBottom)
		{
			newWorldPositionY = spriteBottom - TrackedInstancePositionY - TrackedInstancePositionHeight;
		}

		if (!TrackInfinite && (canvas.myCurrentRoomLogicalHeight >= 2304000))
		{
			if (newWorldPositionY + 2304000 > canvas.myCurrentRoomLogicalHeight)
				newWorldPositionY = canvas.myCurrentRoomLogicalHeight - 2304000;
			if (newWorldPositionY < 0)
				newWorldPositionY = 0;
		}

		return newWorldPositionY;
	}

	public void updateWorldPosition()
	{
		if (myRelativeSprite != null)
		{
			// Only if the sprite moved recentlty do we do it
			if (	(myLastUpdatedRelativeSpriteX != myRelativeSprite.myPhysicalSprite.getLogicalX()) ||
					(myLastUpdatedRelativeSpriteY != myRelativeSprite.myPhysicalSprite.getLogicalY()))
			{
				myLastUpdatedRelativeSpriteX = myRelativeSprite.myPhysicalSprite.getLogicalX();
				myLastUpdatedRelativeSpriteY = myRelativeSprite.myPhysicalSprite.getLogicalY();

				int newWorldPositionX = getUpdatedScreenPositionX();
				int newWorldPositionY = getUpdatedScreenPositionY();
				
				if (	(WorldPositionX != newWorldPositionX) || (WorldPositionY != newWorldPositionY))
				{
					setWorldPosition(newWorldPositionX, newWorldPositionY);
				}
				// A zero-distance move resyncs the tracked sprite with the new world position.
				myRelativeSprite.myPhysicalSprite.movePrecise(0, 0);
			}
		}
		else
		{
			// With no tracked sprite the world velocity is reset to zero on every call.
			setWorldVelocityX(0);
			setWorldVelocityY(0);
		}
	}

	public void updateAll(long timeElapsed)
	{
        if ((myBackground != null) && !myBackground.isFrozen())
        {
            myBackground.update(timeElapsed);
        }
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next)
        {
			BasicSprite sp = current.object;

			// frozen sprites are not updated
			if(sp == null || sp.isFrozen())
				continue;

           	sp.update(timeElapsed);
        }
    }

	private void syncObjectsWithWorld()
	{
		if(myBackground != null)
			myBackground.movePrecise(0, 0);

		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next)
		{
			BasicSprite sp = current.object;

			if (sp != null)
			{
				// Only sprites other than the tracked one are resynced, and only while a sprite is tracked
				if ((sp == myRelativeSprite) ||
					(myRelativeSprite == null) || (sp.myPhysicalSprite == null))
					continue;

				PhysicalSprite ps = sp.myPhysicalSprite;
				ps.movePrecise(0, 0);
			}
		}
	}

	/**
	 * Use to set the position of the world.  It does the needed repositions when world
	 * scrolls to a new place.  This sets both the X and the Y.
	 */
	public void setWorldPosition(int x, int y)
	{
		boolean scrolled;
		
		// Try to scroll the One first
		scrolled = setWorldPositionX(x, false);
		
		// If we didn't scroll X - we can scroll Y.
		if (!scrolled)
			scrolled = setWorldPositionY(y, false);
		
		syncObjectsWithWorld();
	}

	public void setWorldPositionX(int x)		{ setWorldPositionX(x, true); }
	public void setWorldPositionY(int y)		{ setWorldPositionY(y, true); }

	private boolean setWorldPositionX(int x, boolean resync)
	{
		if (WorldPositionX != x)
		{
			WorldPositionX = x;
			// WorldStateNumber goes up on every real change of either axis, so a caller can tell
			// the world moved by comparing it with a stored value.
			WorldStateNumber++;

			BasicCanvas canvas = BasicCanvas.Canvas;

			if (resync)
			{
				syncObjectsWithWorld();
			}
		}
		return false;
	}

	private boolean setWorldPositionY(int y, boolean resync)
	{
		if (WorldPositionY != y)
		{
			WorldPositionY = y;
			WorldStateNumber++;

			if (resync)
			{
				syncObjectsWithWorld();
			}
		}
		return false;
	}

	public final void excludeFromFreeze(BasicSprite sprite)
	{
		// The first exclude after a freeze or unfreeze fills the freeze set with every live
		// instance, and each exclude then takes one sprite out of it. Without excludes the
		// freeze fills the set itself.
		if (mFirstTimeExcludeInThisIteration)
		{
			populateInstancesToFreezeWithAllInstances();
			mFirstTimeExcludeInThisIteration = false;
		}
		mInstancesToFreeze.remove(sprite);
	}
	
	public void update(long timeElapsed)
	{
		// no pause event as soon as there's an overlay (even if triggered by something else)
		if (Platform.getFactory().getOverlayManager().isDisplayingOverlay())
			DispatchPauseEvent = false;
			
		if (DispatchPauseEvent)
		{
			DispatchPauseEvent = false;
			
			BasicSprite previousFirstSprite = Variables.firstSprite;
			
			BasicSpriteLinkIterator pauseIterator = groupsArray[2].linkIterator();
			while (pauseIterator.hasNext())
			{
				BasicSprite pausedSprite = pauseIterator.next();
				// Instances created in this frame don't get the pause event.
				if (isVisibleToLogic(pausedSprite, false))
				{
					Variables.firstSprite = pausedSprite;
					CustomEventHandler._on_pause__2(Variables.firstSprite);
				}
			}
			
			Variables.firstSprite = previousFirstSprite;
		}
		
		// The freeze change is applied before updating, so sprites frozen this tick are skipped by
		// updateAll and animateAll.
		handleFreezeTransition();
		
		// The just-born flag is cleared before updateAll, so sprites created during the last tick
		// take part in this tick's update.
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next)
		{
			BasicSprite sp = current.object;
			if (sp.isJustBorn)
			{
				// we do this so that instance can update themselves in this round
				sp.isJustBorn = false;
			}
		}

		updateAll(timeElapsed);
		animateAll(timeElapsed);
	}
	
	public boolean isCurrentlyFrozen()
	{
		return mNestedFreezeCount > 0;
	}
	
	/**
	 * Handles entering and exiting of frozen state.
	 */
	private void handleFreezeTransition()
	{
        // State 2 asks for a freeze and state 4 for an unfreeze; either one is consumed here and
        // FreezeState goes back to 1, so a request is acted on only once.
        if (this.FreezeState == 2)
        {
			freezeAll(true);
			// Only the first of several nested freezes captures the frozen time; later freezes
			// keep the earliest value, so an unfreeze rewinds to the start of the outermost
			// freeze.
			if (mNestedFreezeCount == 0)
			{
				mFrozenTime = BasicCanvas.Canvas.myTotalTimeElapsed;
            	TouchEventHandler.getInstance().prepareToFlushOnUnfreeze();
            }
            mNestedFreezeCount++;
            TouchEventHandler.getInstance().flushOnFreeze();
			TimerEventHandler.getInstance().pauseTimers();
			FreezeState = 1;
        }
        else if (this.FreezeState == 4)
        {
			freezeAll(false);
			TimerEventHandler.getInstance().resumeTimers();
			// Unfreezing restores the canvas clock to the time captured at the first freeze, so
			// time spent frozen is never counted as elapsed game time.
			if (mNestedFreezeCount > 0)
				BasicCanvas.Canvas.myTotalTimeElapsed = mFrozenTime;
			// A single unfreeze clears all nested freezes at once; freezes are counted, not paired
			// with unfreezes.
			mNestedFreezeCount = 0;
			FreezeState = 1;
        }
	}
	
	public void clearFrozenTime()
	{
		mFrozenTime = 0;
	}

	public void clearFreezeState()
	{
		// Request an unfreeze and apply it right away.
		if(GameManager.getInstance().FreezeState != 4)
			GameManager.getInstance().FreezeState = 4;
		
		handleFreezeTransition();
	}
	
	public void setWorldVelocityX(int velocity)
	{
		myWorldVelocityX = velocity;
	}

	public void setWorldVelocityY(int velocity)
	{
		myWorldVelocityY = velocity;
	}

	public void setRelativeSprite(BasicSprite sprite, boolean trackInfinite)
	{
		myRelativeSprite = sprite;
		TrackInfinite = trackInfinite;

		// We choose this value that can never come from a sprite so that
		// it forces an update of the screen position with respect to the relative
		// sprite at least once, regardless of its location.
		myLastUpdatedRelativeSpriteX = Integer.MAX_VALUE;
		myLastUpdatedRelativeSpriteY = Integer.MAX_VALUE;
	}

	private void populateInstancesToFreezeWithAllInstances()
	{
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next)
		{
			mInstancesToFreeze.put(current.object, 0);
		}
	}

}
