package com.norrolio.render.gl;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.collision.OrientedBox;

import com.norrolio.render.Graphics;
import com.norrolio.runtime.GLShapeCache;
import com.norrolio.runtime.GLShapePurgeStrategy;
import com.norrolio.support.MemorySupport;

import javax.microedition.khronos.opengles.GL10;

/**
 * The engine's Graphics over GL ES 1.x. Drawing is in internal pixels shifted by the draw offset;
 * the projection maps them onto the surface by BasicCanvas' screen scale ratios (2880 = 1).
 * Textured quads wait in the batch painter, shapes are drawn at once after flushing it. Holds no
 * GL until setGL.
 */
public class GLGraphics implements Graphics
{
    /** Shapes kept in buffer objects at most. */
    private static final int MAX_SHAPES = 32;

    /**
     * Surface size in pixels, set by onResize and read by updateSize and setClip.
     */
    public int Width;
    public int Height;

    private AbstractGL myGL;
    /** Counts the GL surfaces set, so shapes know when their buffer objects are gone. */
    private int mySurface;
    private AndroidGLCanvas myCanvas;
    private int myDrawOffsetX;
    private int myDrawOffsetY;
    private float myVertexOffset = 0.375f;
    /**
     * Opaque black until setColor is called.
     */
    private int myColor = 0xFF000000;

    private int myShapeCount;
    private GLShape myShapeInUse;
    private GLShapeCache myShapes = new GLShapeCache(new GLShapePurgeStrategy() {
        public void onAdd(int key, GLShape value)
        {
            myShapeCount++;
        }

        public boolean thersholdReached()
        {
            // Purging starts at the 33rd shape.
            return myShapeCount > MAX_SHAPES;
        }

        public boolean canPurge(int key, GLShape item)
        {
            // The shape being drawn now is kept even when the count is over the threshold.
            return item != myShapeInUse;
        }

        public void onRemove(int key, GLShape item)
        {
            myShapeCount--;
            // Passes the surface count so the shape can tell whether its buffer objects belong to
            // the current GL.
            item.dispose(mySurface);
        }

        public void onClear()
        {
        }
    }, MemorySupport.IntMemory);

    public void setCanvas(AndroidGLCanvas canvas)
    {
        myCanvas = canvas;
    }

    public AbstractGL getGL()
    {
        return myGL;
    }

    /**
     * Takes the GL of a new surface and sets the state the drawing code relies on.
     */
    public void setGL(AbstractGL gl)
    {
        myGL = gl;
        // Shapes built on an earlier surface now carry a stale count.
        mySurface++;
        // Overlap follows painting order, so no depth test is used.
        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        // Bitmaps are uploaded with premultiplied alpha: GL_ONE, GL_ONE_MINUS_SRC_ALPHA
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glShadeModel(GL10.GL_FLAT);
        // The vertex array stays on; the batch painter switches the other arrays.
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    }

    public void onResize(int width, int height)
    {
        Width = width;
        Height = height;
    }

    public void setDrawOffsetX(int offset)
    {
        myDrawOffsetX = offset;
    }

    public void setDrawOffsetY(int offset)
    {
        myDrawOffsetY = offset;
    }

    public int getDrawOffsetX()
    {
        return myDrawOffsetX;
    }

    public int getDrawOffsetY()
    {
        return myDrawOffsetY;
    }

    /**
     * Sets the projection for the surface size: internal pixels, origin top left.
     */
    public void updateSize()
    {
        myGL.glMatrixMode(GL10.GL_PROJECTION);
        myGL.glLoadIdentity();
        // Top and bottom are swapped to put the origin at the top left. Example: width 1440 at
        // ratio 5760 gives 1440 * 2880 / 5760 = 720 internal pixels across.
        myGL.glOrthof(0, Width * 2880f / BasicCanvas.ScreenDrawingScaleRatioX, Height * 2880f / BasicCanvas.ScreenDrawingScaleRatioY, 0, -1, 1);
        setVertexOffset(myVertexOffset);
    }

    /**
     * Shifts every vertex by this many surface pixels (hardware rasterises pixel centres more
     * exactly with a fraction; the software renderer wants none).
     */
    public void setVertexOffset(float offset)
    {
        myVertexOffset = offset;
        myGL.glMatrixMode(GL10.GL_MODELVIEW);
        myGL.glLoadIdentity();
        // Example: offset 0.375 at ratio 5760 is 0.1875 internal pixels, which is 0.375 surface
        // pixels.
        myGL.glTranslatef(offset * 2880 / BasicCanvas.ScreenDrawingScaleRatioX, offset * 2880 / BasicCanvas.ScreenDrawingScaleRatioY, 0);
    }

