/*
 * Detects shaking of the device from accelerometer readings and is built to report key-based
 * occurrence states through an occurrence tracker. Each update first refreshes the platform
 * accelerometer, then gives one ShakeDetector per axis the elapsed time and that axis's force.
 * Each detector finds peaks and troughs in its samples, smooths the peak-to-trough amplitude, and
 * switches its shaking flag after enough strong, fast cycles in a row. The tracker is given this
 * handler as its strategy, and it is only updated and queried when one of the two key arrays holds
 * keys.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.SuperMath;

import com.norrolio.platform.Platform;
import com.norrolio.runtime.IntOccurrenceStrategy;
import com.norrolio.runtime.IntOccurringTracker;
import com.norrolio.support.MemorySupport;

import platforms.base.PlatformAccelerometer;

public final class AccelerometerEventHandler implements IUpdatable, IntOccurrenceStrategy {
    private static final int[] TILT_EVENT_KEYS = new int[0];
    
    private static final int[] SHAKE_EVENT_KEYS = new int[0];

    
    private final boolean[] mySchmittFeedback = new boolean[1];
    
    private PlatformAccelerometer myAccelerometer = Platform.getFactory().getAccelerometer();
    private GameManager myManager;
    private BasicCanvas myCanvas;
    
    private IntOccurringTracker  myOccurringTracker;
    
    private ShakeDetector myShakeDetectorX;
    private ShakeDetector myShakeDetectorY;
    private ShakeDetector myShakeDetectorZ;
    
    public AccelerometerEventHandler(BasicCanvas canvas, GameManager manager) {
    	myManager = manager;
    	myCanvas  = canvas;
    	
    	// Passes this object as the tracker's IntOccurrenceStrategy, the interface that
    	// isOccurring implements.
    	myOccurringTracker = new IntOccurringTracker(this, MemorySupport.IntMemory);

    	// There is one independent detector per axis, so a shake along a single axis is tracked on
    	// its own.
    	myShakeDetectorX   = new ShakeDetector();
    	myShakeDetectorY   = new ShakeDetector();
    	myShakeDetectorZ   = new ShakeDetector();
    }

    public void update(long timeElapsed) {
    	// Refreshes the platform readings before the per-axis forces are read below.
    	myAccelerometer.updateAcceleration();

    	// The long elapsed time is narrowed to int for the detectors.
    	myShakeDetectorX.update((int)timeElapsed, myAccelerometer.getDeviceForceX());
    	myShakeDetectorY.update((int)timeElapsed, myAccelerometer.getDeviceForceY());
    	myShakeDetectorZ.update((int)timeElapsed, myAccelerometer.getDeviceForceZ());
    	
    	// Both key arrays are declared empty, so this branch is skipped; adding keys to either
    	// array enables the tracker update and both dispatch loops.
    	if (TILT_EVENT_KEYS.length > 0 || SHAKE_EVENT_KEYS.length > 0) {
        	myOccurringTracker.update(timeElapsed);
        	dispatchTiltEvents();
        	dispatchShakeEvents();
    	}
    }
    
    /**
     * Resets only the tracker's per-key states; the shake detectors keep their windows, force and
     * flags.
     */
    public void clearState() {
    	myOccurringTracker.clearStates();
    }

    /**
     * Walks every tilt key and asks the tracker for its current state.
     */
    private void dispatchTiltEvents() {
    	IntOccurringTracker occurringTracker = myOccurringTracker;
    	
    	for (int eventKey : TILT_EVENT_KEYS) {
    		occurringTracker.getOccuringState(eventKey);
    	}
    }
    
    private void dispatchShakeEvents() {
    	IntOccurringTracker occurringTracker = myOccurringTracker;
    	
    	for (int eventKey : SHAKE_EVENT_KEYS) {
    		occurringTracker.getOccuringState(eventKey);
    	}
    }

    /**
     * Strategy callback for one key: reads the current tilt on two axes and, while any axis
     * detector reports shaking, adds up the three smoothed forces.
     */
    public boolean isOccurring(int key) {
    	int tiltX = myAccelerometer.getTiltX(); 
    	int tiltY = myAccelerometer.getTiltY();

    	boolean[] schmittFeedback = mySchmittFeedback;

    	// SHAKE
    	if (myShakeDetectorX.shaking || myShakeDetectorY.shaking || myShakeDetectorZ.shaking) {
    		int force = myShakeDetectorX.force + myShakeDetectorY.force + myShakeDetectorZ.force;
    	}
    	
    	return false;
    }
    
    /**
     * Tracks one axis: detectMaxima finds turning points in the last three samples, and update
     * turns the size and spacing of the peaks into a shaking flag and a smoothed force.
     */
    private final class ShakeDetector {
        private int lastMaxima = 0;
        private int lastMinima = 0;
        private long timeElapsedSinceLastMaxima; 

        private int[] valuesWindow = new int[3];
        private int[] slopesWindow = new int[3];
        
        private boolean detectMaxima(int timeElapsed, int newy) {
            // With zero elapsed time no slope can be computed, so the sample is dropped without
            // entering the window.
            if (timeElapsed == 0) return false; // awkward case, should be handled better (a queue of values?)

            // shift values
            int[] y = valuesWindow;
            int[] dydt = slopesWindow;

            y[0] = y[1]; y[1] = y[2]; y[2] = newy;
            // Slopes use integer division, so small changes round to 0; a 5-unit rise over 10 ms
            // gives 0, and the next line then reuses the previous slope.
            dydt[0] = dydt[1]; dydt[1] = dydt[2]; dydt[2] = (y[2] - y[1]) / timeElapsed;
            // discretization may cause 0 dydt's, while the trend is still not invalidated
            if (dydt[2] == 0) dydt[2] = dydt[1]; 

            // compare the slopes before and after the middle sample
            if (
            		(dydt[0] < -1 ? true : false) ==
            		(dydt[2] >  1 ? true : false)
            ) {
            	// The test above holds when the slope before the middle sample is below -1 and the
            	// one after it is above 1, or when neither is true. For slopes -3 then 2 a trough
            	// is recorded; for 3 then -2, dydt[0] > 1 marks a peak; any other matching pair is
            	// recorded as a trough.
            	boolean isMaxima = (dydt[0] > 1);
            	
            	if (isMaxima) {
            		// The peak level is the larger of the two newest samples; the trough branch
            		// takes the smaller one.
            		lastMaxima = Math.max(y[1], y[2]);
            	} else {
            		lastMinima = Math.min(y[1], y[2]);
            	}
            	
            	// Zeroing the slopes means the next turn is judged only from slopes computed after
            	// this one.
            	dydt[0] = dydt[1] = dydt[2] = 0;
            	return isMaxima;
            }
            return false; 
        }

    	/**
    	 * Three counted cycles start shaking, and three missed cycles stop it.
    	 */
    	private static final int SHAKE_DETECTOR_WINDOW = 3;
    	private static final int SHAKE_FORCE_START = 10080;
    	/**
    	 * Smoothing weights out of 100: the new amplitude counts 85 percent and the previous force
    	 * 15 percent.
    	 */
    	private static final int SHAKE_ALPHA  = 85;
    	private static final int SHAKE_ALPHA_INVERSE  = 100 - SHAKE_ALPHA;
    	/**
    	 * The largest gap between consecutive peaks, in the units of timeElapsed, for a cycle to
    	 * count.
    	 */
    	private static final int SHAKE_TIME_WINDOW = 250;
    	
    	private int shakeCycles = 0;
    	private int missingShakeCycles = 0;
    	public boolean shaking = false;
    	public int force = 0;
    	
    	
    	public void update(int timeElapsed, int newy) {
    		boolean missingCycle = false;
    		timeElapsedSinceLastMaxima += timeElapsed;
    		
    		if (detectMaxima(timeElapsed, newy)) {
    			int newForce = SuperMath.abs(lastMaxima - lastMinima) / 2;
    			// For newForce 12000 and a previous force of 8000: (12000*85 + 8000*15)/100 =
    			// 11400, which reaches SHAKE_FORCE_START.
    			force = (newForce * SHAKE_ALPHA + force * SHAKE_ALPHA_INVERSE) / 100;
    			if (force >= SHAKE_FORCE_START) {
    				// A strong peak only counts when it comes within SHAKE_TIME_WINDOW of the
    				// previous peak; a slower one is a missing cycle.
    				if (timeElapsedSinceLastMaxima < SHAKE_TIME_WINDOW) {
    					shakeCycles++;
    				} else {
    					missingCycle = true;
    				}
    			} else {
    				missingCycle = true;
    			}
    			
    			// restart timer
    			timeElapsedSinceLastMaxima = 0;
        		
        		// shakeCycles is not reset on entry, so it keeps counting while shaking.
        		if (!shaking && shakeCycles >= SHAKE_DETECTOR_WINDOW) {
        			shaking = true;
        			missingShakeCycles = 0;
        		}
    		} else {
    			// The timer is not reset here, so once a shaking detector goes SHAKE_TIME_WINDOW
    			// without a peak, every following update adds a missing cycle, and three such
    			// updates end shaking.
    			if (shaking && timeElapsedSinceLastMaxima >= SHAKE_TIME_WINDOW) {
    				missingCycle = true;
    			}
    		}
    		
    		// Missed cycles wear an active shake down gradually, but before shaking starts a
    		// single miss restarts the count from zero.
    		if (missingCycle) {
    			if (shaking) {
    				missingShakeCycles++;
    				if (missingShakeCycles >= SHAKE_DETECTOR_WINDOW) {
    					shaking = false;
    					shakeCycles = 0;
    				}
    			} else {
    				shakeCycles = 0;
    			}
    		}
    	}
    }

}
