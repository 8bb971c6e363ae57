package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.collision.OrientedBox;

import com.norrolio.render.Graphics;
import com.norrolio.render.MovableSprite;
import com.norrolio.runtime.IntIterator;

/**
 * Sprite whose logical position, bounding box and screen box are kept in step with an optional
 * MovableSprite and an optional CanvasManager; either may be null and every draw or call on them
 * checks first.
 */
public final class PhysicalSprite extends MovableObject {

	// Object rotating axis.
	public int PivotX, PivotY;

	private CanvasManager myCanvasManager;
	private int myDefaultScreenHeight, myDefaultScreenWidth;
	
	public MovableSprite myMovableSprite;

	private int myTransformation;

	boolean myDisableSnapToGrid = false;

	/**
	 * Internal screen coordinates from the last move; written on every position change.
	 */
	private int myScreenX = 0, myScreenY = 0;
	
	private boolean myIsVisible = true;

	/**
	 * Set to GameManager.WorldStateNumber on every position change, so it tells which world state
	 * last moved this sprite.
	 */
	public int myWorldState = 0;

	private final OrientedBox myBoundingBox = new OrientedBox();
	private int myBoundingBoxId = 0;
	private final OrientedBox myScreenBox = new OrientedBox();

	public PhysicalSprite() {
		super(false);
	}

	/**
	 * Initializes the physical properties of this sprite (size, screen size,
	 * pivot and bounding boxes) around an existing MovableSprite.
	 * 
	 * @param movableSprite  The moving property of the derived object.
	 * @param width          The logical width of the derived object.
	 * @param height         The logical height of the derived object.
	 * @param pivot_x        The x coordinate of the pivot of the object.
	 * @param pivot_y        The y coordinate of the pivot of the object.
	 * @param canvas_manager The canvas of the derived object.
	 * @param isStatic       Passed on to toNew.
	 */
	public void initPhysicalSprite(MovableSprite movableSprite, int width, int height, int pivot_x, int pivot_y,
			CanvasManager canvas_manager, boolean isStatic) {
		toNew(isStatic);
		
		myMovableSprite = movableSprite;
		myCanvasManager = canvas_manager;
		myBoundingBoxId = CanvasManager.getNewCanvasItemId();

		// Width and height must be set before the screen size is derived from them.
		initWidthHeight(width, height);
		// Init default values of screen width and height.
		initDefaultScreenSize();
		initDefaultPivot(pivot_x, pivot_y);
	}

	/**
	 * Initializes the physical properties of this sprite (size, screen size,
	 * pivot and bounding boxes) without a MovableSprite.
	 * 
	 * @param width          The logical width of the derived object.
	 * @param height         The logical height of the derived object.
	 * @param pivot_x        The x coordinate of the pivot of the object.
	 * @param pivot_y        The y coordinate of the pivot of the object.
	 * @param canvas_manager The canvas of the derived object.
	 * @param isStatic       Passed on to toNew.
	 */
	public void initPhysicalSprite(int width, int height, int pivot_x, int pivot_y, CanvasManager canvas_manager,
			boolean isStatic) {
		toNew(isStatic);
		
		myCanvasManager = canvas_manager;
		myBoundingBoxId = CanvasManager.getNewCanvasItemId();

		// Width and height must be set before the screen size is derived from them.
		initWidthHeight(width, height);
		// Init default values of screen width and height.
		initDefaultScreenSize();
		initDefaultPivot(pivot_x, pivot_y);
	}
	
	private void initDefaultPivot(int pivot_x, int pivot_y) {
		PivotX = pivot_x;
		PivotY = pivot_y;
		
		myBoundingBox.setPivot(PivotX, PivotY);
		// The screen box works in internal coordinates scaled by 2880, the same scale getScreenOBB
		// uses for its size and location, so the pivot must be scaled to match.
		myScreenBox.setPivot(
			Defines.logicalToInternalX(PivotX, false) * 2880
		, 
			Defines.logicalToInternalY(PivotY, false) * 2880
		);
	}

	private void initDefaultScreenSize() {
		myDefaultScreenWidth = Defines.logicalToInternalX(getLogicalWidth(), true);
		myDefaultScreenHeight = Defines.logicalToInternalY(getLogicalHeight(), true);
	}

	public final int getHeight() {
		return myDefaultScreenHeight;
	}

	public final int getWidth() {
		return myDefaultScreenWidth;
	}

