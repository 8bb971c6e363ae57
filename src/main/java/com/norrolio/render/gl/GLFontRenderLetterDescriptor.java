package com.norrolio.render.gl;

/**
 * Where a glyph lies in its font texture (16384 is the whole texture).
 */
public class GLFontRenderLetterDescriptor
{
    public short U, V, UEnd, VEnd;

    public GLFontRenderLetterDescriptor(int u, int v, int uEnd, int vEnd)
    {
        // Values up to 16384 fit in a short, so the casts keep them exact.
        U = (short) u;
        V = (short) v;
        UEnd = (short) uEnd;
        VEnd = (short) vEnd;
    }
}
