/*
 * Each update runs one of two fixed sets of per-frame routines, chosen by the started flag given
 * at construction. The frame-start set repositions item sprites and drives easing on ball sprites,
 * while the frame-end set makes sprites follow another group's position. Every routine iterates
 * the visible sprites of a group and passes the current sprite through the shared Variables
 * globals to Actions, Indicators or custom handlers.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;

/**
 * This class acts as a central place for frame-level event testing
 */

public class FrameEventHandler implements IUpdatable {
    private GameManager myManager;
    private BasicCanvas myCanvas;
    /**
     * Fixed for the object's lifetime; true selects dispatchFrameStarted and false selects
     * dispatchFrameEnded.
     */
    private boolean myStarted;
    
    public FrameEventHandler(BasicCanvas canvas, GameManager manager, boolean started) {
        myManager = manager;
        myCanvas = canvas;
        myStarted = started;
    }
    
    
    public void update(long delta) {
        if (myStarted)
            dispatchFrameStarted();
        else
            dispatchFrameEnded();
    }
    
    private void dispatchFrameStarted() {
        capUpgradeItems_frameStarted();
        ball_frameStarted();
    }
    
    private void dispatchFrameEnded() {
        playscape_logo_353453456_frameEnded();
    }
    
    private void playscape_logo_353453456_frameEnded() {
        BasicSpriteLinkIterator a_iter = GameManager.groupsArray[9].linkIterator();
        while(a_iter.hasNext()) {
            BasicSprite a = a_iter.next();
            if (!GameManager.isVisibleToLogic(a, false))
                continue;
            Variables.firstSprite = a;
            BasicSpriteLinkIterator b_iter = GameManager.groupsArray[373].linkIterator();
            while(b_iter.hasNext()) {
                BasicSprite b = b_iter.next();
                if (!GameManager.isVisibleToLogic(b))
                    continue;
                Variables.groupElementIndex = b;
                // When group 9 has several visible sprites, each outer iteration moves every
                // group-373 sprite again, so the last visible one wins.
                Actions.setPosition(Variables.groupElementIndex, Indicators.getSpritePositionX(Variables.firstSprite), Indicators.getSpritePositionY(Variables.firstSprite));
            }
            
        }
    }
    
    private void capUpgradeItems_frameStarted() {
        BasicSpriteLinkIterator a_iter = GameManager.groupsArray[59].linkIterator();
        while(a_iter.hasNext()) {
          final BasicSprite a = a_iter.next();
          if (!GameManager.isVisibleToLogic(a, false))
              continue;
          Variables.firstSprite = a;
          // Saved because the inner loop overwrites this shared global, and restored after each
          // outer sprite.
          final BasicSprite origElement = Variables.groupElementIndex;
            // all items that belong to our sprite
            final SpriteCollection customCollection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 3));
            BasicSpriteLinkIterator b_iter = customCollection.getSpriteIterator();
            while(b_iter.hasNext()) {
               Variables.groupElementIndex = b_iter.next();
               // now we have for each item
               if (!GameManager.isVisibleToLogic(Variables.groupElementIndex))
                   continue;
               // Offsets each item by half the owner's width and height: the product is taken in
               // long before dividing, so width 50 gives 50*2880/5760 = 25, and the sum is cast
               // back to int.
               Actions.setPosition(Variables.groupElementIndex, (int)(Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite)*2880L/5760L), (int)(Indicators.getSpritePositionY(Variables.firstSprite) + Indicators.getSpriteHeight(Variables.firstSprite)*2880L/5760L));
            }
            
            Variables.groupElementIndex = origElement;
        }
    }
    
    private void ball_frameStarted() {
        BasicSpriteLinkIterator a_iter = GameManager.groupsArray[374].linkIterator();
        while(a_iter.hasNext()) {
            final BasicSprite a = a_iter.next();
            if (!GameManager.isVisibleToLogic(a, false))
                continue;
            Variables.firstSprite = a;
            // Property 0 takes precedence: when both property 0 and property 1 equal 2880, only
            // ease-out runs.
            if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) == 2880) {
                // The elapsed argument is the canvas clock minus property 2, subtracted in long
                // and cast to int; properties 5, 3 and 4 are passed through unchanged.
                CustomEventHandler._ease_out__374(Variables.firstSprite, ((int)((long)Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - (long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)))), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 4)));
            } else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) == 2880) {
                CustomEventHandler._ease_in__374(Variables.firstSprite, ((int)((long)Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - (long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)))), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 4)));
            }
        }
    }
}
