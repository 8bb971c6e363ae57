package LorlaTro.events;

import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;

import com.norrolio.runtime.ConditionEventKeyPool;
import com.norrolio.runtime.ConditionOccurrenceStrategy;
import com.norrolio.runtime.ConditionOccurringTracker;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.support.ConditionEventKeyMemoryStrategy;

/**
 * Condition events of the sprites in groups flagged 0x20: a tracker keeps, per sprite and
 * condition, whether the condition started, goes on or ended. The game's own conditions are not
 * in the files, so no condition reports itself as occurring.
 */
public final class ConditionsEventHandler implements IUpdatable, ConditionOccurrenceStrategy, ConditionEventKeyMemoryStrategy {

	/**
	 * The only instance, created when the class loads.
	 */
	private static final ConditionsEventHandler sInstance = new ConditionsEventHandler();

	private final ConditionEventKeyPool myKeyPool = new ConditionEventKeyPool();

	/**
	 * This handler is both the tracker's occurrence strategy and its key-memory strategy.
	 */
	private final ConditionOccurringTracker myTracker = new ConditionOccurringTracker(this, this);

	public static ConditionsEventHandler getInstance() {
		return sInstance;
	}

	@Override
	public void update(long timeElapsed) {
		myTracker.update(timeElapsed);
	}

	/**
	 * Drops every state of the sprite. Called once per flagged group of the sprite, and a second
	 * call finds nothing left.
	 */
	public void onSpriteDestroy(BasicSprite sprite) {
		for (GenericIterator<ConditionEventKey> i = myTracker.eventKeys(); i.hasNext();) {
			ConditionEventKey key = i.next();
			// Matched by reference, so every condition of that sprite is dropped.
			if (key.sprite == sprite) {
				myTracker.removeState(key);
			}
		}
	}

	@Override
	public boolean isOccurring(ConditionEventKey eventKey) {
		return false;
	}

	/**
	 * Gives the tracker a pooled copy it can own.
	 */
	@Override
	public ConditionEventKey duplicate(ConditionEventKey source) {
		// The tracker keeps this pooled copy rather than the caller's key, so the caller may reuse
		// its key. release returns the copy to the pool.
		ConditionEventKey copy = myKeyPool.get();
		copy.sprite = source.sprite;
		copy.conditionId = source.conditionId;
		return copy;
	}

	@Override
	public void release(ConditionEventKey key) {
		myKeyPool.recycle(key);
	}

	/**
	 * A sprite and one of its conditions; equal keys have the same sprite and condition.
	 */
	public static final class ConditionEventKey {
		private BasicSprite sprite;
		private int conditionId;

		/**
		 * Only the sprite reference needs clearing, so pooled keys hold on to no sprite.
		 */
		public void resetToNew() {
			// conditionId is left as it is; duplicate overwrites both fields.
			sprite = null;
		}

		@Override
		public int hashCode() {
			// Needs a sprite: a key cleared by resetToNew throws NullPointerException here. myUID
			// 5 with condition 2 hashes to 157.
			return sprite.myUID * 31 + conditionId;
		}

		@Override
		public boolean equals(Object obj) {
			return (this == obj) || ((obj instanceof ConditionEventKey)
					&& (sprite == ((ConditionEventKey) obj).sprite) && (conditionId == ((ConditionEventKey) obj).conditionId));
		}
	}
}
