package LorlaTro;

import java.nio.ByteBuffer;

import LorlaTro.events.TouchEventHandler;
import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.collision.AlignedBox;

import com.norrolio.platform.Platform;
import com.norrolio.render.Canvas;
import com.norrolio.render.Graphics;
import com.norrolio.render.Render;
import com.norrolio.runtime.BasicScreenVector;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.IUpdatableVector;
import com.norrolio.runtime.IntVector;

/**
 * Base of the game canvas: the game thread and its loop, the screen stack, input and the readers
 * of the game data files.
 */
public abstract class AbstractCanvas {

    // Internal resolution; the asset set exists only for 480x800
    public static int InternalWidth = 480;
    public static int InternalHeight = 800;

    // Screen density, -1 until the activity measures it
    public static int DPI = -1;

    // Frames are throttled while this is set
    public static volatile boolean SlowDownEngine = false;

    // Screen rectangle in internal pixels x2880
    public static AlignedBox ScreenBox = new AlignedBox(0, 0, InternalWidth * 2880, InternalHeight * 2880);

    public static int myLives = 0;
    /**
     * Kept in precise units; getUnprecisedScore converts it back with Defines.unPrecise.
     */
    public static int myScore = 0;

    // Run once on the game thread after the first frame is shown
    private static volatile Runnable myGameStartedRunnable;

    /**
     * Volatile because setCanvas can replace it while the game thread is inside its loop.
     */
    protected volatile Canvas myCanvas;
    protected Graphics myBackBuffer;
    protected IUpdatableVector myUpdatables = new IUpdatableVector();
    protected final Object myPauseMonitor = new Object();
    protected final Object myExitMonitor = new Object();
    /**
     * Written by the UI thread and read by the game loop on every pass, hence volatile.
     */
    protected volatile boolean myIsPaused, myIsGainVisibility, myExitingGame, myExitedGame;

    // Milliseconds since the level started
    public int myTotalTimeElapsed = 0;
    /**
     * A pause or wait in the loop does not advance this, so returnFromPause and myIsGainVisibility
     * reset it before the next dt is taken.
     */
    protected long myLastUpdateTime;
    protected int myLogicalIterationsInLevel = 0;

    private final BasicScreenVector myScreens = new BasicScreenVector();
    // Pointer 0 events for the top screen, as (x, y, type) triples
    private final IntVector myPointerEvents = new IntVector();
    /**
     * Guards the one-time setup in runGame, which a restart through start() does not repeat.
     */
    private boolean myIsInitialized = false;
    /**
     * Created by the first start() only; its loop never returns, so the same thread serves every
     * later game.
     */
    private Thread myThread;

    protected AbstractCanvas(Canvas canvas) {
        myCanvas = canvas;
    }

    public abstract void gameStarting();

    public abstract void gameEnteringPause();

    public abstract void gameReturningFromPause();

    public abstract void paintOnBuffer(Graphics g);

    protected abstract void afterLogicRun();

    protected abstract void initMenusCommonComponents();

    public static void setScore(int score) {
        myScore = score;
    }

    public static int getUnprecisedScore() {
        return Defines.unPrecise(myScore);
    }

    public static void setGameStartedRunnable(Runnable runnable) {
        myGameStartedRunnable = runnable;
    }

    // Data readers. Every array is a big-endian int length followed by its elements; nested arrays
    // follow one another in turn. The table being filled is not used.

    public static short[] getNextShortArray(ByteBuffer in, short[][] table) {
        // The int length takes 4 bytes and each short 2, so [7, 8] takes 8 bytes. A negative
        // length throws NegativeArraySizeException and a short buffer throws
        // BufferUnderflowException.
        short[] result = new short[in.getInt()];
        for (int i = 0; i < result.length; i++) {
            result[i] = in.getShort();
        }
        return result;
    }

    public static int[] getNextIntArray(ByteBuffer in, int[][] table) {
        // An empty array still uses its 4-byte length.
        int[] result = new int[in.getInt()];
        for (int i = 0; i < result.length; i++) {
            result[i] = in.getInt();
        }
        return result;
    }

    public static int[][] getNextInt2DArray(ByteBuffer in, int[][][] table) {
        // [[1, 2], []] is read from the ints 2, 2, 1, 2, 0, which is 20 bytes.
        int[][] result = new int[in.getInt()][];
        for (int i = 0; i < result.length; i++) {
            result[i] = getNextIntArray(in, null);
        }
        return result;
    }

