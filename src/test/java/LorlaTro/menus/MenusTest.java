/*
 * Unit tests for menu items without Robolectric. A listener records the last item and event it is
 * told about. The tests check how clicks and a pointer release change a five-choice group's index
 * and what event reaches the listener.
 */
package LorlaTro.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MenusTest {

    private MenuItem myItem;
    private int myEvent;

    private final IMenuItemListener myListener = new IMenuItemListener() {
        public void handleStateChange(MenuItem item, int event) {
            myItem = item;
            myEvent = event;
        }
    };

    @Test
    public void choiceGroupStepsWrappingRoundThenTellsTheListener() {
        ChoiceGroup volume = new ChoiceGroup("Music", 2, null, null);
        for (String choice : new String[] {"0", "25", "50", "75", "100"})
            volume.append(choice);
        volume.setButtonListener(myListener);
        volume.setIndex(4);

        // From index 4, event 256 wraps forward to 0. Event 4 then steps back from 0 and wraps to
        // 4, and 32 wraps forward to 0 again. The listener receives the event code unchanged.
        volume.handleClick(256);
        assertEquals(0, volume.getIndex());
        assertSame(volume, myItem);
        assertEquals(256, myEvent);

        volume.handleClick(4);
        assertEquals(4, volume.getIndex());
        volume.handleClick(32);
        assertEquals(0, volume.getIndex());
        assertEquals(32, myEvent);
    }

    @Test
    public void pointerReleaseOnAnItemIsAClick() {
        MenuItem item = new MenuItem("Resume", 2, null, null);
        item.setButtonListener(myListener);
        item.handlePointerEvent();
        assertSame(item, myItem);
        // A pointer release reaches the listener as event 256, the same code that steps a
        // ChoiceGroup forward.
        assertEquals(256, myEvent);
    }
}