	public final int getHitboxId(int type, int hitbox_index) {
		// Type 0 means the whole-sprite bounding box; any other type reads the id stored in column
		// 14 of the canvas shape row.
		return type != 0 ? myCanvasManager.myShapes[hitbox_index][14] : myBoundingBoxId;
	}
	
	public final boolean isVisible() {
		return myIsVisible;
	}
	
	public final boolean isVisibleOnScreen() {
		// Visibility is checked first so hidden sprites skip building the screen box.
		return isVisible() && getScreenOBB().getAABB().collidesWith(AbstractCanvas.ScreenBox);
	}
	
	public final void setVisibility(boolean is_visible) {
		myIsVisible = is_visible;
	}

	@Override
	protected void setLogicalZ(int z){
		// Calls the parent only when the value changes, so setting the same z has no effect.
		if (z!=getLogicalZ())
		{
			super.setLogicalZ(z);
		}		
	}
	
	@Override
	public final void movePrecise(int deltaX, int deltaY) {
		setLogicalX(getLogicalX() + deltaX);
		setLogicalY(getLogicalY() + deltaY);

		int newXOnScreen = Defines.logicalToInternalX(getLogicalXOnScreen(), false);
		int newYOnScreen = Defines.logicalToInternalY(getLogicalYOnScreen(), false);

		myScreenX = newXOnScreen;
		myScreenY = newYOnScreen;
		
		if (hasSprite())
			myMovableSprite.setPosition(newXOnScreen, newYOnScreen);

		myWorldState = GameManager.WorldStateNumber;
	}

	public final void setPositionPrecise(int x, int y) {
		
		// Measured before the position is written; a call that does not move the sprite skips the
		// grid snap.
		boolean isNoMovement = (x == getLogicalX() && y == getLogicalY());
		
		setLogicalX(x);
		setLogicalY(y);

		int newXOnScreen = Defines.logicalToInternalX(getLogicalXOnScreen(), false);
		int newYOnScreen = Defines.logicalToInternalY(getLogicalYOnScreen(), false);
		
		if (hasSprite())
			myMovableSprite.setPosition(newXOnScreen, newYOnScreen);
		
		myScreenX = newXOnScreen;
		myScreenY = newYOnScreen;
		
		myWorldState = GameManager.WorldStateNumber;

		if (!myDisableSnapToGrid && !isNoMovement)
			snapToPhysicalGrid();
	}

	/* Flow functions. */

	/**
	 * This function paints the amalgam PhysicalSprite. This means, the
	 * MovableSprite and the Canvas.
	 */
	public void paint(Graphics g) {
		if (isVisibleOnScreen())
			// If no glitches need to be corrected- use the real coordinates, 
			// otherwise use a "glitch-corrected" version and revert back.
			if (myGlitchCorrectionX == 0 && myGlitchCorrectionY == 0) {
				if (myMovableSprite != null)
					myMovableSprite.paint(g);
				if (myCanvasManager != null)
					myCanvasManager.drawCanvas(g);
				
			} else {
				
				// The glitch-corrected position is only for drawing, so snapping is turned off
				// here; otherwise the temporary offset could be snapped into the stored position.
				myDisableSnapToGrid = true;
				
				int logicalXBackup = getLogicalX();
				int logicalYBackup = getLogicalY();
				
				setPositionPrecise(logicalXBackup + myGlitchCorrectionX, logicalYBackup + myGlitchCorrectionY);
				
				if (myMovableSprite != null)
					myMovableSprite.paint(g);
				
				if (myCanvasManager != null)
					myCanvasManager.drawCanvas(g);
				
				// Restores the real position after drawing; snapping is still off, so the stored
				// position comes back exactly as it was.
				setPositionPrecise(logicalXBackup, logicalYBackup);

				myDisableSnapToGrid = false;
			}
	}

	private final boolean boundingBoxCollidesWith(PhysicalSprite object) {
		if (object != null &&
				object.isVisible() &&
				isVisible()) 
			return getOBB().collidesWith(object.getOBB());
		else
			return false;
	}

	public final boolean pixelLevelCollidesWith(PhysicalSprite object) {
		// Pixel tests need both sprites to have a MovableSprite; the cheaper bounding-box test
		// runs before the pixel test.
		return myIsVisible && object.myIsVisible &&
				myMovableSprite != null && object.myMovableSprite != null &&
				boundingBoxCollidesWith(object) ? 
					myMovableSprite.pixelLevelCollidesWith(object.myMovableSprite) :
						false;
	}