    public void setViewPort(int x, int y, int width, int height)
    {
        myGL.glViewport(x, y, width, height);
    }

    public void clearScreen()
    {
        // Queued quads are drawn before the clear, not afterwards on the fresh screen.
        flushPendingGraphics();
        // Scissoring is turned off so the clear covers the whole surface.
        myGL.glDisable(GL10.GL_SCISSOR_TEST);
        myGL.glClearColor(0, 0, 0, 1);
        myGL.glClear(GL10.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Clips later drawing to a rectangle in internal pixels.
     */
    public void setClip(int x, int y, int width, int height)
    {
        // Queued quads are drawn under the old clip before it changes.
        flushPendingGraphics();
        int ratioX = BasicCanvas.ScreenDrawingScaleRatioX;
        int ratioY = BasicCanvas.ScreenDrawingScaleRatioY;
        // Example: height 100 at ratio 5760 becomes 100 * 5760 / 2880 = 200 surface rows.
        int h = height * ratioY / 2880;
        // GL counts scissor rows from the bottom of the surface.
        myGL.glScissor((x + myDrawOffsetX) * ratioX / 2880, Height - (y + myDrawOffsetY) * ratioY / 2880 - h, width * ratioX / 2880, h);
        myGL.glEnable(GL10.GL_SCISSOR_TEST);
    }

    public int getColor()
    {
        return myColor;
    }

    public void setColor(int a8r8g8b8)
    {
        myColor = a8r8g8b8;
    }

    public void fillRect(int x, int y, int width, int height)
    {
        drawShape(x, y, width, height, 0, 0, true);
    }

    public void drawRect(int x, int y, int width, int height)
    {
        drawShape(x, y, width, height, 0, 0, false);
    }

    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        drawShape(x, y, width, height, arcWidth, arcHeight, true);
    }

    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        drawShape(x, y, width, height, arcWidth, arcHeight, false);
    }

    /**
     * The ellipse inside the rectangle.
     */
    public void fillArc(int x, int y, int width, int height)
    {
        drawShape(x, y, width, height, width, height, true);
    }

    public void drawArc(int x, int y, int width, int height)
    {
        drawShape(x, y, width, height, width, height, false);
    }

    /**
     * Shapes are drawn in screen coordinates; no target box applies to them.
     */
    public void setTargetBox(OrientedBox box)
    {
    }

    public void flushPendingGraphics()
    {
        GLRender.getFactory().getBatchPainter().batchFlush();
    }

    private void drawShape(int x, int y, int width, int height, int arcWidth, int arcHeight, boolean filled)
    {
        // Colour and position are not in the key, so one shape serves every place and colour.
        int key = (((width * 31 + height) * 31 + arcWidth) * 31 + arcHeight) * 2 + (filled ? 1 : 0);
        GLShape shape = myShapes.get(key);
        // Keys can clash; isFor checks the actual parameters.
        if (shape == null || !shape.isFor(width, height, arcWidth, arcHeight, filled)) {
            shape = new GLShape(width, height, arcWidth, arcHeight, filled);
            // Marked in use so that putting it in the cache cannot purge it at once.
            myShapeInUse = shape;
            myShapes.put(key, shape);
        }
        // Queued quads are drawn first to keep painting order.
        flushPendingGraphics();
        // Premultiplied to match the blend function: white at 50% alpha gives 0.5 for all four
        // channels.
        float alpha = (myColor >>> 24) / 255f;
        // Texturing is turned off so the flat colour shows.
        myGL.glDisable(GL10.GL_TEXTURE_2D);
        myGL.glColor4f(((myColor >> 16) & 255) * alpha / 255f, ((myColor >> 8) & 255) * alpha / 255f, (myColor & 255) * alpha / 255f, alpha);
        // Shapes are built at the origin and moved here; the move is undone right after drawing.
        myGL.glTranslatef(x + myDrawOffsetX, y + myDrawOffsetY, 0);
        shape.draw(myGL, mySurface);
        myGL.glTranslatef(-(x + myDrawOffsetX), -(y + myDrawOffsetY), 0);
        // Restores white and texturing, as setGL left them for textured drawing.
        myGL.glColor4f(1, 1, 1, 1);
        myGL.glEnable(GL10.GL_TEXTURE_2D);
    }
}
