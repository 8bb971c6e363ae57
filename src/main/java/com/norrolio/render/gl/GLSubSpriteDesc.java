package com.norrolio.render.gl;

/**
 * One image part of an animation: its texture, the frame sequence (frame to UV row), size and
 * offset from the sprite origin in internal pixels, and per frame the UVs {u, v, uEnd, vEnd}
 * where 16384 is the whole texture. The parameter rows hold {imageId, relX, relY, frameWidth,
 * frameHeight, -, -}; the last two are not needed for drawing.
 */
public class GLSubSpriteDesc
{
    public short ImageId;
    public int[] FrameSequence;
    public short RelX;
    public short RelY;
    public short FrameWidth;
    public short FrameHeight;
    public short[][] FramesUVMapping;

    /**
     * unused1 and unused2 take the last two parameter-row values and are dropped.
     */
    public GLSubSpriteDesc(short imageId, int[] frameSequence, short relX, short relY, short frameWidth, short frameHeight,
            short unused1, short unused2, short[][] framesUVMapping)
    {
        ImageId = imageId;
        // Arrays are kept as passed, not copied; changes by the caller show here.
        FrameSequence = frameSequence;
        RelX = relX;
        RelY = relY;
        FrameWidth = frameWidth;
        FrameHeight = frameHeight;
        FramesUVMapping = framesUVMapping;
    }
}
