package com.norrolio.render.gl;

final public class Quad
{
	// Texture atlas rect
	public short U, V, UEnd, VEnd;

	// Sprite rect
	public float X, Y;
	public float Width, Height;

	/**
	 * Empty because every field is overwritten by setQuad and mapTexture after it leaves the pool.
	 */
	public void resetToNew()
	{
	}
}
