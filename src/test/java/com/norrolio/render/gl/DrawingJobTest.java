package com.norrolio.render.gl;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import LorlaTro.BasicCanvas;
import platforms.Android.GameHost;

/**
 * Job 15: every frame shown, the scene (back colour, canvas shapes, sprites) and the in-game
 * menu over it (its nine-patch and item texts) are drawn through the context's GL, which the
 * host's renderer stand-in counts (outside Robolectric's sandbox, hence the system class loader).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawingJobTest {
    @Test
    public void everyFrameDrawsTheSceneAndTheInGameMenuOverIt() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.enterGameRoom());
        // Per-frame averages over the plain game room: draws first, then textured draws.
        double[] scene = perFrame(host);
        host.key(KeyEvent.KEYCODE_MENU);
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.isIngameMenuVisible(), 10000));
        double[] menu = perFrame(host);
        // These are averages, so 0.9 asks for about one draw per frame: one textured draw, then
        // one untextured draw, then one more textured draw once the menu is up.
        assertTrue("textured draws " + scene[1], scene[1] >= 0.9);
        assertTrue("untextured draws " + scene[0] + " " + scene[1], scene[0] - scene[1] >= 0.9);
        assertTrue("menu draws " + menu[1] + " over " + scene[1], menu[1] - scene[1] >= 0.9);
    }

    /** Per frame shown over half a second: the draws, and the textured draws (texture coordinates given). */
    private static double[] perFrame(GameHost host) throws Exception {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        Class<?> egl = loader.loadClass("com.google.android.gles_jni.EGLImpl");
        Map<?, ?> calls = (Map<?, ?>) loader.loadClass("com.google.android.gles_jni.EGLContextImpl").getField("sCalls").get(null);
        int swaps = egl.getField("sSwapCount").getInt(null);
        int draws = count(calls, "glDrawElements"), textured = count(calls, "glTexCoordPointer");
        // Runs frames for half a second; the condition never holds.
        host.runUntil(() -> false, 500);
        double frames = egl.getField("sSwapCount").getInt(null) - swaps;
        // At least one swap is needed, or the averages come out infinite or NaN.
        assertTrue(frames > 0);
        return new double[] {(count(calls, "glDrawElements") - draws) / frames, (count(calls, "glTexCoordPointer") - textured) / frames};
    }

    private static int count(Map<?, ?> calls, String name) {
        Object n = calls.get(name);
        // A GL call never made has no entry and counts as 0.
        return n == null ? 0 : ((Number) n).intValue();
    }
}
