package com.norrolio.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The application is the manifest's GameApplication, which loads the game's data.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidAccelerometerTest {

    @Test
    public void samplesReachTheBaseAsTheGravityVectorInFixedPointWithTheDisplayRotation() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(sensor);
        AndroidAccelerometer accelerometer = (AndroidAccelerometer) Platform.getFactory().getAccelerometer();
        accelerometer.start(app);
        try {
            // Upright, Android reads +9.81 m/s^2 on y; the base's resting vector is y = -9.81 * 2880.
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {0.5f, 9.81f, -1}).build());
            accelerometer.updateAcceleration();
            assertEquals(-1440, accelerometer.getDeviceForceX());
            assertEquals(-28253, accelerometer.getDeviceForceY());
            assertEquals(2880, accelerometer.getDeviceForceZ());

            // The base's orientation rows are the display's rotations 0 to 3.
            shadowOf(((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay())
                    .setRotation(Surface.ROTATION_270);
            assertEquals(3, accelerometer.phantomGetCurrentRotation());
        } finally {
            accelerometer.stop();
        }
        // Stopped: later samples are not taken.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {0, 0, 9.81f}).build());
        int[] sample = new int[3];
        accelerometer.phantomCurrentAcceleration(sample);
        assertArrayEquals(new int[] {-1440, -28253, 2880}, sample);
    }
}
