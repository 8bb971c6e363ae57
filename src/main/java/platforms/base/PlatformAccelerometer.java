/*
 * Turns raw accelerometer samples from a platform subclass into cached tilt angles, with all state
 * held in static fields shared by every instance. start resets the state and asks the subclass to
 * begin sampling. updateAcceleration pulls a raw sample, low-pass filters it into the working
 * vector, records the screen rotation and marks the derived values stale. getTiltX and getTiltY
 * compute on first call and reuse the result until the next update. Y tilt is measured in a plane
 * chosen per rotation and offset by a calibration angle set through setYCalibration.
 */
package platforms.base;

import LorlaTro.tools.Defines;
import LorlaTro.tools.SuperMath;

public abstract class PlatformAccelerometer {
	/**
	 * Low-pass filtered acceleration with three components; the tilts and the norm come from this
	 * vector, not from the raw sample.
	 */
	private static int[] sAccelerationVector;
	private static boolean sRunning;

	private static int sSensitivityY;
	private static int sSensitivityX;

	/**
	 * Raw sample filled in place by phantomCurrentAcceleration; the getDeviceForce methods return
	 * it unfiltered.
	 */
	private static int[] sLastSample;
	private static int sLastVectorNorm;

	/**
	 * Set by requestReset and consumed on the next start.
	 */
	private static boolean sResetRequested;

	/**
	 * One row per rotation index 0 to 3: the component read as the first pitch-plane axis, the
	 * component read as the second, and the sign applied to the second.
	 */
	private static int[][] sYOrientationMatrix;
	private static int[] sYCalibrations;
	private static int sYCalibration;
	/**
	 * Current Y zero offset, in the same units as sYCalibrations.
	 */
	private static int sCalibrationAngle;

	/** Cached tilt values; 0xDEADBEEF marks them as stale */
	private static int sLastTiltX;
	private static int sLastTiltY;

	public abstract boolean isAvailable();

    public void start( Object context ) {
    	//force a reset
    	resetState();
    	
    	// A requested reset runs a second time here, and the flag is cleared so it applies only to
    	// this start.
    	if( sResetRequested )
    	{
    		resetState();
    		sResetRequested = false;
    	}
		// The context is handed over before isAvailable, so the subclass can decide availability
		// from it.
		phantomSetContext( context );
        if( isAvailable() )
        {
	        boolean res = phantomStart();
	        // Only a successful phantomStart marks the sensor running; otherwise the tilt getters
	        // keep returning 0.
	        if( res )
	        {
		        //force an update
		        sLastVectorNorm = 0xDEADBEEF;
		        sLastTiltY = 0xDEADBEEF;
		        sLastTiltX = 0xDEADBEEF;
	        	sRunning = true;
	        }        	
		}
    }

    public void stop() {
        // Repeated stop calls reach phantomStop only once.
        if( sRunning )
        {
        	phantomStop();
	        sRunning = false;
	    }
    }
    
    protected abstract void phantomStop() ;

    public void updateAcceleration() {
        if( sRunning )
        {
        	// Any Throwable from the subclass or the filter is discarded; if it comes before the
        	// stale markers are written, the previous tilts stay cached.
        	try
        	{
	            phantomCurrentAcceleration( sLastSample );
	            SuperMath.lowpassFilter( sLastSample, sAccelerationVector, 720 );
	            sLastRotation = phantomGetCurrentRotation();
	            sLastTiltX = 0xDEADBEEF;
	            sLastTiltY = 0xDEADBEEF;
	            sLastVectorNorm = 0xDEADBEEF;
        	}
        	catch( Throwable t )
        	{
        	}
        }
    }
	private static int sLastRotation;
	
	
	
    public int getTiltX()
    {
    	if( sRunning )
    	{
	    	// Reused until the next updateAcceleration or reset marks it stale.
	    	if( sLastTiltX != 0xDEADBEEF )
	    		return sLastTiltX;
	    	
	    	int tiltAxisSample;
	    	// The rotation picks which filtered component and sign feed the X tilt; a rotation
	    	// outside 0 to 3 gives a zero sample.
	    	switch( sLastRotation )
	    	{
	    		case  0 : tiltAxisSample = -1 * sAccelerationVector[ 0 ];break;
	    		case  1 : tiltAxisSample = -1 * sAccelerationVector[ 1 ];break;
	    		case  2 : tiltAxisSample = 1 * sAccelerationVector[ 0 ];break;
	    		case  3 : tiltAxisSample = 1 * sAccelerationVector[ 1 ];break;
	    		default : tiltAxisSample = 0;
	    	}
	    	sLastTiltX = xAxisToTilt( tiltAxisSample );
	    	// The default sensitivity skips scaling. Otherwise the tilt is multiplied by 746496000
	    	// / (sensitivity / 2), passed through unPrecise and clamped to ±259200; for
	    	// sensitivity 259200 the multiplier is 746496000 / 129600 = 5760.
	    	if( sSensitivityX != 518400 )
	    	{
	    		int mult = (int)( 746496000L / ( sSensitivityX / 2 ) );
	    		long val = ( (long)sLastTiltX ) * mult;
				sLastTiltX = Math.max( Math.min( Defines.unPrecise(val), ( 518400 / 2 ) ), -( 518400 / 2 ) );
			}
    	}
    	else
    		return 0;
    	return sLastTiltX;
    }
    
    

