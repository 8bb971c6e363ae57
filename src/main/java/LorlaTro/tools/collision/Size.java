package LorlaTro.tools.collision;

/**
 * Width and height in integer coordinates.
 */
public class Size {
	// Attributes
	public int Width, Height;

	// Constructors
	public Size(int width, int height) {
		Width = width;
		Height = height;
	}

	// Public methods
	public Size assign(int width, int height) {
		// Overwrites this size in place and returns it, so calls can be chained.
		Width = width;
		Height = height;
		return this;
	}
}
