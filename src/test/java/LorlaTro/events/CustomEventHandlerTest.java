package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import com.norrolio.render.Canvas;
import com.norrolio.runtime.GenericIterator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import platforms.Android.LorlaTro_2;

@RunWith(RobolectricTestRunner.class)
public class CustomEventHandlerTest {
    /** BasicCanvas.myNextLevel when no level is requested */
    private static final int NONE = -2;
    private BasicCanvas canvas;
    private GameManager manager;

    @Before
    public void startGame() throws Exception {
        if (BasicCanvas.Canvas == null) {
            // The activity loads the data, variables and strings; the canvas is built as the
            // surface would build it, without starting the game thread.
            Robolectric.buildActivity(LorlaTro_2.class).create();
            BasicCanvas.init((Canvas) Proxy.newProxyInstance(Canvas.class.getClassLoader(),
                    new Class<?>[] {Canvas.class}, (proxy, method, args) -> method.getReturnType() == int.class ? 480
                            : method.getReturnType() == boolean.class ? Boolean.TRUE : null));
        }
        canvas = BasicCanvas.Canvas;
        manager = canvas.Manager;
        manager.removeAll();
        canvas.myTimedTasksToAdd.clear();
        TimerEventHandler.getInstance().clearTasksStack();
        nextLevel(NONE);
    }

    @Test
    public void splashAndLoadingRoomRequestTheNextLevels() throws Exception {
        // Splash (level 1): its status reaches 11 from the splash's timer and the SDK's end.
        canvas.myCurrentLevel = 1;
        BasicSprite status = controller(5);
        BasicSprite sdk = controller(6);
        CustomEventHandler._init__5(status);
        CustomEventHandler._on_done__6(sdk);
        runTimers();
        assertEquals(31680, property(status, 3));
        assertEquals(2, nextLevel(NONE));

        // Loading room (level 0) on the way to the main menu: it is left once fully loaded.
        canvas.myCurrentLevel = BasicCanvas.LOADING_ROOM;
        canvas.myLevelToLoad = 2;
        BasicSprite loader = controller(1);
        CustomEventHandler._progressUpdate__1(loader, 0, 2880);
        assertEquals(NONE, nextLevel(NONE));
        CustomEventHandler._progressUpdate__1(loader, 288000, 2880);
        assertEquals(2, nextLevel(NONE));
    }

    @Test
    public void typesPricesAndCountsGoToTheirProperties() {
        BasicSprite s = controller(51, 55, 58, 59, 146);
        CustomEventHandler._SetType__51(s, 72000L);
        CustomEventHandler._SetType__55(s, 69120L);
        CustomEventHandler._SetType__58(s, 8640L);
        CustomEventHandler._SetType__59(s, 5760L);
        CustomEventHandler._SetPrice__146(s, 0L);
        CustomEventHandler._Disable__51(s);
        assertEquals(72000, property(s, 18));
        assertEquals(69120, property(s, 25));
        assertEquals(8640, property(s, 36));
        assertEquals(5760, property(s, 1));
        assertEquals(0, property(s, 0));
        assertEquals(0, property(s, 16));

        int played = Variables.global_intCloud[84];
        CustomEventHandler._INCCountofPlayedGames__51(s);
        assertEquals(played + 2880, Variables.global_intCloud[84]);
    }

    @Test
    public void destroyFadeAndFreezeActOnTheSprite() {
        BasicSprite s = controller(141);
        CustomEventHandler._Destroy__141(s);
        assertTrue(s.isOnRemovalList && s.isOnRemovalEventList);

        CustomEventHandler._FadeOut__391(s);
        assertTrue(s.FadeModifier.isActive());

        CustomEventHandler._FreezeGame__52(s);
        assertEquals(2, manager.FreezeState);
        CustomEventHandler._UnFreezeGame__52(s);
        assertEquals(4, manager.FreezeState);
    }

    @Test
    public void savedMissionKeepsTheLevelsBestStars() {
        // World 1, level 22: stars_level_22 is cloud variable 51, stars_collected 28.
        Variables.global_intVolatile[8] = 2880;
        Variables.global_intVolatile[17] = 63360;
        Variables.global_intCloud[51] = 2880;
        Variables.global_intCloud[28] = 28800;
        Variables.firstSprite = controller(11);
        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 8640);
        CustomEventHandler._SaveMission__11(Variables.firstSprite, 63360L);
        CustomEventHandler._SaveMission__11(Variables.firstSprite, 63360L);
        assertEquals(8640, Variables.global_intCloud[51]);
        assertEquals(34560, Variables.global_intCloud[28]);
    }

    private BasicSprite controller(int... groups) {
        short[] g = new short[groups.length];
        for (int i = 0; i < groups.length; i++) {
            g[i] = (short) groups[i];
            // Membership list and per-sprite variables for the group
            GameManager.groupsFlags[groups[i]] |= 0x3;
        }
        BasicSprite s = manager.append(BasicSprite.CreateController(g));
        s.isJustBorn = false;
        return s;
    }

    private static int property(BasicSprite s, int id) {
        return Variables.numProperty.get(Variables.propertyKey(s, id));
    }

    /** Hands the queued tasks to the timers, as afterLogicRun does, and runs them as the next frame does. */
    private void runTimers() {
        for (GenericIterator<TimerEventHandler.TaskDesc> i = canvas.myTimedTasksToAdd.iterator(); i.hasNext();) {
            TimerEventHandler.getInstance().addTask(i.next());
        }
        canvas.myTimedTasksToAdd.clear();
        TimerEventHandler.getInstance().update(1000);
    }

    /** Returns the pending level request and replaces it. */
    private int nextLevel(int value) throws Exception {
        Field f = BasicCanvas.class.getDeclaredField("myNextLevel");
        f.setAccessible(true);
        int old = f.getInt(canvas);
        f.setInt(canvas, value);
        return old;
    }
}
