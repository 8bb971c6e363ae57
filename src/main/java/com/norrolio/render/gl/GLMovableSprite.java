/*
 * Draws a sprite whose animation frame is made of several textured sub-sprites, each at its own
 * offset from the sprite position. Changing the animation or the transform rebuilds three parallel
 * per-sub-sprite arrays: textures, X offsets and Y offsets. paint then turns each sub-sprite's
 * current frame into one quad for the shared batch painter. Images are taken from the platform
 * resource manager when an animation is built, and handed back when the animation is replaced or
 * the sprite is disposed.
 */
package com.norrolio.render.gl;

import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.collision.OrientedBox;

import com.norrolio.platform.Platform;
import com.norrolio.render.Graphics;
import com.norrolio.render.MovableSprite;
import com.norrolio.support.MemorySupport;

import platforms.base.ResourceManager;

public abstract class GLMovableSprite extends MovableSprite
{

	/**
	 * Sub-sprites of the current animation. Their count sets the loop bound everywhere, because
	 * the other per-sub-sprite arrays may be longer than it.
	 */
	protected GLSubSpriteDesc[] myCurrentSubSpriteDescriptors;
	protected GLAnimationDescriptor myGLCurrentAnimationDescriptor;

	/**
	 * Taken from the GL factory once, when the class initialises, and shared by every instance.
	 */
	private static BatchPainter batch = GLRender.getFactory().getBatchPainter();

	protected GLTexture[] mTextures;
	/**
	 * One scratch buffer shared by every instance, so its contents are valid only during a single
	 * transformRelativePosition call.
	 */
	private static final int[] sTransformRelativePositionBuffer = new int[5];
	protected int[] myRelativeX;
	protected int[] myRelativeY;

	@Override
    public void initMovableSprite(int spriteTypeId, int initialAnimId, BasicSprite f)
	{
		// The superclass runs first because rebuildAnimation then reads mySpriteDescriptor and the
		// current transform.
		super.initMovableSprite(spriteTypeId, initialAnimId, f);
		rebuildAnimation(initialAnimId);
	}

	/**
	 * Swaps in the sub-sprites of another animation of this sprite type, fetches their images and
	 * resets the offsets, then applies the current transform to those offsets again.
	 */
	private void rebuildAnimation(int newAnimId)
	{
        GLAnimationDescriptor newAnimDescriptor = GLRender.getFactory()
                .getGLDescriptors()
                .getGLAnimationDescriptor(mySpriteDescriptor.getId(), newAnimId);

		// Images of the previous animation are released before the new ones are requested. On
		// first use there is nothing to release.
		if (myCurrentSubSpriteDescriptors != null) {
            GLSubSpriteDesc[] subSpriteDescs = myCurrentSubSpriteDescriptors;
            for (int i = 0, size = subSpriteDescs.length; i < size; i++) {
                Platform.getFactory().getResourceManager().releaseImage(subSpriteDescs[i].ImageId);
            }
		}

		myGLCurrentAnimationDescriptor = newAnimDescriptor;
		myCurrentSubSpriteDescriptors = myGLCurrentAnimationDescriptor
				.getNormalSubSprites();

		// Arrays only grow: one that is already long enough is reused, so stale entries may remain
		// past the new sub-sprite count.
		if (mTextures == null || mTextures.length < myCurrentSubSpriteDescriptors.length) {
			MemorySupport.release(mTextures);
			mTextures = new GLTexture[myCurrentSubSpriteDescriptors.length];
		}

		if (myRelativeX == null || myRelativeX.length < myCurrentSubSpriteDescriptors.length) {
			MemorySupport.release(myRelativeX);
			myRelativeX = new int[myCurrentSubSpriteDescriptors.length];

			MemorySupport.release(myRelativeY);
			myRelativeY = new int[myCurrentSubSpriteDescriptors.length];
		}

		for (int i = 0; i < myCurrentSubSpriteDescriptors.length; i++) {
            GLTexture tex = (GLTexture) Platform.getFactory().getResourceManager()
                    .getImage(myCurrentSubSpriteDescriptors[i].ImageId, ResourceManager.IMAGES_SUBFOLDER, true);
            mTextures[i] = tex;
            myRelativeX[i] = myCurrentSubSpriteDescriptors[i].RelX;
            myRelativeY[i] = myCurrentSubSpriteDescriptors[i].RelY;
		}

		// The offsets were just reset to the raw RelX/RelY values, so the active transform must be
		// applied to them again.
		setTransform(getCurrentTransform());
	}

