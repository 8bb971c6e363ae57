/*
 * Hosts OpenGL rendering on an Android SurfaceView and feeds touch and key input to the shared
 * BasicCanvas logic. Surface callbacks and onPause/onResume only record state in flags under the
 * object's monitor; handleGraphicsEvents later acts on those flags, shutting down or starting EGL,
 * creating the drawing surface and handing a fresh AndroidGL to GLGraphics. surfaceDestroyed
 * blocks in wait() until handleGraphicsEvents sees the lost surface and calls notifyAll, which
 * ties teardown to the thread that draws. Touch events go through a dispatcher chosen from the API
 * level, then through Defines into the logic's pointer callbacks.
 */
package com.norrolio.render.gl;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Defines;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.norrolio.render.Canvas;

import javax.microedition.khronos.egl.EGL10;

import platforms.Android.LorlaTro_2;
import platforms.Android.tools.EglHelper;
import platforms.Android.tools.Utils;

public class AndroidGLCanvas extends SurfaceView implements SurfaceHolder.Callback, Canvas
{
    private Context mContext;
    private SurfaceHolder mHolder;

    private BasicCanvas mLogic;
    private GLGraphics mGraphics;
    private boolean mStarted;
    /**
     * Each constructed canvas takes the next number from sLastSurfaceId, so only the most recently
     * created canvas reacts in surfaceDestroyed.
     */
    private int mCurrentSurfaceId = 0;
    private static int sLastSurfaceId = 0;
    private boolean mIsTracking = false;

    private EglHelper mEglHelper = new EglHelper();
    private boolean mIsGLInitialized = false;
    /**
     * Starts true so EGL is not started until onResume clears it.
     */
    private boolean mPaused = true;
    private boolean mSurfaceInitialized = false;
    private boolean mHasSurface = false;
    /**
     * True at first so the first pass after EGL starts builds a surface.
     */
    private boolean mSurfaceChanged = true;
    private boolean mSurfaceSizeChanged = false;
    /**
     * Default kept when the manifest lookup in the constructor fails; surfaceChanged checks sizes
     * against it.
     */
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * EGL attribute list of key/value pairs ending with EGL_NONE; it requests a depth buffer size
     * of 0.
     */
    private int[] myEglConfig = {
            EGL10.EGL_DEPTH_SIZE,
            0,
            EGL10.EGL_NONE
    };

    private TouchDispatcher mTouchDispatcher;

    public AndroidGLCanvas(Context context)
    {
        super(context);

        mContext = context;
        sLastSurfaceId++;
        mCurrentSurfaceId = sLastSurfaceId;
        createTouchDispatcher();
        init();

        setFocusableInTouchMode(true);
        requestFocus();
        // Reads the declared screen orientation of the LorlaTro_2 activity; if the component is
        // not found, the portrait default stays.
        try
        {
            // ask PackageManager
            PackageManager pM = context.getPackageManager();
            if (pM != null)
            {

                ComponentName comp = new ComponentName(context, LorlaTro_2.class);
                ActivityInfo actInfo = pM.getActivityInfo(comp, 0);
                if (actInfo != null)
                {
                    mOrientation = actInfo.screenOrientation;
                }
            }
        }
        catch (PackageManager.NameNotFoundException ex)
        {
        }
    }

    /*
     * An internal class to handle different touchscreen event types based on the API levels available at runtime.
     */
    private abstract class TouchDispatcher
    {
        public abstract void onTouchEvent(MotionEvent event);
    }

