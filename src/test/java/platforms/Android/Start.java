/*
 * Launches the game in its host and, at each frame boundary, builds a text snapshot of the room
 * number, the top screen and every sprite, printing it only when it differs from the one printed
 * before. The loop runs for the whole time limit, after which the activity is driven through
 * pause, stop and destroy.
 */
package platforms.Android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norrolio.runtime.GenericIterator;
import com.norrolio.support.MutableString;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;

/**
 * The start: launches the game in its host and prints what it shows (room, sprites with their
 * positions and texts, the top screen) each time that changes. Run with
 * {@code mvn -q test -Dtest=Start -Dstart.seconds=20}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Long.getLong reads the system property start.seconds and falls back to 20 when it is
        // unset or not a number.
        long seconds = Long.getLong("start.seconds", 20);
        GameHost host = GameHost.start();
        // A one-element array lets the lambda replace the last printed snapshot, since a plain
        // local captured by a lambda must stay effectively final.
        String[] last = { "" };
        // Looks at every frame boundary and prints what changed
        host.runFramesUntil(() -> {
            String now = describe();
            if (!now.equals(last[0])) {
                System.out.print(now);
                last[0] = now;
            }
            // Returning false means the stop condition never holds, so the loop lasts the full
            // seconds * 1000 milliseconds.
            return false;
        }, seconds * 1000);
        host.controller.pause().stop().destroy();
    }

    private static String describe() {
        BasicCanvas canvas = BasicCanvas.Canvas;
        StringBuilder out = new StringBuilder("room " + canvas.myCurrentLevel);
        BasicScreen screen = canvas.getBasicScreen();
        out.append(", screen ").append(screen == null ? "none" : screen.getClass().getSimpleName()).append('\n');
        for (GenericIterator<BasicSprite> it = GameManager.getInstance().mySprites.backToFrontIterator(); it.hasNext();) {
            BasicSprite sprite = it.next();
            // Positions use integer division by 2880, so a position of 5760 prints as 2 and 2879
            // prints as 0.
            out.append("  sprite type ").append(sprite.myGroups[0]).append(" at ")
                    .append(Indicators.getSpritePositionX(sprite) / 2880).append(',')
                    .append(Indicators.getSpritePositionY(sprite) / 2880);
            // Sprites without a canvas manager have no texts to read and print only their group
            // and position.
            if (sprite.myCanvasManager != null) {
                for (MutableString text : texts(sprite)) {
                    if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
                }
            }
            out.append('\n');
        }
        return out.toString();
    }

    private static MutableString[] texts(BasicSprite sprite) {
        try {
            // The checked reflection exception is wrapped in a RuntimeException, so describe can
            // run inside the frame callback without declaring it.
            return GameHost.field(sprite.myCanvasManager, "myTexts");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