	/* Transformation operations. */

	/**
	 * This function applies a transformation to the sprite and the canvas.
	 * 
	 * @param transformation
	 */
	public final void setTransform(int transformation) {
		if (hasSprite())
			myMovableSprite.setTransform(transformation);
		if (hasCanvas())
			myCanvasManager.setTransform(transformation);

		// Swap width and height when the sprite turns on or off its side.
		if (CanvasManager.isOnSide(transformation) != CanvasManager.isOnSide(myTransformation)) {
			initWidthHeight(getLogicalHeight(), getLogicalWidth());
			initDefaultScreenSize();
		}

		// Stored last because the check above compares against the previous transformation.
		myTransformation = transformation;
	}

	public int getTransformation() {
		return myTransformation;
	}

	// Get and set attributes.

	public final boolean hasSprite() {
		return myMovableSprite != null;
	}

	public final boolean hasCanvas() {
		return myCanvasManager != null;
	}

	public void dispose() {
		if (myMovableSprite != null)
			myMovableSprite.dispose();
	}
	
	/**
	 * One shared iterator per sprite: each call to getHitboxIterator resets it, so two loops over
	 * hitboxes of the same sprite must not overlap.
	 */
	private final HitboxIndexIterator myHitboxIterator = new HitboxIndexIterator();
	
    public HitboxIndexIterator getHitboxIterator(int resolution, int hitboxIndex) {
    	return myHitboxIterator.setSource(resolution, hitboxIndex);
    }
    
    /**
     * Resolution 0 yields a single -1 (no hitbox), 1 yields the given index once, 2 walks every
     * canvas shape row that qualifies as a hitbox.
     */
    public class HitboxIndexIterator implements IntIterator {
    	
    	private int myResolution;
    	private int myIndex = 0;
    	
    	private boolean myHasNext = true;
    	
    	public HitboxIndexIterator setSource(int resolution, int hitboxIndex) {
    		myResolution = resolution;
    		myHasNext = true;
    		myIndex = 0;
    		
	        switch (myResolution) {
	        	case 0: {
	        		break;
	        	}
	        	
	        	case 1: {
	            	myIndex = hitboxIndex;
	        		break;
	        	}
	        	
	        	case 2: {
	            	// Finds the first qualifying row now, so hasNext is already correct before the
	            	// first next call.
	            	moveToNextHitbox(0);
	        		break;
	        	}
	        	
	        	default: {
		            throw new IllegalArgumentException();
	        	}
	        }
	        
	    	return this;
    	}
    	
	    @Override
		public boolean hasNext() {
	        return myHasNext;
		}
	
	    @Override
		public int next() {
	    	if (!myHasNext)
	    		throw new RuntimeException("no such element");
	    	
	    	int index;
	    	
	        switch (myResolution) {
	        	case 0: {
	        		myHasNext = false;
	        		index = -1;
	            	break;
	        	}
	        	
	        	case 1: {
	        		myHasNext = false;
	        		index = myIndex;
	        		break;
	        	}
	        	
	        	case 2: {
	        		index = myIndex;
	            	// Looks ahead from the row after the one being returned; hasNext turns false
	            	// when no row is left.
	            	moveToNextHitbox(myIndex + 1);
	        		break;
	        	}
	    	
	        	default: {
		            throw new IllegalArgumentException();
	        	}
	        }
	        
	    	return index;
		}
	    
	    private void moveToNextHitbox(int startIndex) {
	    	boolean foundHitbox = false;
    		for (int index = startIndex; index < myCanvasManager.myShapes.length; index++)
        		if (myCanvasManager.myShapes[index][0] == 1 &&
        			myCanvasManager.myShapes[index][13] != 0) {
        			foundHitbox = true;
        			myIndex = index;
        			break;
        		}
        	
        	if (!foundHitbox)
        		myHasNext = false;

	    }
	    
    }

	public OrientedBox getHitbox(OrientedBox box, int hitboxId, int index) {
		// The whole-sprite id uses the bounding box; any other id builds the box from canvas shape
		// row index.
		if (hitboxId == myBoundingBoxId) {
			alignCollisionBox();
			
			box.assign(myBoundingBox);
		} else {
			// Build the box from the canvas shape at the given index.
			int angle = Angle;
			int xscale = XScale;
			int yscale = YScale;
			
			int width = myCanvasManager.myShapes[index][3];
			int height = myCanvasManager.myShapes[index][4];
			
			int x = myCanvasManager.myShapes[index][1];
			int y = myCanvasManager.myShapes[index][2];

			alignBox(box, angle, xscale, yscale, width, height, getLogicalX(), getLogicalY());
			
			// The pivot is made relative to the shape's own offset (columns 1 and 2), so the shape
			// turns about the sprite's pivot.
			box.setPivot(PivotX - x, PivotY - y);
		}
		
		return box;
	}
	
