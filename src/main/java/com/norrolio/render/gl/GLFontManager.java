/*
 * Builds each font as a GLFont, so its text is drawn from GL font textures.
 */
package com.norrolio.render.gl;

import com.norrolio.render.Font;
import com.norrolio.render.FontManager;

public class GLFontManager extends FontManager
{
    @Override
    protected Font initFont(short fontId)
    {
        return new GLFont(fontId);
    }
}
