package LorlaTro.menus;

import LorlaTro.AbstractCanvas;

import com.norrolio.render.Font;

/**
 * The high-score screen. BasicCanvas keeps a field for it and pushes it, but nothing in the game
 * builds one.
 */
public class Highscores extends BasicScreen {

    public Highscores(int x, int y, int width, int height, AbstractCanvas canvas, Font font) {
        // Passes the same flags value, 7, as TitlesScreen; the screen has no per-frame logic.
        super(x, y, width, height, 7, canvas, font);
    }

    @Override
    public void doLogic(long timeElapsed) {
    }
}
