package platforms.Android.tools;

import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL;

/**
 * Owns the EGL display, context and window surface of the game canvas. start and finish bracket
 * a context; createSurface may run again for a new or resized surface.
 */
public class EglHelper
{
    private EGL10 mEgl;
    private EGLDisplay mEglDisplay;
    private EGLConfig mEglConfig;
    private EGLContext mEglContext;
    private EGLSurface mEglSurface;

    /**
     * Opens the display and makes a context with the first config matching the attribute list.
     */
    public void start(int[] configSpec)
    {
        mEgl = (EGL10) EGLContext.getEGL();
        mEglDisplay = mEgl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        mEgl.eglInitialize(mEglDisplay, new int[2]);
        EGLConfig[] configs = new EGLConfig[1];
        // Asks for a single config, the first that matches.
        mEgl.eglChooseConfig(mEglDisplay, configSpec, configs, 1, new int[1]);
        mEglConfig = configs[0];
        // The context shares with no other and has no attribute list.
        mEglContext = mEgl.eglCreateContext(mEglDisplay, mEglConfig, EGL10.EGL_NO_CONTEXT, null);
        mEglSurface = null;
    }

    /**
     * Replaces the window surface by one for the holder, makes it current and returns the
     * context's GL.
     */
    public GL createSurface(SurfaceHolder holder)
    {
        // Any earlier surface is destroyed first, so there is only one at a time.
        destroySurface();
        mEglSurface = mEgl.eglCreateWindowSurface(mEglDisplay, mEglConfig, holder, null);
        // eglMakeCurrent binds to the calling thread, so rendering must happen on the thread that
        // called this.
        mEgl.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext);
        return mEglContext.getGL();
    }

    /**
     * Shows the frame drawn; false when the surface could not be swapped (e.g. the context was
     * lost).
     */
    public boolean swap()
    {
        return mEgl.eglSwapBuffers(mEglDisplay, mEglSurface);
    }

    public void finish()
    {
        // Surface, then context, then display, since the first two belong to the display. A second
        // call finds everything null and does nothing.
        destroySurface();
        if (mEglContext != null) {
            mEgl.eglDestroyContext(mEglDisplay, mEglContext);
            mEglContext = null;
        }
        if (mEglDisplay != null) {
            mEgl.eglTerminate(mEglDisplay);
            mEglDisplay = null;
        }
    }

    private void destroySurface()
    {
        if (mEglSurface != null) {
            // Unbound before it is destroyed, so the surface is never destroyed while current.
            mEgl.eglMakeCurrent(mEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            mEgl.eglDestroySurface(mEglDisplay, mEglSurface);
            mEglSurface = null;
        }
    }
}
