package com.norrolio.platform;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Indicators;
import platforms.Android.GameHost;

/**
 * Accelerometer: the activity's resume starts the device's accelerometer; each frame
 * AccelerometerEventHandler takes its sample, so the game's tilt follows the device and its
 * shake detectors see a shake. Its tilt and shake event keys are empty: no group gets an event.
 */
@RunWith(RobolectricTestRunner.class)
public class AccelerometerJobTest {
    @Test
    public void tiltAndShakeReachTheHandler() throws Exception {
        ShadowSensorManager device = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor must exist before start, because the activity's resume starts the
        // accelerometer.
        device.addSensor(sensor);
        GameHost host = GameHost.start();

        // Tilted with its right edge down (Android's x reads -5 m/s^2): the tilt turns positive
        device.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {-5, 8.5f, 0}).build());
        // A tilt above 10 at 2880 = 1.
        assertTrue(host.runUntil(() -> Indicators.tiltX() > 2880 * 10, 10000));

        Object detector = GameHost.field(BasicCanvas.AccelerometerEventHandler, "myShakeDetectorX");
        // x alternates between +15 and -15 m/s^2, a 30 swing per sample, while y stays near
        // gravity.
        float swing = 15;
        boolean shaking = false;
        // Up to 10 s of wall time. Each sample gets 40 ms of running, so a frame can take it
        // before the next sample.
        for (long end = System.currentTimeMillis() + 10000; !shaking && System.currentTimeMillis() < end;) {
            device.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {swing = -swing, 9.81f, 0}).build());
            host.runUntil(() -> false, 40);
            shaking = GameHost.<Boolean>field(detector, "shaking");
        }
        assertTrue(shaking);
    }
}
