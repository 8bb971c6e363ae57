package com.norrolio.render.gl;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Variables;
import platforms.Android.GameHost;

/**
 * Keys: the back key on the canvas reaches BackButtonEventHandler, which acts through the
 * screen's back sprite (group 288): on the main menu its page is the exit, so the game ends.
 */
@RunWith(RobolectricTestRunner.class)
public class BackKeyJobTest {
    @Test
    public void theBackKeyOnTheMainMenuExitsTheGame() {
        GameHost host = GameHost.start();
        // Waits until the back sprite exists and its property 0 reads 34560 (12 at 2880 = 1), the
        // main menu's exit page.
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2 && GameManager.groupsArray[288].linkIterator().hasNext()
                && Variables.numProperty.get(Variables.propertyKey(GameManager.groupsArray[288].linkIterator().next(), 0)) == 34560, 20000));
        host.key(KeyEvent.KEYCODE_BACK);
        // A finishing activity is how the game's end shows here.
        assertTrue(host.runUntil(() -> host.activity.isFinishing(), 10000));
    }
}
