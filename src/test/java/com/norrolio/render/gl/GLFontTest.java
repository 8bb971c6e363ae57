package com.norrolio.render.gl;

import static org.junit.Assert.assertEquals;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Variables;

import com.norrolio.render.Font;
import com.norrolio.render.Render;
import com.norrolio.support.MutableString;

import org.junit.Test;

public class GLFontTest {

    private static MutableString text(String s) {
        return new MutableString().append(s);
    }

    @Test
    public void widthsComeFromTheDrawLettersAndLineBreaksFromTheLogicalOnes() {
        // Sets the internal screen size that the logical-to-internal ratios are derived from.
        AbstractCanvas.InternalWidth = 480;
        AbstractCanvas.InternalHeight = 800;
        Defines.updateLogicalToInternalRatios();
        // Line breaks hash through SuperMath, whose tables come with the data file.
        if (Variables.__arraydataShort == null) {
            // Left alone when a data file has already filled the tables.
            Variables.__arraydataShort = new short[341][];
            Variables.__arraydataInt = new int[32][];
        }
        GLRenderDescriptors.GLAssetSet assets = new GLRenderDescriptors.GLAssetSet();
        assets.FontDescriptors = new int[43][];
        assets.LogicalFontDescriptors = new int[43][][];
        assets.FontLetterDescriptors = new int[43][][];
        // Every font slot gets the same test font, so getFont(0) and any other index resolve.
        for (int i = 0; i < 43; i++) {
            // image, space, tab, line height; letters: char, advance, offset, width (+ UVs)
            assets.FontDescriptors[i] = new int[] {7, 4, 16, 12};
            assets.LogicalFontDescriptors[i] = new int[][] {{'a', 10, 0, 10}, {'b', 10, 0, 10}, {' ', 5, 0, 5}, {'i', 5, 0, 5}};
            // The draw letters differ from the logical ones ('b' advances 12, offset 2, width 9),
            // so the widths show which set is used.
            assets.FontLetterDescriptors[i] = new int[][] {{'a', 10, 1, 8, 0, 0, 512, 512}, {'b', 12, 2, 9, 512, 0, 1024, 512}};
        }
        GLRender.getFactory().getGLDescriptors().loadFontDescriptors(assets);
        Render.getFactory().getFontManager().init();
        Font font = Render.getFactory().getFontManager().getFont(0);

        // First letter: advance + offset; last: width + offset; between: advance; space and tab
        // have no glyph and take the font's sizes.
        assertEquals(10 + 1 + 9 + 2, font.stringWidth(text("ab")));
        // 'a' first gives 10 + 1; space 4 and tab 16 come from the font; 'b' last gives 9 + 2; 42
        // in all.
        assertEquals(10 + 1 + 4 + 16 + 9 + 2, font.stringWidth(text("a \tb")));

        // "aa bb" is 45 logical pixels wide; 40 less a margin of four 'i's leaves 36, so it breaks
        // after "aa", and "bb" (12 + 2 + 9 + 2) is the wider line.
        assertEquals(24, font.stringHeight(text("aa bb"), 0, 40));
        assertEquals(25, font.stringWidth(text("aa bb"), 0, 40));
        // At 100 wide, it fits on one line.
        assertEquals(12, font.stringHeight(text("aa bb"), 0, 100));
    }
}
