package LorlaTro.tools;

import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.collision.OrientedBox;
import LorlaTro.tools.collision.Transform2D;

import com.norrolio.render.Graphics;
import com.norrolio.render.Render;
import com.norrolio.support.MemorySupport;
import com.norrolio.support.MutableString;

/**
 * The vector shapes (rectangles, ellipses, texts) a sprite draws over or instead of its images.
 * <p>
 * A shape descriptor (the int[] given to initCanvasManager, shared by many sprite types) holds
 * rows of 15 ints, one per shape:
 * [0] kind: 1 rectangle (the only kind usable as a hitbox), 2 ellipse, 3 text;
 * [1..4] x, y, width, height, logical and precise, relative to the sprite's top-left corner;
 * [5] fill colour, also the text colour, ARGB (alpha 0 draws no fill);
 * [6] outline colour, ARGB (alpha 0 draws no outline);
 * [7] font id and [8] alignment (0 left, 1 centre, 2 right) of a text;
 * [9..12] not used; [13] not 0 for a hitbox; [14] set here to the shape's runtime canvas item id,
 * the hitbox id of the collision caches.
 * <p>
 * A params table (initParams) holds rows {shape, column, value}, each applied as setParam.
 */
public class CanvasManager {
	private static final int ROW = 15;

	/**
	 * A single counter shared by every manager, so ids are unique across sprites until reset.
	 */
	private static int myCanvasItemIdCount = 0;

	/**
	 * The shapes as drawn and hit-tested: the untransformed rows under the current transform.
	 */
	public int[][] myShapes;
	private int[][] myBaseShapes;
	private MutableString[] myTexts;
	private boolean[] myIsValueText;
	private BasicSprite myOwner;
	private int myTransform;

	private static final AlignedBox sTextFrame = new AlignedBox();
	private static final int[] sTransformBuffer = new int[5];

	public static int getNewCanvasItemId() {
		// Pre-increment: the first id after a reset is 1.
		return ++myCanvasItemIdCount;
	}

	public static void resetCanvasItemIdCount() {
		myCanvasItemIdCount = 0;
	}

	/**
	 * Transforms 4 to 7 turn the sprite on its side, which swaps width and height.
	 */
	public static boolean isOnSide(int transform) {
		return transform >= 4;
	}

	/**
	 * Rewrites shape[1..4] (x, y, width, height) for a transform about the centre of the
	 * width x height frame. The shape is in doubled units, so the centre (width, height) is exact
	 * for odd sizes; the result stays relative to the untransformed frame's top-left corner.
	 * Transforms: 0 none, 1 mirror + 180, 2 mirror, 3 180, 4 mirror + 270, 5 90, 6 270, 7 mirror
	 * + 90 (degrees clockwise, after the mirror about the vertical axis).
	 *
	 * @param out receives the result; null writes it back into shape
	 */
	public static void transformShape(int[] shape, int transform, int width, int height, int[] out) {
		// Edges relative to the centre.
		final int left = shape[1] - width, right = shape[1] + shape[3] - width;
		final int top = shape[2] - height, bottom = shape[2] + shape[4] - height;
		final boolean onSide = isOnSide(transform);
		// On side, the new x range is the old y range and the reverse; then each may be negated.
		int x1 = onSide ? top : left, x2 = onSide ? bottom : right;
		int y1 = onSide ? left : top, y2 = onSide ? right : bottom;
		// Negating a range also swaps its ends, so x1 stays at most x2 and the width is not
		// negative.
		if ((transform == 2) || (transform == 3) || (transform == 5) || (transform == 7)) {
			final int t = x1; x1 = -x2; x2 = -t;
		}
		if ((transform == 1) || (transform == 3) || (transform == 6) || (transform == 7)) {
			final int t = y1; y1 = -y2; y2 = -t;
		}
		// out may be shape itself; every input is already read into locals, so writing back in
		// place is sound.
		if (out == null) {
			out = shape;
		}
		// With a 10 by 6 frame and shape x 1, width 3 under mirror (2), doubled: left -8, right
		// -2, so x1 2 and x2 8. Halved back, that is x 6, width 3: columns 1..3 become 6..8.
		out[1] = width + x1;
		out[2] = height + y1;
		out[3] = x2 - x1;
		out[4] = y2 - y1;
	}

