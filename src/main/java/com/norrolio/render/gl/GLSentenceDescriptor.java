package com.norrolio.render.gl;

/**
 * Sentence length together with an optional sprite; the sprite may be null.
 */
public class GLSentenceDescriptor
{
	public int SentenceLength;

	public ImmutableGLSprite Sprite;

	/**
	 * Resets the sprite, if any, and clears the sentence length.
	 */
	public void resetToNew() {
        if (Sprite != null) {
            Sprite.resetToNew();
        }
		SentenceLength = 0;
	}

}