	@Override
	public void setTransform(int newTransform) {
		// The superclass is updated first so that getCurrentTransform() inside
		// transformRelativePosition returns the new value.
		super.setTransform(newTransform);

		for (int i = 0; i < myCurrentSubSpriteDescriptors.length; i++) {
			transformRelativePosition(i);
		}
	}

	/**
	 * Rewrites one sub-sprite's offset for the current transform by rotating or flipping its
	 * rectangle inside the sprite's width and height.
	 */
	private void transformRelativePosition(int index) {
		GLSubSpriteDesc desc = myCurrentSubSpriteDescriptors[index];
		// A sub-sprite at offset zero that fills the whole sprite ends up in the same place under
		// any transform, so its offset is left unchanged.
		if (myCurrentSubSpriteDescriptors[index].RelX == 0 && myCurrentSubSpriteDescriptors[index].RelY == 0
			&& desc.FrameWidth == mySpriteDescriptor.getWidth() && desc.FrameHeight == mySpriteDescriptor.getHeight()) {
			// origin, no need to translate
			return;
		}

		int[] shape = sTransformRelativePositionBuffer;
		shape[0] = 0;
		// Coordinates are doubled here and halved after the transform, so the stored offset keeps
		// RelX/RelY units. Integer division truncates, so a transformed value of 7 becomes 3.
		shape[1] = myCurrentSubSpriteDescriptors[index].RelX*2;
		shape[2] = myCurrentSubSpriteDescriptors[index].RelY*2;
		shape[3] = desc.FrameWidth*2;
		shape[4] = desc.FrameHeight*2;
		CanvasManager.transformShape(shape, getCurrentTransform(), mySpriteDescriptor.getWidth(),
				mySpriteDescriptor.getHeight(), null);
		myRelativeX[index] = shape[1] / 2;
		myRelativeY[index] = shape[2] / 2;
	}

	@Override
    public void setAnimation(int newAnimation) {
		super.setAnimation(newAnimation);
		rebuildAnimation(newAnimation);
	}

	@Override
    public void dispose() {
		// Pending batched draws are flushed before the sub-sprite images are released.
		GLRender.getFactory().getBatchPainter().batchFlush();
		for (int i = 0; i < myCurrentSubSpriteDescriptors.length; i++) {
			Platform.getFactory().getResourceManager().releaseImage(myCurrentSubSpriteDescriptors[i].ImageId);
		}

		myCurrentAnimationDescriptor = null;
		MemorySupport.release(myRelativeX);
		myRelativeX = null;
		MemorySupport.release(myRelativeY);
		myRelativeY = null;
		myCurrentSubSpriteDescriptors = null;
		myCurrentSubSpriteDescriptors = null;
		MemorySupport.release(mTextures);
		mTextures = null;
	}

