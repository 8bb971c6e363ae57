package com.norrolio.render.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

/**
 * Collects textured quads with their vertices already transformed to the screen, so quads begun
 * with different boxes can share one draw; flushing draws them from client-side arrays.
 */
public class AndroidBatchPainter extends BatchPainter
{
    /**
     * Quads held before a forced flush. Indices reach 4 * 256 - 1 = 1023, well within a short.
     */
    private static final int MAX_QUADS = 256;

    /** Per quad four corners, clockwise from the top left: x, y. */
    final float[] myVertices = new float[MAX_QUADS * 8];
    /** Per corner s, t (1 = whole texture). */
    final float[] myTexCoords = new float[MAX_QUADS * 8];
    /** Per corner premultiplied r, g, b, a. */
    private final byte[] myColors = new byte[MAX_QUADS * 16];
    int myQuadCount;

    /**
     * 256 quads * 8 floats * 4 bytes = 8192 bytes. The buffer is direct and in native order so GL
     * can read it.
     */
    private final FloatBuffer myVertexBuffer = newBuffer(MAX_QUADS * 32).asFloatBuffer();
    private final FloatBuffer myTexCoordBuffer = newBuffer(MAX_QUADS * 32).asFloatBuffer();
    /**
     * Four corners of four bytes each make 16 bytes per quad.
     */
    private final ByteBuffer myColorBuffer = newBuffer(MAX_QUADS * 16);
    /**
     * Six short indices of 2 bytes each make 12 bytes per quad.
     */
    private final ShortBuffer myIndexBuffer = newBuffer(MAX_QUADS * 12).asShortBuffer();

    private float myX, myY, myPivotX, myPivotY, myScaleX, myScaleY;
    private float myCos = 1, mySin;

    public AndroidBatchPainter()
    {
        // The indices never change: each quad is the triangles 0-1-2 and 0-2-3, built once here.
        for (int q = 0; q < MAX_QUADS; q++) {
            int i = q * 4;
            myIndexBuffer.put((short) i).put((short) (i + 1)).put((short) (i + 2));
            myIndexBuffer.put((short) i).put((short) (i + 2)).put((short) (i + 3));
        }
        // Rewound so glDrawElements reads from the first index.
        myIndexBuffer.position(0);
    }

    private static ByteBuffer newBuffer(int bytes)
    {
        return ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
    }

    /**
     * Later quads are placed as p' = location + rotate(angle) * scale * (p - pivot), the mapping
     * of OrientedBox; angle in degrees, clockwise on screen.
     */
    @Override
    protected void platformBegin(float wldX, float wldY, float width, float height, float pivotX, float pivotY, float scaleX, float scaleY, float angle)
    {
        myX = wldX;
        myY = wldY;
        myPivotX = pivotX;
        myPivotY = pivotY;
        myScaleX = scaleX;
        myScaleY = scaleY;
        double radians = Math.toRadians(angle);
        myCos = (float) Math.cos(radians);
        mySin = (float) Math.sin(radians);
    }

    /**
     * The flag transforms the image inside the quad, as the sprite transforms do: 2 mirrors it
     * left to right, then 4, 8 or 16 turn it clockwise by 90, 180 or 270 degrees. A quarter
     * turn swaps the quad's width and height; (x, y) stays its top left corner.
     */
    @Override
    protected void platformSubmit(float x, float y, float width, float height, short u, short v, short uEnd, short vEnd, int color, int rotationFlag)
    {
        // A full batch is drawn first, so this quad always has room.
        if (myQuadCount == MAX_QUADS) {
            platformRender();
        }
        // Only one turn counts: flag 4 wins over 8, and 8 over 16.
        int turns = (rotationFlag & 4) != 0 ? 1 : (rotationFlag & 8) != 0 ? 2 : (rotationFlag & 16) != 0 ? 3 : 0;
        if ((turns & 1) != 0) {
            float w = width;
            width = height;
            height = w;
        }
        // Example: alpha 128 scales a channel of 200 to 200 * 128 / 255 = 100.
        int alpha = color >>> 24;
        int base = myQuadCount * 8;
        for (int corner = 0; corner < 4; corner++) {
            // Corners 1 and 2 are on the right; corners 2 and 3 are at the bottom.
            float px = (x + (corner == 1 || corner == 2 ? width : 0) - myPivotX) * myScaleX;
            float py = (y + (corner >= 2 ? height : 0) - myPivotY) * myScaleY;
            // Example: at angle 90, cos is 0 and sin is 1, so (px, py) maps to (-py, px) plus the
            // location.
            myVertices[base + corner * 2] = myX + px * myCos - py * mySin;
            myVertices[base + corner * 2 + 1] = myY + px * mySin + py * myCos;

            // Turning clockwise shows here the image corner that lay this many corners back;
            // mirroring swaps left and right corners.
            int image = (corner - turns) & 3;
            if ((rotationFlag & 2) != 0) {
                image ^= 1;
            }
            // Texture coordinates are fixed point with 16384 = 1, so 8192 becomes 0.5.
            myTexCoords[base + corner * 2] = (image == 1 || image == 2 ? uEnd : u) / 16384f;
            myTexCoords[base + corner * 2 + 1] = (image >= 2 ? vEnd : v) / 16384f;

            int c = myQuadCount * 16 + corner * 4;
            // Values above 127 wrap to negative bytes, which GL reads back as unsigned.
            myColors[c] = (byte) (((color >> 16) & 255) * alpha / 255);
            myColors[c + 1] = (byte) (((color >> 8) & 255) * alpha / 255);
            myColors[c + 2] = (byte) ((color & 255) * alpha / 255);
            myColors[c + 3] = (byte) alpha;
        }
        myQuadCount++;
    }

    @Override
    protected void platformRender()
    {
        if (myQuadCount > 0) {
            // Client-side arrays are read as arrays only while no buffer object is bound.
            VBO.unbind();
            myVertexBuffer.clear();
            // clear() restores the full limit, and position(0) lets GL read from the start.
            myVertexBuffer.put(myVertices, 0, myQuadCount * 8).position(0);
            myTexCoordBuffer.clear();
            myTexCoordBuffer.put(myTexCoords, 0, myQuadCount * 8).position(0);
            myColorBuffer.clear();
            myColorBuffer.put(myColors, 0, myQuadCount * 16).position(0);
            // The GL of the context current on this thread, the one the canvas draws with
            GL10 gl = (GL10) ((EGL10) EGLContext.getEGL()).eglGetCurrentContext().getGL();

            // The vertex array stays enabled from GLGraphics.setGL; only texture and colour arrays
            // are switched here.
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
            gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVertexBuffer);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myTexCoordBuffer);
            gl.glColorPointer(4, GL10.GL_UNSIGNED_BYTE, 0, myColorBuffer);
            gl.glDrawElements(GL10.GL_TRIANGLES, myQuadCount * 6, GL10.GL_UNSIGNED_SHORT, myIndexBuffer);
            // Turned off again so shapes drawn with glColor4f are not given per-vertex colours.
            gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            myQuadCount = 0;
        }
    }
}
