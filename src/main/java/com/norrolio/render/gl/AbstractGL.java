/*
 * Declares the subset of OpenGL ES 1.x calls the renderer needs, so drawing code such as GLCheck
 * works against this interface while AndroidGL supplies the platform binding by forwarding each
 * call to GL11. Constants and argument meanings follow OpenGL ES, and the implementation passes
 * values through in the order given.
 */
package com.norrolio.render.gl;

public interface AbstractGL
{
    public void glColor4f(float red, float green, float blue, float alpha);
    public void glClear(int mask);
    public void glLoadIdentity();
    public void glTranslatef(float x, float y, float z);
    public void glScalef(float x, float y, float z);
    public void glRotatef(float x, float y, float z, float angle);
    public void glEnable(int opt);
    public void glDisable(int opt);
    public void glScissor(int x, int y, int w, int h);
    public void glHint(int x, int y);
    public void glClearColor(float a, float r, float g, float b);
    public void glShadeModel(int model);
    public void glMatrixMode(int model);
    public void glEnableClientState(int state);
    public void glOrthof(float a, float r, float g, float b, float c, float d);
    public void glBlendFunc(int src, int dest);
    public void glColor4x(int p, int q, int r, int s);
    public void glViewport(int x, int y, int w, int h);
    public String glGetString(int t);
    public void glVertexPointer(int t, int u, int v, int w);
    public void glDrawElements(int x, int y, int z, int w);
    public void glDisableClientState(int x);
    /**
     * Returns the pending GL error code; GLCheck treats 0 as no error.
     */
    public int glGetError();
    public void glGenTextures(int n, int[] textures, int offset);
    public void glBindTexture(int t, int textureId);
    /**
     * The value is an int here; AndroidGL hands it to GL11's float overload, widening it.
     */
    public void glTexParameterf(int x, int y, int z);
    public void glTexEnvf(int x, int y, int z);
    public void glDeleteTextures(int n, int[] textures, int offset);
    public void glGenBuffers(int n, int[] buffers, int offset);
    /**
     * Takes a Java array rather than an NIO buffer; as in OpenGL, size is a byte count, so 6
     * shorts are 12 bytes.
     */
    public void glBufferData(int target, int size, short[] data, int usage);
    public void glBufferData(int target, int size, float[] data, int usage);
    public void glDeleteBuffers(int l, int[] value, int offset);
    public void glBindBuffer(int x, int y);
}