    public int getTiltY()
    {
    	if( sRunning )
    	{
	    	if( sLastTiltY != 0xDEADBEEF )
	    		return sLastTiltY;
	    	
	    	// Unlike getTiltX, this indexes the four-row matrix, so a rotation outside 0 to 3
	    	// throws here.
	    	int newXAxis = sAccelerationVector[ sYOrientationMatrix[ sLastRotation ][ 0 ] ];
	    	int newYAxis = ( sYOrientationMatrix[ sLastRotation ][ 2 ] ) * 
	    						sAccelerationVector[ sYOrientationMatrix[ sLastRotation ][ 1 ] ];
	
	    	// The first call after a reset falls back to preset 1.
	    	if( sCalibrationAngle == 0xDEADBEEF )
	    		setYCalibration( 1 );
	    	
	    	sLastTiltY = yAxisToTilt( newXAxis, newYAxis, sCalibrationAngle );
	    	if( sSensitivityY != 518400 )
	    	{
	    		int mult = (int)( 746496000L / ( sSensitivityY / 2 ) );
	    		long val = ( (long)sLastTiltY ) * mult;
				sLastTiltY = Math.max( Math.min( Defines.unPrecise(val), ( 518400 / 2 ) ), -( 518400 / 2 ) );
			}
    	}
    	else
    		return 0;
    	return sLastTiltY;
    }
    
    
    /**
     * Requires resetState to have run, because sLastSample is allocated there; it does not check
     * sRunning.
     */
    public int getDeviceForceX()
    {
    	return sLastSample[ 0 ];
    }

    public int getDeviceForceY()
    {
    	return sLastSample[ 1 ];
    }
    
    public int getDeviceForceZ()
    {
    	return sLastSample[ 2 ];
    }
    
    public void setYCalibration( int  calibration )
    {
		// Mode 3 takes the current tilt as the new zero; 0 to 2 select a preset from
		// sYCalibrations.
		if( 3 == calibration )
		{
			//since we don't have any direction information here, we just save this as the
			//zero for our rotated references
			if( sLastTiltY == 0xDEADBEEF )
			{
				sCalibrationAngle = sYCalibrations[ 0 ];
				sYCalibration = 0;
				return;
			}
			// The signs come from the rotated samples left by the last yAxisToTilt, so getTiltY
			// should have run since the last update.
			if( sYCalibration == 3 )
			{
				/*	recalibrating, we now have to add the total tilt of the device to
				 * the calibration angle
				 */
				sCalibrationAngle += toFullAngle( sLastTiltY, 
												  sLastRotatedXSample,
												  sLastRotatedYSample ); 
			}
			else
			{
				//add the last tilt angle to the old zero calibration
				sCalibrationAngle = sYCalibrations[ sYCalibration ] +
									toFullAngle( sLastTiltY, 
											  sLastRotatedXSample,
											  sLastRotatedYSample ); 
			}
		}		
		else
			sCalibrationAngle = sYCalibrations[ calibration ];
		
		sYCalibration = calibration;
    }


    private int validateNorm()
    {
    	// Computed in long so the squares cannot overflow int; for the reset vector {0, -28253, 0}
    	// the norm is 28253.
    	if( sLastVectorNorm == 0xDEADBEEF )
    		sLastVectorNorm = 
		        (int)SuperMath.lsqrt( 
		        			 (long)sAccelerationVector[ 0 ] * 
		          				   sAccelerationVector[ 0 ] + 
		                     (long)sAccelerationVector[ 1 ] * 
		                           sAccelerationVector[ 1 ] + 
		                     (long)sAccelerationVector[ 2 ] * 
		                           sAccelerationVector[ 2 ] );
    	
    	return sLastVectorNorm;
    }
    
    
    private static int sLastRotatedXSample;
    private static int sLastRotatedYSample;
    
    private final int xAxisToTilt( int newXAxis )
    {
        validateNorm();
        // A zero vector yields zero tilt instead of dividing by zero.
        if( sLastVectorNorm == 0 )
        	return 0;
        //scale the acceleration component to a -2880 to 2880 range before
        //applying the arccosine function
		int newXSample = ( newXAxis * 2880 ) / sLastVectorNorm;
		// The arccosine result is rescaled by 2880 / 1000 and offset by 259200. Example: a
		// component of 14126 with norm 28253 scales to 14126 * 2880 / 28253 = 1439.
		int xTilt = (int)(( SuperMath.getArccosTimesThousand( newXSample ) * 2880L ) / 1000L ) - 
				   259200;
		return xTilt;
    }
    
