/*
 * Starts the platform accelerometer on the application and sets the display to a 270 degree
 * rotation. It checks that the accelerometer reports rotation 3, and stop sits in finally so a
 * failed assertion still stops it.
 */
package com.norrolio.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application is the manifest's GameApplication, which loads the game's data.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidAccelerometerTest {

    @Test
    public void theBasesOrientationRowsAreTheDisplaysRotations() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidAccelerometer accelerometer = (AndroidAccelerometer) Platform.getFactory().getAccelerometer();
        accelerometer.start(app);
        try {
            shadowOf(((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay())
                    .setRotation(Surface.ROTATION_270);
            // Surface.ROTATION_270 is 3 in Android, so the reported value equals the display's
            // rotation constant.
            assertEquals(3, accelerometer.phantomGetCurrentRotation());
        } finally {
            accelerometer.stop();
        }
    }
}