	@Override
    public void paint(Graphics g) {
		int[] relX = myRelativeX;
		int[] relY = myRelativeY;

		final OrientedBox screenOBB = myFather.myPhysicalSprite.getScreenOBB();

		for (int i = 0; i < myCurrentSubSpriteDescriptors.length; i++) {
			GLSubSpriteDesc desc = myCurrentSubSpriteDescriptors[i];
			GLTexture texture = mTextures[i];

			// A single-entry sequence always shows its one frame. Longer sequences are indexed by
			// myCurrentFrame, which must stay within the sequence length.
			final int frame = (desc.FrameSequence.length > 1) ? desc.FrameSequence[myCurrentFrame] : desc.FrameSequence[0];

			// screen position of the sub-sprite
			final int x = mX + relX[i];
			final int y = mY + relY[i];

            // Four UV values per frame, passed in order to submit.
            final short[] textureUV  = desc.FramesUVMapping[frame];

            // With no transform, the batch is anchored to the parent's screen box and takes
            // relative offsets. With a transform, it begins at 0,0 and takes absolute x,y.
            if (myCurrentTransform == 0) {
                batch.batchBegin(texture, screenOBB);
            } else {
                batch.batchBegin(texture, 0, 0);
            }

            switch (myCurrentTransform) {
                // Transform values 1 through 7 each pass their own flag constant as the last
                // submit argument. The default case passes 0.
                case 1:
                    batch.submit(x, y,
                            desc.FrameWidth, desc.FrameHeight,
                            textureUV[0], textureUV[1],
                            textureUV[2], textureUV[3],
                            myFather.A8R8G8B8, 10);
                    break;
                case 2:
                    batch.submit(x, y,
                            desc.FrameWidth, desc.FrameHeight,
                            textureUV[0], textureUV[1],
                            textureUV[2], textureUV[3],
                            myFather.A8R8G8B8, 2);
                    break;
                case 3:
                    batch.submit(x, y,
                            desc.FrameWidth, desc.FrameHeight,
                            textureUV[0], textureUV[1],
                            textureUV[2], textureUV[3],
                            myFather.A8R8G8B8, 8);
                    break;
                case 4:
                    batch.submit(x, y,
                            desc.FrameWidth, desc.FrameHeight,
                            textureUV[0], textureUV[1],
                            textureUV[2], textureUV[3],
                            myFather.A8R8G8B8, 18);
                    break;
                case 5:
                    batch.submit(x, y,
                            desc.FrameWidth, desc.FrameHeight,
                            textureUV[0], textureUV[1],
                            textureUV[2], textureUV[3],
                            myFather.A8R8G8B8, 4);
                    break;
                case 6:
                    batch.submit(x, y,
                            desc.FrameWidth, desc.FrameHeight,
                            textureUV[0], textureUV[1],
                            textureUV[2], textureUV[3],
                            myFather.A8R8G8B8, 16);
                    break;
                case 7:
                    batch.submit(x, y,
                            desc.FrameWidth, desc.FrameHeight,
                            textureUV[0], textureUV[1],
                            textureUV[2], textureUV[3],
                            myFather.A8R8G8B8, 6);
                    break;
                default:
                    // Untransformed: the batch was begun with the screen box,
                    // so only the relative offsets are submitted
                    batch.submit(relX[i], relY[i],
                            desc.FrameWidth, desc.FrameHeight,
                            textureUV[0], textureUV[1],
                            textureUV[2], textureUV[3],
                            myFather.A8R8G8B8, 0);
                    break;
            }
		}
	}

	@Override
	public void resetToNew()
	{
        // Drops the per-animation arrays so the next rebuildAnimation allocates them fresh. With
        // the descriptors null, that rebuild releases no earlier images.
        super.resetToNew();
		MemorySupport.release(mTextures);
		mTextures = null;
		myCurrentSubSpriteDescriptors = null;

		MemorySupport.release(myRelativeY);
		myRelativeY = null;
		MemorySupport.release(myRelativeX);
		myRelativeX = null;
	}

    @Override
    public boolean pixelLevelCollidesWith(MovableSprite other) {
        // The cast throws ClassCastException if the other sprite is not a GLMovableSprite.
        return pixelLevelCollidesWith((GLMovableSprite) other);
    }

    abstract public boolean pixelLevelCollidesWith(GLMovableSprite imSprite);
}
