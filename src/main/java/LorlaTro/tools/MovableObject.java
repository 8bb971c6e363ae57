package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import LorlaTro.events.GameManager;

/**
 * Base class for objects with a logical position, velocity, acceleration,
 * rotation and scale.
 */
public abstract class MovableObject {

	public int Angle;
	private int myAccelerationY;
	private int myAccelerationX;
	public int XScale;
	public int YScale;
	private int myLogicalPositionX;
	private int myLogicalPositionY;

	/**
	 * Z is a helper value that tells for example the drawing order for sprite
	 * objects.
	 */
	private int myLogicalPositionZ;

	private int myLogicalVelocityX;
	private int myLogicalVelocityY;

	private int myLogicalHeight;
	private int myLogicalWidth;

	/**
	 * Tells whether this MovableObject is static, i.e. positioned relative to the
	 * screen instead of the world.
	 */
	private boolean myIsStatic;
	public boolean myIsOverlay;

	private long myLastMovedTimeX;
	private long myLastMovedTimeY;
	private long myLastAccelerationUpdatedTimeX;
	private long myLastAccelerationUpdatedTimeY;

	/**
	 * Sub-unit remainders of the accelerated movement, in millionths.
	 */
	private int myAdvancementXFraction;
	private int myAdvancementYFraction;

	/**
	 * Determines whether or not the object is frozen (i.e. not updated)
	 */
	private boolean myIsFrozen = false;

	/**
	 * Set by snapToPhysicalGrid; reset to zero by toNew.
	 */
	protected int myGlitchCorrectionX = 0;
	protected int myGlitchCorrectionY = 0;

	public int AngularVelocity;
	public int AngularAcceleration;
	public int XScaleSpeed;
	public int YScaleSpeed;
	public int XScaleAcceleration;
	public int YScaleAcceleration;

	/**
	 * @param theIsStatic Tells whether the object is static, i.e. does not move
	 *                    with the screen.
	 */
	public MovableObject(final boolean theIsStatic) {
		toNew(theIsStatic);
	}

	/**
	 * Resets every motion field so a pooled object can be reused; scale returns to 288000.
	 */
	public void toNew(final boolean theIsStatic) {

		myLogicalPositionX = 0;
		myLogicalPositionY = 0;
		myLogicalPositionZ = 0;
		myIsOverlay = false;

		myLogicalVelocityX = 0;
		myLogicalVelocityY = 0;

		myLastMovedTimeX = 0;
		myLastMovedTimeY = 0;

		myLogicalHeight = 0;
		myLogicalWidth = 0;

		// Must precede any position set, since static objects store positions relative to the
		// screen.
		setStatic(theIsStatic);

		myGlitchCorrectionX = 0;
		myGlitchCorrectionY = 0;

		myLastAccelerationUpdatedTimeX = 0;
		myLastAccelerationUpdatedTimeY = 0;

		myAdvancementXFraction = 0;
		myAdvancementYFraction = 0;

		myAccelerationX = 0;
		myAccelerationY = 0;

		Angle = 0;

		AngularVelocity = 0;
		AngularAcceleration = 0;
		XScale = 288000;
		YScale = 288000;
		XScaleSpeed = 0;
		YScaleSpeed = 0;
		XScaleAcceleration = 0;
		YScaleAcceleration = 0;

	}

	protected final void initWidthHeight(int theLUWidth, int theLUHeight) {
		myLogicalHeight = theLUHeight;
		myLogicalWidth = theLUWidth;
	}

	/**
	 * @return Velocity X
	 */
	public final int getVelocityX() {
		return myLogicalVelocityX;
	}

	/**
	 * @return Velocity Y
	 */
	public final int getVelocityY() {
		return myLogicalVelocityY;
	}

	public final void setVelocityX(int theVelocity) {
		myLogicalVelocityX = theVelocity;
	}

	/**
	 * @param theVelocity The vertical velocity
	 */
	public final void setVelocityY(int theVelocity) {
		myLogicalVelocityY = theVelocity;
	}

