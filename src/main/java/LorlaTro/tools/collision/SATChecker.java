package LorlaTro.tools.collision;

/**
 * Separating axis test: two convex shapes collide on the given axes unless one axis separates
 * their projections.
 */
public final class SATChecker {
	/**
	 * Shared scratch segments, so the check is not reentrant and must stay on one thread.
	 */
	private static final Segment sFirst  = new Segment();
	private static final Segment sSecond = new Segment();

	/**
	 * Returns false at the first axis on which the projections do not overlap. As in
	 * AlignedBox.collidesWith, projections that only touch do not overlap.
	 */
	public static boolean collidesOn(Projectable first, Projectable second, Point[] axes) {
		// With no axes the shapes count as colliding.
		for (int index = 0; index < axes.length; ++index) {
			first.projectTo(axes[index], sFirst);
			second.projectTo(axes[index], sSecond);

			// Using <= makes intervals that share only an end point separate.
			if ((sFirst.End <= sSecond.Start) || (sSecond.End <= sFirst.Start)) {
				return false;
			}
		}

		return true;
	}
}