	/**
	 * Takes per-instance copies of the descriptor's rows, each with a new canvas item id. The
	 * owner's physical sprite may not exist yet.
	 */
	public void initCanvasManager(BasicSprite owner, int[] shapes) {
		// Trailing ints that do not fill a whole row are ignored.
		final int count = shapes.length / ROW;
		myOwner = owner;
		myTransform = 0;
		myShapes = new int[count][ROW];
		myBaseShapes = new int[count][ROW];
		myTexts = new MutableString[count];
		myIsValueText = new boolean[count];
		for (int i = 0; i < count; i++) {
			System.arraycopy(shapes, i * ROW, myBaseShapes[i], 0, ROW);
			// The id goes into the base row, so every later copy into the drawn row keeps it.
			myBaseShapes[i][14] = getNewCanvasItemId();
			System.arraycopy(myBaseShapes[i], 0, myShapes[i], 0, ROW);
		}
	}

	public void initParams(int[][] params) {
		for (int i = 0; i < params.length; i++) {
			setParam(params[i][0], params[i][1], params[i][2], false);
		}
	}

	/**
	 * Sets one column of an untransformed row; the drawn row follows the current transform.
	 * Every caller passes false as the flag, and the files show no other use of it.
	 */
	public void setParam(int shape, int column, int value, boolean flag) {
		// Rows and columns are not range-checked. Writing column 14 replaces the canvas item id.
		myBaseShapes[shape][column] = value;
		// With transform 0, as after initCanvasManager, this never touches the physical sprite.
		// That lets initParams run before the sprite exists.
		applyTransform(shape);
	}

	/**
	 * Takes over the pooled text, giving the one it replaces back to the pool. A value text is
	 * drawn as Font.draw draws value texts.
	 */
	public void setText(int shape, MutableString text, boolean isValueText) {
		// A null text is allowed and skips drawing the shape.
		if (myTexts[shape] != null) {
			MemorySupport.Strings.recycle(myTexts[shape]);
		}
		myTexts[shape] = text;
		myIsValueText[shape] = isValueText;
	}

	/**
	 * The first element of each array is the ARGB colour: fill (and text) first, outline second.
	 */
	public void setColors(int shape, int[] fillColors, int[] outlineColors) {
		// Only element 0 of each array is read.
		myBaseShapes[shape][5] = fillColors[0];
		myBaseShapes[shape][6] = outlineColors[0];
		applyTransform(shape);
	}

	public void setTransform(int transform) {
		myTransform = transform;
		// Each row is rebuilt from its base, so transforms replace one another rather than add up.
		for (int i = 0; i < myShapes.length; i++) {
			applyTransform(i);
		}
	}

