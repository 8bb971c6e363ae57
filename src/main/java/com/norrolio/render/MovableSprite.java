/*
 * Tracks one sprite's animation state: its descriptor, the current and saved animations, the
 * frame, the position and the transform, with animate moving the frame forward over time.
 * initMovableSprite must run before the other methods, and resetToNew clears the descriptors again
 * so the object can be reused. A run-once animation saves the looping animation, plays to its last
 * frame, then restores it and queues an animation-ended event for the owning BasicSprite.
 * Subclasses handle painting, disposal and pixel collision.
 */
package com.norrolio.render;

import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;

public abstract class MovableSprite {
	
	protected int myCurrentFrame;
	protected int mX;
	protected int mY;
	protected int myCurrentTransform;
	
	protected BasicSprite myFather;
	protected SpriteDescriptor mySpriteDescriptor;
	protected AnimationDescriptor myCurrentAnimationDescriptor;
	public boolean IsRunningOnce;
	
	private long myAnimationTimeElapsed;
	private boolean myInterruptable = true;

	private AnimationDescriptor myPreviousAnimation;

	private int myWidth, myHeight;
	
	/**
	 * Resets the position to the origin and the transform to 0; myWidth and myHeight stay unset
	 * until setAnimation or setTransform runs.
	 */
	public void initMovableSprite(int spriteTypeId, int initialAnimId, BasicSprite father) {
		mySpriteDescriptor = Render.getFactory().getDescriptors().getSpriteDescriptor(spriteTypeId);
	    myFather = father;
        myCurrentTransform = 0;
		setPosition(0, 0);
	    myCurrentAnimationDescriptor = Render.getFactory().getDescriptors().getAnimationDescriptor(spriteTypeId, initialAnimId);
	}
	
	public int getAnimationLength() {
	    return myCurrentAnimationDescriptor.getFrames();
	}

	public int getCurrentAnimation() {
	    return myCurrentAnimationDescriptor.getAbstractId();
	}
	
	/**
	 * A transform that CanvasManager reports as on its side swaps the descriptor's width and
	 * height.
	 */
	public void setTransform(int transformation) {
	    myCurrentTransform = transformation;
        if (CanvasManager.isOnSide(transformation)) {
            myWidth = mySpriteDescriptor.getHeight();
            myHeight = mySpriteDescriptor.getWidth();
        } else {
            myWidth = mySpriteDescriptor.getWidth();
            myHeight = mySpriteDescriptor.getHeight();
        }
	}
	
	public int getCurrentTransform() {
        return myCurrentTransform;
    }
	
	/**
	 * Does nothing while a non-interruptible animation plays. The looping animation is saved only
	 * on the first call, so nested run-once calls still return to it. IsRunningOnce is set after
	 * setAnimation because setAnimation clears it.
	 */
	public void setAnimationRunOnce(int animationId, boolean interruptable) {
	    if (myInterruptable) {
    	    AnimationDescriptor oldAnimation = myCurrentAnimationDescriptor;
            if (!IsRunningOnce) {
                myPreviousAnimation = oldAnimation;
            }
            setAnimation(animationId);
    	    IsRunningOnce = true;
    	    myInterruptable = interruptable;
	    }
	}
	
	/**
	 * Adds the elapsed time and, once the total reaches the rate, moves forward by whole frames
	 * and drops the remainder: with a rate of 100 and 250 accumulated, two frames pass and the
	 * extra 50 is lost.
	 */
	public boolean animate(long timeElapsed) {
	    boolean isAnimatable = true;
	    int framesPassed;
	    
	    myAnimationTimeElapsed += timeElapsed;
	    final int rate = myCurrentAnimationDescriptor.getRate();

	    if (rate <= myAnimationTimeElapsed) {
	        framesPassed = (int) myAnimationTimeElapsed / rate;
	        myCurrentFrame += framesPassed;

	        myAnimationTimeElapsed = 0;

	        if (myCurrentFrame >= myCurrentAnimationDescriptor.getFrames()) {
	            if (IsRunningOnce) {
	                AnimationDescriptor nextAnimation = myPreviousAnimation;
	                if (nextAnimation == null) {
	                    throw new RuntimeException("Finished running once with no animation to resume to!");
	                }
                    final int endedAnimation = myCurrentAnimationDescriptor.getAbstractId();
                    // Interruptibility is restored first, because setAnimation does nothing while
                    // it is false.
                    myInterruptable = true;
	                setAnimation(nextAnimation.getAbstractId());
	                myPreviousAnimation = null;
	                IsRunningOnce = false;
                    // Reports false when the resumed animation has one frame or none.
                    if (getAnimationLength() <= 1) {
	                    isAnimatable = false;
	                }
                    AnimationEndedEventHandler.Instance.enqueueEvent(myFather, endedAnimation);
	            } else {
	                // A looping animation wraps around: with five frames, frame 6 becomes frame 1.
	                myCurrentFrame %= myCurrentAnimationDescriptor.getFrames();
	            }
	        }

            setFrame(myCurrentFrame);
	    }
	    return isAnimatable;
	}
	
	/**
	 * Does nothing while not interruptible. Otherwise restarts at frame 0 with no elapsed time and
	 * restores the unswapped descriptor size, so an on-side transform needs setTransform again.
	 */
	public void setAnimation(int animationId) {
	    if (myInterruptable) {
        	myAnimationTimeElapsed = 0;
        	IsRunningOnce = false;
        	  
        	myCurrentAnimationDescriptor = Render.getFactory().getDescriptors().getAnimationDescriptor(mySpriteDescriptor.getId(), animationId);
        	myWidth = mySpriteDescriptor.getWidth();
            myHeight = mySpriteDescriptor.getHeight();
        	setFrame(0);
	    }
	}
	
	public boolean IsInterruptible() {
        return myInterruptable;
    }
	
	public int getFrame() {
	    return myCurrentFrame;
	}
	
	public void setFrame(int frame) {
	    myCurrentFrame = frame;
	}
	
    public void setPosition(int x, int y) {
        mX = x;
        mY = y;
    }
	
    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public boolean isRunningOnce() {
		return IsRunningOnce;
	}

    public abstract void paint(Graphics g);

	/**
	 * The position is left unchanged.
	 */
	public void resetToNew() {
        myCurrentFrame = 0;

        myFather = null;
        IsRunningOnce = false;
        myCurrentTransform = 0;
        myCurrentAnimationDescriptor = null;
			
        myAnimationTimeElapsed = 0;
        myInterruptable = true;
			
        myPreviousAnimation = null;

        myWidth = 0;
        myHeight = 0;
			
        mySpriteDescriptor = null;
    }

	public abstract void dispose();
	
	public abstract boolean pixelLevelCollidesWith(MovableSprite other);

}
