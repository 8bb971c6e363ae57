/*
 * Queues raw touch input per finger and turns it, one event per update, into down, move and up
 * events delivered to game sprites. pushTouchEvent routes input to one of eight TouchEventManager
 * objects; each stores it in a small locked ring buffer and merges consecutive moves into one
 * slot. update pops an event, clamps it to logical coordinates and picks the event to process.
 * Processing hit-tests sprites front to back to fire per-sprite handlers and track one dragged
 * sprite, then fires group-wide handlers. clearState must run before the first touch is processed,
 * because it builds the cursor sprite and circle used by the hit tests.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.SubFunctions_2;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.Circle;
import LorlaTro.tools.zorder.FixedPointZCollection;

import com.norrolio.render.MovableSprite;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.support.MemorySupport;

/**
 * Owns the per-finger managers and the cursor shapes they share for hit tests; each update call
 * drives every manager in finger order.
 */
public class TouchEventHandler implements IUpdatable {
	// Consts
	private final int MAX_TOUCH_EVENTS_PER_SEQUENCE = 2;
	/**
	 * Two sequences of two events each, so 4 events; the split check in pushTouchEvent compares
	 * free slots against the per-sequence count.
	 */
	private final int MAX_TOUCH_EVENTS = 2 * MAX_TOUCH_EVENTS_PER_SEQUENCE;

	// Touch event types
	private static final int ACTION_DOWN = 1;
	/**
	 * Types are distinct bits in ascending order, and pushTouchEvent relies on DOWN < MOVE < UP
	 * when it compares types with <=. MOVE_STAND and MOVE_EXTERNAL_FINGER_OUT are not queued by
	 * pushTouchEvent; they are only passed to dispatchLocalEvent for the dragged sprite.
	 */
	private static final int ACTION_MOVE = 2;
	private static final int ACTION_UP = 4;
	private static final int ACTION_MOVE_STAND = 8;
	private static final int ACTION_MOVE_EXTERNAL_FINGER_OUT = 16;

	// Sprite touch flags
	private static final int SPRITE_FLAG_DOWN = 1;
	/**
	 * Event bits in the low 16 bits of a sprite's touch flags word (see getTouchFlags). Flag 8
	 * marks a sprite that a down may pick as the dragged sprite. checkCollision also reuses the
	 * DOWN and UP bits as cache slots for its two tests.
	 */
	private static final int SPRITE_FLAG_UP = 4;
	private static final int SPRITE_FLAG_CIRCLE_COLLISION = 8;

	// Finger id value of the first finger
	private static final int WT_ONE_FINGER = 2880;

	// Consts
	private static final int[][] mTouchTesterDescriptors = Variables.__arraydataInt2D[148];
	/**
	 * Indexed by a sprite's first group id minus 66; see getTouchFlags.
	 */
	private static int[] SPRITE_TOUCH_FLAGS = Variables.__arraydataInt[29];

	// Static fields
	private static TouchEventHandler myInstance;

	// Members
	private PhysicalSprite myCursorSprite;
	/**
	 * Half the chosen cursor size in the descriptor's precise units; used to place the cursor
	 * sprite around the touch point.
	 */
	private int myHalfTouchWidth;
	private int myHalfTouchHeight;
	/**
	 * Cursor for the bounding test; initPointerChecker sets its radius and checkCollision moves
	 * its center to each touch.
	 */
	private Circle myCursorCircle = new Circle(0, 0, 0);
	private GameManager myManager;
	private BasicCanvas myCanvas;

	/**
	 * One manager per finger index; pushTouchEvent ignores fingers 8 and above.
	 */
	private TouchEventManager[] mTouchEventManagers = new TouchEventManager[8];

