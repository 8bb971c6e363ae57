/*
 * Extends AnimationDescriptor with the GL sub-sprite descriptors; the array reference given to the
 * constructor is kept and returned as is, without a copy.
 */
package com.norrolio.render.gl;

import com.norrolio.render.AnimationDescriptor;

public class GLAnimationDescriptor extends AnimationDescriptor
{
    private GLSubSpriteDesc[] normalSubSprites;

    public GLAnimationDescriptor(int abstractId, short rate, short frames, GLSubSpriteDesc[] normalSubSprites)
    {
        super(abstractId, rate, frames);
        this.normalSubSprites = normalSubSprites;
    }

    public final GLSubSpriteDesc[] getNormalSubSprites()
    {
        return normalSubSprites;
    }
}
