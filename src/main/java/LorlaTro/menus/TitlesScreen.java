package LorlaTro.menus;

import LorlaTro.AbstractCanvas;

import com.norrolio.render.Font;
import com.norrolio.render.Graphics;
import com.norrolio.support.MemorySupport;
import com.norrolio.support.MutableString;

/**
 * Full screen of centred text lines. When scrolling, the lines rise from the bottom edge at 50
 * pixels a second and start again once all have left the top. A touch closes the screen.
 */
public class TitlesScreen extends BasicScreen {

    private final String[] myLines;
    private final boolean myIsScrolling;
    private long myTime;

    public TitlesScreen(int x, int y, int width, int height, String[] lines, AbstractCanvas canvas, Font font, boolean scroll) {
        super(x, y, width, height, 7, canvas, font);
        myLines = lines;
        myIsScrolling = scroll;
    }

    /**
     * Starts the titles from the beginning.
     */
    public void initRuntime() {
        myTime = 0;
    }

    @Override
    public void doLogic(long timeElapsed) {
        myTime += timeElapsed;
        // The rise is myTime / 20 pixels, which is 50 per second. The loop restarts once the
        // bottom of the last line is above the top. With height 320 and 10 lines of 16 pixels,
        // that happens after 480 pixels, 9.6 seconds. Without scrolling, myTime only grows.
        if (myIsScrolling && getHeight() - myTime / 20 + myLines.length * myFont.getHeight() < 0) {
            myTime = 0;
        }
    }

    @Override
    protected void handlePointerState(int x, int y, boolean released) {
        if (released) {
            // Closes on release, not on press.
            myCanvas.popScreen();
        }
    }

    @Override
    public void paint(Graphics g) {
        // Without scrolling, the first line sits at the screen's top.
        int top = getY() + (myIsScrolling ? getHeight() - (int) (myTime / 20) : 0);
        for (int i = 0; i < myLines.length; i++) {
            MutableString text = MemorySupport.Strings.get().append(myLines[i]);
            // Alignment 1 centres each line in the screen width.
            myFont.draw(g, text, getX(), top + i * myFont.getHeight(), getWidth(), myFont.getHeight(), 1, false, false, 0xFFFFFFFF);
            MemorySupport.Strings.recycle(text);
        }
    }
}
