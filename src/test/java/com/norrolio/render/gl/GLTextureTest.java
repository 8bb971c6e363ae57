/*
 * Tests GL textures against a proxy GL that records each call name and hands out texture names 1,
 * 2, 3 in turn. The batch painter test checks that quad vertices and UVs are built on the CPU and
 * held until a flush. The resource manager tests use 10 x 10 images to count uploads and pixels,
 * first through re-upload after invalidation and then through eviction under the pixel limit.
 */
package com.norrolio.render.gl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.OrientedBox;

import android.app.Application;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import platforms.Android.AndroidResourceManager;
import platforms.base.ResourceManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GLTextureTest {

    /**
     * GL method names called through the proxy, in order.
     */
    private final List<String> myCalls = new ArrayList<String>();
    private final List<String> myLocations = new ArrayList<String>();
    /**
     * Last texture name given by glGenTextures; it starts at 0, so the first name is 1.
     */
    private int myLastName;
    private int myUploads;

    /** Images of 10 x 10 pixels whose upload is counted. */
    private class TestImages extends AndroidResourceManager {
        /**
         * Loads no file: records the location and returns a fresh 10 x 10 texture, which is 100
         * pixels.
         */
        @Override
        protected GLTexture loadFromLocation(String location) {
            myLocations.add(location);
            return texture();
        }

        @Override
        protected long getNativeHeapFreeSize() {
            return Long.MAX_VALUE;
        }

        /**
         * Ages an entry in the image table; the id must be loaded, or the entry is null.
         */
        void setLastUsage(int id, long time) {
            myImagesTable.get(id).LastUsageTime = time;
        }

        boolean isLoaded(int id) {
            return myImagesTable.get(id) != null;
        }
    }

    /**
     * A texture sized 10 x 10 whose loadPixels only counts the upload.
     */
    private GLTexture texture() {
        return new GLTexture() {
            {
                myWidth = 10;
                myHeight = 10;
            }

            @Override
            protected void loadPixels() {
                myUploads++;
            }
        };
    }

    @Before
    public void setUp() {
        // The resource manager's tables come with the data file.
        if (Variables.__arraydataInt == null) {
            Variables.__arraydataShort = new short[341][];
            Variables.__arraydataInt = new int[32][];
            Variables.__arraydataInt2D = new int[158][][];
        }
        // glGenTextures writes the next name at the given offset; int methods return 0 and the
        // rest return null.
        GLRender.getFactory().getGLGraphics().setGL((AbstractGL) Proxy.newProxyInstance(AbstractGL.class.getClassLoader(),
                new Class<?>[] {AbstractGL.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        myCalls.add(method.getName());
                        if (method.getName().equals("glGenTextures")) {
                            ((int[]) args[1])[(Integer) args[2]] = ++myLastName;
                        }
                        return method.getReturnType() == int.class ? (Object) 0 : null;
                    }
                }));
        // The factory objects and pixel counters are shared and static, so an earlier test's
        // quads, textures and pixels are cleared first.
        GLRender.getFactory().getBatchPainter().batchFlush();
        GLRender.getFactory().getTextureManager().invalidateTextures(false);
        ResourceManager.myAllocatedPixels = 0;
        ResourceManager.myPixelSoftLimit = 13290700;
    }

    @Test
    public void quadsAreTransformedOnTheCpuAndHeldUntilTheFlush() {
        AndroidBatchPainter batch = (AndroidBatchPainter) GLRender.getFactory().getBatchPainter();
        GLTexture texture = texture();
        texture.bind(false);

        // A box turned a quarter clockwise about its location (100, 50).
        batch.batchBegin(texture, new OrientedBox().assign(100 * 2880, 50 * 2880, 0, 0, 0, 0, 90 * 2880, 2880, 2880));
        // After the quarter turn the 10 x 20 frame spans 20 x 10, with corners (100, 50), (100,
        // 60), (80, 60), (80, 50), and the UVs 16384 and 8192 come out as 1 and 0.5.
        batch.submit(0, 0, 10, 20, (short) 0, (short) 0, (short) 16384, (short) 8192, -1, 0);
        // Sprite transform 7 (mirrored, then a quarter turn): the 10 x 20 frame lies 20 wide.
        batch.batchBegin(texture, 0, 0);
        // Without a box the quad sits at (5, 5) spanning 20 x 10, and its UVs start at (1, 0.5)
        // rather than (0, 0).
        batch.submit(5, 5, 10, 20, (short) 0, (short) 0, (short) 16384, (short) 8192, -1, 6);

        assertEquals(2, batch.myQuadCount);
        assertArrayEquals(new float[] {100, 50, 100, 60, 80, 60, 80, 50, 5, 5, 25, 5, 25, 15, 5, 15},
                Arrays.copyOf(batch.myVertices, 16), 0.001f);
        assertArrayEquals(new float[] {0, 0, 1, 0, 1, 0.5f, 0, 0.5f, 1, 0.5f, 1, 0, 0, 0, 0, 0.5f},
                Arrays.copyOf(batch.myTexCoords, 16), 0.001f);
        batch.batchFlush();
        assertEquals(0, batch.myQuadCount);
    }

    @Test
    public void texturesLostWithTheSurfaceAreUploadedAgainOnTheirNextUse() throws Exception {
        TestImages images = new TestImages();
        images.preloadImage((short) 3, 1, true);
        GLTexture texture = (GLTexture) images.getImage((short) 3, ResourceManager.IMAGES_SUBFOLDER, true);
        assertEquals(1, myUploads);
        assertEquals(100, ResourceManager.myAllocatedPixels);

        // What AndroidGLCanvas does on a new surface: the old names died with the old one.
        myCalls.clear();
        // Invalidating with false issues no glDeleteTextures, since the names died with the old
        // surface, and it zeroes the pixel count.
        GLRender.getFactory().getTextureManager().invalidateTextures(false);
        assertFalse(myCalls.contains("glDeleteTextures"));
        assertEquals(0, ResourceManager.myAllocatedPixels);

        // Binding the texture again uploads it a second time and counts its 100 pixels anew.
        GLRender.getFactory().getBatchPainter().batchBegin(texture, 0, 0);
        assertEquals(2, myUploads);
        assertEquals(100, ResourceManager.myAllocatedPixels);
    }

    @Test
    public void unusedImagesGoOldestFirstUntilThePixelsFitAndUsedOnesStay() throws Exception {
        TestImages images = new TestImages();
        for (short id = 1; id <= 3; id++) {
            images.preloadImage(id, 1, true);
        }
        assertNotNull(images.getImage((short) 2, ResourceManager.IMAGES_SUBFOLDER, true));
        for (short id = 1; id <= 3; id++) {
            images.releaseImage(id);
        }
        // Images 1 and 3 get old usage times, with 1 the oldest; image 2's time is left as it is.
        images.setLastUsage(1, 1000);
        images.setLastUsage(3, 2000);
        assertEquals(300, ResourceManager.myAllocatedPixels);

        // With a limit of 150, dropping image 1 leaves 200, still over, so image 3 goes too,
        // leaving image 2's 100.
        ResourceManager.myPixelSoftLimit = 150;
        images.releaseUnusedImages(false, 0);

        assertFalse(images.isLoaded(1));
        assertFalse(images.isLoaded(3));
        assertTrue(images.isLoaded(2));
        assertEquals(100, ResourceManager.myAllocatedPixels);
        // Each image was read once, in id order, and none was loaded again.
        assertEquals(Arrays.asList("/1.png", "/2.png", "/3.png"), myLocations);
    }
}
