package com.norrolio.platform;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import platforms.base.PlatformAccelerometer;

/**
 * Android's accelerometer behind the platform sensor hooks. The base expects the gravity vector,
 * Android's reading negated (an upright device gives y = -9.81 m/s^2), in fixed point, 2880 = 1.
 */
public class AndroidAccelerometer extends PlatformAccelerometer implements SensorEventListener {

	private Context mContext;
	private SensorManager mSensorManager;
	/**
	 * Until the first reading arrives, this reports an upright device with gravity along y.
	 */
	private final float[] mLastValues = new float[] { 0, 9.81f, 0 };

	@Override
	public boolean isAvailable() {
		// This is false until a context is set, as no sensor manager exists before then.
		return mSensorManager != null && mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
	}

	@Override
	protected void phantomSetContext(Object context) {
		mContext = (Context)context;
		mSensorManager = (SensorManager)mContext.getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	protected boolean phantomStart() {
		// Returns false if the accelerometer cannot be registered.
		return mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void phantomStop() {
		mSensorManager.unregisterListener(this);
	}

	@Override
	protected void phantomCurrentAcceleration(int[] accelerationVector) {
		// The lock keeps x, y and z from mixing two readings written by onSensorChanged.
		synchronized (mLastValues) {
			for (int i = 0; i < 3; i++) {
				// Example: 9.81 becomes round(-9.81 * 2880), which is -28253.
				accelerationVector[i] = Math.round(-mLastValues[i] * 2880);
			}
		}
	}

	/** The display's rotation, Surface.ROTATION_0 to ROTATION_270, is the row 0 to 3 the base expects. */
	@Override
	protected int phantomGetCurrentRotation() {
		return ((WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
	}

	public void onSensorChanged(SensorEvent event) {
		synchronized (mLastValues) {
			// Only x, y and z are copied, into the array the reader locks.
			System.arraycopy(event.values, 0, mLastValues, 0, 3);
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
