/*
 * Reads one GL error from the GL held by GLGraphics and, if it is non-zero and crash is true,
 * throws a RuntimeException naming the command, sentence and code; otherwise the error is dropped.
 */
package com.norrolio.render.gl;

public class GLCheck
{

    public static void check(String sentence, String command, boolean crash)
    {
        AbstractGL gl = GLRender.getFactory().getGLGraphics().getGL();
        int error = gl.glGetError();
        if (error != 0)
        {
            String errorMessage = "GL call '" + command + "' failed in '" + sentence + "' with error code: " + error;
            if (crash)
            {
                throw new RuntimeException(errorMessage);
            }
        }
    }
}
