package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;
import platforms.Android.GameHost;

/**
 * Approach events: in game room 3, once the group-97 sprite's range (property 14) reaches the hero
 * (group 20) while the magnet is on (volatile global 5), the "still within range" event marks the
 * sprite (properties 0 and 13). Range and magnet are what the game's power-up sets.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproachJobTest {
    @Test
    public void spriteInRangeOfTheHeroIsMarked() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));
        host.betweenFrames(() -> BasicCanvas.Canvas.setNextLevel(3, false, false));
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 3 && GameManager.groupsArray[97].getSize() > 0, 20000));
        host.runUntil(() -> false, 300);
        // One-element array, so the lambda can store the sprite for the later checks.
        BasicSprite[] item = new BasicSprite[1];
        host.betweenFrames(() -> {
            item[0] = GameManager.groupsArray[97].linkIterator().next();
            // Property 13 starts at 0, so a later 2880 can only come from the approach event.
            assertEquals(0, Variables.numProperty.get(Variables.propertyKey(item[0], 13)));
            // Range 200 and magnet on (1), both at 2880 = 1, as the power-up would set them.
            Variables.numProperty.put(Variables.propertyKey(item[0], 14), 200 * 2880);
            Variables.global_intVolatile[5] = 2880;
        });
        // The event marks the sprite by setting property 13, then property 0, to 1 (2880).
        assertTrue(host.runUntil(() -> Variables.numProperty.get(Variables.propertyKey(item[0], 13)) == 2880, 10000));
        host.betweenFrames(() -> assertEquals(2880, Variables.numProperty.get(Variables.propertyKey(item[0], 0))));
    }
}
