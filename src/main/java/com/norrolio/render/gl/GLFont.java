package com.norrolio.render.gl;

import LorlaTro.tools.TextUtils;
import LorlaTro.tools.collision.OrientedBox;
import LorlaTro.tools.collision.Point;

import com.norrolio.platform.Platform;
import com.norrolio.render.Font;
import com.norrolio.render.FontLetterDescriptor;
import com.norrolio.render.Graphics;
import com.norrolio.runtime.GLSentenceCache;
import com.norrolio.runtime.GLSentenceDescriptorPool;
import com.norrolio.runtime.GLSentencePurgeStrategy;
import com.norrolio.support.MemorySupport;
import com.norrolio.support.MutableString;

import platforms.base.ResourceManager;

/**
 * Bitmap font drawn from its texture /fonts/<ImageId>.png: each line becomes glyph quads, kept
 * per font and text in a sentence cache (value texts, which change often, are built anew each
 * time), and goes to the batch painter through the sprite box.
 */
public class GLFont extends Font
{
    /**
     * The most sentences cached before those other than the newest may be purged.
     */
    private static final int MAX_SENTENCES = 64;

    private static int sSentenceCount;
    private static GLSentenceDescriptor sNewSentence;
    private static final GLSentenceDescriptorPool sSentencePool = new GLSentenceDescriptorPool();
    private static final GLSentenceCache sSentences = new GLSentenceCache(new GLSentencePurgeStrategy() {
        public void onAdd(int key, GLSentenceDescriptor value)
        {
            sSentenceCount++;
        }

        public boolean thersholdReached()
        {
            // Purging starts once the count exceeds the limit, that is, at 65 sentences.
            return sSentenceCount > MAX_SENTENCES;
        }

        public boolean canPurge(int key, GLSentenceDescriptor item)
        {
            // The sentence just built is about to be drawn, so it is not purged.
            return item != sNewSentence;
        }

        public void onRemove(int key, GLSentenceDescriptor item)
        {
            sSentenceCount--;
            // Purged sentences return to the pool for a later line.
            sSentencePool.recycle(item);
        }

        public void onClear()
        {
        }
    }, MemorySupport.IntMemory);
    /**
     * Rebuilt on every call for value texts, so it never enters the cache.
     */
    private static final GLSentenceDescriptor sValueSentence = new GLSentenceDescriptor();
    private static final OrientedBox sLineBox = new OrientedBox();

    public GLFont(short fontId)
    {
        super(fontId);
    }

    @Override
    protected void drawTextFrameLine(Graphics graphics, MutableString text, TextUtils.LineBreak lineBreak, OrientedBox spriteBox, Point initialPosition, boolean isValueText, int a8r8g8b8)
    {
        // Without a line break, the whole text is one line.
        final int start = lineBreak != null ? lineBreak.BreakStartIndex : 0;
        final int end = lineBreak != null ? lineBreak.BreakEndIndex : text.length();
        final boolean addDash = lineBreak != null && lineBreak.AddDash;
        // The dash adds one character: "abc" with a dash has length 4.
        final int length = end - start + (addDash ? 1 : 0);

        ResourceManager resources = Platform.getFactory().getResourceManager();
        // Held for this draw and released by releaseImage at the end.
        GLTexture texture = (GLTexture) resources.getImage(myDesc.ImageId, "fonts", true);
        GLSentenceDescriptor sentence;
        if (isValueText) {
            sentence = sValueSentence;
            sentence.resetToNew();
            buildSentence(sentence, text, start, end, length, texture);
        } else {
            int key = myFontId;
            for (int i = start; i < end; i++) {
                // The hash wraps on overflow, which only changes the key. Example: font 1 and 'A'
                // (65) give 1 * 31 + 65 = 96.
                key = key * 31 + text.charAt(i);
            }
            // Keeps a dashed line apart from the same line without one: 96 becomes 193 or 192.
            key = key * 2 + (addDash ? 1 : 0);
            sentence = sSentences.get(key);
            // A different length tells a clash of keys.
            if (sentence == null || sentence.SentenceLength != length) {
                sentence = sSentencePool.get();
                buildSentence(sentence, text, start, end, length, texture);
                // Marked as newest so the purge on put cannot drop it before it is drawn.
                sNewSentence = sentence;
                sSentences.put(key, sentence);
            }
        }
        // The texture may have been reloaded since the sentence was built.
        sentence.Sprite.Texture = texture;

        // The line starts at a point inside the box: moving the pivot back by it moves the quads
        // with the box's rotation and scale.
        sLineBox.assign(spriteBox.getLocationX(), spriteBox.getLocationY(), spriteBox.getWidth(), spriteBox.getHeight(),
                spriteBox.getPivotX() - initialPosition.X, spriteBox.getPivotY() - initialPosition.Y,
                spriteBox.getAngle(), spriteBox.getScaleX(), spriteBox.getScaleY());
        GLRender.getFactory().getBatchPainter().batchBegin(texture, sLineBox);
        sentence.Sprite.drawBatched(a8r8g8b8);
        // Releases the hold taken by getImage above.
        resources.releaseImage(myDesc.ImageId);
    }

    /**
     * One quad per glyph, line height tall, at the pen plus the glyph offset; the pen moves by the
     * glyph's advance. Characters past the text are the dash. Those without a glyph only move the
     * pen by their space width.
     */
    private void buildSentence(GLSentenceDescriptor sentence, MutableString text, int start, int end, int length, GLTexture texture)
    {
        // A pooled sentence may already own a sprite; a new one sized for this length is made only
        // when none exists.
        if (sentence.Sprite == null) {
            sentence.Sprite = new ImmutableGLSprite(length, texture);
        }
        GLFontDescriptor desc = (GLFontDescriptor) myDesc;
        int penX = 0;
        for (int i = 0; i < length; i++) {
            // Positions from end onward hold the added dash.
            char c = start + i < end ? text.charAt(start + i) : '-';
            FontLetterDescriptor letter = desc.getDrawDescriptor(c);
            GLFontRenderLetterDescriptor glyph = desc.getRenderDescriptor(c);
            if (letter == null || glyph == null) {
                // Example: a space with no glyph only moves the pen by its width.
                penX += spaceWidth(c);
            } else {
                // Quads sit at y 0, one line height tall; the line box places them on screen.
                int quad = sentence.Sprite.addQuad(penX + letter.Offset, 0, letter.Width, myHeight);
                sentence.Sprite.mapTexture(quad, glyph.U, glyph.V, glyph.UEnd, glyph.VEnd);
                penX += letter.Space;
            }
        }
        // Stored so a later lookup can detect a key clash by comparing lengths.
        sentence.SentenceLength = length;
    }
}
