/*
 * Polls the platform's playscape initialization status on each update and, once it reports
 * success, failure or timeout, runs the matching sprite logic. Every dispatch walks the visible
 * sprites of group 6 and stores each one in Variables.firstSprite. It then runs per-member
 * callbacks through Variables.groupElementIndex: on group 371, plus group 8 on success. Last it
 * calls _on_done__6 for that group 6 sprite. Status 0 and 1 leave everything untouched, and an
 * unknown status throws.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;

import com.norrolio.platform.Platform;
import com.norrolio.runtime.BasicSpriteLinkIterator;

public class PlayscapeInitEventHandler implements IUpdatable {

	private GameManager myManager;
	private BasicCanvas myCanvas;
	
	public PlayscapeInitEventHandler(BasicCanvas canvas, GameManager manager) {
		myManager = manager;
		myCanvas = canvas;
	}
	
	
	@Override
	public void update(long timeElapsed) {
		// The status is read fresh on every call, and nothing here records one already handled, so
		// a status of 2 to 4 dispatches again on each update that reports it.
		int status = Platform.getFactory().getPlayscape().getPlayscapeInitStatus();
        switch (status) {
        case 0:
        case 1:
            break;
        case 2:  /* SUCCESS */
        	dispatchSuccessEvent();
            break;
        case 3:  /* FAILED */
        	dispatchFailedEvent();
            break;
        case 4:  /* TIMEOUT */
        	dispatchTimeoutEvent();
            break;
        // Any status outside 0 to 4 throws, so the caller of update receives the exception.
        default:
        	throw new RuntimeException("Unknown playscape init status: " + status);
        }
	}

	private final void dispatchSuccessEvent() {
		this.sync_master_4645645_initSuccess();

	}
	
	private final void dispatchFailedEvent() {
		this.sync_master_4645645_initFailure();

	}
	
	private final void dispatchTimeoutEvent() {
		this.sync_master_4645645_initTimeout();

	}
	
	/**
	 * Timeout and failure run the same walk: each visible group 6 sprite has _red__371 applied to
	 * every visible group 371 member, then gets _on_done__6.
	 */
	private void sync_master_4645645_initTimeout() {
		   BasicSpriteLinkIterator group6 = GameManager.groupsArray[6].linkIterator();
		   while (group6.hasNext())
		   {
		      final BasicSprite gr6 = group6.next();
		      if (!GameManager.isVisibleToLogic(gr6, false))
		         continue;

		      // The current group 6 sprite stays in Variables.firstSprite while the inner loop
		      // rewrites Variables.groupElementIndex, and it is what _on_done__6 receives.
		      Variables.firstSprite = gr6; 

		      BasicSpriteLinkIterator group371 = GameManager.groupsArray[371].linkIterator();
		      while (group371.hasNext())
		      {
		         final BasicSprite u0 = group371.next();
		         if (!GameManager.isVisibleToLogic(u0))
		            continue;

		         Variables.groupElementIndex =  u0;
		         CustomEventHandler._red__371(Variables.groupElementIndex); 
		      }
		      CustomEventHandler._on_done__6(Variables.firstSprite);
		   }
		}

	/**
	 * Same walk as the timeout path: red on visible group 371 members, then _on_done__6 for each
	 * visible group 6 sprite.
	 */
	private void sync_master_4645645_initFailure() {
		   BasicSpriteLinkIterator group6 = GameManager.groupsArray[6].linkIterator();
		   while (group6.hasNext())
		   {
		      final BasicSprite gr6 = group6.next();
		      if (!GameManager.isVisibleToLogic(gr6, false))
		         continue;

		      Variables.firstSprite = gr6; 

		      BasicSpriteLinkIterator group371 = GameManager.groupsArray[371].linkIterator();
		      while (group371.hasNext())
		      {
		         final BasicSprite u0 = group371.next();
		         if (!GameManager.isVisibleToLogic(u0))
		            continue;

		         Variables.groupElementIndex =  u0;
		         CustomEventHandler._red__371(Variables.groupElementIndex); 
		      }
		      CustomEventHandler._on_done__6(Variables.firstSprite);
		   }
		}

	/**
	 * Success first runs _set_fill__8 on every visible group 8 member, then _green__371 on every
	 * visible group 371 member, and only after both loops calls _on_done__6 for that group 6
	 * sprite.
	 */
	private void sync_master_4645645_initSuccess() {
	   BasicSpriteLinkIterator group6 = GameManager.groupsArray[6].linkIterator();
	   while (group6.hasNext())
	   {
	      final BasicSprite gr6 = group6.next();
	      if (!GameManager.isVisibleToLogic(gr6, false))
	         continue;

	      Variables.firstSprite = gr6; 

	      BasicSpriteLinkIterator group8 = GameManager.groupsArray[8].linkIterator();
	      while (group8.hasNext())
	      {
	         final BasicSprite u1 = group8.next();
	         if (!GameManager.isVisibleToLogic(u1))
	            continue;

	         Variables.groupElementIndex =  u1;
	         CustomEventHandler._set_fill__8(Variables.groupElementIndex  ,288000L); 
	      }
	      BasicSpriteLinkIterator group371 = GameManager.groupsArray[371].linkIterator();
	      while (group371.hasNext())
	      {
	         final BasicSprite u0 = group371.next();
	         if (!GameManager.isVisibleToLogic(u0))
	            continue;

	         Variables.groupElementIndex =  u0;
	         CustomEventHandler._green__371(Variables.groupElementIndex); 
	      }
	      CustomEventHandler._on_done__6(Variables.firstSprite);
	   }
	}

}
