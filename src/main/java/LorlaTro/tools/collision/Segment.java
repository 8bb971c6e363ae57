package LorlaTro.tools.collision;

/**
 * Interval on an axis, the projection of a shape; Start is the smaller end.
 */
public class Segment {
	// Attributes
	public int Start, End;
}