	/**
	 * Sets both velocity components.
	 */
	public final void setVelocity(int theVelocityX, final int theVelocityY) {
		myLogicalVelocityX = theVelocityX;
		myLogicalVelocityY = theVelocityY;
	}

	/**
	 * Advances the position by the elapsed time, applying acceleration where set
	 * and carrying sub-unit remainders over to the next update.
	 */
	private final void internalUpdatePosition(long theTimeElapsed) {

		long itsAdvancementX = 0;
		long itsAdvancementY = 0;

		if (getAccelerationY() != 0) {

			// This accumulator is reset to zero after each step, so it always holds just the
			// current elapsed time.
			myLastAccelerationUpdatedTimeY = myLastAccelerationUpdatedTimeY + theTimeElapsed;

			long aPreCalcForVelocity = (myLastAccelerationUpdatedTimeY * (long) myAccelerationY);
			// The int cast applies before dividing by 1000, so a product beyond int range wraps.
			int itsVelocity = getVelocityY() + ((int) aPreCalcForVelocity) / 1000;

			// Distance moved: v*t + a*t^2/2, in millionths
			long aPreCalcForIt = ((getVelocityY() * myLastAccelerationUpdatedTimeY * 1000L) + ((getAccelerationY()) * (myLastAccelerationUpdatedTimeY * myLastAccelerationUpdatedTimeY)
					/ 2L));

			// The remainder keeps the sign of aPreCalcForIt, so fractions can be negative and
			// round toward either side.
			myAdvancementYFraction = (int) (myAdvancementYFraction + aPreCalcForIt % 1000000L);
			itsAdvancementY = aPreCalcForIt / 1000000L;

			// When the carried fraction exceeds half a unit, one unit is moved now and subtracted
			// from the fraction.
			if (SuperMath.abs(myAdvancementYFraction) > 500000) {
				int aSign = myAdvancementYFraction > 0 ? 1 : -1;
				itsAdvancementY += aSign;
				myAdvancementYFraction -= 1000000 * aSign;
			}

			myLogicalVelocityY = itsVelocity;
			myLastAccelerationUpdatedTimeY = 0;

		} else if (getVelocityY() != 0) {

			myLastMovedTimeY = myLastMovedTimeY + theTimeElapsed;
			// Velocity is per 1000 ms; the sub-unit remainder is turned back into leftover time
			// for the next update.
			int aPreCalc = (int) (myLastMovedTimeY * getVelocityY());
			itsAdvancementY = aPreCalc / 1000;
			// Dividing the remainder by velocity gives the leftover milliseconds; e.g. velocity 3
			// over 500 ms gives 1 unit and 500 % 1000 / 3 = 166 ms carried.
			myLastMovedTimeY = (aPreCalc % 1000) / getVelocityY();

		} else {
			// With no motion the carried time is dropped so it cannot cause a jump when motion
			// restarts.
			myLastMovedTimeY = 0;
		}

		if (getAccelerationX() != 0) {

			myLastAccelerationUpdatedTimeX = myLastAccelerationUpdatedTimeX + theTimeElapsed;

			long aPreCalcForVelocity = (myLastAccelerationUpdatedTimeX * (long) myAccelerationX);
			int itsVelocity = getVelocityX() + ((int) aPreCalcForVelocity) / 1000;

			long aPreCalcForIt = ((getVelocityX() * myLastAccelerationUpdatedTimeX * 1000L) + ((getAccelerationX()) * (myLastAccelerationUpdatedTimeX * myLastAccelerationUpdatedTimeX)
					/ 2L));

			myAdvancementXFraction = (int) (myAdvancementXFraction + aPreCalcForIt % 1000000L);
			itsAdvancementX = aPreCalcForIt / 1000000L;

			if (SuperMath.abs(myAdvancementXFraction) > 500000) {
				int aSign = myAdvancementXFraction > 0 ? 1 : -1;
				itsAdvancementX = itsAdvancementX + aSign;
				myAdvancementXFraction -= 1000000 * aSign;

			}

			myLogicalVelocityX = itsVelocity;
			myLastAccelerationUpdatedTimeX = 0;

		} else if (getVelocityX() != 0) {

			myLastMovedTimeX = myLastMovedTimeX + theTimeElapsed;
			int aPreCalc = (int) (myLastMovedTimeX * getVelocityX());
			itsAdvancementX = aPreCalc / 1000;
			myLastMovedTimeX = (aPreCalc % 1000) / getVelocityX();

		} else {
			myLastMovedTimeX = 0;
		}

		// movePrecise is skipped when nothing moved, so subclasses are not called with zero steps.
		if (itsAdvancementX != 0 || itsAdvancementY != 0) {
			movePrecise((int) itsAdvancementX, (int) itsAdvancementY);
		}
	}

