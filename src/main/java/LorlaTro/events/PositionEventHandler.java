/*
 * Once per update, this code finds which screen-edge and room-edge crossings each sprite in a
 * fixed list of groups has newly made, and runs that group's response. Most responses remove the
 * sprite from collections held by sprites of other groups and destroy its drawing.
 * checkFiredStates builds a bit mask from the sprite's room and screen bounding boxes.
 * getStatesToExecute turns that mask into an edge-triggered one by clearing bits that were already
 * set at the last commit, and caches the result in myChangesToMake so a sprite checked by several
 * groups gets one answer per tick. update copies those pending results into myPositionStates only
 * after every group has run; both static maps are keyed by sprite UID and shared by all instances.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.IntIntMap;
import com.norrolio.runtime.IntIterator;
import com.norrolio.support.MemorySupport;

/**
 *
 * This class handles/raises position-related events (leaving the screen or the room). <br/>
 *
 */
public final class PositionEventHandler implements IUpdatable
{
	/**
	 * Static instance.
	 */
	private static PositionEventHandler myInstance;
	// store the position states (the current perimeter of the screen that an object exists in).
	private static final IntIntMap myPositionStates = new IntIntMap(100, 75, 1000, MemorySupport.IntMemory);
	// store the changed position states (that have not yet been telegraphed). 
	private static final IntIntMap myChangesToMake = new IntIntMap(100, 75, 1000, MemorySupport.IntMemory);

	public static final Object staticObject = new Object();
	// Position Constants:
private final int LeavingFromBottom = 32768;
/**
 * Together with LeavingFromBottom above, each of the sixteen position flags owns one bit. Screen
 * flags fill bits 8 to 15 (256 to 32768) and room flags fill bits 0 to 7 (1 to 128), so a full
 * mask fits in the low 16 bits and getStatesToExecute can pack two masks into one int.
 */
private final int LeavingFromLeft = 16384;
private final int LeavingFromRight = 8192;
private final int LeavingFromTop = 4096;
/**
 * A Left* screen flag is set only inside the branch that sets its Leaving* flag, when the screen
 * box lies wholly past that edge rather than just overlapping it; update tests these flags by
 * their raw values 2048, 1024, 512 and 256.
 */
private final int LeftFromBottom = 2048;
private final int LeftFromLeft = 1024;
private final int LeftFromRight = 512;
private final int LeftFromTop = 256;
/**
 * The room flags mirror the screen flags but are measured against the rectangle from 0,0 to the
 * current room's logical width and height, not against the screen box.
 */
private final int LeavingRoomFromBottom = 128;
private final int LeavingRoomFromLeft = 64;
private final int LeavingRoomFromRight = 32;
private final int LeavingRoomFromTop = 16;
/**
 * Like LeftFrom*, each LeftRoom* flag implies the matching LeavingRoom* flag, because
 * checkFiredStates sets it only inside that flag's branch.
 */
private final int LeftRoomFromBottom = 8;
private final int LeftRoomFromLeft = 4;
private final int LeftRoomFromRight = 2;
private final int LeftRoomFromTop = 1;
	/**
	 * Game Manager reference.
	 */
	private GameManager myManager;
	/**
	 * Basic canvas reference.
	 */
	private BasicCanvas myCanvas;

	/**
	 * Constructor.
	 * @param canvas Canvas.
	 * @param manager Game Manager. 
	 */
	public PositionEventHandler(BasicCanvas canvas, GameManager manager)
	{
		
		// myManager is the manager passed to Actions.destroySpriteDrawing in the destroy branches
		// of update.
		myManager = manager;
		myCanvas = canvas;

		// Each construction overwrites the static instance, so getInstance returns the most
		// recently built handler, or null if none has been built.
		myInstance = this;
	}
	public static PositionEventHandler getInstance()
	{
		return myInstance;
	}
	
