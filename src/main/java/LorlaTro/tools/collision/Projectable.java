package LorlaTro.tools.collision;

/**
 * A convex shape that can be projected on an axis, for the separating axis test of SATChecker.
 */
public interface Projectable {
	/**
	 * Writes into projection the interval the shape covers along projectingVector, whose length
	 * is Transform2D.DefaultScale.
	 */
	void projectTo(Point projectingVector, Segment projection);
}
