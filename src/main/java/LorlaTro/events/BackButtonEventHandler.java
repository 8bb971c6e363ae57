/*
 * Once a back-button press has been requested, the next update walks six sprite groups in a fixed
 * order. For each visible sprite in them, it runs custom handlers on sprites of other groups and
 * schedules timed tasks, then clears the request. Several requests made before one update are
 * handled as a single pass, since only a boolean is stored. Each loop writes the shared
 * Variables.firstSprite and groupElementIndex globals before calling out, so the callees read the
 * current sprite from there.
 */
package LorlaTro.events;

import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;

public class BackButtonEventHandler implements IUpdatable {
    /**
     * Set by requestBackButton and cleared only after a full pass in update.
     */
    private boolean mEventRequested;
    
    public void update(long delta) {
        GameManager.getInstance();
            
        // The pass runs and consumes the request even when none of the groups has a visible
        // sprite.
        if (mEventRequested) {
            BasicSpriteLinkIterator a_iter = GameManager.groupsArray[61].linkIterator();
            while(a_iter.hasNext()) {
                BasicSprite a = a_iter.next();
                if (!GameManager.isVisibleToLogic(a, false))
                    continue;
                Variables.firstSprite = a;
                    BasicSpriteLinkIterator b_iter = GameManager.groupsArray[190].linkIterator();
                    while(b_iter.hasNext()) {
                        BasicSprite b = b_iter.next();
                        if (!GameManager.isVisibleToLogic(b))
                            continue;
                        Variables.groupElementIndex = b;
                        CustomEventHandler._play_button_click_effect__190(Variables.groupElementIndex);
                    }
                // Scheduled once per visible group-61 sprite, after its inner click-effect loop
                // has finished.
                Actions.addTimedTask(24, Variables.firstSprite, 250, false);
            }
            
            
            // Group 203 sprites only unfreeze and schedule a task; no handler loop runs for them.
            a_iter = GameManager.groupsArray[203].linkIterator();
            while(a_iter.hasNext()) {
                BasicSprite a = a_iter.next();
                if (!GameManager.isVisibleToLogic(a, false))
                    continue;
                Variables.firstSprite = a;
                    
                    // Called once per visible sprite in this group, not once per pass, so it runs
                    // repeatedly when the group holds several sprites.
                    Actions.freezeAll(false);
                    
                Actions.addTimedTask(65, Variables.firstSprite, 50, false);
            }
            
            
            // Groups 209 and 223 trigger the same two handler loops, while group 210 triggers only
            // the second one.
            a_iter = GameManager.groupsArray[209].linkIterator();
            while(a_iter.hasNext()) {
                BasicSprite a = a_iter.next();
                if (!GameManager.isVisibleToLogic(a, false))
                    continue;
                Variables.firstSprite = a;
                    BasicSpriteLinkIterator b_iter = GameManager.groupsArray[320].linkIterator();
                    while(b_iter.hasNext()) {
                        BasicSprite b = b_iter.next();
                        if (!GameManager.isVisibleToLogic(b))
                            continue;
                        Variables.groupElementIndex = b;
                        CustomEventHandler._play_button_click__320(Variables.groupElementIndex);
                    }
                    BasicSpriteLinkIterator c_iter = GameManager.groupsArray[228].linkIterator();
                    while(c_iter.hasNext()) {
                        BasicSprite b = c_iter.next();
                        if (!GameManager.isVisibleToLogic(b))
                            continue;
                        Variables.groupElementIndex = b;
                        CustomEventHandler._Selected__51(Variables.groupElementIndex);
                    }
            }
            
            
            a_iter = GameManager.groupsArray[210].linkIterator();
            while(a_iter.hasNext()) {
                BasicSprite a = a_iter.next();
                if (!GameManager.isVisibleToLogic(a, false))
                    continue;
                Variables.firstSprite = a;
                    BasicSpriteLinkIterator b_iter = GameManager.groupsArray[228].linkIterator();
                    while(b_iter.hasNext()) {
                        BasicSprite b = b_iter.next();
                        if (!GameManager.isVisibleToLogic(b))
                            continue;
                        Variables.groupElementIndex = b;
                        CustomEventHandler._Selected__51(Variables.groupElementIndex);
                    }
            }
            
            
            a_iter = GameManager.groupsArray[223].linkIterator();
            while(a_iter.hasNext()) {
                BasicSprite a = a_iter.next();
                if (!GameManager.isVisibleToLogic(a, false))
                    continue;
                Variables.firstSprite = a;
                    BasicSpriteLinkIterator b_iter = GameManager.groupsArray[320].linkIterator();
                    while(b_iter.hasNext()) {
                        BasicSprite b = b_iter.next();
                        if (!GameManager.isVisibleToLogic(b))
                            continue;
                        Variables.groupElementIndex = b;
                        CustomEventHandler._play_button_click__320(Variables.groupElementIndex);
                    }
                    BasicSpriteLinkIterator c_iter = GameManager.groupsArray[228].linkIterator();
                    while(c_iter.hasNext()) {
                        BasicSprite b = c_iter.next();
                        if (!GameManager.isVisibleToLogic(b))
                            continue;
                        Variables.groupElementIndex = b;
                        CustomEventHandler._Selected__51(Variables.groupElementIndex);
                    }
            }
            
            
            a_iter = GameManager.groupsArray[288].linkIterator();
            while(a_iter.hasNext()) {
                BasicSprite a = a_iter.next();
                if (!GameManager.isVisibleToLogic(a, false))
                    continue;
                Variables.firstSprite = a;
                // Click effects for this sprite are skipped when its property 0 equals 5760, but
                // its timed task below is still scheduled.
                if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) != 5760) {
                    BasicSpriteLinkIterator b_iter = GameManager.groupsArray[190].linkIterator();
                    while(b_iter.hasNext()) {
                        BasicSprite b = b_iter.next();
                        if (!GameManager.isVisibleToLogic(b))
                            continue;
                        Variables.groupElementIndex = b;
                        CustomEventHandler._play_button_click_effect__190(Variables.groupElementIndex);
                    }
                }
                Actions.addTimedTask(94, Variables.firstSprite, 250, false);
            }
            // Cleared at the end, so a request made by one of the handlers during this pass is
            // dropped as well.
            mEventRequested = false;
        }
    }
    
    /**
     * Only sets the flag; the handlers run on the next update.
     */
    public void requestBackButton() {
        mEventRequested = true;
    }
}