	/**
	 * Draws the shapes faded by the owner's tint alpha. Texts are laid out in the owner's screen
	 * box, which Font.draw turns and scales; rectangles and ellipses are drawn in screen
	 * coordinates, placed and scaled by the box but not turned.
	 */
	public void drawCanvas(Graphics g) {
		final OrientedBox box = myOwner.myPhysicalSprite.getScreenOBB();
		final AlignedBox bounds = box.getAABB();
		// Box coordinates are in 2880ths of an internal pixel; dividing gives whole internal
		// pixels.
		final int left = bounds.Location.X / 2880, top = bounds.Location.Y / 2880;
		for (int i = 0; i < myShapes.length; i++) {
			final int[] shape = myShapes[i];
			// The flag is false for positions and true for sizes.
			final int x = Defines.logicalToInternalX(shape[1], false);
			final int y = Defines.logicalToInternalY(shape[2], false);
			final int w = Defines.logicalToInternalX(shape[3], true);
			final int h = Defines.logicalToInternalY(shape[4], true);
			final int fill = tinted(shape[5]), outline = tinted(shape[6]);
			if (shape[0] == 3) {
				if (myTexts[i] != null) {
					// Back to 2880ths, the units of the screen box the font lays the text out in.
					sTextFrame.assign(x * 2880, y * 2880, w * 2880, h * 2880);
					Render.getFactory().getFontManager().getFont(shape[7])
						.draw(g, myTexts[i], box, sTextFrame, shape[8], true, myIsValueText[i], fill);
				}
			} else if ((shape[0] == 1) || (shape[0] == 2)) {
				// Scaled by the box scale, where DefaultScale means 1:1.
				final int sx = left + x * box.getScaleX() / Transform2D.DefaultScale, sy = top + y * box.getScaleY() / Transform2D.DefaultScale;
				final int sw = w * box.getScaleX() / Transform2D.DefaultScale, sh = h * box.getScaleY() / Transform2D.DefaultScale;
				// The fill and outline are tested after tinting, so a faded sprite can skip them
				// entirely.
				if ((fill >>> 24) != 0) {
					g.setColor(fill);
					if (shape[0] == 1) {
						g.fillRect(sx, sy, sw, sh);
					} else {
						g.fillArc(sx, sy, sw, sh);
					}
				}
				if ((outline >>> 24) != 0) {
					g.setColor(outline);
					if (shape[0] == 1) {
						g.drawRect(sx, sy, sw, sh);
					} else {
						g.drawArc(sx, sy, sw, sh);
					}
				}
			}
		}
	}

	/**
	 * Pool hook: gives the texts back to the string pool and forgets the owner.
	 */
	public void resetToNew() {
		// Safe to call on a manager that was never initialised.
		if (myTexts != null) {
			for (int i = 0; i < myTexts.length; i++) {
				if (myTexts[i] != null) {
					MemorySupport.Strings.recycle(myTexts[i]);
				}
			}
		}
		// initCanvasManager must run again before drawing or setting parameters.
		myShapes = null;
		myBaseShapes = null;
		myTexts = null;
		myIsValueText = null;
		myOwner = null;
		myTransform = 0;
	}

	/**
	 * Copies the untransformed row and, under a transform, moves its box within the sprite's
	 * untransformed frame. The owner's logical size is the swapped one while it is on its side.
	 */
	private void applyTransform(int index) {
		final int[] shape = myShapes[index];
		// Copying the whole row first keeps colours, fonts and the id equal to the base, since
		// only columns 1 to 4 are transformed.
		System.arraycopy(myBaseShapes[index], 0, shape, 0, ROW);
		if (myTransform != 0) {
			final PhysicalSprite ps = myOwner.myPhysicalSprite;
			final boolean onSide = isOnSide(ps.getTransformation());
			// The static buffer makes this non-reentrant and single-threaded; index 0 is never
			// used.
			final int[] doubled = sTransformBuffer;
			for (int c = 1; c <= 4; c++) {
				// Doubled so the frame centre is exact for odd sizes; halving rounds toward zero.
				doubled[c] = shape[c] * 2;
			}
			// The logical size is already swapped on side, so it is swapped back to the
			// untransformed frame transformShape expects.
			transformShape(doubled, myTransform, onSide ? ps.getLogicalHeight() : ps.getLogicalWidth(),
					onSide ? ps.getLogicalWidth() : ps.getLogicalHeight(), null);
			for (int c = 1; c <= 4; c++) {
				shape[c] = doubled[c] / 2;
			}
		}
	}

	/**
	 * Scales the colour's alpha by the owner's tint alpha (255 * 2880 is opaque).
	 */
	private int tinted(int argb) {
		// The long keeps the product exact. Alpha 200 at TintAlpha 367200 (half) gives 100. The
		// RGB bits pass through unchanged.
		return (int) ((argb >>> 24) * (long) myOwner.TintAlpha / 734400) << 24 | (argb & 0xFFFFFF);
	}
}
