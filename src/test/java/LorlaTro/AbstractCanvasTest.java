/*
 * Tests AbstractCanvas's static readers, which take length-prefixed arrays one after another from
 * a ByteBuffer, and tests its stack of screens.
 */
package LorlaTro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.ByteBuffer;

import LorlaTro.menus.BasicScreen;

import com.norrolio.render.Graphics;

import org.junit.Test;

public class AbstractCanvasTest {

    @Test
    public void dataReadersTakeLengthPrefixedArraysOneAfterAnother() {
        ByteBuffer file = ByteBuffer.allocate(256);
        // Each array starts with an int count, even when its elements are shorts: count 3, then
        // the shorts 1, -2 and 3.
        file.putInt(3).putShort((short) 1).putShort((short) -2).putShort((short) 3);
        // 70000 does not fit in a short, so this checks that the int reader keeps full 32-bit
        // values.
        file.putInt(2).putInt(70000).putInt(-1);
        // Nested arrays repeat the count at each level: 2 rows, the first holding one int (5) and
        // the second none.
        file.putInt(2).putInt(1).putInt(5).putInt(0);
        // One outer entry, one middle entry, then an inner row of length 2 holding 8 and 9.
        file.putInt(1).putInt(1).putInt(2).putInt(8).putInt(9);
        file.putInt(2).putInt(0).putInt(1).putShort((short) 7);
        file.putInt(1).putInt(2).putInt(1).putShort((short) 4).putInt(0);
        // flip makes the written bytes readable from the start.
        file.flip();

        // The readers are called in the order the arrays were written, each starting where the
        // previous one stopped.
        assertArrayEquals(new short[] {1, -2, 3}, AbstractCanvas.getNextShortArray(file, null));
        assertArrayEquals(new int[] {70000, -1}, AbstractCanvas.getNextIntArray(file, null));
        assertArrayEquals(new int[][] {{5}, {}}, AbstractCanvas.getNextInt2DArray(file, null));
        assertArrayEquals(new int[][][] {{{8, 9}}}, AbstractCanvas.getNextInt3DArray(file, null));
        assertArrayEquals(new short[][] {{}, {7}}, AbstractCanvas.getNextShort2DArray(file, null));
        assertArrayEquals(new short[][][] {{{4}, {}}}, AbstractCanvas.getNextShort3DArray(file, null));
        // No bytes left over shows that each reader consumed exactly its own array.
        assertEquals(0, file.remaining());
    }

    @Test
    public void screenStackGivesTheTopScreenAndToleratesPoppingWhenEmpty() {
        // Empty bodies for the abstract hooks leave only the stack logic to run.
        AbstractCanvas canvas = new AbstractCanvas(null) {
            public void gameStarting() {}
            public void gameEnteringPause() {}
            public void gameReturningFromPause() {}
            public void paintOnBuffer(Graphics g) {}
            protected void afterLogicRun() {}
            protected void initMenusCommonComponents() {}
        };
        BasicScreen first = screen(canvas);
        BasicScreen second = screen(canvas);

        assertNull(canvas.getBasicScreen());
        canvas.pushScreen(first);
        canvas.pushScreen(second);
        assertSame(second, canvas.getBasicScreen());
        canvas.popScreen();
        assertSame(first, canvas.getBasicScreen());
        canvas.popScreen();
        // This pop hits an empty stack and must not throw.
        canvas.popScreen();
        assertNull(canvas.getBasicScreen());

        canvas.pushScreen(first);
        canvas.pushScreen(second);
        canvas.clearScreens();
        assertNull(canvas.getBasicScreen());
    }

    private static BasicScreen screen(AbstractCanvas canvas) {
        // Any concrete BasicScreen will do, since the test compares only identities.
        return new BasicScreen(0, 0, 480, 800, 7, canvas, null) {
            public void doLogic(long timeElapsed) {}
        };
    }
}
