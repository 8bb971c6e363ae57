/*
 * Keeps a per-key record of whether a condition is occurring, turning the yes/no answers of a
 * ConditionOccurrenceStrategy into small integer codes that depend on the previous code. update
 * advances a pass counter. The first getOccuringState call for a key in a new pass moves its
 * stored code into LastState and sets 4, which makes that call ask the strategy and derive a fresh
 * code; later calls in the same pass reuse what was stored. Holders live in a
 * ConditionStateHolderMap and come from, and go back to, one static pool shared by every tracker.
 */
package com.norrolio.runtime;

import LorlaTro.BasicCanvas;
import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;
import LorlaTro.tools.Indicators;

import com.norrolio.support.ConditionEventKeyMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class ConditionOccurringTracker
{

  /**
   * Static, so a holder recycled by one tracker may later be handed to another.
   */
  private static final StateHolderPool mStatePool = new StateHolderPool(500);

  /**
   * Compared against each holder's UpdateMark to tell whether that holder was already brought up
   * to date in the current pass.
   */
  private int mCurrentUpdateMark = 0;

  private ConditionStateHolderMap mState = null;
  private ConditionOccurrenceStrategy mStrategy = null;
  private ConditionEventKeyMemoryStrategy mMemoryStrategy = null;

  public ConditionOccurringTracker(ConditionOccurrenceStrategy strategy, ConditionEventKeyMemoryStrategy eventKeyMemoryStrategy)
  {
    mMemoryStrategy = eventKeyMemoryStrategy;
    mStrategy = strategy;

    // Builds the first map, because every other method dereferences mState and it starts as null.
    clearStates();
  }

  public void update(long timeElapsed)
  {
    // Only the counter changes here; each holder is marked stale lazily, by the next
    // getOccuringState call for its key.
    mCurrentUpdateMark++;
  }

  public void removeState(ConditionEventKey eventKey)
  {
    mStatePool.recycle(mState.remove(eventKey));
  }

  public void clearStates()
  {
    // The counter restarts because every holder is discarded below along with the map, so no
    // stored mark can match the restarted count by accident.
    mCurrentUpdateMark = 0;

    if (mState != null)
    {
      GenericIterator<ConditionEventKey> keyIterator = mState.keys();

      while (keyIterator.hasNext())
      {
        ConditionEventKey eventKey = keyIterator.next();
        mStatePool.recycle(mState.remove(eventKey));
      }
    }

    MemorySupport.release(mState);

    // A fresh map with 20 buckets, growth at 75 percent of capacity and an entry pool capped at
    // 500.
    mState = new ConditionStateHolderMap(20, 75, 500, mMemoryStrategy);
  }

  public GenericIterator<ConditionEventKey> eventKeys()
  {
    return mState.keys();
  }

  public int getOccuringState(ConditionEventKey eventKey)
  {
    // Kept only when a stored 2 was recorded at the current total time; every other path assigns a
    // result.
    int returnState = 2;

    StateHolder eventState = mState.get(eventKey);

    if (eventState == null)
    {
      // A key seen for the first time gets a pooled holder stamped with the current pass, so the
      // stale branch below does not fire for it in this pass.
      eventState = mStatePool.get();
      eventState.UpdateMark = mCurrentUpdateMark;

      mState.put(eventKey, eventState);
    }
    else if (eventState.UpdateMark != mCurrentUpdateMark)
    {
      // A holder already at 4 keeps its LastState, so a key whose evaluation never settled still
      // remembers the last settled code.
      if (eventState.State != 4)
      {
        eventState.LastState = eventState.State;
        eventState.State = 4;
      }

      eventState.UpdateMark = mCurrentUpdateMark;
    }

    if (eventState.State != 4)
    {
      if (eventState.State == 2)
      {
        // A stored 2 is reported as 2 only at the exact total time it was recorded, and as 0
        // otherwise; for example, recorded at 5000, a query at 5000 gives 2 and a query at 5016
        // gives 0.
        if (eventState.LastOccuringTime != Indicators.getTotalTimeElapsed(BasicCanvas.Canvas))
        {
          returnState = 0;
        }
      }
      else
      {
        returnState = eventState.State;
      }
    }
    else
    {
      // The strategy is consulted only on this path, when the holder holds 4.
      boolean occurring = mStrategy.isOccurring(eventKey);

      // LastState 4 means no settled code was stored before, so only the current answer counts:
      // occurring gives 1 and records the time, otherwise 0.
      if (eventState.LastState == 4)
      {
        if (occurring)
        {
          eventState.State = 1;
          eventState.LastOccuringTime = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
        }
        else
        {
          eventState.State = 0;
        }
      }
      else
      {
        if (occurring)
        {
          switch (eventState.LastState)
          {
          case 0:
          case 3:
            eventState.State = 1;
            eventState.LastOccuringTime = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
            break;
          case 1:
          case 2:
            // Example: a key recorded as occurring at time 1000 and queried at 289000 gets -1 and
            // a new recorded time, while a query at 200000 gets -2; both are folded into 2 or 0
            // below.
            if (Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - eventState.LastOccuringTime >= 288000)
            {
              eventState.State = -1;
              eventState.LastOccuringTime = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
            }
            else
            {
              eventState.State = -2;
            }
            break;
          }
        }
        else
        {
          switch (eventState.LastState)
          {
          // Not occurring: codes 0 and 3 settle on 0, while codes 1 and 2 move to 3.
          case 0:
          case 3:
            eventState.State = 0;
            break;
          case 1:
          case 2:
            eventState.State = 3;
            break;
          }
        }
      }

      returnState = eventState.State;

      // -1 and -2 are transient results: the stored state becomes 2 and the caller gets 2 or 0
      if (returnState == -1 || returnState == -2)
      {
        eventState.State = 2;

        if (returnState == -1)
        {
          returnState = 2;
        }
        else
        {
          returnState = 0;
        }
      }
    }

    return returnState;
  }

}