    public static int[][][] getNextInt3DArray(ByteBuffer in, int[][][][] table) {
        int[][][] result = new int[in.getInt()][][];
        for (int i = 0; i < result.length; i++) {
            result[i] = getNextInt2DArray(in, null);
        }
        return result;
    }

    public static short[][] getNextShort2DArray(ByteBuffer in, short[][][] table) {
        short[][] result = new short[in.getInt()][];
        for (int i = 0; i < result.length; i++) {
            result[i] = getNextShortArray(in, null);
        }
        return result;
    }

    public static short[][][] getNextShort3DArray(ByteBuffer in, short[][][][] table) {
        short[][][] result = new short[in.getInt()][][];
        for (int i = 0; i < result.length; i++) {
            result[i] = getNextShort2DArray(in, null);
        }
        return result;
    }

    /**
     * Attaches a new native canvas.
     */
    protected void setCanvas(Canvas canvas) {
        myCanvas = canvas;
    }

    /**
     * Starts the game: the game thread on the first call; later calls restart a game that has
     * exited and otherwise leave the running one alone.
     */
    public void start() {
        // These are cleared before the thread check, so a later call lets a loop that has exited
        // run again. The loop then goes through its first-frame branch and sets level 1 again.
        myExitingGame = false;
        myExitedGame = false;
        if (myThread == null) {
            myThread = new Thread(new Runnable() {
                public void run() {
                    runGame();
                }
            }, "GameThread");
            myThread.start();
        }
    }