	/**
	 * Clear cached positional state. 
	 */
	public final void clearState()
	{	
		// With both maps empty, the next check of any sprite takes the first-sighting path in
		// getStatesToExecute: the sprite is registered with its current flags and fires nothing
		// that tick.
		myPositionStates.clear(); 
		// Pending changes are dropped as well, because otherwise the end-of-update commit would
		// copy them back into the position states that were just cleared.
		myChangesToMake.clear(); 
	}
	/**
	 * Fire position events for the sprites of the watched groups and commit the changed states.
	 * @param timeElapsed Millisecond that elapsed.
	 */
	@Override
	public void update(long timeElapsed)
	{
		
		// Group 50 is handled first. Its sprites react only to LeftFromRight (512) and
		// LeftFromLeft (1024), and only when their numeric property 0 equals 2880.
		Variables.groupElements = GameManager.groupsArray[50];
		BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			// The code below works through the shared Variables.firstSprite slot rather than the
			// local variable, so the loop sprite is placed there before any check runs.
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					// The groups text is filled in only when the position check throws, to build
					// the error message.
					String groups = "";
					int state;
					try {
						// This returns only the flags newly set for this sprite. On the sprite's
						// first sighting it returns 0 and registers the sprite; on a repeat check
						// within the same tick it reuses the cached result.
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						// Any failure in the position check is rethrown as a RuntimeException
						// whose message names the sprite and lists its groups, each preceded by a
						// comma; two entries A and B give ", A, B".
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					// 512 is LeftFromRight, meaning the sprite's screen box has moved wholly past
					// the screen's right edge since the last commit.
					if ((state & 512) != 0) {
						// This is the numeric property 0 gate. Sprites with any other value skip
						// removal and destruction, but firstSprite is still reset below.
						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {
							// Before the drawing is destroyed, the sprite is removed from the
							// collection stored in instance property 1 of each group-87 sprite
							// that isVisibleToLogic accepts, so those collections no longer hold
							// it afterwards.
							BasicSpriteLinkIterator group87Iterator = GameManager.groupsArray[87].linkIterator();
							while (group87Iterator.hasNext()) {
								BasicSprite group87Sprite = (BasicSprite) group87Iterator.next();
								if (GameManager.isVisibleToLogic(group87Sprite)) {
									// groupElementIndex is a second shared slot; it holds the
									// owning sprite while that sprite's property key is built.
									Variables.groupElementIndex = group87Sprite;
									SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
									collection.remove(Variables.firstSprite);
								}
							}
							// The drawing is destroyed only after the group-87 collections have
							// dropped the sprite.
							Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						}
						// firstSprite is set back to the loop sprite so the LeftFromLeft test that
						// follows refers to the same sprite, whatever the calls above did to the
						// shared slot.
						Variables.firstSprite = current;
					}
					// 1024 is LeftFromLeft, meaning the box has moved wholly past the screen's
					// left edge. This branch repeats the 512 response, and if both bits are set in
					// one tick, both branches run.
					if ((state & 1024) != 0) {
						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {
							BasicSpriteLinkIterator group87Iterator = GameManager.groupsArray[87].linkIterator();
							while (group87Iterator.hasNext()) {
								BasicSprite group87Sprite = (BasicSprite) group87Iterator.next();
								if (GameManager.isVisibleToLogic(group87Sprite)) {
									Variables.groupElementIndex = group87Sprite;
									SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
									collection.remove(Variables.firstSprite);
								}
							}
							Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						}
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 55 reacts to the same two flags with no property gate, and takes the sprite out of
		// five groups' collections before destroying it.
		Variables.groupElements = GameManager.groupsArray[55];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						BasicSpriteLinkIterator group87Iterator = GameManager.groupsArray[87].linkIterator();
						while (group87Iterator.hasNext()) {
							BasicSprite group87Sprite = (BasicSprite) group87Iterator.next();
							if (GameManager.isVisibleToLogic(group87Sprite)) {
								Variables.groupElementIndex = group87Sprite;
								// For group 55 sprites, group-87 owners keep the collection in
								// property 3, not in the property 1 used for group 50.
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.remove(Variables.firstSprite);
							}
						}
						// The same removal is repeated for the visible sprites of groups 129, 176,
						// 147 and 169, each through property 1.
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator();
						while (group176Iterator.hasNext()) {
							BasicSprite group176Sprite = (BasicSprite) group176Iterator.next();
							if (GameManager.isVisibleToLogic(group176Sprite)) {
								Variables.groupElementIndex = group176Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group147Iterator = GameManager.groupsArray[147].linkIterator();
						while (group147Iterator.hasNext()) {
							BasicSprite group147Sprite = (BasicSprite) group147Iterator.next();
							if (GameManager.isVisibleToLogic(group147Sprite)) {
								Variables.groupElementIndex = group147Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group169Iterator = GameManager.groupsArray[169].linkIterator();
						while (group169Iterator.hasNext()) {
							BasicSprite group169Sprite = (BasicSprite) group169Iterator.next();
							if (GameManager.isVisibleToLogic(group169Sprite)) {
								Variables.groupElementIndex = group169Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						// The drawing is destroyed once, after all five removal passes.
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
					// The LeftFromLeft branch runs the same five removal passes and the same
					// destroy as the 512 branch above.
					if ((state & 1024) != 0) {
						BasicSpriteLinkIterator group87Iterator = GameManager.groupsArray[87].linkIterator();
						while (group87Iterator.hasNext()) {
							BasicSprite group87Sprite = (BasicSprite) group87Iterator.next();
							if (GameManager.isVisibleToLogic(group87Sprite)) {
								Variables.groupElementIndex = group87Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator();
						while (group176Iterator.hasNext()) {
							BasicSprite group176Sprite = (BasicSprite) group176Iterator.next();
							if (GameManager.isVisibleToLogic(group176Sprite)) {
								Variables.groupElementIndex = group176Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group147Iterator = GameManager.groupsArray[147].linkIterator();
						while (group147Iterator.hasNext()) {
							BasicSprite group147Sprite = (BasicSprite) group147Iterator.next();
							if (GameManager.isVisibleToLogic(group147Sprite)) {
								Variables.groupElementIndex = group147Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group169Iterator = GameManager.groupsArray[169].linkIterator();
						while (group169Iterator.hasNext()) {
							BasicSprite group169Sprite = (BasicSprite) group169Iterator.next();
							if (GameManager.isVisibleToLogic(group169Sprite)) {
								Variables.groupElementIndex = group169Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 57 reacts only to LeavingFromBottom (32768). That flag is set as soon as the
		// bottom of the screen box reaches the screen's bottom edge, before the box has wholly
		// crossed it, and the drawing is destroyed with no collection cleanup.
		Variables.groupElements = GameManager.groupsArray[57];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					// The flag must have been absent at the last commit. A sprite created already
					// overlapping the bottom edge is registered with the flag set, so it fires
					// only after it moves back up and crosses down again.
					if ((state & 32768) != 0) {
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 59 has the same property 0 gate as group 50, but removes the sprite from the
		// property 3 collections of visible group-176 sprites.
		Variables.groupElements = GameManager.groupsArray[59];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {
							BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator();
							while (group176Iterator.hasNext()) {
								BasicSprite group176Sprite = (BasicSprite) group176Iterator.next();
								if (GameManager.isVisibleToLogic(group176Sprite)) {
									Variables.groupElementIndex = group176Sprite;
									SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
									collection.remove(Variables.firstSprite);
								}
							}
							Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						}
						Variables.firstSprite = current;
					}
					if ((state & 1024) != 0) {
						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880L) {
							BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator();
							while (group176Iterator.hasNext()) {
								BasicSprite group176Sprite = (BasicSprite) group176Iterator.next();
								if (GameManager.isVisibleToLogic(group176Sprite)) {
									Variables.groupElementIndex = group176Sprite;
									SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
									collection.remove(Variables.firstSprite);
								}
							}
							Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						}
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 64 has no property gate and removes the sprite from the property 3 collections of
		// groups 129 and 147.
		Variables.groupElements = GameManager.groupsArray[64];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group147Iterator = GameManager.groupsArray[147].linkIterator();
						while (group147Iterator.hasNext()) {
							BasicSprite group147Sprite = (BasicSprite) group147Iterator.next();
							if (GameManager.isVisibleToLogic(group147Sprite)) {
								Variables.groupElementIndex = group147Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
					if ((state & 1024) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group147Iterator = GameManager.groupsArray[147].linkIterator();
						while (group147Iterator.hasNext()) {
							BasicSprite group147Sprite = (BasicSprite) group147Iterator.next();
							if (GameManager.isVisibleToLogic(group147Sprite)) {
								Variables.groupElementIndex = group147Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 85 removes the sprite from the property 5 collection of each visible group-87
		// sprite, then destroys it.
		Variables.groupElements = GameManager.groupsArray[85];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						BasicSpriteLinkIterator group87Iterator = GameManager.groupsArray[87].linkIterator();
						while (group87Iterator.hasNext()) {
							BasicSprite group87Sprite = (BasicSprite) group87Iterator.next();
							if (GameManager.isVisibleToLogic(group87Sprite)) {
								Variables.groupElementIndex = group87Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
					if ((state & 1024) != 0) {
						BasicSpriteLinkIterator group87Iterator = GameManager.groupsArray[87].linkIterator();
						while (group87Iterator.hasNext()) {
							BasicSprite group87Sprite = (BasicSprite) group87Iterator.next();
							if (GameManager.isVisibleToLogic(group87Sprite)) {
								Variables.groupElementIndex = group87Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 93 sprites are not destroyed. On either the 512 or the 1024 flag, and only while
		// numeric property 34 is 0, they are handed to CustomEventHandler._ReverseDirection__93.
		Variables.groupElements = GameManager.groupsArray[93];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						// A sprite whose property 34 is nonzero ignores the screen exit
						// completely.
						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 34)) == 0L) {
							CustomEventHandler._ReverseDirection__93(Variables.firstSprite);
						}
						Variables.firstSprite = current;
					}
					// If both flags appear in the same tick, the property check and the call run a
					// second time here.
					if ((state & 1024) != 0) {
						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 34)) == 0L) {
							CustomEventHandler._ReverseDirection__93(Variables.firstSprite);
						}
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 141 hands both exit flags to CustomEventHandler._Destroy__141 instead of calling
		// Actions directly.
		Variables.groupElements = GameManager.groupsArray[141];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						CustomEventHandler._Destroy__141(Variables.firstSprite);
						Variables.firstSprite = current;
					}
					if ((state & 1024) != 0) {
						CustomEventHandler._Destroy__141(Variables.firstSprite);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Groups 143, 144 and 145 share one response: remove the sprite from the property 1
		// collection of each visible group-129 sprite, then destroy it.
		Variables.groupElements = GameManager.groupsArray[143];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
					if ((state & 1024) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 144 has the same response as group 143.
		Variables.groupElements = GameManager.groupsArray[144];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
					if ((state & 1024) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 145 has the same response as group 143.
		Variables.groupElements = GameManager.groupsArray[145];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
					if ((state & 1024) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 146 is removed through three different property keys: 11 on group 129, 5 on group
		// 147 and 3 on group 169.
		Variables.groupElements = GameManager.groupsArray[146];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 11));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group147Iterator = GameManager.groupsArray[147].linkIterator();
						while (group147Iterator.hasNext()) {
							BasicSprite group147Sprite = (BasicSprite) group147Iterator.next();
							if (GameManager.isVisibleToLogic(group147Sprite)) {
								Variables.groupElementIndex = group147Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group169Iterator = GameManager.groupsArray[169].linkIterator();
						while (group169Iterator.hasNext()) {
							BasicSprite group169Sprite = (BasicSprite) group169Iterator.next();
							if (GameManager.isVisibleToLogic(group169Sprite)) {
								Variables.groupElementIndex = group169Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
					if ((state & 1024) != 0) {
						BasicSpriteLinkIterator group129Iterator = GameManager.groupsArray[129].linkIterator();
						while (group129Iterator.hasNext()) {
							BasicSprite group129Sprite = (BasicSprite) group129Iterator.next();
							if (GameManager.isVisibleToLogic(group129Sprite)) {
								Variables.groupElementIndex = group129Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 11));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group147Iterator = GameManager.groupsArray[147].linkIterator();
						while (group147Iterator.hasNext()) {
							BasicSprite group147Sprite = (BasicSprite) group147Iterator.next();
							if (GameManager.isVisibleToLogic(group147Sprite)) {
								Variables.groupElementIndex = group147Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
								collection.remove(Variables.firstSprite);
							}
						}
						BasicSpriteLinkIterator group169Iterator = GameManager.groupsArray[169].linkIterator();
						while (group169Iterator.hasNext()) {
							BasicSprite group169Sprite = (BasicSprite) group169Iterator.next();
							if (GameManager.isVisibleToLogic(group169Sprite)) {
								Variables.groupElementIndex = group169Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 168 removes the sprite from the property 5 collections of visible group-169
		// sprites before destroying it.
		Variables.groupElements = GameManager.groupsArray[168];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 512) != 0) {
						BasicSpriteLinkIterator group169Iterator = GameManager.groupsArray[169].linkIterator();
						while (group169Iterator.hasNext()) {
							BasicSprite group169Sprite = (BasicSprite) group169Iterator.next();
							if (GameManager.isVisibleToLogic(group169Sprite)) {
								Variables.groupElementIndex = group169Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
					if ((state & 1024) != 0) {
						BasicSpriteLinkIterator group169Iterator = GameManager.groupsArray[169].linkIterator();
						while (group169Iterator.hasNext()) {
							BasicSprite group169Sprite = (BasicSprite) group169Iterator.next();
							if (GameManager.isVisibleToLogic(group169Sprite)) {
								Variables.groupElementIndex = group169Sprite;
								SpriteCollection collection = (SpriteCollection) Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
								collection.remove(Variables.firstSprite);
							}
						}
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 189 reacts only to LeftFromBottom (2048), which is set once the top of the screen
		// box is at or below the screen's bottom edge.
		Variables.groupElements = GameManager.groupsArray[189];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 2048) != 0) {
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 265 reacts only to LeftFromLeft (1024) and is destroyed with no collection
		// cleanup.
		Variables.groupElements = GameManager.groupsArray[265];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 1024) != 0) {
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Group 266 reacts only to LeftFromTop (256), which is set when the box's top plus its
		// height is still above the screen's top edge.
		Variables.groupElements = GameManager.groupsArray[266];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 256) != 0) {
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		// Groups 276 and 322 both react only to LeftFromBottom (2048), with a plain destroy.
		Variables.groupElements = GameManager.groupsArray[276];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 2048) != 0) {
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
		Variables.groupElements = GameManager.groupsArray[322];
		loop = Variables.groupElements.linkIterator();
		while (loop.hasNext()) {
			BasicSprite current = (BasicSprite) loop.next();
			if (current != null) {
				Variables.firstSprite = current;
				if (Variables.firstSprite != null) {
					String groups = "";
					int state;
					try {
						state = getStatesToExecute(Variables.firstSprite); 
					} catch (Exception e)
					{
						for (int i = 0; i < Variables.firstSprite.myGroups.length; i++)
						{
							groups = groups + ", " + Variables.firstSprite.myGroups[i];
						}
						throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups); 
					}
					if ((state & 2048) != 0) {
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						Variables.firstSprite = current;
					}
				}
			}
		}
					// copy all current states over to the held state structure 
		 
			IntIterator e = myChangesToMake.keys();  
			// The commit runs only after every group loop. Until then, myPositionStates still
			// holds the previous tick's flags for the diff, and a sprite in several groups reads
			// its cached result; committing earlier would leave a later group diffing against the
			// same tick and getting 0.
			while (e.hasNext()){ 
				int key = (int)e.next(); 
				// The packed value, with newly fired flags in the high half and all current flags
				// in the low half, is stored whole; only its low half acts as the old state next
				// tick.
				myPositionStates.put(key, myChangesToMake.get(key)); 
			} 
		 
		// Emptying the pending map sends every sprite back through the fresh-check path on the
		// next update.
		myChangesToMake.clear(); 
	}
	
	/**
	 * Handle notice of new sprite by configuring it for position events. 
	 * @param newSprite Sprite that was created.
	 */
	public void	onNewSprite(BasicSprite newSprite)
	{
		
			// A sprite without a physical sprite is never registered. getStatesToExecute computes
			// flags only for registered sprites, so such a sprite always yields 0.
			if(newSprite == null || newSprite.myPhysicalSprite == null)
			{
				return;
			}
			int state = checkFiredStates(newSprite);
			// The current flags go into both halves, so they count as already seen. For example, a
			// sprite created partly off the left edge stores (16384 << 16) | 16384, and
			// LeavingFromLeft does not fire until that flag clears and sets again. This write goes
			// straight into the committed map, so a later group in the same tick diffs against it.
			myPositionStates.put(newSprite.myUID, (state << 16) | state ); 
	}
	
	/**
	 * Handle destruction of sprite. 
	 * @param spriteKey
	 */
	public static void onSpriteDestroy(int spriteKey)
	{
		// Removing the committed entry leaves the UID with no remembered flags. The method is
		// static, so it can be called without an instance.
		myPositionStates.remove(spriteKey); 
	}
	
	/**
	 * Get the positional states that should be executed for the given sprite, at this point in the tick. 
	 * @param sprite
	 */
	private int getStatesToExecute(BasicSprite sprite)
	{
		int statesToExecute ; 
		// There are three cases: an unregistered sprite, a sprite already checked this tick, and a
		// registered sprite checked for the first time this tick.
		if(!myPositionStates.containsKey(sprite.myUID))
		{
			// not present in the state list, just add it with what has fired
			onNewSprite(sprite);
			// Nothing fires on first sighting, even if the sprite is already past an edge.
			statesToExecute = 0; 
		}
		else if(myChangesToMake.containsKey(sprite.myUID))
		{
			// sprite has already been checked this tick. 
			// take the states which have just fired, & pretend that they've just been overridden. 
			int newStates = myChangesToMake.get(sprite.myUID); 
			// The unsigned shift recovers the high half intact. For example, if LeavingFromBottom
			// (32768) fired, bit 31 is set and the packed int is negative, and >>> 16 still gives
			// 32768 where >> would fill the top with ones.
			statesToExecute = (newStates >>> 16); 
		}
		else
		{
			int state = checkFiredStates(sprite); // everything that has fired right now. 
			statesToExecute = state; 
			if(myPositionStates.containsKey(sprite.myUID))
			{
				// oldStates is the whole packed value, but its high half has no effect because the
				// fresh flags use only the low 16 bits. For example, an old low half of 16384 and
				// a current 17408 (16384 plus LeftFromLeft) give 17408 & ~old = 1024.
				int oldStates = (int) myPositionStates.get(sprite.myUID); 
				statesToExecute = statesToExecute & ~oldStates; // only run the ones that weren't present last tick. 
			}
			// With 1024 newly fired and 17408 current, the packed value is 67108864 + 17408 =
			// 67126272. A later group this tick unpacks it back to 1024, and after the commit,
			// 17408 becomes the old state for the next tick.
			myChangesToMake.put(sprite.myUID, ((statesToExecute << 16) | state) ); 
		}
		return statesToExecute; 
	}
	
	/**
	 * Check the position states to execute currently for a sprite. 
	 * @param sprite
	 */
	private int checkFiredStates(BasicSprite sprite)
	{
		// The mask starts empty and each edge test ORs in its own flags, so a box larger than the
		// screen can carry Leaving flags for opposite edges at once.
		int state = 0;
		PhysicalSprite physicalSprite = sprite.myPhysicalSprite;
		// The room-space box comes from getOBB and the screen-space box from getScreenOBB, each
		// reduced to an axis-aligned box; room flags use the first and screen flags use the
		// second.
		AlignedBox roomAABB = physicalSprite.getOBB().getAABB();
		AlignedBox screenAABB = physicalSprite.getScreenOBB().getAABB();
		int spriteRoomLeft = roomAABB.Location.X;
		int spriteRoomTop = roomAABB.Location.Y;
		int spriteRoomWidth = roomAABB.Size.Width;
		int spriteRoomHeight = roomAABB.Size.Height;
		int spriteScreenLeft = screenAABB.Location.X;
		int spriteScreenTop = screenAABB.Location.Y;
		int spriteScreenWidth = screenAABB.Size.Width;
		int spriteScreenHeight = screenAABB.Size.Height;
		
		// The room's logical size bounds the room tests, and the room's top-left corner is taken
		// as 0,0.
		int roomWidth = BasicCanvas.Canvas.myCurrentRoomLogicalWidth;
		int roomHeight = BasicCanvas.Canvas.myCurrentRoomLogicalHeight;
		
		
		
			// The left and top tests use strict <, while the right and bottom tests use >=. With a
			// screen box at X 0 and right edge 640, a 32-wide sprite at X -10 is LeavingFromLeft,
			// at X -40 it is also LeftFromLeft (-8 < 0), at X 608 it is LeavingFromRight (640 >=
			// 640), and at X 640 it is also LeftFromRight.
			if(spriteScreenLeft < AbstractCanvas.ScreenBox.Location.X)
			{
				state |= LeavingFromLeft;
				// The box is wholly past the left edge only when even its right side is left of
				// the screen's X; a box ending exactly at X does not count.
				if(spriteScreenLeft + spriteScreenWidth < AbstractCanvas.ScreenBox.Location.X)
				{
					state |= LeftFromLeft;
				}
			}
			// The top test mirrors the left test on the Y axis.
			if(spriteScreenTop < AbstractCanvas.ScreenBox.Location.Y)
			{
				state |= LeavingFromTop;
				if(spriteScreenTop + spriteScreenHeight < AbstractCanvas.ScreenBox.Location.Y)
				{
					state |= LeftFromTop;
				}
			}
			// The boundary is ScreenBox.getRight(), and a box that only touches it already counts
			// as leaving.
			if(spriteScreenLeft + spriteScreenWidth >= AbstractCanvas.ScreenBox.getRight())
			{
				state |= LeavingFromRight;
				// The box is wholly past the right edge once its own left side reaches getRight().
				if(spriteScreenLeft >= AbstractCanvas.ScreenBox.getRight())
				{
					state |= LeftFromRight;
				}
			}
			// The bottom test mirrors the right test, using getBottom().
			if(spriteScreenTop + spriteScreenHeight >= AbstractCanvas.ScreenBox.getBottom())
			{
				state |= LeavingFromBottom;
				if(spriteScreenTop >= AbstractCanvas.ScreenBox.getBottom())
				{
					state |= LeftFromBottom;
				}
			}
			// The room tests repeat the four screen tests against 0 and the room size. For
			// example, with room width 1000, a box at left 990 with width 20 sets
			// LeavingRoomFromRight (1010 >= 1000) but not LeftRoomFromRight.
			if(spriteRoomLeft < 0)
			{
				state |= LeavingRoomFromLeft;
				if(spriteRoomLeft + spriteRoomWidth < 0)
				{
					state |= LeftRoomFromLeft;
				}
			}
			// The top room test mirrors the left room test on the Y axis.
			if(spriteRoomTop < 0)
			{
				state |= LeavingRoomFromTop;
				if(spriteRoomTop + spriteRoomHeight < 0)
				{
					state |= LeftRoomFromTop;
				}
			}
			// Touching the room's right edge already counts as leaving; the box is wholly past
			// once its left side reaches roomWidth.
			if(spriteRoomLeft + spriteRoomWidth >= roomWidth)
			{
				state |= LeavingRoomFromRight;
				if(spriteRoomLeft >= roomWidth)
				{
					state |= LeftRoomFromRight;
				}
			}
			// The bottom room test mirrors the right room test, using roomHeight.
			if(spriteRoomTop + spriteRoomHeight >= roomHeight)
			{
				state |= LeavingRoomFromBottom;
				if(spriteRoomTop >= roomHeight)
				{
					state |= LeftRoomFromBottom;
				}
			}
			
		// Only the low 16 bits are ever set, which the packing in getStatesToExecute and
		// onNewSprite relies on.
		return state; 
	}
	
}
