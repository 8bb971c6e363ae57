package LorlaTro.tools.collision;

/**
 * Circle given by its centre and radius.
 */
public class Circle implements Projectable {
	// Attributes
	public Point Center;
	public int Radius;

	// Constructors
	public Circle(int x, int y, int radius) {
		Center = new Point(x, y);
		Radius = radius;
	}

	// Projectable interface
	@Override
	public void projectTo(Point projectingVector, Segment projection) {
		// The radius is added unscaled, which holds only for an axis of length DefaultScale.
		final int center = projectingVector.dot(Center);

		projection.Start = center - Radius;
		projection.End   = center + Radius;
	}
}