    private class EclairTouchDispatcher extends TouchDispatcher
    {
        /*
         * Handles multi-touch events since API 7.
         * 
         * @see android.view.View#onTouchEvent(android.view.MotionEvent)
         */
        public void onTouchEvent(MotionEvent event)
        {

            final int pointerCount = event.getPointerCount();
            // The pointer index sits in the action's upper bits; for example action 0x0105 is
            // ACTION_POINTER_DOWN for index 1.
            final int ptrIndex = ((event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            // Unlike the index, the id stays the same for a finger across events, so the logic
            // receives ids.
            final int ptrId = event.getPointerId(ptrIndex);

            switch (event.getAction() & MotionEvent.ACTION_MASK)
            {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            {
                // screenToInternal stores its result in the shared Defines.TransformedCoords
                // array, which is read right away before the next conversion overwrites it.
                Defines.screenToInternal((int) event.getX(ptrIndex), (int) event.getY(ptrIndex), 0, 0);
                mLogic.pointerPressed(Defines.TransformedCoords[0], Defines.TransformedCoords[1], ptrId);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            {
                Defines.screenToInternal((int) event.getX(ptrIndex), (int) event.getY(ptrIndex), 0, 0);
                mLogic.pointerReleased(Defines.TransformedCoords[0], Defines.TransformedCoords[1], ptrId);
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                // A move event carries every active pointer, so each one is converted and reported
                // as a drag.
                for (int i = 0; i < pointerCount; i++)
                {
                    Defines.screenToInternal((int) event.getX(i), (int) event.getY(i), 0, 0);
                    mLogic.pointerDragged(Defines.TransformedCoords[0], Defines.TransformedCoords[1],
                            event.getPointerId(i));
                }
                break;
            }
            }

        }
    }

    private class CupcakeTouchDispatcher extends TouchDispatcher
    {
        /*
         * Handles touchscreen events for older APIs.
         * 
         * @see android.view.View#onTouchEvent(android.view.MotionEvent)
         */
        public void onTouchEvent(MotionEvent event)
        {
            // Converted once before the switch; this path reports a single pointer, always as id
            // 0.
            Defines.screenToInternal((int) event.getX(), (int) event.getY(), 0, 0);
            // The action is compared unmasked, so pointer-specific actions match no case and are
            // dropped.
            switch (event.getAction())
            {
            case MotionEvent.ACTION_DOWN:
            {
                mLogic.pointerPressed(Defines.TransformedCoords[0], Defines.TransformedCoords[1], 0);
                break;
            }
            case MotionEvent.ACTION_UP:
            {
                mLogic.pointerReleased(Defines.TransformedCoords[0], Defines.TransformedCoords[1], 0);
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                mLogic.pointerDragged(Defines.TransformedCoords[0], Defines.TransformedCoords[1], 0);
                break;
            }
            }
        }
    }

    private void createTouchDispatcher()
    {
        // Build.VERSION.SDK is the API level as a string; levels below ECLAIR_MR1 get the
        // single-touch dispatcher.
        int apiLevel = Integer.parseInt(Build.VERSION.SDK);

        if (apiLevel < Build.VERSION_CODES.ECLAIR_MR1)
        {
            mTouchDispatcher = new CupcakeTouchDispatcher();
        }
        else
        {
            mTouchDispatcher = new EclairTouchDispatcher();
        }
    }

    private void init()
    {
        // Install a SurfaceHolder.Callback, so we get notified when the
        // underlying surface is created and destroyed
        mHolder = getHolder();
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_GPU);

        // The shared GLGraphics from the render factory is told which canvas it draws for.
        mGraphics = GLRender.getFactory().getGLGraphics();
        mGraphics.setCanvas(this);

    }

    @Override
    public void onSizeChanged()
    {
        // Reapplies BasicCanvas's screen drawing offsets to the graphics before it recalculates
        // its size.
        mGraphics.setDrawOffsetX(BasicCanvas.ScreenDrawingOffsetX);
        mGraphics.setDrawOffsetY(BasicCanvas.ScreenDrawingOffsetY);
        mGraphics.updateSize();
    }

    public synchronized void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        // Sizes that disagree with the activity orientation are ignored: for a landscape activity
        // 480x800 is skipped and 800x480 accepted, while portrait also accepts square sizes.
        boolean rightOrientation = false;

        // according to the current activity orientation check if it's OK to
        // notify OpenGL with new surface size
        if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        {
            if (width > height)
                rightOrientation = true;
        }
        else
        // Portrait
        {
            if (width <= height)
                rightOrientation = true;
        }

        if (rightOrientation)
        {
            // The new size takes effect on the next handleGraphicsEvents, which checks this flag.
            mSurfaceSizeChanged = true;
            mGraphics.onResize(width, height);
        }

    }

    public synchronized void surfaceCreated(SurfaceHolder holder)
    {
        mHasSurface = true;
        // A new surface must be set up again by handleGraphicsEvents before the renderer counts as
        // ready.
        mSurfaceInitialized = false;

        // BasicCanvas is initialised and started only on the first surface; later surfaces reuse
        // the running logic.
        if (!mStarted)
        {
            BasicCanvas.init(this);
            mLogic = BasicCanvas.getInstance();
            mLogic.start();
            mStarted = true;
        }
    }

