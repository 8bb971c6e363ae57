/*
 * Holds global state shared by the canvas and drawing code. This includes logical/internal scale
 * ratios, key masks, the target Graphics and frame-rate counters. Values use a fixed-point scale
 * of 2880 precise units per whole unit. The coordinate converters return nothing and instead write
 * into the shared TransformedCoords array, so a caller must read it before the next conversion
 * call. updateLogicalToInternalRatios must run after AbstractCanvas.InternalWidth/InternalHeight
 * are set, because until then the ratio fields are 0.
 */
package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;

import com.norrolio.render.Graphics;

public final class Defines {

	public static int LogicalToInternalWidthRatio = 0;
	public static int LogicalToInternalHeightRatio = 0;
	public static long InternalToLogicalWidthRatio = 0;
	public static long InternalToLogicalHeightRatio = 0;
	public static int SpriteCounter = 0;
	public static boolean KeysEnabled = true;
	public static int KeyMask = 0;
	public static int UpcomingKeyMask = 0;
	public static Graphics TargetGraphics = null;

	/**
	 * Scratch output for the converters: [0],[1] hold x/y, [2],[3] width/height, and [4],[5] the
	 * aux sizes. Every call overwrites it.
	 */
	public final static int[] TransformedCoords = new int[6];

	public static boolean showHighScores = false;
	public static int hasWallet = 0;
	public static int isPlayscapeCompatible = 0;
	public static int isPlayscapeInstalled = 0;
	public static String COMPILATION_GUID = "a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc";
	public static int LAST_RENDER_FPS = 0;
	public static int LAST_LOGIC_FPS = 0;

	/**
	 * Rounds a precise value (2880 precise units per unit) to the nearest whole
	 * unit.
	 */
	public static final int unPrecise(final long theValue) {
		// Rounds half away from zero using truncating division. For example, 4320 gives 5760/2880
		// = 2, -4320 gives -2, 1440 gives 1, and 0 gives -1440/2880 = 0.
		return (int) ((theValue > 0 ? (theValue + 1440L) : (theValue - 1440L)) / 2880L);
	}

	/**
	 * Same rounding as unPrecise, but the result stays a long with no int narrowing.
	 */
	public static final long unPreciseLong(final long theValue) {
		return ((theValue > 0 ? (theValue + 1440L) : (theValue - 1440L)) / 2880L);
	}

	/**
	 * Stores the given coordinates in {@link #TransformedCoords}, shifted by the
	 * draw offset of {@link #TargetGraphics} if requested.
	 */
	public static final void internalToScreen(final int theX, final int theY, final int theWidth, final int theHeight, boolean theUseDrawOffset) {
		// Without a target Graphics only x and y are zeroed; slots 2 to 5 keep whatever the
		// previous call left.
		if (TargetGraphics == null) {
			TransformedCoords[0] = 0;
			TransformedCoords[1] = 0;
		} else {
			TransformedCoords[0] = theX;
			TransformedCoords[1] = theY;
			TransformedCoords[2] = theWidth;
			TransformedCoords[3] = theHeight;

			if (theUseDrawOffset) {
				TransformedCoords[0] = TransformedCoords[0] + TargetGraphics.getDrawOffsetX();
				TransformedCoords[1] = TransformedCoords[1] + TargetGraphics.getDrawOffsetY();
			}
		}
	}

	public final static void internalToScreen(final int theX, final int theY, final int theWidth, final int theHeight, final int auxw, final int auxh, boolean theUseDrawOffset) {
		internalToScreen(theX, theY, theWidth, theHeight, theUseDrawOffset);
		// The aux sizes are written after the base call, even when TargetGraphics is null.
		TransformedCoords[4] = auxw;
		TransformedCoords[5] = auxh;
	}

	/**
	 * Converts screen coordinates to internal ones and stores them in
	 * {@link #TransformedCoords}.
	 */
	public static final void screenToInternal(final int ix, final int iy, final int theWidth, final int theHeight) {
		if (TargetGraphics == null) {
			TransformedCoords[0] = 0;
			TransformedCoords[1] = 0;
		} else {
			TransformedCoords[0] = ix;
			TransformedCoords[1] = iy;

			// Scaling to precise units comes before the draw offset is removed, which undoes the
			// order internalToScreen uses to add it.
			TransformedCoords[0] = TransformedCoords[0] * 2880 / BasicCanvas.ScreenDrawingScaleRatioX;
			TransformedCoords[1] = TransformedCoords[1] * 2880 / BasicCanvas.ScreenDrawingScaleRatioY;
			TransformedCoords[0] = TransformedCoords[0] - TargetGraphics.getDrawOffsetX();
			TransformedCoords[1] = TransformedCoords[1] - TargetGraphics.getDrawOffsetY();
		}

	}

	public static final void updateLogicalToInternalRatios() {
		// Logical space is fixed at 1382400 by 2304000. With InternalWidth 480, the width ratio is
		// 2880, and 480*8294400/1382400 = 480*6 = 2880. An internal size of 0 throws
		// ArithmeticException.
		LogicalToInternalWidthRatio = 1382400 / AbstractCanvas.InternalWidth;
		LogicalToInternalHeightRatio = 2304000 / AbstractCanvas.InternalHeight;
		InternalToLogicalWidthRatio = (AbstractCanvas.InternalWidth * 8294400L) / 1382400;
		InternalToLogicalHeightRatio = (AbstractCanvas.InternalHeight * 8294400L) / 2304000;
	}

	public static final int internalToLogicalX(int internalX) {
		// Example: with InternalWidth 480, internal x 1 becomes logical 2880, so 480 internal
		// units span the full 1382400.
		return LogicalToInternalWidthRatio * internalX;
	}

	public static final int internalToLogicalY(int internalY) {
		return LogicalToInternalHeightRatio * internalY;
	}

	public static final int logicalToInternalX(int x, boolean quantum) {
		// 138240*60 is 8294400. With ratio 2880, x=2880 maps to 1 either way, but x=1 maps to 0
		// plainly and to 1 with quantum, because adding 2879 rounds up.
		int xMod = quantum ? x + 2879 : x;
		return (int) ((xMod * InternalToLogicalWidthRatio) / (138240 * 60));
	}

	public static final int logicalToInternalY(int y, boolean quantum) {
		int yMod = quantum ? y + 2879 : y;
		return (int) ((yMod * InternalToLogicalHeightRatio) / (138240 * 60));
	}

	public static int toDip(int dips) {
		// Ceiling of 160*dips/DPI. For example, DPI 320 and 10 dips gives (1600+319)/320 = 5.
		return (160 * dips + AbstractCanvas.DPI - 1) / AbstractCanvas.DPI;
	}
}
