package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Variables;
import platforms.Android.GameHost;

/**
 * Collisions: in game room 3 the group-33 sprite lies on hitbox 1 of the hero (group 41), so the
 * 33-41 hitbox pair reacts once (cloud variable 17 counts the reactions) and not again while the
 * pair stays in contact. The pixel test finds the two frames overlapping where they are drawn
 * (the hero's pivot is its centre, the other sprite's its corner).
 */
@RunWith(RobolectricTestRunner.class)
public class CollisionJobTest {
    @Test
    public void overlappingGroupsCollide() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));
        // The baseline is read in room 2, before room 3 is entered, so any change is the room-3
        // reaction.
        int before = Variables.global_intCloud[17];
        host.betweenFrames(() -> BasicCanvas.Canvas.setNextLevel(3, false, false));
        assertTrue(host.runUntil(() -> Variables.global_intCloud[17] != before, 20000));
        // Another 500 ms in contact must not react again: the count stays at one reaction, before
        // + 2880 (2880 = 1).
        host.runUntil(() -> false, 500);
        assertEquals(3, BasicCanvas.Canvas.myCurrentLevel);
        assertEquals(before + 2880, Variables.global_intCloud[17]);
        // One-element array, so the lambda can hand the pixel result back.
        boolean[] pixels = new boolean[1];
        host.betweenFrames(() -> pixels[0] = GameManager.groupsArray[41].linkIterator().next().myPhysicalSprite
                .pixelLevelCollidesWith(GameManager.groupsArray[33].linkIterator().next().myPhysicalSprite));
        assertTrue(pixels[0]);
    }
}