	/**
	 * Updates position, rotation and scale unless the object is frozen.
	 * 
	 * @param dt Time elapsed since the last update (in ms)
	 */
	public final void update(long dt) {
		// Frozen objects keep all motion state; time spent frozen is not caught up later.
		if (!myIsFrozen) {
			updatePosition(dt);
			updateRotation(dt);
			updateScale(dt);
		}
	}

	public boolean isFrozen() {
		return myIsFrozen;
	}

	public void setFrozen(boolean frozen) {
		myIsFrozen = frozen;
	}

	/**
	 * Computes glitch corrections that align the logical position with the
	 * internal pixel grid.
	 */
	public void snapToPhysicalGrid() {
		{
			long logicalPosition = getLogicalX();
			int internalSize = AbstractCanvas.InternalWidth;
			int logicalSize = 1382400;
			// Position is mapped to internal pixels in precise units; the remainder modulo 2880 is
			// the offset from the nearest pixel.
			long internalPosition = internalSize * logicalPosition * 2880L / logicalSize;
			myGlitchCorrectionX = (int) (internalPosition % 2880);
			// Over half a pixel the correction points forward to the next pixel, otherwise
			// backward to the previous one.
			if (myGlitchCorrectionX > 1440) {
				myGlitchCorrectionX = 2880 - myGlitchCorrectionX;
			} else {
				myGlitchCorrectionX = -myGlitchCorrectionX;
			}
			// Converts the pixel-space correction back to logical units.
			myGlitchCorrectionX = myGlitchCorrectionX * logicalSize / internalSize / 2880;
		}
		{
			long logicalPosition = getLogicalY();
			int internalSize = AbstractCanvas.InternalHeight;
			int logicalSize = 2304000;
			long internalPosition = internalSize * logicalPosition * 2880L / logicalSize;
			myGlitchCorrectionY = (int) (internalPosition % 2880);
			if (myGlitchCorrectionY > 1440) {
				myGlitchCorrectionY = 2880 - myGlitchCorrectionY;
			} else {
				myGlitchCorrectionY = -myGlitchCorrectionY;
			}
			myGlitchCorrectionY = (int) ((long) myGlitchCorrectionY * logicalSize / internalSize / 2880);
		}
	}

	/**
	 * @param dt The time elapsed since the last movement (in ms)
	 */
	public final void updatePosition(long dt) {
		internalUpdatePosition(dt);
	}

	/**
	 * @param dt The time elapsed since last rotation update
	 */
	public final void updateRotation(long dt) {

		// Angular velocity is updated before the angle, so this step's acceleration already
		// affects the rotation.
		AngularVelocity = (int) (AngularVelocity + ((AngularAcceleration * dt) / 1000L));
		Angle = SuperMath.moduluAngle((int) (Angle + ((AngularVelocity * dt) / 1000L)));
	}

