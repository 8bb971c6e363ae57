package LorlaTro.menus;

import LorlaTro.AbstractCanvas;

import com.norrolio.render.Font;
import com.norrolio.render.Graphics;
import com.norrolio.support.MemorySupport;
import com.norrolio.support.MutableString;

/**
 * Shows the score, centred; a touch closes the screen.
 */
public class Highscores extends BasicScreen {

    public Highscores(int x, int y, int width, int height, AbstractCanvas canvas, Font font) {
        super(x, y, width, height, 7, canvas, font);
    }

    @Override
    public void doLogic(long timeElapsed) {
    }

    @Override
    protected void handlePointerState(int x, int y, boolean released) {
        if (released) {
            myCanvas.popScreen();
        }
    }

    @Override
    public void paint(Graphics g) {
        MutableString text = MemorySupport.Strings.get().append(AbstractCanvas.getUnprecisedScore());
        myFont.draw(g, text, getX(), getY() + (getHeight() - myFont.getHeight()) / 2, getWidth(), myFont.getHeight(), 1, false, false, 0xFFFFFFFF);
        MemorySupport.Strings.recycle(text);
    }
}