    /**
     * The game loop. After an exit the thread stays, still serving the graphics events, since the
     * surface teardown waits on them, until start() is called again.
     */
    private void runGame() {
        boolean running = false;
        while (true) {
            // Runs on every pass, including while paused or exited.
            myCanvas.handleGraphicsEvents();
            // myExitedGame makes the purge and the exit callback run once per exit.
            if (myExitingGame && !myExitedGame) {
                myExitedGame = true;
                running = false;
                // Holds myExitMonitor so code synchronizing on it does not overlap the purge.
                synchronized (myExitMonitor) {
                    Platform.getFactory().getResourceManager().purgeAllSounds();
                }
                Platform.getFactory().getGame().onGameThreadExited();
            }
            // No logic or painting happens here, and the frame timer stands still. Each poll lasts
            // at most 20 ms, or less if myPauseMonitor is notified.
            if (myExitedGame || myIsPaused || !myCanvas.isRendererReady()) {
                synchronized (myPauseMonitor) {
                    try {
                        myPauseMonitor.wait(20);
                    } catch (InterruptedException e) {
                    }
                }
                continue;
            }
            // This is the first frame after start() or after a restart.
            if (!running) {
                running = true;
                if (!myIsInitialized) {
                    myIsInitialized = true;
                    Defines.updateLogicalToInternalRatios();
                    Render.getFactory().selectAssetSet();
                    initMenusCommonComponents();
                    // Category 0 takes the sounds volume and category 1 the music volume.
                    Platform.getFactory().getResourceManager().setCategoryVolume(0, Configuration.getSoundsVolume());
                    Platform.getFactory().getResourceManager().setCategoryVolume(1, Configuration.getMusicVolume());
                }
                // The first room is the splash, level 1
                Actions.setLevelAction(1);
            }
            long now = System.currentTimeMillis();
            // A visibility gain makes this frame's dt zero.
            if (myIsGainVisibility) {
                myIsGainVisibility = false;
                myLastUpdateTime = now;
            }
            long dt = now - myLastUpdateTime;
            myLastUpdateTime = now;

            BasicScreen screen = getBasicScreen();
            // The lock is held until the batch is delivered and cleared, so pointerEvent on the UI
            // thread waits for it. Events queued while no screen is shown are dropped.
            synchronized (myPointerEvents) {
                if (screen != null) {
                    screen.onKeyState(getCustomKeyStates());
                    for (int i = 0; i < myPointerEvents.getSize(); i += 3) {
                        // Each event is an (x, y, type) triple; the last argument is true only for
                        // a release (type 4).
                        screen.onPointerState(myPointerEvents.get(i), myPointerEvents.get(i + 1), myPointerEvents.get(i + 2) == 4);
                    }
                }
                myPointerEvents.clear();
            }
            if (screen != null) {
                // The screen that received this frame's input runs its logic first, then the
                // updatables, then afterLogicRun.
                screen.doLogic(dt);
            }
            for (GenericIterator<IUpdatable> it = myUpdatables.iterator(); it.hasNext();) {
                it.next().update(dt);
            }
            myTotalTimeElapsed += (int) dt;
            myLogicalIterationsInLevel++;
            afterLogicRun();

            // The level is painted first and every visible screen over it. myScreens stays locked
            // while painting, so a push from the UI thread waits for the frame.
            paintOnBuffer(myBackBuffer);
            synchronized (myScreens) {
                for (GenericIterator<BasicScreen> it = myScreens.iterator(); it.hasNext();) {
                    BasicScreen s = it.next();
                    if (s != null && s.isVisible()) {
                        s.paint(myBackBuffer);
                    }
                }
            }
            myCanvas.flushGraphics();

            // This runs after the flush, so the first frame is already shown. The field is cleared
            // before the run so the task runs once.
            Runnable started = myGameStartedRunnable;
            if (started != null) {
                myGameStartedRunnable = null;
                started.run();
            }
            try {
                // The sleep is 16 ms (100 while slowed) minus the frame's own time, and at least
                // 1. A 10 ms frame sleeps 6; a 20 ms frame sleeps 1.
                Thread.sleep(Math.max(1, (SlowDownEngine ? 100 : 16) - (System.currentTimeMillis() - now)));
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Restarts the frame timer, so that a pause or a load is not counted as elapsed time.
     */
    public void returnFromPause() {
        myLastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Fits the internal resolution into the new surface size (device pixels), centred.
     */
    public void sizeChanged(int width, int height) {
        // The scale is in 1/2880 units. At 1080x1920 it is min(6480, 6912) = 6480 (2.25x), giving
        // offset X (480 - 480) / 2 = 0 and offset Y (853 - 800) / 2 = 26 internal pixels. A zero
        // width or height makes the scale 0, and the division below throws ArithmeticException.
        int scale = Math.min(width * 2880 / InternalWidth, height * 2880 / InternalHeight);
        BasicCanvas.ScreenDrawingScaleRatioX = scale;
        BasicCanvas.ScreenDrawingScaleRatioY = scale;
        BasicCanvas.ScreenDrawingOffsetX = (width * 2880 / scale - InternalWidth) / 2;
        BasicCanvas.ScreenDrawingOffsetY = (height * 2880 / scale - InternalHeight) / 2;
        myCanvas.onSizeChanged();
        myCanvas.setViewPort(0, 0, width, height);
        Configuration.setLastScreenWidth(width);
        Configuration.setLastScreenHeight(height);
        try {
            // A failed store is ignored; the new size has already been applied.
            Configuration.storeConfiguration();
        } catch (Exception e) {
        }
    }

    // Screen stack; the UI thread pushes the pause menu, so every access is synchronized

    public BasicScreen getBasicScreen() {
        synchronized (myScreens) {
            // The back of the vector is the top screen; an empty stack gives null.
            return myScreens.isEmpty() ? null : myScreens.back();
        }
    }

    public void pushScreen(BasicScreen screen) {
        synchronized (myScreens) {
            myScreens.push(screen);
        }
    }

    public void popScreen() {
        synchronized (myScreens) {
            // Popping an empty stack does nothing.
            if (!myScreens.isEmpty()) {
                myScreens.pop();
            }
        }
    }

    public void clearScreens() {
        synchronized (myScreens) {
            myScreens.clear();
        }
    }

    // Input, from the UI thread; x and y are internal pixels

    public void pointerPressed(int x, int y, int pointerId) {
        pointerEvent(x, y, pointerId, 1);
    }

    public void pointerDragged(int x, int y, int pointerId) {
        pointerEvent(x, y, pointerId, 2);
    }

    public void pointerReleased(int x, int y, int pointerId) {
        pointerEvent(x, y, pointerId, 4);
    }

    private void pointerEvent(int x, int y, int pointerId, int type) {
        // Every pointer goes to TouchEventHandler; only pointer 0 is queued for the top screen.
        // Types: 1 press, 2 drag, 4 release.
        TouchEventHandler.getInstance().pushTouchEvent(x, y, type, pointerId);
        if (pointerId == 0) {
            synchronized (myPointerEvents) {
                myPointerEvents.push(x);
                myPointerEvents.push(y);
                myPointerEvents.push(type);
            }
        }
    }

    // Android feeds no key states: the menu and back keys reach the game on their own paths

    public int getCustomKeyStates() {
        return 0;
    }

    public void clearKeyPresses() {
    }
}