	/**
	 * @param dt The time elapsed since last scale update
	 */
	public final void updateScale(long dt) {

		// Acceleration
		XScaleSpeed = (int) (XScaleSpeed + (XScaleAcceleration * dt) / 1000L);
		YScaleSpeed = (int) (YScaleSpeed + (YScaleAcceleration * dt) / 1000L);

		// Velocity
		XScale = (int) (XScale + ((XScaleSpeed * dt) / 1000L));
		YScale = (int) (YScale + (YScaleSpeed * dt) / 1000L);
	}

	/**
	 * Moves the object by the given logical amounts.
	 *
	 * @param x The x advancement
	 * @param y The y advancement
	 */
	public abstract void movePrecise(int x, int y);

	/**
	 * @param theIsStatic Tells whether the object is static, i.e. does not move
	 *                    with the screen.
	 */
	protected final void setStatic(boolean theIsStatic) {
		myIsStatic = theIsStatic;
	}

	/**
	 * @return The x position of the object's current location
	 */
	public final int getLogicalX() {

		// Static objects store screen-relative positions, so the current screen position is added
		// back on read.
		if (!myIsStatic) {
			return myLogicalPositionX;
		} else {
			return myLogicalPositionX + GameManager.getUpdatedScreenPositionX();
		}
	}

	/**
	 * @return The y position of the object's current location
	 */
	public final int getLogicalY() {
		if (!myIsStatic) {
			return myLogicalPositionY;
		} else {
			return myLogicalPositionY + GameManager.getUpdatedScreenPositionY();
		}
	}

	/**
	 * @return The z position of the object's current location
	 */
	public final int getLogicalZ() {
		return myLogicalPositionZ;
	}

	/**
	 * @param x The x position parameter to be set
	 */
	protected final void setLogicalX(int x) {
		if (!myIsStatic) {
			myLogicalPositionX = x;
		} else {
			myLogicalPositionX = x - GameManager.getUpdatedScreenPositionX();
		}
	}

	/**
	 * @param y The y position parameter to be set
	 */
	protected final void setLogicalY(int y) {
		if (!myIsStatic) {
			myLogicalPositionY = y;
		} else {
			myLogicalPositionY = y - GameManager.getUpdatedScreenPositionY();
		}
	}

	/**
	 * Sets the z position
	 * 
	 * @param z The z position parameter to be set
	 */
	protected void setLogicalZ(int z) {
		myLogicalPositionZ = z;
	}

	/**
	 * @return The x position of the object relative to the screen
	 */
	public final int getLogicalXOnScreen() {
		if (!myIsStatic) {
			// World objects are made screen-relative by subtracting the world position.
			return myLogicalPositionX - (GameManager.WorldPositionX);
		} else {
			return myLogicalPositionX;
		}
	}

	/**
	 * @return The y position of the object relative to the screen
	 */
	public final int getLogicalYOnScreen() {

		if (!myIsStatic) {
			return myLogicalPositionY - (GameManager.WorldPositionY);
		} else {
			return myLogicalPositionY;
		}

	}

	/**
	 * Returns the current width. This does not take scaling into account.
	 *
	 * @return The current width
	 */
	public final int getLogicalWidth() {
		return myLogicalWidth;
	}

	/**
	 * Returns the current height. This does not take scaling into account.
	 * 
	 * @return The current height
	 */
	public final int getLogicalHeight() {
		return myLogicalHeight;
	}

	/**
	 * @param theAcceleration The acceleration on the x axis
	 */
	public final void setAccelerationX(int theAcceleration) {
		myAccelerationX = theAcceleration;
	}

	/**
	 * @param theAcceleration The acceleration on the y axis
	 */
	public final void setAccelerationY(int theAcceleration) {
		myAccelerationY = theAcceleration;
	}

	public final void setAcceleration(int theX, int theY) {
		myAccelerationX = theX;
		myAccelerationY = theY;
	}

	/**
	 * @return the current acceleration for the x axis
	 */
	public final int getAccelerationX() {
		return myAccelerationX;
	}

	/**
	 * @return the current acceleration for the y axis
	 */
	public final int getAccelerationY() {
		return myAccelerationY;
	}
}
