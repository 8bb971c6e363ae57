package com.norrolio.runtime;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Indicators;

import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

/**
 * Tracks, for each event key, an occurrence state that is resolved at most once per update mark.
 */
public class IntOccurringTracker
{
	private int mCurrentUpdateMark = 0;
	private IntStateHolderMap mState = null;
	private IntOccurrenceStrategy mStrategy = null;
	private IntMemoryStrategy mMemoryStrategy = null;

	/**
	 * The pool is static, so all trackers share one set of StateHolder objects.
	 */
	private static final StateHolderPool mStatePool = new StateHolderPool(500);
	
	
	public IntOccurringTracker(IntOccurrenceStrategy strategy, IntMemoryStrategy memoryStrategy)
	{
		mMemoryStrategy = memoryStrategy;
		mStrategy = strategy;
		clearStates();
	}

	public void update(long timeElapsed)
	{
		// Advancing the mark makes every stored state resolve again on its next query.
		mCurrentUpdateMark++;
	}

	public void clearStates() 
	{
		mCurrentUpdateMark = 0;
		if (mState != null)
		{
			// Removes entries while walking the keys of the same map. Removing only relinks
			// chains, so the nodes already reached stay valid to follow.
			IntIterator keyIter= mState.keys();
			while(keyIter.hasNext()) 
			{
				int eventKey = keyIter.next();
				mStatePool.recycle(mState.remove(eventKey));
			}
		}
		MemorySupport.release(mState);
		// The map is rebuilt with 20 slots and a 75% load factor.
		mState = new IntStateHolderMap(20, 75, 500, mMemoryStrategy);
	}

	/**
	 * Resolves the state of an event once per update and returns it.
	 * State 4 marks a state not yet resolved in the current update;
	 * -1 and -2 are intermediate states that are folded into 2 or 0 before returning.
	 */
	public int getOccuringState(int eventKey) 
	{
		StateHolder eventState;
		int returnState = 2;

		eventState = mState.get(eventKey);
		// A new holder gets the current mark and keeps its pooled State. The code below then reads
		// that State as is.
		if ( eventState == null ) 
		{
			eventState = mStatePool.get();
			eventState.UpdateMark = mCurrentUpdateMark;
			mState.put(eventKey, eventState);
		}
		else 
		{
			// The first query in a new update saves the previous State in LastState and sets State
			// to 4, which forces resolution below.
			if (eventState.UpdateMark != mCurrentUpdateMark)
			{
				if (eventState.State != 4 )
				{
					eventState.LastState = eventState.State;
					eventState.State = 4;
				}
				eventState.UpdateMark = mCurrentUpdateMark;
			}
		}

		if (eventState.State != 4)
		{
			//state 2 reports 0 unless the event occurred at the current time
			if (eventState.State == 2)
			{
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
			boolean occurring = mStrategy.isOccurring(eventKey);
			// LastState 4 means no state was ever resolved, so the current occurrence decides
			// directly between 1 and 0.
			if ( eventState.LastState == 4 ) 
			{
				if ( occurring )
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
						{
							//it is new and can occur immediately again
							eventState.State = 1;
							eventState.LastOccuringTime = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
							break;
						}
					case 1:
					case 2:
						{
							// A repeat occurrence counts again only once 288000 time units have
							// passed since LastOccuringTime.
							if ((Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - eventState.LastOccuringTime) >= 288000)
							{
								eventState.State = -1;
								eventState.LastOccuringTime = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
							} 
							else
							{		
								//within the time window the event is reported as not occurring
								eventState.State = -2;
							}
							break;
						}
					}
				}
				else
				{
					switch (eventState.LastState) 
					{
					case 1:
					case 2:
						{
							//the event occurred before but not in this frame
							eventState.State = 3;
							break;
						}
					case 0:
					case 3:
						{
							eventState.State = 0;
							break;
						}
					}
				}
			}
			
			returnState = eventState.State;
			// States -1 and -2 are stored as 2 but reported as 2 and 0 respectively.
			if ( returnState == -1 || returnState == -2 ) 
			{
				//the event keeps occurring, so it continues in state 2
				eventState.State = 2;
				if (returnState == -1 ) {
					returnState = 2;
				} else
				{
					returnState = 0;
				}
			}		
		}
		return returnState;
	}

}
