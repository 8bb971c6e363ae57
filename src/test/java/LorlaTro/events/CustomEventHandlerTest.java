/*
 * Tests the saved-mission handler on a canvas built without the game thread. Setup builds the
 * activity and canvas only when the static BasicCanvas.Canvas is still null, so later tests in the
 * same process reuse them. Each test then empties the manager before seeding globals and sprite
 * properties and calling the handler directly.
 */
package LorlaTro.events;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import com.norrolio.render.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import platforms.Android.LorlaTro_2;

@RunWith(RobolectricTestRunner.class)
public class CustomEventHandlerTest {
    private BasicCanvas canvas;
    private GameManager manager;

    @Before
    public void startGame() throws Exception {
        if (BasicCanvas.Canvas == null) {
            // The activity loads the data, variables and strings; the canvas is built as the
            // surface would build it, without starting the game thread.
            Robolectric.buildActivity(LorlaTro_2.class).create();
            // The Canvas interface is implemented by a dynamic proxy: int methods return 480,
            // boolean methods true, and all others null, so init reads fixed sizes and succeeds.
            BasicCanvas.init((Canvas) Proxy.newProxyInstance(Canvas.class.getClassLoader(),
                    new Class<?>[] {Canvas.class}, (proxy, method, args) -> method.getReturnType() == int.class ? 480
                            : method.getReturnType() == boolean.class ? Boolean.TRUE : null));
        }
        canvas = BasicCanvas.Canvas;
        manager = canvas.Manager;
        manager.removeAll();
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
        // The second identical call checks the handler adds only the gain. Stars go from 2880 to
        // 8640, so the collected total rises once by 5760, from 28800 to 34560, not to 40320.
        CustomEventHandler._SaveMission__11(Variables.firstSprite, 63360L);
        CustomEventHandler._SaveMission__11(Variables.firstSprite, 63360L);
        assertEquals(8640, Variables.global_intCloud[51]);
        assertEquals(34560, Variables.global_intCloud[28]);
    }

    /**
     * Sets flag bits 0x3 on each group, builds a controller in those groups, and appends it to the
     * manager. It returns the appended sprite with isJustBorn cleared.
     */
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
}
