package com.norrolio.render;

/**
 * Metrics of one glyph: the advance to the next glyph, the offset of the glyph from the pen and
 * its width.
 */
public class FontLetterDescriptor {

	public int Space;
	public int Offset;
	public int Width;

	/**
	 * Example: pen at 10, offset 1, space 8 draws the glyph at 11 and moves the pen to 18.
	 */
	public FontLetterDescriptor(int space, int offset, int width) {
		Space = space;
		Offset = offset;
		Width = width;
	}
}
