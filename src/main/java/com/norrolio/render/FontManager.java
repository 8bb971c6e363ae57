/*
 * Builds the fonts, keeps them by id, and leaves the creation of each font to the subclass's
 * initFont.
 */
package com.norrolio.render;

import com.norrolio.runtime.FontVector;
import com.norrolio.support.MemorySupport;

public abstract class FontManager {

	protected FontVector myFonts;

    /**
     * Releases any fonts left from an earlier call, then creates 43 fonts with ids 0 to 42, so
     * getFont works only after init and only for those ids.
     */
    public void init() {
        if (myFonts != null) {
            while (myFonts.getSize() > 0) {
                Font fontToRemove = myFonts.pop();
                MemorySupport.release(fontToRemove);
            }
            MemorySupport.release(myFonts);
        }
        final int numberOfFonts = 43;
        myFonts = new FontVector(numberOfFonts);
        for (short i = 0; i < numberOfFonts; i++) {
            myFonts.push(initFont(i));
        }
    }

    public Font getFont(int fontId) {
        return myFonts.get(fontId);
    }

    protected abstract Font initFont(short fontId);
}
