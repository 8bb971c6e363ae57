package platforms.Android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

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
        long seconds = Long.getLong("start.seconds", 20);
        GameHost host = GameHost.start();
        String last = "";
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            host.runUntil(() -> false, 100);
            String now = describe();
            if (!now.equals(last)) {
                System.out.println(now);
                last = now;
            }
        }
        host.controller.pause().stop().destroy();
    }

    private static String describe() throws Exception {
        BasicCanvas canvas = BasicCanvas.Canvas;
        StringBuilder out = new StringBuilder("room " + canvas.myCurrentLevel);
        BasicScreen screen = canvas.getBasicScreen();
        out.append(", screen ").append(screen == null ? "none" : screen.getClass().getSimpleName()).append('\n');
        Field texts = LorlaTro.tools.CanvasManager.class.getDeclaredField("myTexts");
        texts.setAccessible(true);
        for (GenericIterator<BasicSprite> it = GameManager.getInstance().mySprites.backToFrontIterator(); it.hasNext();) {
            BasicSprite sprite = it.next();
            out.append("  sprite type ").append(sprite.myGroups[0]).append(" at ")
                    .append(Indicators.getSpritePositionX(sprite) / 2880).append(',')
                    .append(Indicators.getSpritePositionY(sprite) / 2880);
            if (sprite.myCanvasManager != null) {
                for (MutableString text : (MutableString[]) texts.get(sprite.myCanvasManager)) {
                    if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
                }
            }
            out.append('\n');
        }
        return out.toString();
    }
}
