package platforms.Android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.norrolio.render.gl.AndroidGLCanvas;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.function.BooleanSupplier;

import LorlaTro.BasicCanvas;

/**
 * The game's host in tests: builds the launcher activity through the manifest (so GameApplication
 * runs first), plays the surface callbacks Android would send at a portrait size, and idles the
 * main looper while the game thread runs.
 */
public final class GameHost {
    public final ActivityController<LorlaTro_2> controller;
    public final LorlaTro_2 activity;
    public final AndroidGLCanvas canvas;

    private GameHost() {
        controller = Robolectric.buildActivity(LorlaTro_2.class).setup();
        activity = controller.get();
        idle();
        canvas = find(activity.getWindow().getDecorView());
        SurfaceHolder holder = canvas.getHolder();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
        }
    }

    /** Starts the game and runs it until its first room is on. */
    public static GameHost start() {
        GameHost host = new GameHost();
        host.runUntil(() -> BasicCanvas.Canvas != null && BasicCanvas.Canvas.myCurrentLevel >= 0, 20000);
        return host;
    }

    /** Idles the main looper while the game thread runs, until the condition holds or the time is out. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AndroidGLCanvas find(View view) {
        if (view instanceof AndroidGLCanvas) return (AndroidGLCanvas) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AndroidGLCanvas found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
