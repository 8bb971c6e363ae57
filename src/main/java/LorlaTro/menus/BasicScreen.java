package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;

import com.norrolio.render.Font;
import com.norrolio.render.Graphics;

/**
 * A screen on the canvas' screen stack, in internal pixels. The canvas feeds the top screen its
 * input and logic on the game thread and paints the visible screens over the scene.
 */
public abstract class BasicScreen {

    protected Font myFont;
    protected AbstractCanvas myCanvas;

    private int myX, myY, myWidth, myHeight;
    /**
     * Screens start visible and with game input flushed until they clear the flag.
     */
    private boolean myIsVisible = true;
    // While set, game key and touch input is flushed
    private boolean myIsSuppressKeys = true;

    /**
     * The position and size are kept in internal pixels as given; subclasses use the canvas and
     * font fields directly.
     */
    public BasicScreen(int x, int y, int width, int height, int flags, AbstractCanvas canvas, Font font) {
        myX = x;
        myY = y;
        myWidth = width;
        myHeight = height;
        myCanvas = canvas;
        myFont = font;
    }

    public abstract void doLogic(long timeElapsed);

    protected void handleKeyState(int keyState) {
    }

    protected void handlePointerState(int x, int y, boolean released) {
    }

    public void paint(Graphics g) {
    }

    /**
     * Final, so subclasses override handleKeyState instead; this is the only entry the canvas
     * calls.
     */
    public final void onKeyState(int keyState) {
        handleKeyState(keyState);
    }

    public final void onPointerState(int x, int y, boolean released) {
        handlePointerState(x, y, released);
    }

    /**
     * Half-open box: the left and top edges are inside, the right and bottom are not. With x 10
     * and width 5, px 10 to 14 hit. A width or height of 0 contains no point.
     */
    protected boolean isPointInRectange(int px, int py, int x, int y, int width, int height) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    public int getX() {
        return myX;
    }

    public int getY() {
        return myY;
    }

    public int getWidth() {
        return myWidth;
    }

    public int getHeight() {
        return myHeight;
    }

    public void setX(int x) {
        myX = x;
    }

    public void setY(int y) {
        myY = y;
    }

    public void setWidth(int width) {
        myWidth = width;
    }

    public void setHeight(int height) {
        myHeight = height;
    }

    // Android has no soft keys: a screen's commands are neither shown nor raised

    public void setLeftCommand(Command command) {
    }

    public void setRightCommand(Command command) {
    }

    public void setCommandListener(CommandListener listener) {
    }

    public boolean isVisible() {
        return myIsVisible;
    }

    public void setVisible(boolean visible) {
        myIsVisible = visible;
    }

    public boolean isSuppressKeys() {
        return myIsSuppressKeys;
    }

    public void setSuppressKeys(boolean suppress) {
        myIsSuppressKeys = suppress;
    }
}
