package com.norrolio.render.gl;

import javax.microedition.khronos.opengles.GL10;

/**
 * Geometry of a rectangle, rounded rectangle or ellipse of one size, kept in buffer objects:
 * a centre vertex and the outline, drawn as a triangle fan when filled and a line loop when not.
 * Buffer objects die with their GL surface, so they are made again on a new one.
 */
public class GLShape
{
    private static final int ARC_STEPS = 8;

    private int myWidth, myHeight, myArcWidth, myArcHeight;
    private boolean myFilled;
    private float[] myVertices;
    private short[] myIndices;
    private VBO myVertexBuffer;
    private VBO myIndexBuffer;
    private int mySurface;

    /**
     * Corners are arcs of arcWidth x arcHeight; arcs as large as the shape make an ellipse, zero
     * arcs a rectangle.
     */
    public GLShape(int width, int height, int arcWidth, int arcHeight, boolean filled)
    {
        myWidth = width;
        myHeight = height;
        myArcWidth = arcWidth;
        myArcHeight = arcHeight;
        myFilled = filled;

        // Half the arc, capped at half the side: arcWidth 20 on width 100 gives rx 10; 300 gives
        // 50, an ellipse.
        float rx = Math.min(arcWidth, width) / 2f;
        float ry = Math.min(arcHeight, height) / 2f;
        int steps = ARC_STEPS;
        // A zero radius on either axis gives a rectangle with one vertex on each corner.
        if (rx <= 0 || ry <= 0) {
            rx = ry = 0;
            steps = 0;
        }
        // 36 outline vertices with arcs (4 x 9), 4 without; myVertices holds the centre first, two
        // floats per vertex.
        int count = 4 * (steps + 1);
        myVertices = new float[2 * (count + 1)];
        myVertices[0] = width / 2f;
        myVertices[1] = height / 2f;
        int k = 2;
        // Clockwise on screen from the top right corner; corner c spans the angles (c - 1) to c
        // quarter turns.
        for (int c = 0; c < 4; c++) {
            float cx = (c < 2) ? width - rx : rx;
            float cy = (c == 1 || c == 2) ? height - ry : ry;
            for (int s = 0; s <= steps; s++) {
                double angle = Math.PI / 2 * (c - 1 + (steps == 0 ? 0 : (double) s / steps));
                myVertices[k++] = cx + rx * (float) Math.cos(angle);
                myVertices[k++] = cy + ry * (float) Math.sin(angle);
            }
        }
        // Filled: index 0 stays 0, the centre, and vertex 1 is repeated last to close the fan.
        myIndices = new short[filled ? count + 2 : count];
        int first = filled ? 1 : 0;
        for (int i = 0; i < count; i++) {
            myIndices[first + i] = (short) (i + 1);
        }
        if (filled) {
            myIndices[count + 1] = 1;
        }
    }

    /**
     * Compares the arguments as passed, not the capped radii.
     */
    public boolean isFor(int width, int height, int arcWidth, int arcHeight, boolean filled)
    {
        return myWidth == width && myHeight == height && myArcWidth == arcWidth && myArcHeight == arcHeight && myFilled == filled;
    }

    /**
     * Draws at the current model-view origin; surface is the GL surface now current.
     */
    public void draw(AbstractGL gl, int surface)
    {
        // Old-surface buffers are not deleted here; they died with that surface.
        if (myVertexBuffer == null || mySurface != surface) {
            myVertexBuffer = VBO.createArrayBuffer(myVertices);
            myIndexBuffer = VBO.createElementBuffer(myIndices);
            mySurface = surface;
        }
        myVertexBuffer.begin();
        // Offset 0 refers to the array buffer bound just before.
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, 0);
        myIndexBuffer.begin();
        gl.glDrawElements(myFilled ? GL10.GL_TRIANGLE_FAN : GL10.GL_LINE_LOOP, myIndices.length, GL10.GL_UNSIGNED_SHORT, 0);
    }

    /**
     * Deletes the buffer objects if they belong to the current surface; those of a lost surface
     * are gone already.
     */
    public void dispose(int surface)
    {
        if (myVertexBuffer != null && mySurface == surface) {
            myVertexBuffer.dispose();
            myIndexBuffer.dispose();
        }
        myVertexBuffer = null;
        myIndexBuffer = null;
    }
}
