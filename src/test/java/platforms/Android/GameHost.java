package platforms.Android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.norrolio.render.gl.AndroidGLCanvas;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.IntVector;
import com.norrolio.runtime.MenuItemVector;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.function.BooleanSupplier;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.MenuItem;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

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
        // setup() creates, starts and resumes the activity through the manifest.
        controller = Robolectric.buildActivity(LorlaTro_2.class).setup();
        activity = controller.get();
        // Idled so that posted tasks run before the canvas is looked up.
        idle();
        canvas = find(activity.getWindow().getDecorView());
        SurfaceHolder holder = canvas.getHolder();
        // Robolectric sends no surface callbacks itself. They are played here, created and then
        // changed, at 480 by 800.
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
        }
    }

    /**
     * Starts the game and runs it until its first room is on, seen at the first frame boundary
     * after (the splash may last only a few frames).
     */
    public static GameHost start() {
        GameHost host = new GameHost();
        // Any room, 0 or above. The looper is left alone so that a short splash is not missed.
        host.runFramesUntil(() -> BasicCanvas.Canvas.myCurrentLevel >= 0, 20000, false);
        return host;
    }

    /**
     * Idles the main looper while the game thread runs, until the condition holds or the time is
     * out. The condition is tested between frames only, with the loop held, so that it reads no
     * frame half done and runs no game code beside the game thread.
     */
    public boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // The game thread blocks on this lock at the top of its loop, so holding it keeps a
            // frame from starting while the condition runs.
            synchronized (canvas) {
                if (atFrameBoundary() && condition.getAsBoolean()) return true;
            }
            if (System.currentTimeMillis() > end) return false;
            idle();
            try {
                // An interrupt ends the wait as a failure.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Whether the game thread is held at the top of its loop, sleeps or waits paused there, or runs no loop. */
    private static boolean atFrameBoundary() {
        Thread game;
        try {
            // Before the canvas exists there is no game thread, and that counts as a boundary.
            game = BasicCanvas.Canvas == null ? null : field(BasicCanvas.Canvas, "myThread");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (game == null || !game.isAlive() || atLoopTop(game)) return true;
        StackTraceElement[] at = game.getStackTrace();
        Thread.State state = game.getState();
        int i = 0;
        while (i < at.length && at[i].getClassName().startsWith("java.")) i++;
        // i > 0 requires the thread to be inside a java.* call, called straight from runGame, and
        // sleeping or waiting.
        return i > 0 && i < at.length && at[i].getMethodName().equals("runGame")
                && (state == Thread.State.TIMED_WAITING || state == Thread.State.WAITING);
    }

    /** Touches the canvas at surface pixel (x, y) with a MotionEvent action (ACTION_DOWN, _MOVE, _UP), pointer 0. */
    public void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Meta state 0. The event is recycled once dispatched because obtain() draws from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        canvas.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * From the start, taps the main menu's button whose page action (type 30, property 18) asks
     * for game room 5, and runs until that room is on. Returns false if it is not reached.
     */
    public boolean enterGameRoom() {
        BasicSprite[] button = new BasicSprite[1];
        // A one-element array lets the lambda hand out the button it found, since a lambda
        // captures only effectively final locals.
        if (!runFramesUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2 && (button[0] = activeButton(30)) != null, 30000)) return false;
        // Taps the button's centre. Positions and sizes are divided by 2880: x 288000 with width
        // 57600 gives (288000 + 28800) / 2880 = 110.
        tap((Indicators.getSpritePositionX(button[0]) + Indicators.getSpriteWidth(button[0]) / 2) / 2880,
                (Indicators.getSpritePositionY(button[0]) + Indicators.getSpriteHeight(button[0]) / 2) / 2880);
        return runFramesUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 5, 20000);
    }

    /**
     * Runs the game frame by frame and tests the condition at every frame boundary (the game
     * thread held at the top of its loop, its level changes done), until it holds or the time is
     * out.
     */
    public boolean runFramesUntil(BooleanSupplier condition, long timeoutMs) {
        return runFramesUntil(condition, timeoutMs, true);
    }

    /**
     * With idleLooper false, the main looper is left alone, so that no frame goes by unseen while
     * it runs: for a state that lasts only a few frames.
     */
    public boolean runFramesUntil(BooleanSupplier condition, long timeoutMs, boolean idleLooper) {
        try {
            Thread game = field(BasicCanvas.Canvas, "myThread");
            long end = System.currentTimeMillis() + timeoutMs;
            while (System.currentTimeMillis() < end) {
                synchronized (canvas) {
                    // Waits for the game thread to reach the top of its loop, blocked on this
                    // lock.
                    while (!atLoopTop(game)) {
                        if (System.currentTimeMillis() > end) return false;
                        Thread.sleep(1);
                    }
                    if (condition.getAsBoolean()) return true;
                }
                while (atLoopTop(game)) Thread.sleep(1);
                if (idleLooper) idle();
            }
            return false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean atLoopTop(Thread game) {
        StackTraceElement[] at = game.getStackTrace();
        // BLOCKED in handleGraphicsEvents or isRendererReady is taken as waiting for the canvas
        // lock at the loop top.
        return game.getState() == Thread.State.BLOCKED && at.length > 0
                && (at[0].getMethodName().equals("handleGraphicsEvents") || at[0].getMethodName().equals("isRendererReady"));
    }

    /** The button (group 51) of the type that takes presses (property 16), or null. */
    private static BasicSprite activeButton(int type) {
        for (BasicSpriteLinkIterator it = GameManager.groupsArray[51].linkIterator(); it.hasNext();) {
            BasicSprite sprite = it.next();
            // Property 18 holds the type times 2880, so type 30 is 86400. Property 16 at 2880
            // marks a button that takes presses.
            if (Variables.numProperty.get(Variables.propertyKey(sprite, 18)) == type * 2880
                    && Variables.numProperty.get(Variables.propertyKey(sprite, 16)) == 2880) return sprite;
        }
        return null;
    }

    /** Taps (presses, then releases a frame later) the canvas at surface pixel (x, y), and waits until the game took both. */
    public void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // The release is sent only after the press is taken, so the game gets them in separate
        // frames.
        runUntil(GameHost::touchesTaken, 10000);
        touch(MotionEvent.ACTION_UP, x, y);
        runUntil(GameHost::touchesTaken, 10000);
    }

    private static boolean touchesTaken() {
        try {
            // No pending pointer events means the game has consumed every touch.
            return GameHost.<IntVector>field(BasicCanvas.Canvas, "myPointerEvents").getSize() == 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Taps a menu's item, placed as BasicMenu lays out its items (a block centred in the menu), at
     * mid-height and seven eighths of its width (a tap on the item's right part is a tap on it).
     */
    public void tap(BasicMenu menu, MenuItem item) throws Exception {
        MenuItemVector items = field(menu, "myMenuItems");
        // block starts at -gap, so after all items it holds their heights plus one gap fewer than
        // items. Heights 40 and 40 with gap 10 give 90, and the second item's y is 50.
        int width = menu.getWidth(), gap = (Integer) field(menu, "ITEM_GAP"), block = -gap, y = 0;
        for (int i = 0; i < items.getSize(); i++) {
            if (items.get(i) == item) y = block + gap;
            block += items.get(i).getHeight(width) + gap;
        }
        // The block's top is at (menu height - block) / 2, centring it.
        tap(menu.getX() + width * 7 / 8, menu.getY() + (menu.getHeight() - block) / 2 + y + item.getHeight(width) / 2);
    }

    /** Reads a field, private or not, declared by the object's class or a superclass. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        // Walks up the class chain and rethrows NoSuchFieldException once Object has no such
        // field.
        for (Class<?> type = owner.getClass();; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                // Lets private fields be read.
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) throw e;
            }
        }
    }

    /** Presses a key on the canvas, as the focused view gets it. */
    public void key(int keyCode) {
        // Only the down event is sent.
        canvas.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /**
     * Runs the task on this thread at a frame boundary (the game thread held at the top of its
     * loop, or sleeping or paused before it). The time it is held is not game time: the next frame
     * counts from the release.
     */
    public void betweenFrames(Runnable task) throws Exception {
        while (true) {
            synchronized (canvas) {
                if (atFrameBoundary()) {
                    task.run();
                    BasicCanvas.Canvas.returnFromPause();
                    return;
                }
            }
            Thread.sleep(1);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AndroidGLCanvas find(View view) {
        // Depth-first. Returns the first canvas found, or null if there is none.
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
