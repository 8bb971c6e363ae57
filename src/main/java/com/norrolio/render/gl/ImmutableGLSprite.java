/*
 * Keeps a growable list of quads, each pairing a screen rectangle with a texture-atlas rectangle,
 * and submits them all to the shared batch painter with one color value. The quads come from a
 * static pool shared by every sprite and go back to it on resetToNew.
 */
package com.norrolio.render.gl;

import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.QuadPool;
import com.norrolio.runtime.QuadVector;

public class ImmutableGLSprite
{
	static private final QuadPool sQuadPool = new QuadPool(1000);

	private QuadVector mQuads;
	public GLTexture Texture;


	public ImmutableGLSprite(int maxQuadCount, GLTexture inTexture)
	{
		Texture = inTexture;

		mQuads = new QuadVector(maxQuadCount);
	}

	public void mapTexture(int quadIndex, short u, short v, short uEnd, short vEnd)
	{
		Quad q = mQuads.get(quadIndex);
		q.U = u;  q.V = v;
		q.UEnd = uEnd;  q.VEnd = vEnd;
	}

	public void setQuad(int quadIndex, float x, float y, float w, float h)
	{
		Quad q = mQuads.get(quadIndex);
		q.X = x;
		q.Y = y;
		q.Width = w;
		q.Height = h;
	}

	/**
	 * Takes a quad from the shared pool and appends it. The returned index is the vector size
	 * before the push, so the first quad gets 0 and the next gets 1, ready for setQuad and
	 * mapTexture.
	 */
	public int addQuad(int x, int y, int w, int h)
	{
		int index = mQuads.getSize();
		mQuads.push(sQuadPool.get());
		setQuad(index, x, y, w, h);
		return index;
	}

	public void drawBatched(int a8r8g8b8)
	{
		BatchPainter batch = GLRender.getFactory().getBatchPainter();
		GenericIterator<Quad> quadIt = mQuads.iterator();
		while(quadIt.hasNext())
		{
			batch.submit(quadIt.next(), a8r8g8b8);
		}
	}

	/**
	 * Quads go back to the shared pool before the list is cleared, so Quad objects obtained
	 * earlier may later be handed to other sprites.
	 */
	public void resetToNew()
	{
		GenericIterator<Quad> quadIt = mQuads.iterator();
		while(quadIt.hasNext())
			sQuadPool.recycle(quadIt.next());
		mQuads.clear();
	}
}
