/*
 * Collects social-login results pushed through addToQueue and applies them to sprite properties on
 * a later update. Results go into a delayed list under the object lock. Update drains the other
 * list and then swaps the two under the same lock, so anything queued during one update is handled
 * on a following one. For states 0, 1 and 2, the handler writes 2880 into property slot 0 of every
 * visible group 367 member, once per visible group 285 sprite. Results in any other state are
 * popped and dropped.
 */
package LorlaTro.events;

import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.SocialLoginDoneResultList;

public class SocialLoginDoneEventHandler implements IUpdatable {
	/**
	 * Holder for the integer login state that update branches on; the state is fixed at
	 * construction.
	 */
	public static class SocialLoginDoneResult {

		private int mState;
		
		public SocialLoginDoneResult(int state){
			mState = state;
		}
		
		public final int getState () { return mState; }
	}

	/**
	 * Written only by addToQueue under the lock; it becomes mToDispatch at the next swap.
	 */
	private SocialLoginDoneResultList mDelayedQueue = new SocialLoginDoneResultList();
	/**
	 * Read only by update, which empties it before the swap hands it back as the delayed list.
	 */
	private SocialLoginDoneResultList mToDispatch = new SocialLoginDoneResultList();

	 
	@Override
	public void update(long timeElapsed) {
		GameManager.getInstance();
		
	// Each result is removed as it is handled, so this list is empty when the swap turns it into
	// the delayed list.
	while (mToDispatch.getSize() > 0) {
		SocialLoginDoneResult result = mToDispatch.popBack();
		
		// The three state branches perform the same write; a result whose state is not 0, 1 or 2
		// matches none of them.
		if (result.getState() == 1)
		{
		   BasicSpriteLinkIterator group285 = GameManager.groupsArray[285].linkIterator();
		   while (group285.hasNext())
		   {
		      final BasicSprite gr285 = group285.next();
		      if (!GameManager.isVisibleToLogic(gr285, false))
		         continue;

		      Variables.firstSprite = gr285; 

		      BasicSpriteLinkIterator group367 = GameManager.groupsArray[367].linkIterator();
		      while (group367.hasNext())
		      {
		         final BasicSprite u0 = group367.next();
		         if (!GameManager.isVisibleToLogic(u0))
		            continue;

		         Variables.groupElementIndex =  u0;
		         Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 2880);
		      }
		   }
		}
		
		
		if (result.getState() == 2)
		{
		   BasicSpriteLinkIterator group285 = GameManager.groupsArray[285].linkIterator();
		   while (group285.hasNext())
		   {
		      final BasicSprite gr285 = group285.next();
		      if (!GameManager.isVisibleToLogic(gr285, false))
		         continue;

		      Variables.firstSprite = gr285; 

		      BasicSpriteLinkIterator group367 = GameManager.groupsArray[367].linkIterator();
		      while (group367.hasNext())
		      {
		         final BasicSprite u0 = group367.next();
		         if (!GameManager.isVisibleToLogic(u0))
		            continue;

		         Variables.groupElementIndex =  u0;
		         Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 2880);
		      }
		   }
		}
		
		if (result.getState() == 0)
		{
		   BasicSpriteLinkIterator group285 = GameManager.groupsArray[285].linkIterator();
		   while (group285.hasNext())
		   {
		      final BasicSprite gr285 = group285.next();
		      if (!GameManager.isVisibleToLogic(gr285, false))
		         continue;

		      Variables.firstSprite = gr285; 

		      BasicSpriteLinkIterator group367 = GameManager.groupsArray[367].linkIterator();
		      while (group367.hasNext())
		      {
		         final BasicSprite u0 = group367.next();
		         if (!GameManager.isVisibleToLogic(u0))
		            continue;

		         Variables.groupElementIndex =  u0;
		         Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 2880);
		      }
		   }
		}
	}
	// This holds the same lock as addToQueue, so a push lands either before the swap or in the
	// new delayed queue after it.
	synchronized (this) {
		SocialLoginDoneResultList temp = mDelayedQueue;
		mDelayedQueue = mToDispatch;
		mToDispatch = temp;
		
	}		
		
	}
	

	
	/**
	 * A pushed result is handled by the first update that starts after the next swap; if the push
	 * lands after the swap of an update in progress, it waits for the swap after that.
	 */
	public void addToQueue(SocialLoginDoneResult result) {
		synchronized (this) {
			mDelayedQueue.pushFront(result);
		}		
	}
}
