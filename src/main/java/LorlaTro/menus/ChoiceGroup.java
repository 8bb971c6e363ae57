package LorlaTro.menus;

import com.norrolio.render.Font;
import com.norrolio.runtime.StringVector;
import com.norrolio.support.MutableString;

/**
 * A menu item that shows its label and the selected choice. Left (key bit 4) steps back; right,
 * fire and clicks step forward, wrapping round; the listener is told after each step.
 */
public class ChoiceGroup extends MenuItem {

    private final StringVector myChoices = new StringVector();
    private int myIndex = 0;

    public ChoiceGroup(String label, int layout, Font font, Font inverseFont) {
        super(label, layout, font, inverseFont);
    }

    public void append(String choice) {
        myChoices.push(choice);
    }

    public int getIndex() {
        return myIndex;
    }

    public void setIndex(int index) {
        // The index is not checked; getText needs it below the number of choices.
        myIndex = index;
    }

    @Override
    public void handleClick(int event) {
        int count = myChoices.getSize();
        // Stepping back adds count - 1 rather than subtracting 1, so the sum is never negative
        // before the modulo. With 3 choices, index 0 steps back to 2. With no choices the modulo
        // throws ArithmeticException.
        myIndex = (myIndex + ((event & 4) != 0 ? count - 1 : 1)) % count;
        // The listener runs after the step, so it reads the new index.
        super.handleClick(event);
    }

    @Override
    protected MutableString getText() {
        return super.getText().append(" ").append(myChoices.get(myIndex));
    }
}