	/**
	 * Aligns the logical bounding box with the sprite's current position, size,
	 * scale, angle and transformation.
	 */
	private void alignCollisionBox() {
		int angle = Angle;
		int xscale = XScale;
		int yscale = YScale;
		int width = getLogicalWidth();
		int height = getLogicalHeight();
		int padding = 0;
		
			// Transformed sprites use a fixed scale and no rotation.
			if (myTransformation != 0) {
				xscale = 288000;
				yscale = 288000;
				angle = 0;
			}
		
		switch (myTransformation) {
			case 1:
			case 2:
			case 3:
			case 0: {
				break;
			}
			
			// Transformations 4 to 7 shift the box right by getLogicalWidth; any value outside 0 to 7
			// throws.
			case 4: {
				padding = getLogicalWidth();
				break;
			}
			
			case 5: {
				padding = getLogicalWidth();
				break;
			}
			
			case 6: {
				padding = getLogicalWidth();
				break;
			}
			
			case 7: {
				padding = getLogicalWidth();
				break;
			}
			
			default: { 
				throw new IllegalArgumentException(); 
			}
		}
		
		alignBox(myBoundingBox, angle, xscale, yscale, width, height, getLogicalX() + padding, getLogicalY());
	}
	
	public AlignedBox getAABB() {
		return getOBB().getAABB();
	}
	
	public OrientedBox getOBB() {
		alignCollisionBox();
		return myBoundingBox;
	}

	public OrientedBox getScreenOBB() {
		int angle = Angle;
		int xscale = XScale;
		int yscale = YScale;
		// Screen sizes are scaled by 2880 to match the pivot set in initDefaultPivot.
		int width = getWidth() * 2880;
		int height = getHeight() * 2880;
		int padding = 0;
		
			// Transformed sprites use a fixed scale and no rotation.
			if (myTransformation != 0) {
				xscale = 288000;
				yscale = 288000;
				angle = 0;
			}
		
		switch (myTransformation) {
			case 1:
			case 2:
			case 3:
			case 0: {
				break;
			}
			
			case 4: {
				padding = getLogicalWidth();
				break;
			}
			
			case 5: {
				padding = getLogicalWidth();
				break;
			}
			
			case 6: {
				padding = getLogicalWidth();
				break;
			}
			
			case 7: {
				padding = getLogicalWidth();
				break;
			}
			
			default: { 
				throw new IllegalArgumentException(); 
			}
		}
		
		alignBox(myScreenBox, angle, xscale, yscale, width, height, 
			Defines.logicalToInternalX(getLogicalXOnScreen() + padding, false) * 2880, 
			Defines.logicalToInternalY(getLogicalYOnScreen(), false) * 2880);
		
		return myScreenBox;
	}
	
	/**
	 * Each setter runs only when its value differs. Scales come in 100 times larger than the box
	 * stores them, so 288000 becomes 2880.
	 */
	private final static void alignBox(OrientedBox box, int angle, int xscale, int yscale, int width, int height, int x, int y) {
		if (box.getScaleX() * 100 != xscale ||
			box.getScaleY() * 100 != yscale)
			box.setScale(xscale / 100, yscale / 100);
			
		if (box.getAngle() != angle)
			box.setAngle(angle);
		if (box.getWidth() != width ||
			box.getHeight() != height)
			box.setSize(width, height);
		
		if (box.getLocationX() != x ||
			box.getLocationY() != y)
			box.setLocation(x, y);
	}
	
	/**
	 * Resets the state of this sprite so it can be initialized again.
	 */
	public void resetToNew() {
		// Clears all per-use state so the object can go through initPhysicalSprite again;
		// myBoundingBoxId is left as it is because init assigns a new one.
		toNew(false);
		myCanvasManager = null;
		myDefaultScreenHeight = 0;
		myDefaultScreenWidth = 0;
		myIsVisible = true;
		myMovableSprite = null;
		myScreenX = 0;
		myScreenY = 0;
		myTransformation = 0;
		myWorldState = 0;
		myDisableSnapToGrid = false;
	}
	

}