    private int yAxisToTilt( int newXAxis, int newYAxis, int calAngle )
    {
    	validateNorm();

    	// Only the two selected components are used, so the pitch plane is normalised on its own,
    	// apart from the third axis.
    	int newVectorLength = (int)SuperMath.lsqrt( 
	        						(long)newXAxis * 
	        						((long)newXAxis) + 
	                                (long)newYAxis * 
	                                ((long)newYAxis) );
	    if( newVectorLength == 0 )
	    	return 0;
	    	
	    //scale the acceleration components to a -2880 to 2880 range before
	    //applying the arccosine function
		final int newXSample = ( newXAxis * 2880 ) / newVectorLength;
		final int newYSample = ( newYAxis * 2880 ) / newVectorLength;
	
		//rotate the samples by the calibration angle with a rotation matrix
		sLastRotatedXSample = // cos( angle )*x - sin( angle )*y
							 ( (int)( ( newXSample * SuperMath.cosTimesThousand( calAngle )) / 1000L ) ) + 
		                     ( (int)( ( newYSample * -SuperMath.sinTimesThousand( calAngle ) ) / 1000L ) );
		
		sLastRotatedYSample = // sin( angle )*x + cos( angle )*y
							 ( (int)( ( newXSample * SuperMath.sinTimesThousand(calAngle ) ) / 1000L ) ) +
		                     ( (int)( ( newYSample * SuperMath.cosTimesThousand(calAngle ) ) / 1000L ) );
		
		//take the arccosine of the rotated sample to get the pitch angle
	    int yTilt = (int)( ( SuperMath.getArccosTimesThousand( sLastRotatedXSample ) * 2880L ) / 1000L )- 
	    			259200;
	    	
		return yTilt;    		
    }
    
    private int toFullAngle( int angle, int x, int y )
    {
    	//gives a value in the full 0 to 360 degree range for the angle, from the signs of
    	//the rotated samples and the angle in the 0 to 180 range
    	int finalAngle;
    	// The signs of the rotated samples pick the quadrant, and zero matches more than one test,
    	// so the first matching branch wins. Example: angle 100000 with x 500 and y -300 falls to
    	// the last branch, giving (1036800 + 100000) % 1036800 = 100000.
    	if( x <= 0 && y <= 0 )
    	{
    		finalAngle = angle;
    	}
    	else if( x <= 0 && y >= 0 )
    	{
    		finalAngle = 518400 - angle;
    	}
    	else if( x >= 0 && y >= 0 )
    	{
    		finalAngle = 518400 - angle;
    	}
    	else
    	{
    		finalAngle = 1036800 + angle;
    	}
    	
    	return finalAngle % 1036800;  
    }

	protected abstract void phantomSetContext( Object context );
	protected abstract boolean phantomStart();
	/**
	 * Fills the given array in place with one raw three-component reading.
	 */
	protected abstract void phantomCurrentAcceleration( int[] accelerationVector );
	/**
	 * The result indexes sYOrientationMatrix in getTiltY and picks the axis in getTiltX.
	 */
	protected abstract int phantomGetCurrentRotation();
    
    /**
     * Takes effect only at the next start.
     */
    public void requestReset()
    {
    	sResetRequested = true;
    }
    
    private void resetState()
    {
        // A nonzero starting vector keeps the norm nonzero before the first update.
        sAccelerationVector = new int [] { 0, -28253, 0 };
        sLastSample = new int [] { 0, -28253, 0 };
        sLastVectorNorm = 0xDEADBEEF;
        sLastTiltX = 0xDEADBEEF;
        sLastTiltY = 0xDEADBEEF;
        sLastRotatedXSample = 0;
        sLastRotatedYSample = 0;
        sLastRotation = 0;

		sYCalibration = 0;
		// The stale marker makes the first getTiltY select preset 1.
		sCalibrationAngle = 0xDEADBEEF;
		
		sSensitivityX = 518400;
		sSensitivityY = 518400;
    	
    	sYOrientationMatrix = new int [][] 
    		{ //index,	x-axis		y-axis
    		{ 2,		1,			 1 }, // Normal
    		{ 2,		0,			-1 }, // PortLeft
    		{ 2,		1,			-1 }, // UpsideDown
    		{ 2,		0,			 1 }  // PortRight
    		};

    	sYCalibrations = new int [] //					  InitialAngle
    						{ 0, 							//0 		
    						 129600, 						//45
    						 259200 						//90
    						};
    }
}
