package LorlaTro.menus;

import com.norrolio.render.Font;
import com.norrolio.render.Graphics;
import com.norrolio.support.MemorySupport;
import com.norrolio.support.MutableString;

/**
 * A menu line: a label, wrapped to the menu width and aligned by its layout (1 left, 2 centre,
 * 3 right). A hovered item is drawn with the inverse font, if it has one and inversing is on.
 */
public class MenuItem {

    protected final String myLabel;
    private final int myLayout;
    private final boolean myIsSelectable;
    private final Font myFont;
    private final Font myInverseFont;
    private boolean myUseFontInversing = true;
    private boolean myIsHovered = false;
    private IMenuItemListener myListener;

    public MenuItem(String label, int layout, Font font, Font inverseFont) {
        // Items made this way are always selectable.
        this(label, layout, true, font, inverseFont);
    }

    public MenuItem(String label, int layout, boolean selectable, Font font) {
        // With no inverse font, hovering never changes how the item is drawn.
        this(label, layout, selectable, font, null);
    }

    private MenuItem(String label, int layout, boolean selectable, Font font, Font inverseFont) {
        myLabel = label;
        myLayout = layout;
        myIsSelectable = selectable;
        myFont = font;
        myInverseFont = inverseFont;
    }

    public void setButtonListener(IMenuItemListener listener) {
        myListener = listener;
    }

    public void setUseFontInversing(boolean useFontInversing) {
        myUseFontInversing = useFontInversing;
    }

    public boolean isSelectable() {
        return myIsSelectable;
    }

    public void onHover() {
        myIsHovered = true;
    }

    public void onHoverEnded() {
        myIsHovered = false;
    }

    /**
     * Tells the listener of the event (256 is a click).
     */
    public void handleClick(int event) {
        if (myListener != null) {
            myListener.handleStateChange(this, event);
        }
    }

    /**
     * A pointer released over the item is a click.
     */
    public void handlePointerEvent() {
        // Bit 4 is clear in 256, so a ChoiceGroup steps forward on a click.
        handleClick(256);
    }

    public int getHeight(int width) {
        MutableString text = getText();
        // getText takes a new pooled string on every call, so it is recycled as soon as it is
        // measured.
        int height = myFont.stringHeight(text, 0, width);
        MemorySupport.Strings.recycle(text);
        return height;
    }

    public void paint(Graphics g, int x, int y, int width) {
        // The inverse font is used only when the item is hovered, inversing is on and an inverse
        // font exists.
        Font font = (myIsHovered && myUseFontInversing && myInverseFont != null) ? myInverseFont : myFont;
        MutableString text = getText();
        // Layouts 1 to 3 become alignments 0 to 2. The height is measured with the normal font
        // even when the inverse one draws, so hovering keeps the same box.
        font.draw(g, text, x, y, width, myFont.stringHeight(text, 0, width), myLayout - 1, true, false, 0xFFFFFFFF);
        MemorySupport.Strings.recycle(text);
    }

    /**
     * The text shown, in a pooled string the caller recycles.
     */
    protected MutableString getText() {
        // Subclasses append to this string; ChoiceGroup adds the selected choice after a space.
        return MemorySupport.Strings.get().append(myLabel);
    }
}