    public synchronized void surfaceDestroyed(SurfaceHolder holder)
    {
        // An older canvas whose surface goes away after a newer one was created does nothing here.
        if (sLastSurfaceId == mCurrentSurfaceId)
        {
            mHasSurface = false;
            if (mSurfaceInitialized)
            {
                try
                {
                    // wait releases the monitor so handleGraphicsEvents can enter, see mHasSurface
                    // false and call notifyAll; until that happens this thread stays blocked. It
                    // is skipped when no surface was set up.
                    wait();
                }
                catch (InterruptedException e)
                {
                }
            }
            mSurfaceInitialized = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Menu and back are consumed and return true even when no handler is registered; other
        // keys go to SurfaceView.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_MENU)
        {
            if (BasicCanvas.Canvas != null)
            {
                BasicCanvas.Canvas.onEnterMenuEvent();
            }
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (BasicCanvas.myBackButtonEventHandler != null)
            {
                BasicCanvas.myBackButtonEventHandler.requestBackButton();
            }

        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    public void clearScreen()
    {
        mGraphics.clearScreen();
    }

    public void flushGraphics()
    {
        // Pending drawing is flushed before the swap so it lands in the frame being presented.
        mGraphics.flushPendingGraphics();
        mEglHelper.swap();
    }

    public void setViewPort(int x1, int y1, int x2, int y2)
    {
        mGraphics.setViewPort(x1, y1, x2, y2);
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches that arrive before surfaceCreated starts the logic are consumed but not
        // delivered.
        if (mLogic != null)
        {
            mTouchDispatcher.onTouchEvent(event);
        }

        return true;
    }

    public synchronized void handleGraphicsEvents()
    {
        if (!mHasSurface)
        {
            // The surface is gone; wake up surfaceDestroyed, which waits for this
            notifyAll();
        }
        else
        {
            // On pause the last frame is swapped, with any failure ignored, then EGL is finished
            // and marked uninitialised so a later resume starts it again.
            if (mPaused && mIsGLInitialized)
            {
                try
                {
                    mEglHelper.swap();
                }
                catch (Exception exception)
                {
                }
                mEglHelper.finish();

                mIsGLInitialized = false;
            }

            if (!mPaused && !mIsGLInitialized)
            {
                // Starting EGL means the surface must be rebuilt, so the changed flag is forced on
                // and readiness cleared.
                mEglHelper.start(myEglConfig);

                mIsGLInitialized = true;
                mSurfaceChanged = true;
                mSurfaceInitialized = false;
            }

            if (isValid())
            {
                // A surface is built only when something changed, EGL is running and onResize has
                // given a positive size; otherwise the flags stay set and the next call tries
                // again.
                if ((mSurfaceChanged || mSurfaceSizeChanged) && mIsGLInitialized && mGraphics.Width > 0
                        && mGraphics.Height > 0)
                {
                    // The drawing surface is created from the holder, and its GL is wrapped in a
                    // new AndroidGL for GLGraphics.
                    mGraphics.setGL(new AndroidGL(mEglHelper.createSurface(mHolder)));

                    BasicCanvas.getInstance().sizeChanged(mGraphics.Width, mGraphics.Height);

                    if (Utils.isSoftwareRenderer())
                    {
                        mGraphics.setVertexOffset(0);
                    }

                    // The texture manager is told to invalidate textures after the surface and GL
                    // are replaced.
                    GLRender.getFactory().getTextureManager().invalidateTextures(false);

                    mSurfaceChanged = false;
                    mSurfaceSizeChanged = false;
                    // From here isRendererReady can return true.
                    mSurfaceInitialized = true;
                }

            }
        }
    }

    public synchronized boolean isRendererReady()
    {
        // All four must hold; getGL stays null until the first surface is built.
        return mHasSurface && mIsGLInitialized && mSurfaceInitialized && mGraphics.getGL() != null;
    }

    public synchronized void onPause()
    {
        // Only sets the flag; EGL is shut down on the next handleGraphicsEvents.
        mPaused = true;
    }

    public synchronized void onResume()
    {
        mPaused = false;

    }

    public boolean isValid()
    {
        // A surface object must exist and be valid, or handleGraphicsEvents builds nothing.
        return mHolder.getSurface() != null && mHolder.getSurface().isValid();
    }

}
