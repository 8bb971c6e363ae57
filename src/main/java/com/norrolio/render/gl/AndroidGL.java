/*
 * Adapts the GL object handed to the canvas into AbstractGL by casting it once to GL11 and
 * forwarding every call unchanged. Most methods are one-line delegations. The two glBufferData
 * overloads wrap their arrays in NIO buffers because GL11 takes buffers, and glVertexPointer and
 * glDrawElements use GL11's int-offset forms, which read from the buffer objects currently bound.
 * AndroidGLCanvas.handleGraphicsEvents creates a new instance each time it builds a drawing
 * surface.
 */
package com.norrolio.render.gl;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL11;

public class AndroidGL implements AbstractGL
{
    /**
     * Every forwarding method goes through this GL11 view of the object received in the
     * constructor.
     */
    private GL11 myGL11;
    
    public AndroidGL(GL gl)
    {
        // The cast throws ClassCastException if the GL object does not implement GL11, so
        // construction fails before any call is forwarded.
        myGL11 = (GL11) gl;
    }

    public void glColor4f(float red, float green, float blue, float alpha)
    {
        myGL11.glColor4f(red, green, blue, alpha);
    }

    public void glClear(int mask)
    {
        myGL11.glClear(mask);
    }

    public void glLoadIdentity()
    {
        myGL11.glLoadIdentity();
    }

    public void glTranslatef(float x, float y, float z)
    {
        myGL11.glTranslatef(x, y, z);
    }

    public void glScalef(float x, float y, float z)
    {
        myGL11.glScalef(x, y, z);
    }

    public void glRotatef(float x, float y, float z, float angle)
    {
        myGL11.glRotatef(x, y, z, angle);
    }

    public void glEnable(int opt)
    {
        myGL11.glEnable(opt);
    }

    public void glScissor(int x, int y, int w, int h)
    {
        myGL11.glScissor(x, y, w, h);
    }

    public void glDisable(int opt)
    {
        myGL11.glDisable(opt);
    }

    public void glHint(int x, int y)
    {
        myGL11.glHint(x, y);
    }

    public void glClearColor(float a, float r, float g, float b)
    {
        myGL11.glClearColor(a, r, g, b);
    }

    public void glShadeModel(int model)
    {
        myGL11.glShadeModel(model);
    }

    public void glMatrixMode(int model)
    {
        myGL11.glMatrixMode(model);
    }

    public void glEnableClientState(int state)
    {
        myGL11.glEnableClientState(state);
    }

    public void glOrthof(float a, float r, float g, float b, float c, float d)
    {
        myGL11.glOrthof(a, r, g, b, c, d);
    }

    public void glBlendFunc(int src, int dest)
    {
        myGL11.glBlendFunc(src, dest);
    }

    public void glColor4x(int p, int q, int r, int s)
    {
        myGL11.glColor4x(p, q, r, s);
    }

    public void glViewport(int x, int y, int w, int h)
    {
        myGL11.glViewport(x, y, w, h);
    }

    public String glGetString(int t)
    {
        return myGL11.glGetString(t);
    }

    /**
     * This is GL11's overload whose last argument is a byte offset into the buffer bound to
     * GL_ARRAY_BUFFER rather than a client-side pointer, so glBindBuffer must come first.
     */
    public void glVertexPointer(int t, int u, int v, int w)
    {
        myGL11.glVertexPointer(t, u, v, w);
    }

    /**
     * Likewise the last argument is a byte offset into the bound element array buffer.
     */
    public void glDrawElements(int x, int y, int z, int w)
    {
        myGL11.glDrawElements(x, y, z, w);
    }

    public void glDisableClientState(int x)
    {
        myGL11.glDisableClientState(x);
    }

    public int glGetError()
    {
        return myGL11.glGetError();
    }

    public void glGenTextures(int n, int[] textures, int offset)
    {
        myGL11.glGenTextures(n, textures, offset);
    }

    public void glBindTexture(int t, int textureId)
    {
        myGL11.glBindTexture(t, textureId);
    }

    /**
     * The int value widens to float for GL11, which keeps enum values such as filter modes exact.
     */
    public void glTexParameterf(int x, int y, int z)
    {
        myGL11.glTexParameterf(x, y, z);
    }

    public void glTexEnvf(int x, int y, int z)
    {
        myGL11.glTexEnvf(x, y, z);
    }

    public void glDeleteTextures(int n, int[] textures, int offset)
    {
        myGL11.glDeleteTextures(n, textures, offset);
    }

    public void glGenBuffers(int n, int[] buffers, int offset)
    {
        myGL11.glGenBuffers(n, buffers, offset);
    }

    public void glBufferData(int target, int size, short[] data, int usage)
    {
        // ShortBuffer.wrap shares the array without copying and starts at position 0, so GL reads
        // from the first element; size must still be given in bytes.
        myGL11.glBufferData(target, size, ShortBuffer.wrap(data), usage);
    }

    public void glBufferData(int target, int size, float[] data, int usage)
    {
        // Same wrapping for vertex data: 4 floats need a size of 16 bytes.
        myGL11.glBufferData(target, size, FloatBuffer.wrap(data), usage);
    }

    public void glDeleteBuffers(int l, int[] value, int offset)
    {
        myGL11.glDeleteBuffers(l, value, offset);
    }

    public void glBindBuffer(int x, int y)
    {
        myGL11.glBindBuffer(x, y);
    }

}
