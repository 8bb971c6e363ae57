package LorlaTro.tools.collision;

/**
 * Point or vector in integer coordinates. Dot products are divided by Transform2D.DefaultScale,
 * so a vector of length DefaultScale acts as a unit vector.
 */
public class Point {
	// Attributes
	public int X, Y;

	// Constructors
	public Point() {
	}

	public Point(int x, int y) {
		X = x;
		Y = y;
	}

	// Public methods
	public Point assign(int x, int y) {
		X = x;
		Y = y;
		// Returns this, so calls can be chained.
		return this;
	}

	public Point assign(Point other) {
		return assign(other.X, other.Y);
	}

	public int dot(Point other) {
		return dot(other.X, other.Y);
	}

	/**
	 * Computed in long, since coordinates times DefaultScale overflow int.
	 */
	public int dot(int x, int y) {
		// Division truncates toward zero, so small products round to 0.
		return (int) (((long) X * x + (long) Y * y) / Transform2D.DefaultScale);
	}
}
