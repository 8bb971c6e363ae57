package com.norrolio.render.gl;

import com.norrolio.platform.Platform;
import com.norrolio.render.Image;

import javax.microedition.khronos.opengles.GL10;

import platforms.base.ResourceManager;

/**
 * An image as a GL texture. It is uploaded on the first bind and again on the first bind after
 * the GL surface was lost (invalidate); while uploaded its pixels count in
 * ResourceManager.myAllocatedPixels.
 */
public abstract class GLTexture implements Image
{
    /**
     * Shared by all textures and holds a name between calls, so uploads and invalidations must not
     * run at the same time.
     */
    private static final int[] sScratch = new int[1];

    protected int myWidth;
    protected int myHeight;
    /** GL texture name, 0 while not uploaded. */
    private int myTextureName;
    /** Key in the texture registry, 0 while not registered. */
    int myRegistryKey;

    /**
     * Made once per texture and handed to the budgeted upload on each bind that needs it.
     */
    private final Runnable myUploader = new Runnable() {
        public void run()
        {
            upload();
        }
    };

    public int getWidth()
    {
        return myWidth;
    }

    public int getHeight()
    {
        return myHeight;
    }

    /**
     * Uploads the texture if needed and binds it. With freeMemory the upload runs under the
     * resource manager's pixel budget, which frees unused images first and retries; without it
     * the upload runs at once and a failure is left to the caller.
     */
    public void bind(boolean freeMemory)
    {
        if (myTextureName == 0) {
            if (!freeMemory) {
                upload();
            } else if (!Platform.getFactory().getResourceManager().tryMemoryAction("GLTexture.bind", myWidth * myHeight, myUploader, false)) {
                throw new RuntimeException("Cannot upload texture of " + myWidth + "x" + myHeight);
            }
        }
        GLRender.getFactory().getGLGraphics().getGL().glBindTexture(GL10.GL_TEXTURE_2D, myTextureName);
    }

    private void upload()
    {
        AbstractGL gl = GLRender.getFactory().getGLGraphics().getGL();
        // Quads held for the texture bound now must be drawn before another one is bound.
        GLRender.getFactory().getBatchPainter().batchFlush();
        // The name is kept only once loadPixels succeeds, so a failed upload leaves myTextureName
        // 0 and the next bind retries.
        gl.glGenTextures(1, sScratch, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, sScratch[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
        try {
            loadPixels();
        } catch (RuntimeException e) {
            // Frees the unused name before passing the failure on.
            gl.glDeleteTextures(1, sScratch, 0);
            throw e;
        }
        myTextureName = sScratch[0];
        // Must match the subtraction in invalidate: both count width x height.
        ResourceManager.myAllocatedPixels += myWidth * myHeight;
    }

    /**
     * Marks the texture as not on GL, so the next bind uploads it again; deleteName also deletes
     * the GL texture (only valid while its surface is current).
     */
    public void invalidate(boolean deleteName)
    {
        // A texture not on GL is skipped, so repeated calls subtract the pixels only once.
        if (myTextureName != 0) {
            if (deleteName) {
                sScratch[0] = myTextureName;
                GLRender.getFactory().getGLGraphics().getGL().glDeleteTextures(1, sScratch, 0);
            }
            myTextureName = 0;
            ResourceManager.myAllocatedPixels -= myWidth * myHeight;
        }
    }

    /**
     * Deletes the GL texture and leaves the registry; the texture is not used afterwards.
     */
    public void dispose()
    {
        invalidate(true);
        // Once out of the registry, a surface change no longer reaches it.
        GLRender.getFactory().getTextureManager().unregisterTexture(this);
    }

    /**
     * Uploads the pixels into the texture bound to GL_TEXTURE_2D.
     */
    protected abstract void loadPixels();
}
