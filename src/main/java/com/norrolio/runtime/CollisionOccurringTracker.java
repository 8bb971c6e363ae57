/*
 * Tracks, per collision pair, an integer state that is re-evaluated at most once per update.
 * update advances a mark, and getOccuringState compares each pair's holder against that mark: a
 * stale holder is forced to 4 and then recomputed from the strategy and its previous state.
 * Holders come from a pool and go back to it through removeState or clearStates.
 */
package com.norrolio.runtime;

import LorlaTro.BasicCanvas;
import LorlaTro.events.CollisionEventHandler;
import LorlaTro.tools.Indicators;

import com.norrolio.support.CollisionPairMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class CollisionOccurringTracker
{
	/**
	 * Static, so every tracker takes holders from and recycles them to this one pool.
	 */
	static private final StateHolderPool mStatePool = new StateHolderPool(500);
	
	public CollisionOccurringTracker(CollisionOccurrenceStrategy strategy, CollisionPairMemoryStrategy memoryStrategy)
	{
		mMemoryStrategy = memoryStrategy;
		mStrategy = strategy;
		// The constructor calls this to create mState; until it has run, the other methods would
		// dereference null.
		clearStates();
	}
	
	public void update(long timeElapsed)
	{
		// Changing the mark makes every stored holder stale, so the next query per pair recomputes
		// it.
		++mCurrentUpdateMark;
	}
	
	public void removeState(CollisionEventHandler.CollisionPair eventKey)
	{
		mStatePool.recycle(mState.remove(eventKey));
	}
	
	public void clearStates()
	{
		mCurrentUpdateMark = 0;
		if(mState != null)	{
			GenericIterator<CollisionEventHandler.CollisionPair> e = mState.keys();
			while (e.hasNext())	{
				CollisionEventHandler.CollisionPair eventKey = e.next();
				mStatePool.recycle(mState.remove(eventKey));
			}
		}
		MemorySupport.release(mState);
		mState = new CollisionStateHolderMap(20, 75, 500, mMemoryStrategy);
	}
	
	public GenericIterator<CollisionEventHandler.CollisionPair> eventKeys()
	{
		return mState.keys();
	}
	
	public int getOccuringState(CollisionEventHandler.CollisionPair eventKey)
	{
        // Stays 2 only when a cached state of 2 has a LastOccuringTime equal to the current total
        // time.
        int returnState = 2;
        
		StateHolder eventState = mState.get(eventKey);
		
		if (eventState == null)
		{
			// The new holder gets the current mark, so the stale branch is skipped; its State is
			// whatever the pool handed out.
			eventState = mStatePool.get();
			eventState.UpdateMark = mCurrentUpdateMark;
			mState.put(eventKey, eventState);
		}
		else if (eventState.UpdateMark != mCurrentUpdateMark)
		{
			// state 4 marks a holder that has not been evaluated in the current update
			if (eventState.State != 4)
			{
				eventState.LastState = eventState.State;
				eventState.State = 4;
			}
			eventState.UpdateMark = mCurrentUpdateMark;
		}
		
		if (eventState.State != 4) 
		{
	    if(eventState.State == 2)	{
                if(eventState.LastOccuringTime != Indicators.getTotalTimeElapsed(BasicCanvas.Canvas))
                    returnState = 0;
            }
            else
                returnState = eventState.State;	
		}
		else
		{
			boolean occurring = mStrategy.isOccurring(eventKey);
			// LastState of 4 means there is no earlier evaluated state to compare against.
			if (eventState.LastState == 4)
			{
				if (occurring)
				{
					eventState.State = 1;
					eventState.LastOccuringTime = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
				}
				else
					eventState.State = 0;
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
							// With LastOccuringTime 100 and total time 400000, the gap is at least
							// 288000, so the result is -1 and the time becomes 400000; later
							// repeats in this window give -2.
							if (Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - eventState.LastOccuringTime >= 288000)
							{
								eventState.State = -1;
								eventState.LastOccuringTime = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
							}
							else
                                                            eventState.State = -2;
						break;		
					}
            	}
				else
				{
					switch (eventState.LastState)
					{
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
			// -1 and -2 are transient results; the stored state becomes 2
			if (returnState == -1 || returnState == -2)
			{
				eventState.State = 2;
				returnState = (returnState == -1) ? 2 : 0;
			}
		}
		return returnState;
	}
	
	private int mCurrentUpdateMark = 0;
	private CollisionStateHolderMap mState = null;
	private CollisionOccurrenceStrategy mStrategy = null;
	private CollisionPairMemoryStrategy mMemoryStrategy = null;

}
