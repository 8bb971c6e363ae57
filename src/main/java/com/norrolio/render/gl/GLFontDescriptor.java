package com.norrolio.render.gl;

import com.norrolio.render.FontDescriptor;
import com.norrolio.render.FontLetterDescriptor;
import com.norrolio.runtime.GLRenderLettersMap;

/**
 * Font metrics from the data arrays: fontDescriptor is {imageId, spaceSize, tabSize, lineGap};
 * each logical row is {char, space, offset, width}; each letter row is {char, space, offset,
 * width, u, v, uEnd, vEnd}.
 */
public class GLFontDescriptor extends FontDescriptor
{
    private GLRenderLettersMap myRenderLetters = new GLRenderLettersMap(CharMemory);

    public GLFontDescriptor(int[] fontDescriptor, int[][] logicalFontDescriptor, int[][] fontLetterDescriptors)
    {
        ImageId = (short) fontDescriptor[0];
        SpaceSize = fontDescriptor[1];
        TabSize = fontDescriptor[2];
        LineGap = fontDescriptor[3];
        for (int i = 0; i < logicalFontDescriptor.length; i++) {
            int[] l = logicalFontDescriptor[i];
            // Logical rows feed only line breaking, in the 480 wide logical space.
            myLineBreakLetters.put((char) l[0], new FontLetterDescriptor(l[1], l[2], l[3]));
        }
        for (int i = 0; i < fontLetterDescriptors.length; i++) {
            int[] l = fontLetterDescriptors[i];
            // Each letter row fills both the draw metrics and the texture position, so a drawable
            // letter always has both.
            myDrawLetters.put((char) l[0], new FontLetterDescriptor(l[1], l[2], l[3]));
            // Texture values are fixed point, with 16384 = the whole texture.
            myRenderLetters.put((char) l[0], new GLFontRenderLetterDescriptor(l[4], l[5], l[6], l[7]));
        }
    }

    public GLFontRenderLetterDescriptor getRenderDescriptor(char letter)
    {
        return myRenderLetters.get(letter);
    }
}