	// C'tor
	public TouchEventHandler(BasicCanvas canvas, GameManager manager) {
		super();

		myManager = manager;
		myCanvas = canvas;
		// getInstance returns whichever handler was constructed last.
		myInstance = this;

		// Each manager gets its index as finger id, and that id sets its eventFlags: only index 0
		// yields WT_ONE_FINGER.
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i] = new TouchEventManager(i);
		}
	}

	/**
	 * Picks the tester descriptor whose physical width or height is nearest 690 and rebuilds the
	 * cursor sprite from it. The score is the smaller of the two distances, so matching in one
	 * dimension is enough: physical widths of 600 and 700 score 90 and 10, and the 700 entry wins.
	 * Ties keep the earlier entry because the comparison is strict.
	 */
	private void initPointerChecker() {
		int[] touchDesc = mTouchTesterDescriptors[0];
		int currentScore = Integer.MAX_VALUE;
		for (int i = 0; i < mTouchTesterDescriptors.length; ++i) {
			// The precise size is scaled to logical units and divided by DPI to get the physical
			// size that is scored below.
			final int spritePhysWidth = Defines.unPrecise(mTouchTesterDescriptors[i][3]) * ((int) Defines.InternalToLogicalWidthRatio) / AbstractCanvas.DPI;
			final int spritePhysHeight = Defines.unPrecise(mTouchTesterDescriptors[i][4]) * ((int) Defines.InternalToLogicalHeightRatio) / AbstractCanvas.DPI;
			final int score = Math.min(SuperMath.abs(690 - spritePhysWidth), SuperMath.abs(690 - spritePhysHeight));
			if (score < currentScore) {
				touchDesc = mTouchTesterDescriptors[i];
				currentScore = score;
			}
		}

		// The old cursor's movable and physical sprites go back to their pools before new ones are
		// taken, so repeated clearState calls do not hold extra pool entries.
		if (myCursorSprite != null) {
			if (myCursorSprite.myMovableSprite != null) {
				MemorySupport.Game.MovableSprites.recycle(myCursorSprite.myMovableSprite);
			}
			MemorySupport.Game.PhysicalSprites.recycle(myCursorSprite);
			myCursorSprite = null;
		}

		MovableSprite movableSprite = MemorySupport.Game.MovableSprites.get();
		movableSprite.initMovableSprite(touchDesc[1], touchDesc[2], null);
		myCursorSprite = MemorySupport.Game.PhysicalSprites.get();
		myCursorSprite.initPhysicalSprite(movableSprite, touchDesc[3], touchDesc[4], 0, 0, null, false);
		// The circle radius uses the larger half, so the circle reaches the edge of the cursor's
		// longer side.
		myHalfTouchWidth = touchDesc[3] / 2;
		myHalfTouchHeight = touchDesc[4] / 2;
		myCursorCircle.Radius = Math.max(myHalfTouchWidth, myHalfTouchHeight);
	}

	public static TouchEventHandler getInstance() {
		return myInstance;
	}

	/**
	 * Must run before the first touch is handled, since it builds the cursor sprite used by pixel
	 * tests; it also empties every manager's queue and drag state.
	 */
	public void clearState() {
		initPointerChecker();

		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i].clearState();
		}
	}

	/**
	 * Snapshot step; call it before flushOnFreeze, which puts these snapshots back.
	 */
	public final void prepareToFlushOnUnfreeze() {
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i].prepareToFlushOnUnfreeze();
		}
	}

	/**
	 * Restores each manager's snapshot and asks its next update to close the touch with an up
	 * event.
	 */
	public final void flushOnFreeze() {
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i].flushOnFreeze();
		}
	}

	@Override
	public final void update(long timeElapsed) {
		// Managers update in finger order, so on the same call finger 0's handlers change game
		// state before finger 1's run.
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i].update(timeElapsed);
		}
	}

	public void pushTouchEvent(int x, int y, int touchType, int fingerIndex) {
		// Indices of 8 and above are dropped without a message.
		if (fingerIndex < mTouchEventManagers.length) {
			mTouchEventManagers[fingerIndex].pushTouchEvent(x, y, touchType);
		}
	}
	
	/**
	 * Consulted before starting a drag, so a sprite already held by one finger is not picked up by
	 * another.
	 */
	private boolean isSpriteDragged(BasicSprite bs)
	{
		// Matching is by UID, and only managers that currently hold a dragged sprite count.
		for (int i = 0 ; i < mTouchEventManagers.length ; ++i)
			if ((mTouchEventManagers[i].mySpriteToDrop != null) && (mTouchEventManagers[i].mySpriteToDropUid == bs.myUID))
				return true;
		
		return false;
	}

	// ***************** Nested Classes ******************

	static class TouchEvent {
		/**
		 * Mutable event record. Buffer slots are reused, so a reference stays valid only until the
		 * writer wraps round to the same slot.
		 */
		public int Type;
		public int X;
		public int Y;

		public void set(int x, int y, int type) {
			X = x;
			Y = y;
			Type = type;
		}
	}

	/**
	 * Per-finger state: a ring buffer filled by pushTouchEvent and drained one event per update,
	 * plus the drag target, the collision cache and the timers for repeating move events.
	 */
	class TouchEventManager {
		// Members
		private final Object mSyncObject = new Object();
		/**
		 * Set by flushOnFreeze; the next update pushes an up and clears it.
		 */
		private boolean mStartFlushing = false;
		/**
		 * Last event popped by update. With no new input it is kept and checked again on each
		 * update, so a held move keeps firing every update.
		 */
		private TouchEvent mLastHandledEvent;
		/**
		 * Newest slot written by the producer; merges overwrite its coordinates in place.
		 */
		private TouchEvent mPreviousTouchEvent;
		/**
		 * Copies taken by prepareToFlushOnUnfreeze and put back by flushOnFreeze.
		 */
		private TouchEvent mBackupLastHandledEvent = null;
		private TouchEvent mBackupPreviousTouchEvent = null;
		private boolean mBackupProcessedStart = false;

		private int myTouchX;
		private int myTouchY;
		private int myWorldTouchX;
		private int myWorldTouchY;
		private int myLastTouchX;
		private int myLastTouchY;
		/**
		 * Per-sprite cache for checkCollision, cleared by setSpriteForCollisionTest: the checked
		 * bits say which test ran and the result bits hold its outcome.
		 */
		private int myCheckedFlags = 0;
		private int myCheckedCollisionResults = 0;
		/**
		 * True between a processed down and the following up. It keeps a down from being processed
		 * twice and drops moves or ups that have no processed down.
		 */
		private boolean mProcessedStart = false;
		private boolean mTextBubbleProcessedStart = false;
		PhysicalSprite myPhysicalSpriteToTest;
		/**
		 * The dragged sprite, plus its UID at pick time; a later UID mismatch makes
		 * handleLocalEvents drop the drag.
		 */
		BasicSprite mySpriteToDrop;
		int mySpriteToDropUid;
		/**
		 * Both indices start at -1, so the first increment lands on slot 0; the reader follows the
		 * writer round the buffer.
		 */
		private int mCurrentTouchEventWriteIndex = -1;
		private int mCurrentTouchEventReadIndex = -1;
		/**
		 * Counts events written but not yet popped. The next field counts downs written minus ups
		 * popped, and pushTouchEvent refuses input when two or more sequences are pending and the
		 * newest queued event is an up.
		 */
		private int mPendingTouchEvents = 0;
		private int mPendingSequences = 0;
		private long mLastTouchTime = 0;
		/**
		 * Five slots: MAX_TOUCH_EVENTS plus one.
		 */
		private TouchEvent[] mTouchEventBuffer = new TouchEvent[MAX_TOUCH_EVENTS + 1];
		/*
		 * TouchEvent will be merge-able by the following rules: - Events are
		 * merged in sequences. A sequence begins with an ACTION_DOWN input
		 * event, and continues while the event types are strictly ascending
		 * (i.e. ACTION_DOWN < ACTION_MOVE < ACTION_UP). In this case, the
		 * merging rule will apply. - When a sequence ends (next event type is
		 * ACTION_DOWN or the sequence ended with ACTION_UP), it will not be
		 * merged. - Even when a sequence ends, if the distance from the previous
		 * event exceeds 240 DIPs, the last event in the sequence
		 * will be stored, AND a new TouchEvent with type ACTION_DOWN is created
		 * with the current event AS ITS FIRST EVENT in the sequence.
		 */
		private TouchEvent mCurrentSequenceStartEvent = new TouchEvent();

		/*
		 * Timed move events repeat every 100 ms and every 500 ms; mEventPosition
		 * keeps the touch position at the last tick of each of them.
		 */
		private long[] mEventTime = new long[2];
		/**
		 * Slots 0 and 1 hold the reference point of the 100 ms timer (mEventTime[0]), slots 2 and
		 * 3 that of the 500 ms timer (mEventTime[1]).
		 */
		private int[] mEventPosition = new int[4];

		private int mFingerId;
		/**
		 * Set while input is suppressed or being flushed; pushTouchEvent ignores input during it,
		 * and update clears it only once the queue is empty.
		 */
		private boolean mPauseFlushMode;

		// c'tor
		public TouchEventManager(int fingerId) {
			// Every slot is allocated up front, so pushes never allocate.
			mFingerId = fingerId;
			for (int i = 0; i < mTouchEventBuffer.length; ++i) {
				mTouchEventBuffer[i] = new TouchEvent();
			}
		}

		/**
		 * Resets the queue, the start flag and the drag; timers, pause mode and backups keep their
		 * values.
		 */
		public void clearState() {
			synchronized (mSyncObject) {
				mProcessedStart = false;
				mLastHandledEvent = null;
				mPreviousTouchEvent = null;
				mCurrentTouchEventWriteIndex = -1;
				mCurrentTouchEventReadIndex = -1;
				mPendingSequences = 0;
				mPendingTouchEvents = 0;
				mPreviousTouchEvent = null;
				// A null sprite ends the drag; setDraggedObject leaves the stored UID as it was.
				setDraggedObject(null);
				setSpriteForCollisionTest(null);
			}
		}

		public final void prepareToFlushOnUnfreeze() {
			synchronized (mSyncObject) {
				// References to live buffer slots are saved, not copies.
				mBackupLastHandledEvent = mLastHandledEvent;
				mBackupPreviousTouchEvent = mPreviousTouchEvent;
				mBackupProcessedStart = mProcessedStart;
			}
		}

		public final void flushOnFreeze() {
			synchronized (mSyncObject) {
				mStartFlushing = true;
				// Restoring without an earlier snapshot leaves mLastHandledEvent null, and update
				// then has no point at which to push the closing up.
				mLastHandledEvent = mBackupLastHandledEvent;
				mPreviousTouchEvent = mBackupPreviousTouchEvent;
				mProcessedStart = mBackupProcessedStart;
				mBackupLastHandledEvent = null;
				mBackupPreviousTouchEvent = null;
			}
		}

		public final void update(long timeElapsed) {
			// The event is chosen under the lock and dispatched after the lock is released, so
			// game handlers run without holding mSyncObject.
			int touchEventToProcess = 0;

			synchronized (mSyncObject) {

				// While keys are suppressed or a flush was requested, close the
				// current touch with a touch up
				if ((myCanvas.getBasicScreen() != null && myCanvas.getBasicScreen().isSuppressKeys()) || mStartFlushing) {
					// The up is pushed on the first suppressed update, or when a flush was
					// requested, and only if a touch was handled. Pause mode then holds new input
					// off until the queue drains.
					if ((!mPauseFlushMode || mStartFlushing) && mLastHandledEvent != null) {
						pushTouchEvent(mLastHandledEvent.X, mLastHandledEvent.Y, ACTION_UP);
					}
					mStartFlushing = false;
					mPauseFlushMode = true;
					return;
				} else if (mPauseFlushMode && mPendingTouchEvents == 0) {
					// Leaving pause mode waits until queued events have been drained by
					// updateTouchState on earlier updates.
					mPauseFlushMode = false;
				}

				// consume the next pending event
				updateTouchState();

				// No event has been handled since the last clearState.
				if (mLastHandledEvent == null)
					return;

				// A down is processed once; later updates that still hold the same down do
				// nothing. Both timers restart from the down position.
				if (mLastHandledEvent.Type == ACTION_DOWN) {
					if (!mProcessedStart) {
						touchEventToProcess = ACTION_DOWN;
						mProcessedStart = true;
						resetRepeatingEvents();
					}
				} else if (mLastHandledEvent.Type == ACTION_MOVE) {
					// Timers advance only while the last event is a move; a finger held still
					// after a down does not advance them.
					updateRepeatingEvents(timeElapsed);
					if (mProcessedStart) {
						touchEventToProcess = ACTION_MOVE;
					}
				}

				// An up is processed only if its down was. The start flag is cleared either way,
				// so the next down is processed.
				if (mLastHandledEvent.Type == ACTION_UP) {
					if (mProcessedStart) {
						touchEventToProcess = ACTION_UP;
					}

					mProcessedStart = false;
				}

				// This is the common case when the same down or up is still the last event.
				if (touchEventToProcess == 0) {
					return;
				}
			}

			// handle local sprite events. If sprite is dying, continue. If not,
			// dispatch events.
			handleLocalEvents(touchEventToProcess);
			// dispatch global events
			dispatchGlobalEvent(touchEventToProcess);

			// Timers wrap only after dispatch, so handlers that test mEventTime >= 100 see the
			// window that just ended and compare against the point from its start. Example:
			// mEventTime[0] at 130 lets the check fire, then becomes 30, and the current point
			// becomes the new reference.
			synchronized (mSyncObject) {
				// Advance the reference positions of the timed move events
				if (touchEventToProcess == ACTION_MOVE) {
					if (mEventTime[0] >= 100) {
						mEventTime[0] %= 100;
						mEventPosition[0] = myTouchX;
						mEventPosition[1] = myTouchY;
					}
					if (mEventTime[1] >= 500) {
						mEventTime[1] %= 500;
						mEventPosition[2] = myTouchX;
						mEventPosition[3] = myTouchY;
					}
				}
				// The last processed point; internalPushNewEvent also writes these fields, with
				// raw input coordinates.
				myLastTouchX = myTouchX;
				myLastTouchY = myTouchY;
			}
		}

		/**
		 * Zeroes both timers and sets both reference points to the current touch, so the first
		 * MOVE_STAND checks compare against the down point.
		 */
		private void resetRepeatingEvents() {
			for (int i = 0; i < mEventTime.length; ++i) {
				mEventTime[i] = 0;
				mEventPosition[i * 2] = myTouchX;
				mEventPosition[i * 2 + 1] = myTouchY;
			}
		}

		/**
		 * Adds the update's elapsed time to both timers; update wraps them back below their period
		 * after dispatch.
		 */
		private void updateRepeatingEvents(long timeElapsed) {
			for (int i = 0; i < mEventTime.length; ++i) {
				mEventTime[i] += timeElapsed;
			}
		}

		/**
		 * Pops at most one event. Without a new event the screen point stays and only the world
		 * point is recomputed, so the world point follows changes to GameManager.WorldPositionX
		 * and WorldPositionY.
		 */
		private void updateTouchState() {
			TouchEvent event = popPendingEvent();
			if (event != null) {
				// Converted to logical units, then clamped to 0..1382400 horizontally and
				// 0..2304000 vertically.
				myTouchX = Math.min(1382400, Math.max(Defines.internalToLogicalX(event.X), 0));
				myTouchY = Math.min(2304000, Math.max(Defines.internalToLogicalY(event.Y), 0));
				mLastHandledEvent = event;
			}

			myWorldTouchX = myTouchX + GameManager.WorldPositionX;
			myWorldTouchY = myTouchY + GameManager.WorldPositionY;
		}

		/**
		 * Runs over every visible member of the listed groups, whether or not it was hit. It runs
		 * after handleLocalEvents, so local up handlers see property values before these loops
		 * reset them. Each loop stores the member in Variables.firstSprite, and the checks read it
		 * from there.
		 */
		private void dispatchGlobalEvent(int touchEvent) {
			int screenTouchX = myTouchX;
			int screenTouchY = myTouchY;
			int worldTouchX = myWorldTouchX;
			int worldTouchY = myWorldTouchY;
			// Finger 0 gives 2880, equal to WT_ONE_FINGER; finger 1 gives 5760. The single-finger
			// handlers below therefore skip every finger but the first.
			int eventFlags = WT_ONE_FINGER * (mFingerId + 1);
			BasicSprite firstSprite;

			BasicSpriteLinkIterator linkIter;

			if (touchEvent == ACTION_UP) {
				// On any up, visible group-51 members with property 16 at 2880 get property 17
				// reset and animation sequence 2, even when the up landed elsewhere.
				linkIter = GameManager.groupsArray[51].linkIterator();
				while (linkIter.hasNext()) {
					firstSprite = linkIter.next();
					if (GameManager.isVisibleToLogic(firstSprite, false)) {
						Variables.firstSprite = firstSprite;
						if ((eventFlags == WT_ONE_FINGER) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 16)) == 2880)) {
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 17), 0);
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
						}
					}
				}
			}

			if (touchEvent == ACTION_UP) {
				linkIter = GameManager.groupsArray[55].linkIterator();
				while (linkIter.hasNext()) {
					firstSprite = linkIter.next();
					if (GameManager.isVisibleToLogic(firstSprite, false)) {
						Variables.firstSprite = firstSprite;
						if ((eventFlags == WT_ONE_FINGER) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 22)) == 2880)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 22), 0);
						}
					}
				}
			}

			if (touchEvent == ACTION_UP) {
				linkIter = GameManager.groupsArray[58].linkIterator();
				while (linkIter.hasNext()) {
					firstSprite = linkIter.next();
					if (GameManager.isVisibleToLogic(firstSprite, false)) {
						Variables.firstSprite = firstSprite;
						// Mirrors the group-58 down handler: when properties 35 and 34 are 2880
						// and 0, property 37 is cleared and the animation set to 2.
						if ((eventFlags == WT_ONE_FINGER) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 35)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 34)) == 0)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 37), 0);
						}
					}
				}
			}

			if (touchEvent == ACTION_DOWN) {
				linkIter = GameManager.groupsArray[61].linkIterator();
				while (linkIter.hasNext()) {
					firstSprite = linkIter.next();
					if (GameManager.isVisibleToLogic(firstSprite, false)) {
						Variables.firstSprite = firstSprite;
						if (eventFlags == WT_ONE_FINGER) {
							// Multiplying by 11520 and dividing by 2880 in long arithmetic scales
							// each velocity by 4: 100 becomes 400, and -3 becomes -12.
							Actions.setVelocity(Variables.firstSprite,
									(int) (Indicators.getSpriteVelocityX(Variables.firstSprite) * 11520L / 2880L) + 0,
									(int) (Indicators.getSpriteVelocityY(Variables.firstSprite) * 11520L / 2880L) + 0);
							// Property 38 is set to 2880 for each such sprite.
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 38), 2880);
						}
					}
				}
			}

			if (touchEvent == ACTION_DOWN) {
				// This loop only leaves the last visible member in Variables.firstSprite.
				linkIter = GameManager.groupsArray[109].linkIterator();
				while (linkIter.hasNext()) {
					firstSprite = linkIter.next();
					if (GameManager.isVisibleToLogic(firstSprite, false)) {
						Variables.firstSprite = firstSprite;
					}
				}
			}

			if (touchEvent == ACTION_UP) {
				linkIter = GameManager.groupsArray[115].linkIterator();
				while (linkIter.hasNext()) {
					firstSprite = linkIter.next();
					if (GameManager.isVisibleToLogic(firstSprite, false)) {
						Variables.firstSprite = firstSprite;
						// Requires property 14 at 2880 and property 17 at 0, the same test as the
						// local group-115 down, and then also calls the group's glow handler.
						if ((eventFlags == WT_ONE_FINGER) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 17)) == 0)) {
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
							CustomEventHandler._ApplyGlow__115(Variables.firstSprite);
						}
					}
				}
			}

			if (touchEvent == ACTION_DOWN) {
				linkIter = GameManager.groupsArray[191].linkIterator();
				while (linkIter.hasNext()) {
					firstSprite = linkIter.next();
					if (GameManager.isVisibleToLogic(firstSprite, false)) {
						Variables.firstSprite = firstSprite;
					}
				}
			}

			if (touchEvent == ACTION_UP) {
				linkIter = GameManager.groupsArray[196].linkIterator();
				while (linkIter.hasNext()) {
					firstSprite = linkIter.next();
					if (GameManager.isVisibleToLogic(firstSprite, false)) {
						Variables.firstSprite = firstSprite;
						// Clears property 1, which the local group-196 down set.
						if ((eventFlags == WT_ONE_FINGER) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) == 2880)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
						}
					}
				}
			}

			if (touchEvent == ACTION_UP) {
				// The remaining up logic is passed on with both coordinate pairs and the finger's
				// eventFlags.
				SubFunctions_2.__partialMethod25(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
			}
		}

		/**
		 * Delivers one event to one sprite by running the case for each of its groups, last group
		 * first. Every case reads the sprite through Variables.firstSprite, which is set once
		 * below. Cases from 200 up pass the finger's eventFlags on instead of requiring finger 0.
		 */
		private void dispatchLocalEvent(BasicSprite bs, int touchEvent) {
			// Drop this event for frozen sprites
			if (bs.isFrozen()) {
				return;
			}

			int screenTouchX = myTouchX;
			int screenTouchY = myTouchY;
			int worldTouchX = myWorldTouchX;
			int worldTouchY = myWorldTouchY;
			int eventFlags = WT_ONE_FINGER * (mFingerId + 1);
			BasicSprite groupElementIndex;

			short tmpGroup;

			BasicSpriteLinkIterator innerLinkIter;

			// Reusable
			int dx;
			int dy;

			Variables.firstSprite = bs;

			for (int groupIndex = bs.myGroups.length - 1; groupIndex >= 0; --groupIndex) {
				tmpGroup = bs.myGroups[groupIndex];
				switch (tmpGroup) {
				case 51:

					// A down on a group-51 sprite with property 16 at 2880 sets animation 53 and
					// property 17 to 2880; the up below needs both properties still at 2880.
					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 16)) == 2880) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 53);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 17), 2880);
						}
					}

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// Both properties at 2880 means the down also landed on this sprite. The
						// click effects then play for every visible member of groups 190 and 320,
						// property 17 is cleared, and timed task 13 is scheduled after 200.
						if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 16)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 17)) == 2880)) {
							innerLinkIter = GameManager.groupsArray[190].linkIterator();
							while (innerLinkIter.hasNext()) {
								groupElementIndex = innerLinkIter.next();
								if (GameManager.isVisibleToLogic(groupElementIndex)) {
									Variables.groupElementIndex = groupElementIndex;
									CustomEventHandler._play_button_click_effect__190(Variables.groupElementIndex);
								}
							}

							innerLinkIter = GameManager.groupsArray[320].linkIterator();
							while (innerLinkIter.hasNext()) {
								groupElementIndex = innerLinkIter.next();
								if (GameManager.isVisibleToLogic(groupElementIndex)) {
									Variables.groupElementIndex = groupElementIndex;
									CustomEventHandler._play_button_click__320(Variables.groupElementIndex);
								}
							}

							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 17), 0);
							Actions.addTimedTask(13, Variables.firstSprite, 200, false);
						}
					}
					break;
				case 55:

					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// A down counts only when property 24 is 2880, the horizontal velocity is
						// zero and property 33 is 0; it then sets property 22, which the up
						// requires.
						if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 24)) == 2880) && (Indicators.getSpriteVelocityX(Variables.firstSprite) == 0) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 33)) == 0)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 53);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 22), 2880);
						}
					}

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 24)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 33)) == 0) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 22)) == 2880)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 22), 0);
							CustomEventHandler._Selected__55(Variables.firstSprite);
						}
					}
					break;
				case 58:

					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 35)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 34)) == 0)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 54);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 37), 2880);
						}
					}

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 37)) == 2880) {
							// Every visible group-58 member, this one included, goes through
							// _SetDefaultAnimation first. Only afterwards does this sprite get
							// animation 53 and _Selected, so the group call cannot overwrite them.
							innerLinkIter = GameManager.groupsArray[58].linkIterator();
							while (innerLinkIter.hasNext()) {
								groupElementIndex = innerLinkIter.next();
								if (GameManager.isVisibleToLogic(groupElementIndex)) {
									Variables.groupElementIndex = groupElementIndex;
									CustomEventHandler._SetDefaultAnimation__58(Variables.groupElementIndex);
								}
							}

							Actions.setAnimationSequence(myManager, Variables.firstSprite, 53);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 37), 0);
							CustomEventHandler._Selected__58(Variables.firstSprite);
						}
					}
					break;
				case 66:

					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// Both the down and the up need global_intVolatile[6] and property 0 to be
						// 0.
						if ((Variables.global_intVolatile[6] == 0) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 0)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 53);
						}
					}

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if ((Variables.global_intVolatile[6] == 0) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 0)) {
							innerLinkIter = GameManager.groupsArray[320].linkIterator();
							while (innerLinkIter.hasNext()) {
								groupElementIndex = innerLinkIter.next();
								if (GameManager.isVisibleToLogic(groupElementIndex)) {
									Variables.groupElementIndex = groupElementIndex;
									CustomEventHandler._play_button_click__320(Variables.groupElementIndex);
								}
							}

							// Timed task 28 after 200 is added only when the up passes the same
							// test as the down.
							Actions.addTimedTask(28, Variables.firstSprite, 200, false);
						}
					}

					// This event comes from dispatchDroppedEvent when the finger lifts while this
					// sprite is the dragged one; an animation still at 53 is put back to 2.
					if ((touchEvent == ACTION_MOVE_EXTERNAL_FINGER_OUT) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if ((Variables.global_intVolatile[6] == 0) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 0) && (Indicators.getSpriteAnimationId(Variables.firstSprite) == 53)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
						}
					}

					// Runs at most once per 100 ms window of moves, and only if the screen point
					// moved since the window's start. Animation 2 is then set when the world point
					// lies outside the sprite's rectangle.
					if ((touchEvent == ACTION_MOVE_STAND) && (mEventTime[0] >= 100)) {
						if (((mEventPosition[0] != screenTouchX) || (mEventPosition[1] != screenTouchY)) && (eventFlags == WT_ONE_FINGER)) {
							dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
							dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

							// The long casts keep position plus size from overflowing int.
							if ((worldTouchX > ((long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite))) || (worldTouchX < Indicators.getSpritePositionX(Variables.firstSprite)) || (worldTouchY > ((long) Indicators.getSpritePositionY(Variables.firstSprite) + Indicators.getSpriteHeight(Variables.firstSprite))) || (worldTouchY < Indicators.getSpritePositionY(Variables.firstSprite))) {
								Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
							}
						}
					}
					break;
				case 77:

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

					}
					break;
				case 102:

					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// Group-20 members get _StartFly on a down unless property 2 is already
						// set or the animation is 8.
						if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)) == 0) && (Indicators.getSpriteAnimationId(Variables.firstSprite) != 8)) {
							innerLinkIter = GameManager.groupsArray[20].linkIterator();
							while (innerLinkIter.hasNext()) {
								groupElementIndex = innerLinkIter.next();
								if (GameManager.isVisibleToLogic(groupElementIndex)) {
									Variables.groupElementIndex = groupElementIndex;
									CustomEventHandler._StartFly__20(Variables.groupElementIndex);
								}
							}
						}
					}

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// Property 2 is set on the first up only, while task 39, _StopFly on group
						// 20 and _StartIncreaseEnergy run on every up.
						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)) == 0) {
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 2880);
						}

						Actions.addTimedTask(39, Variables.firstSprite, Defines.unPrecise(1440000L), false);

						innerLinkIter = GameManager.groupsArray[20].linkIterator();
						while (innerLinkIter.hasNext()) {
							groupElementIndex = innerLinkIter.next();
							if (GameManager.isVisibleToLogic(groupElementIndex)) {
								Variables.groupElementIndex = groupElementIndex;
								CustomEventHandler._StopFly__20(Variables.groupElementIndex);
							}
						}

						CustomEventHandler._StartIncreaseEnergy__102(Variables.firstSprite);
					}
					break;
				case 103:

					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// A down alone triggers _StartAttack, with no property test.
						CustomEventHandler._StartAttack__103(Variables.firstSprite);
					}
					break;
				case 115:

					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// The down records worldTouchX in property 13 and sets property 12, which
						// the up needs before it calls _Pressed.
						if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 17)) == 0)) {
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 2880);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), worldTouchX);
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 54);
						}
					}

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 17)) == 0) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 12)) == 2880)) {
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
							CustomEventHandler._Pressed__115(Variables.firstSprite);
						}
					}
					break;
				case 185:

					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880) {
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 2880);
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 53);
						}
					}

					if ((touchEvent == ACTION_MOVE_EXTERNAL_FINGER_OUT) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)) == 2880)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
						}
					}

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)) == 2880)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);

							// Effects play when global_intVolatile[8] is strictly between 2880 and
							// 20160, or is 20160 with property 1 other than 2880, or is 2880 with
							// property 1 other than 5760. Any other value, such as 0, skips them.
							if (((Variables.global_intVolatile[8] == 20160) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) != 2880)) ||
									((Variables.global_intVolatile[8] == 2880) && (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) != 5760)) ||
									((Variables.global_intVolatile[8] > 2880) && (Variables.global_intVolatile[8] < 20160))) {
								innerLinkIter = GameManager.groupsArray[190].linkIterator();
								while (innerLinkIter.hasNext()) {
									groupElementIndex = innerLinkIter.next();
									if (GameManager.isVisibleToLogic(groupElementIndex)) {
										Variables.groupElementIndex = groupElementIndex;
										CustomEventHandler._play_button_click_effect__190(Variables.groupElementIndex);
									}
								}
							}

							// _Pressed runs whenever the down set property 2, with or without the
							// effects.
							CustomEventHandler._Pressed__185(Variables.firstSprite);
						}
					}
					break;
				case 196:

					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// Property 1 is set on down and cleared by a matching up, either here or
						// by the global up loop; task 64 after 100 is scheduled on every up.
						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) == 0) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 53);
							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 2880);
						}
					}

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) == 2880) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 2);
							innerLinkIter = GameManager.groupsArray[190].linkIterator();
							while (innerLinkIter.hasNext()) {
								groupElementIndex = innerLinkIter.next();
								if (GameManager.isVisibleToLogic(groupElementIndex)) {
									Variables.groupElementIndex = groupElementIndex;
									CustomEventHandler._play_button_click_effect__190(Variables.groupElementIndex);
								}
							}

							Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
						}

						Actions.addTimedTask(64, Variables.firstSprite, 100, false);
					}
					break;
				case 197:

					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

					}

					if ((touchEvent == ACTION_UP) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

					}
					break;
				case 198:

					if ((touchEvent == ACTION_MOVE_EXTERNAL_FINGER_OUT) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// On a drop the sprite is moved to the lifted finger's world x, and then
						// _AdjustVolume__198 runs.
						CustomEventHandler._setPosition__198(Variables.firstSprite, worldTouchX);
						CustomEventHandler._AdjustVolume__198(Variables.firstSprite);
					}
					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						// Group 198 only positions on a down, while group 199 below also calls its
						// adjust handler.
						CustomEventHandler._setPosition__198(Variables.firstSprite, worldTouchX);
					}

					// Repositions at most once per 500 ms window of moves, and only if the screen
					// point changed since that window's start.
					if ((touchEvent == ACTION_MOVE_STAND) && (mEventTime[1] >= 500)) {
						if (((mEventPosition[2] != screenTouchX) || (mEventPosition[3] != screenTouchY)) && (eventFlags == WT_ONE_FINGER)) {
							dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
							dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

							CustomEventHandler._setPosition__198(Variables.firstSprite, worldTouchX);
							CustomEventHandler._AdjustVolume__198(Variables.firstSprite);
						}
					}
					break;
				case 199:

					if ((touchEvent == ACTION_MOVE_EXTERNAL_FINGER_OUT) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						CustomEventHandler._setPosition__199(Variables.firstSprite, worldTouchX);
						CustomEventHandler._AdjustVolume__199(Variables.firstSprite);
					}
					if ((touchEvent == ACTION_DOWN) && (eventFlags == WT_ONE_FINGER)) {
						dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
						dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

						CustomEventHandler._setPosition__199(Variables.firstSprite, worldTouchX);
						CustomEventHandler._AdjustVolume__199(Variables.firstSprite);
					}

					if ((touchEvent == ACTION_MOVE_STAND) && (mEventTime[1] >= 500)) {
						if (((mEventPosition[2] != screenTouchX) || (mEventPosition[3] != screenTouchY)) && (eventFlags == WT_ONE_FINGER)) {
							dx = worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
							dy = worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);

							CustomEventHandler._setPosition__199(Variables.firstSprite, worldTouchX);
							CustomEventHandler._AdjustVolume__199(Variables.firstSprite);
						}
					}
					break;
				case 200:

					if (touchEvent == ACTION_DOWN) {
						// Cases 200 to 377 hand the whole event to SubFunctions_2 with both
						// coordinate pairs and eventFlags, for any finger.
						SubFunctions_2.__partialMethod24(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}
					break;
				case 277:

					if (touchEvent == ACTION_DOWN) {
						SubFunctions_2.__partialMethod26(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}

					if (touchEvent == ACTION_MOVE_EXTERNAL_FINGER_OUT) {
						SubFunctions_2.__partialMethod27(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}

					if (touchEvent == ACTION_UP) {
						SubFunctions_2.__partialMethod28(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}
					break;
				case 278:

					if (touchEvent == ACTION_DOWN) {
						SubFunctions_2.__partialMethod29(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}

					if (touchEvent == ACTION_MOVE_EXTERNAL_FINGER_OUT) {
						SubFunctions_2.__partialMethod30(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}

					if (touchEvent == ACTION_UP) {
						SubFunctions_2.__partialMethod31(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}
					break;
				case 282:

					if (touchEvent == ACTION_DOWN) {
						SubFunctions_2.__partialMethod32(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}

					if (touchEvent == ACTION_MOVE_EXTERNAL_FINGER_OUT) {
						SubFunctions_2.__partialMethod33(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}

					if (touchEvent == ACTION_UP) {
						SubFunctions_2.__partialMethod34(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}
					break;
				case 317:

					if (touchEvent == ACTION_DOWN) {
						SubFunctions_2.__partialMethod35(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}

					if (touchEvent == ACTION_UP) {
						SubFunctions_2.__partialMethod36(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}
					break;
				case 369:

					if (touchEvent == ACTION_DOWN) {
						SubFunctions_2.__partialMethod37(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}
					break;
				case 377:

					if (touchEvent == ACTION_DOWN) {
						SubFunctions_2.__partialMethod38(screenTouchX, screenTouchY, worldTouchX, worldTouchY, eventFlags);
					}
					break;
				default:
					break;
				}
			}
		}

		/**
		 * Hit-tests visible sprites front to back for a down or an up. Each flag is cleared after
		 * its first hit, so only the frontmost matching sprite gets each event, and the loop stops
		 * once no flag is left.
		 */
		private void handleLocalEvents(int touchEvent) {
			FixedPointZCollection sprites = myManager.mySprites;
			BasicSprite bs;
			int flagsToTest = 0;
			int spriteFlagToTest;

			if (touchEvent == ACTION_DOWN) {
				// A down looks for both a sprite to press and a sprite to drag.
				flagsToTest = SPRITE_FLAG_DOWN | SPRITE_FLAG_CIRCLE_COLLISION;
			} else if (touchEvent == ACTION_MOVE) {
				// Moves do no hit test: they go only to the dragged sprite as MOVE_STAND, and
				// flagsToTest stays 0, so the loop below does not run. A dragged sprite that is
				// dying or whose UID changed is let go.
				if (mySpriteToDrop != null) {
					if ((mySpriteToDropUid == mySpriteToDrop.myUID) && (!mySpriteToDrop.IsDying)) {
						dispatchLocalEvent(mySpriteToDrop, ACTION_MOVE_STAND);
					} else {
						mySpriteToDrop = null;
					}
				}
			} else if (touchEvent == ACTION_UP) {
				// The drop event goes to the dragged sprite before the up hit test, whether or not
				// the finger is over it.
				dispatchDroppedEvent();
				flagsToTest = SPRITE_FLAG_UP;
			}

			GenericIterator<BasicSprite> iter = sprites.frontToBackIterator();
			while (iter.hasNext() && flagsToTest != 0) {
				// Get a reference to the next sprite
				bs = iter.next();

				PhysicalSprite ps = bs.myPhysicalSprite;

				// Drop if sprite has no physical object or sprite is dying
				if (ps == null || bs.IsDying) {
					continue;
				}

				// Hidden or off-screen sprites cannot be touched.
				if ((!ps.isVisible() || (!ps.isVisibleOnScreen()))) {
					continue;
				}

				// The low 16 bits choose which events the sprite takes, the high 16 which of them
				// use the pixel test. Flags 0x00040005 give DOWN and UP, with the pixel test for
				// UP only.
				int spriteTouchFlags = getTouchFlags(bs);
				int accuracyFlags = spriteTouchFlags >> 16;
				spriteFlagToTest = spriteTouchFlags & 0xFFFF & flagsToTest;

				if (spriteFlagToTest == 0) {
					continue;
				}

				// Resets the collision cache for this sprite, so each of its tests runs at most
				// once per pass.
				setSpriteForCollisionTest(ps);

				if (touchEvent == ACTION_DOWN) {
					// Check collision event
					if (((spriteFlagToTest & SPRITE_FLAG_DOWN) != 0) && checkCollision((accuracyFlags & SPRITE_FLAG_DOWN))) {
						dispatchLocalEvent(bs, ACTION_DOWN);
						flagsToTest &= ~SPRITE_FLAG_DOWN;
					}

					// Check drag start
					if (((spriteFlagToTest & SPRITE_FLAG_CIRCLE_COLLISION) != 0) && checkCollision((accuracyFlags & SPRITE_FLAG_CIRCLE_COLLISION)) && (!isSpriteDragged(bs))) {
						// A sprite already dragged by this or another manager is skipped, and a
						// matching sprite behind it may be picked instead.
						flagsToTest &= ~SPRITE_FLAG_CIRCLE_COLLISION;
						setDraggedObject(bs);
					}
				} else if (touchEvent == ACTION_UP) {
					// Check collision event
					if (((spriteFlagToTest & SPRITE_FLAG_UP) != 0) && checkCollision((accuracyFlags & SPRITE_FLAG_UP))) {
						dispatchLocalEvent(bs, ACTION_UP);
						flagsToTest &= ~SPRITE_FLAG_UP;
					}
				}
			}
			// Clears the target so no sprite stays referenced after the pass.
			setSpriteForCollisionTest(null);
		}

		/**
		 * A nonzero accuracy selects the pixel test against the cursor sprite, zero selects the
		 * circle-versus-OBB test. The SPRITE_FLAG_DOWN and SPRITE_FLAG_UP bits of the cache fields
		 * stand for these two tests, not for event types.
		 */
		private boolean checkCollision(int accuracy) {
			boolean pixelLevel = accuracy != 0;
			boolean result = true;

			if (!pixelLevel) {
				// Bounding box test
				if ((myCheckedFlags & SPRITE_FLAG_DOWN) == 0) {
					myCheckedFlags |= SPRITE_FLAG_DOWN;
					// The circle is centered on the world touch point, with the radius set by
					// initPointerChecker.
					myCursorCircle.Center.assign(myTouchX + GameManager.WorldPositionX, myTouchY + GameManager.WorldPositionY);
					result = myPhysicalSpriteToTest.getOBB().collidesWith(myCursorCircle);
					if (result) {
						myCheckedCollisionResults |= SPRITE_FLAG_DOWN;
					}
				} else {
					// A second bounding test on the same sprite reuses the stored result.
					result = (myCheckedCollisionResults & SPRITE_FLAG_DOWN) == 0 ? false : true;
				}
			} else {
				// Pixel perfect test
				if ((myCheckedFlags & SPRITE_FLAG_UP) == 0) {
					myCheckedCollisionResults |= SPRITE_FLAG_UP;
					myCursorSprite.setPositionPrecise(myWorldTouchX - myHalfTouchWidth, myWorldTouchY - myHalfTouchHeight);
					result = myPhysicalSpriteToTest.pixelLevelCollidesWith(myCursorSprite);

					if (result) {
						myCheckedCollisionResults |= SPRITE_FLAG_UP;
					}
				} else {
					result = (myCheckedCollisionResults & SPRITE_FLAG_UP) == 0 ? false : true;
				}
			}

			return result;
		}

		private void dispatchDroppedEvent() {
			// A drag that fails this check stays stored; the next move clears it in
			// handleLocalEvents.
			if ((mySpriteToDrop != null) && (mySpriteToDrop.myUID == mySpriteToDropUid) && (mySpriteToDrop.IsDying == false)) {
				dispatchLocalEvent(mySpriteToDrop, ACTION_MOVE_EXTERNAL_FINGER_OUT);
				mySpriteToDrop = null;
				// -1 marks no drag, together with the null sprite.
				mySpriteToDropUid = -1;
			}
		}

		private int getTouchFlags(BasicSprite bs) {
			// Retrieve flags
			int index = bs.myGroups[0] - 66;
			if (index >= SPRITE_TOUCH_FLAGS.length || index < 0) {
				return 0;
			}

			return SPRITE_TOUCH_FLAGS[index];
		}

		private void setDraggedObject(BasicSprite bs) {
			mySpriteToDrop = bs;
			if (bs != null) {
				// On null the old UID is kept; readers test the sprite for null before the UID.
				mySpriteToDropUid = bs.myUID;
			}
		}

		private void setSpriteForCollisionTest(PhysicalSprite ps) {
			myPhysicalSpriteToTest = ps;
			myCheckedCollisionResults = 0;
			myCheckedFlags = 0;
		}

		/**
		 * Producer side, under the lock: appends one raw event to the ring buffer, or merges it
		 * into the newest slot, following the sequence rules above.
		 */
		public void pushTouchEvent(int x, int y, int touchType) {
			synchronized (mSyncObject) {

				long currTime = System.currentTimeMillis();
				long timeSinceLast = currTime - mLastTouchTime;
				mLastTouchTime = currTime;

				// Short-Circuit for when Canvas is in "Ignore key" mode
				// or if touch-up message is already pending for message
				// rollback (freeze mode)
				if ((mPendingSequences <= 1 || mPreviousTouchEvent == null || mPreviousTouchEvent.Type != ACTION_UP) && !mPauseFlushMode) {
					// Handle new down touch event
					if (touchType == ACTION_DOWN) {
						// A down after nothing, or after an up, starts a new sequence.
						if (mPreviousTouchEvent == null) {
							internalPushNewEvent(x, y, touchType);
						} else if (mPreviousTouchEvent.Type == ACTION_UP) {
							internalPushNewEvent(x, y, touchType);
						} else if (mPreviousTouchEvent.Type == ACTION_DOWN) {
							// A second down while the previous event is still a down only updates
							// that event's coordinates; its type stays down because the override
							// flag is false.
							internalPushMergableEvent(x, y, ACTION_MOVE, false);
						}
					} else if (mPreviousTouchEvent != null) {
						if (touchType == ACTION_MOVE) {
							if (mPreviousTouchEvent.Type <= ACTION_MOVE) {
								// A split needs room for an up and a new down,
								// MAX_TOUCH_EVENTS_PER_SEQUENCE slots.
								int slotsRemaining = MAX_TOUCH_EVENTS - mPendingTouchEvents;
								// splitting input sequences is only relevant if
								// we have a single touch event manager
								if ((mTouchEventManagers.length == 1) && (slotsRemaining >= MAX_TOUCH_EVENTS_PER_SEQUENCE)
										&& (getDistanceFromEventInDip(x, y, mPreviousTouchEvent)) > 240 * 240) {
									// The pending event is rewritten as an up at its own point,
									// and a new down starts at the far point. Example: a jump of
									// 200 and 150 dip gives 62500, above 57600, so the sequence is
									// split.
									internalPushMergableEvent(mPreviousTouchEvent.X, mPreviousTouchEvent.Y, ACTION_UP, true);
									internalPushNewEvent(x, y, ACTION_DOWN);
								} else if (mPreviousTouchEvent.Type == ACTION_MOVE) {
									// Consecutive moves collapse into one slot, so a slow reader
									// sees only the latest point.
									internalPushMergableEvent(x, y, touchType, false);
								} else {
									// After a down, a move gets its own slot, so the down is kept
									// for processing.
									internalPushNewEvent(x, y, ACTION_MOVE);
								}
							} else if (mPreviousTouchEvent.Type == ACTION_UP) {
								if (mPreviousTouchEvent.Type == ACTION_MOVE) {
									internalPushMergableEvent(x, y, touchType, false);
								} else {
									// A move arriving after an up is queued as a move; update
									// processes it only while a down is processed.
									internalPushNewEvent(x, y, ACTION_MOVE);
								}
							}
						} else if (touchType == ACTION_UP) {
							if (mPreviousTouchEvent.Type <= ACTION_UP) {
								// An up always gets its own slot, so it closes its sequence even
								// when the moves before it were merged.
								internalPushNewEvent(x, y, ACTION_UP);
							}
						}
					}
				}
			}
		}

		/**
		 * Returns the squared distance in dip, so the caller can compare it with 240*240 without a
		 * square root.
		 */
		private int getDistanceFromEventInDip(int x, int y, TouchEvent event) {
			int deltaX = Defines.toDip(SuperMath.abs(event.X - x));
			int deltaY = Defines.toDip(SuperMath.abs(event.Y - y));
			return (deltaX * deltaX) + (deltaY * deltaY);
		}

		private void internalPushNewEvent(int x, int y, int touchType) {
			myLastTouchX = x;
			myLastTouchY = y;

			// Advances the write index modulo 5 and reuses that slot's object.
			mCurrentTouchEventWriteIndex = (mCurrentTouchEventWriteIndex + 1) % mTouchEventBuffer.length;
			mPreviousTouchEvent = mTouchEventBuffer[mCurrentTouchEventWriteIndex];

			mPreviousTouchEvent.set(x, y, touchType);

			// When starting sequence, set start event to current event
			if (touchType == ACTION_DOWN) {
				// The sequence start point is recorded for downs only.
				mCurrentSequenceStartEvent.X = x;
				mCurrentSequenceStartEvent.Y = y;
			}

			// A sequence is counted when its down is written and uncounted when its up is popped.
			mPendingTouchEvents++;

			if (touchType == ACTION_DOWN) {
				mPendingSequences++;
			}
		}

		private void internalPushMergableEvent(int x, int y, int touchType, boolean forceTypeOverride) {
			// With nothing pending, the newest slot may already have been read by update, so a
			// fresh event is written instead of changing one that was already handled.
			if (mPendingTouchEvents > 0) {
				mPreviousTouchEvent.X = x;
				mPreviousTouchEvent.Y = y;
				// Only the split path forces the type, turning a pending move or down into an up.
				if (forceTypeOverride) {
					mPreviousTouchEvent.Type = touchType;
				}

				// When starting sequence, set start event to current event
				if (mPreviousTouchEvent.Type == ACTION_DOWN) {
					mCurrentSequenceStartEvent.X = mPreviousTouchEvent.X;
					mCurrentSequenceStartEvent.Y = mPreviousTouchEvent.Y;
				}
			} else {
				internalPushNewEvent(x, y, touchType);
			}
		}

		/**
		 * Consumer side: returns the next slot itself, not a copy. The lock is reentrant, so a
		 * call from update, which already holds mSyncObject, does not block.
		 */
		private TouchEvent popPendingEvent() {
			synchronized (mSyncObject) {
				if (mPendingTouchEvents == 0) {
					return null;
				}

				mCurrentTouchEventReadIndex = (mCurrentTouchEventReadIndex + 1) % mTouchEventBuffer.length;
				TouchEvent readEvent = mTouchEventBuffer[mCurrentTouchEventReadIndex];

				mPendingTouchEvents--;
				// Only popping an up ends a sequence in the count.
				if (readEvent.Type == ACTION_UP) {
					mPendingSequences--;
				}

				return mTouchEventBuffer[mCurrentTouchEventReadIndex];
			}
		}
	}
}
