/*
 * In the main menu room, takes the three back-most sprites between frames, queues timers 70 and 86
 * on the first two, and opens the missions page directly. It waits for an alert titled my_wings
 * and checks that only that badge is unlocked. It then collects started activities until both the
 * market view and the game page appear. Last, it dismisses the badge, queues timer 74 on the third
 * sprite, and waits for the overlay.
 */
package LorlaTro.events;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.norrolio.platform.Platform;
import com.norrolio.runtime.GenericIterator;

import java.util.ArrayList;
import java.util.List;

import norrolio.gameconsole.activities.GamePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import platforms.Android.AndroidPlayscapeOverlayManager;
import platforms.Android.GameHost;

/**
 * In the main menu: timer 70 unlocks the badge my_wings, which the assets enable, and shows it;
 * timer 86 opens the game's market page; the missions page opens; timer 74 shows the overlay once
 * the badge's dialog is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class LinksAndBadgesJobTest {

    @Test
    public void timersUnlockABadgeOpenTheMarketAndTheOverlayAndTheMissionsPageOpens() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));
        // Lambdas cannot assign captured locals, so the one-element and three-element arrays carry
        // values out of the betweenFrames blocks.
        BasicSprite[] on = new BasicSprite[3];
        host.betweenFrames(() -> {
            GenericIterator<BasicSprite> sprites = GameManager.getInstance().mySprites.backToFrontIterator();
            for (int i = 0; i < on.length; i++) on[i] = sprites.next();
            // The wings tutorial keeps its sprites in property 2 (game content: none here).
            Variables.instProperty.put(Variables.propertyKey(on[0], 2), new SpriteCollection(GameManager.getInstance()));
            Actions.addTimedTask(70, on[0], 1, false);
            Actions.addTimedTask(86, on[1], 1, false);
            Actions.openGameMissions();
        });
        assertTrue(host.runUntil(() -> badgeShown() != null, 10000));
        AlertDialog badge = badgeShown();
        boolean[] unlocked = new boolean[2];
        host.betweenFrames(() -> {
            unlocked[0] = Actions.isBadgeUnlocked("my_wings");
            unlocked[1] = Actions.isBadgeUnlocked("big_horn");
        });
        assertTrue(unlocked[0] && !unlocked[1]);

        List<String> started = new ArrayList<String>();
        // The expected entries use the same form the loop builds: the intent action, a space, then
        // the component class name, or the data string when there is no component.
        String market = Intent.ACTION_VIEW + " market://details?id=" + Indicators.getGameId();
        String missions = Intent.ACTION_VIEW + " " + GamePageActivity.class.getName();
        assertTrue(host.runUntil(() -> {
            // Robolectric's getNextStartedActivity removes each intent it returns and gives null
            // once none remain. This loop empties the queue on every poll, and the started list
            // keeps what earlier polls found.
            for (Intent i; (i = shadowOf(host.activity).getNextStartedActivity()) != null;) {
                started.add(i.getAction() + " " + (i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString()));
            }
            return started.contains(market) && started.contains(missions);
        }, 10000));

        badge.dismiss();
        host.betweenFrames(() -> Actions.addTimedTask(74, on[2], 1, false));
        AndroidPlayscapeOverlayManager overlay = (AndroidPlayscapeOverlayManager) Platform.getFactory().getOverlayManager();
        assertTrue(host.runUntil(overlay::isDisplayingOverlay, 10000));
    }

    /**
     * Scans every dialog Robolectric recorded as shown and returns the first one that is an
     * AlertDialog, is still showing, and has the title my_wings. A null title becomes the string
     * "null" and does not match.
     */
    private static AlertDialog badgeShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && "my_wings".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) return (AlertDialog) dialog;
        }
        return null;
    }
}
