package LorlaTro.tools;

/**
 * Pixel mask of one sprite frame, stored already transformed: a pixel is solid when its alpha is
 * not 0. Transforms are numbered as CanvasManager.transformShape numbers them; the sideways ones
 * (see CanvasManager.isOnSide) swap width and height.
 */
public class CollisionMap {
	private final int myWidth, myHeight;
	private final boolean[] mySolid;

	/**
	 * @param argbPixels the untransformed frame, frameWidth pixels per row
	 */
	public CollisionMap(int[] argbPixels, int frameWidth, int frameHeight, int transform) {
		final boolean onSide = CanvasManager.isOnSide(transform);
		myWidth = onSide ? frameHeight : frameWidth;
		myHeight = onSide ? frameWidth : frameHeight;
		// The same number of pixels in either orientation.
		mySolid = new boolean[frameWidth * frameHeight];

		for (int y = 0; y < frameHeight; y++) {
			for (int x = 0; x < frameWidth; x++) {
				// Mirrored or reversed coordinates of the source pixel, then swapped when on side.
				final int rx = frameWidth - 1 - x, ry = frameHeight - 1 - y;
				int tx, ty;
				switch (transform) {
					case 1:  tx = x;  ty = ry; break;
					case 2:  tx = rx; ty = y;  break;
					case 3:  tx = rx; ty = ry; break;
					case 4:  tx = y;  ty = x;  break;
					case 5:  tx = ry; ty = x;  break;
					case 6:  tx = y;  ty = rx; break;
					case 7:  tx = ry; ty = rx; break;
					default: tx = x;  ty = y;  break;
				}
				// Rows are indexed by the transformed width, not frameWidth.
				mySolid[ty * myWidth + tx] = (argbPixels[y * frameWidth + x] >>> 24) != 0;
			}
		}
	}

	/**
	 * True if a pixel is solid in both maps, the other map lying at (dx, dy) from this one.
	 */
	public boolean collidesWith(CollisionMap other, int dx, int dy) {
		// The overlap of both maps in this map's coordinates. This 8 wide and the other 4 wide at
		// dx 6 give x 6..7. With no overlap, the loops do not run and the result is false.
		final int left = Math.max(0, dx), right = Math.min(myWidth, dx + other.myWidth);
		final int top = Math.max(0, dy), bottom = Math.min(myHeight, dy + other.myHeight);

		for (int y = top; y < bottom; y++) {
			for (int x = left; x < right; x++) {
				// The other map's pixel is this one's position less the offset.
				if (mySolid[y * myWidth + x] && other.mySolid[(y - dy) * other.myWidth + (x - dx)]) {
					return true;
				}
			}
		}
		return false;
	}
}
