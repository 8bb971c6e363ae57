/*
 * Integer box with location, pivot, size, scale and angle that caches its four world corners, two
 * edge normals and a bounding AlignedBox. Setters record what changed in a bit mask, and
 * updateCorners, run before each query, either shifts the cache when only the location moved or
 * rebuilds it through prepareForProjection. Boxes with no rotation and the default scale skip
 * corner work and keep only their AABB. Collision tests then compare AABBs, or build corners on
 * demand for separating-axis checks through projectTo.
 */
package LorlaTro.tools.collision;

public class OrientedBox implements Projectable {
	// Attributes
    private final Point      myLocation   = new Point(0, 0);
    private final Point      myAxisOffset = new Point(0, 0);
    private final Size       mySize       = new Size(0, 0);
    private final Point      myScale      = new Point(Transform2D.DefaultScale, Transform2D.DefaultScale);
    private int              myAngle      = 0;

    private final Point[]    myCorners    = new Point[] {new Point(0, 0), new Point(0, 0), new Point(0, 0), new Point(0, 0)};
    private final Point[]    myNormals    = new Point[] {new Point(0, 0), new Point(0, 0)};
    private final AlignedBox myAABB       = new AlignedBox(0, 0, 0, 0);
    private final Transform2D    myTransform = new Transform2D();

    /**
     * Bit mask of the FLAG_ constants; zero means no property changed since the last cache update.
     */
    private int              myDirty      = 0;
    /**
     * Location at the last cache update, used to compute the shift when only the location changed.
     */
    private Point            myCachedLocation = new Point();
    
    private final static int FLAG_LOCATION_DIRTY = 1;
    private final static int FLAG_SCALE_DIRTY    = 1 << 1;
    private final static int FLAG_OFFSET_DIRTY   = 1 << 2;
    private final static int FLAG_SIZE_DIRTY     = 1 << 3;
    private final static int FLAG_ANGLE_DIRTY    = 1 << 4;
	
    public void setLocation(int x, int y) {
    	if ((myLocation.X != x) || (myLocation.Y != y)) {
    		myLocation.X = x;
    		myLocation.Y = y;
    		myDirty |= FLAG_LOCATION_DIRTY;
    	}
    }
    
    public int getLocationX() {
    	return myLocation.X;
    }
    
    public int getLocationY() {
    	return myLocation.Y;
    }

    public void setScale(int x, int y) {
    	if ((myScale.X != x) || (myScale.Y != y)) {
    		myScale.X = x;
    		myScale.Y = y;
    		myDirty |= FLAG_SCALE_DIRTY;
    	}
    }
    
    public int getScaleX() {
    	return myScale.X;
    }
    
    public int getScaleY() {
    	return myScale.Y;
    }
    
    public void setPivot(int x, int y) {
    	// Stored negated, so the pivot becomes the translation applied to corners before scale and
    	// rotation.
    	if ((myAxisOffset.X != -x) || (myAxisOffset.Y != -y)) {
    		myAxisOffset.X = -x;
    		myAxisOffset.Y = -y;
    		myDirty |= FLAG_OFFSET_DIRTY;
    	}
    }
    
    public int getPivotX() {
    	return -myAxisOffset.X;
    }
    
    public int getPivotY() {
    	return -myAxisOffset.Y;
    }
    
    public int getAxisOffsetX() {
    	return myAxisOffset.X;
    }
    
    public int getAxisOffsetY() {
    	return myAxisOffset.Y;
    }
    
    public void setSize(int w, int h) {
    	if ((mySize.Width != w) || (mySize.Height != h)) {
    		mySize.Width  = w;
    		mySize.Height = h;
    		myDirty |= FLAG_SIZE_DIRTY;
    	}
    }
    
    public int getWidth() {
    	return mySize.Width;
    }
    
    public int getHeight() {
    	return mySize.Height;
    }
    
    public int getAngle() {
    	return myAngle;
    }
    
    public void setAngle(int angle) {
    	if (myAngle != angle) {
    		myAngle = angle;
    		myDirty |= FLAG_ANGLE_DIRTY;
    	}
    }
    
    public AlignedBox getAABB() {
    	updateCorners();
    	return myAABB;
    }
    
    public OrientedBox assign(OrientedBox other) {
    	return assign(other.getLocationX(), other.getLocationY(), other.getWidth(), other.getHeight(),
    			      other.getPivotX(), other.getPivotY(), other.getAngle(),
    			      other.getScaleX(), other.getScaleY());
    }
    
    public OrientedBox assign(int locationX, int locationY, int width, int height,
    		                  int pivotX, int pivotY, int angle, int scaleX, int scaleY) {
    	setLocation(locationX, locationY);
    	setSize(width, height);
    	setPivot(pivotX, pivotY);
    	setAngle(angle);
    	setScale(scaleX, scaleY);
    	
    	// Without rotation or scaling the AABB is the box shifted by minus the pivot, so it is
    	// filled directly and the flags are cleared. E.g. location (100,50), pivot (10,20) and
    	// size 30x40 give an AABB at (90,30) sized 30x40. Corners are left as they were.
    	if (isOnlyTranslation()) {
    		myAABB.Location.X = locationX - pivotX;
    		myAABB.Location.Y = locationY - pivotY;
    		myAABB.Size.Width = width;
    		myAABB.Size.Height = height;
    		
    		myCachedLocation.X = locationX;
    		myCachedLocation.Y = locationY; 
    		
    		myDirty = 0;
    	}
    	
    	return this;
    }

    // Projectable interface
    @Override
    public void projectTo(Point projectingVector, Segment projection) {
        // Both bounds start at the int extremes so the first corner sets them. Each of the four
        // corners is projected onto the vector, and the smallest and largest results become the
        // segment.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;

        updateCorners();

        for (int index = 0; index < myCorners.length; ++index) {
        	int dotProduct = projectingVector.dot(myCorners[index]);

            min = Math.min(min, dotProduct);
            max = Math.max(max, dotProduct);
        }

        projection.Start = min;
        projection.End   = max;
    }
    
    // Public methods
    public boolean collidesWith(OrientedBox other) {
    	boolean result;
    	
    	updateCorners();
    	other.updateCorners();
    	
    	// When both boxes are unrotated and unscaled, the AABB overlap test is exact and no
    	// projection is needed.
    	if (isOnlyTranslation() && other.isOnlyTranslation()) {
    		result = getAABB().collidesWith(other.getAABB());
    	} else {
    		// A translation-only box may hold stale corners and normals, so they are rebuilt
    		// before projecting; the other box is current after updateCorners.
    		if (isOnlyTranslation()) {
    			prepareForProjection();
    		} else if (other.isOnlyTranslation()) {
    			other.prepareForProjection();
    		}
    		
    		// Runs the separating-axis test on this box's two normals, then on the other's; &&
    		// skips the second call once the first reports false.
    		result = SATChecker.collidesOn(this, other, myNormals)
    			  && SATChecker.collidesOn(this, other, other.myNormals);
    	}

        return result;
    }
    
    public boolean collidesWith(Circle other) {
    	updateCorners();
    	
    	// Rebuilds the stale corners and normals of a translation-only box before they are passed
    	// to the separating-axis check.
    	if (isOnlyTranslation()) {
    		prepareForProjection();
		}
    	
    	return SATChecker.collidesOn(this, other, myNormals);
    }

    // Private methods
    private void updateCorners() {
    	if (0 == myDirty) {
			return;
		} else if (FLAG_LOCATION_DIRTY == myDirty) {
			// This is the shift since the last update; e.g. cached (10,10) and location (15,8)
			// give (5,-2), which is added to every corner and to the AABB.
			final int xOffset = myLocation.X - myCachedLocation.X;
			final int yOffset = myLocation.Y - myCachedLocation.Y;
			
			// Translation-only boxes keep no current corners, so only the AABB is moved.
			if (!isOnlyTranslation()) {
				Point corner;
				for (int index = 0; index < myCorners.length; ++index) {
					corner = myCorners[index];
					corner.X += xOffset;
					corner.Y += yOffset;
				}
			}

			myAABB.Location.X += xOffset;
			myAABB.Location.Y += yOffset;	
			
		} else if (myDirty != 0) {
	    	prepareForProjection();
	    }

    	myCachedLocation.X = myLocation.X;
    	myCachedLocation.Y = myLocation.Y;
    	myDirty = 0;
    }
    
    private void prepareForProjection() {
        // Compute points of rect.
        //
        myCorners[0].assign(0, 0);
        // Corners start in local space with (0,0) at the box origin; e.g. width 30 and height 40
        // give (0,0), (30,0), (30,40), (0,40).
        myCorners[1].assign(myCorners[0]);
        myCorners[1].X += mySize.Width;
        myCorners[2].assign(myCorners[1]);
        myCorners[2].Y += mySize.Height;
        myCorners[3].assign(myCorners[0]);
        myCorners[3].Y += mySize.Height;

        // prepend puts each new transform on the right. Points therefore pass through the
        // translation, then the scale, then the rotation, which is the reverse of the order in
        // which they are added.
        myTransform.reset();
        
        if (myAngle != 0) {
        	myTransform.prepend(Transform2D.rotation(myAngle));
        }
        
        // Compute the normal of the two edges that are transformed and projected.
        //
        myNormals[0].X = Transform2D.DefaultScale;
        myNormals[0].Y = 0;
        myNormals[1].X = 0;
        myNormals[1].Y = Transform2D.DefaultScale;
        
        if (myAngle != 0) {
        	myTransform.transform(myNormals);
        }
        
        // Moves axis & apply scale.
        //
        if ((myScale.X != Transform2D.DefaultScale) || (myScale.Y != Transform2D.DefaultScale)) {
        	myTransform.prepend(Transform2D.scaling(myScale.X, myScale.Y));
        }
        
        myTransform.prepend(Transform2D.translation(myAxisOffset.X, myAxisOffset.Y));            
        
        // Transforms corners.
        //
        myTransform.transform(myCorners);

        // Compute AABB.
        //
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        Point corner;
        for (int index = 0; index < myCorners.length; ++index) {
        	corner = myCorners[index];
        	
        	minX = Math.min(minX, corner.X);
        	minY = Math.min(minY, corner.Y);
        	maxX = Math.max(maxX, corner.X);
        	maxY = Math.max(maxY, corner.Y);
        }
        
        myAABB.Location.X = myLocation.X + minX;
        myAABB.Location.Y = myLocation.Y + minY;
        myAABB.Size.Width = maxX - minX;
        myAABB.Size.Height = maxY - minY;
        
        // Moves corners to the real location. This must be done after AABB computation.
	    for (int index = 0; index < myCorners.length; ++index) {
	    	corner = myCorners[index];
	      	corner.X += myLocation.X;
	       	corner.Y += myLocation.Y;
	    }

    }
    
    public boolean isOnlyTranslation() {
    	// True when the box is neither rotated nor scaled away from DefaultScale; such boxes can
    	// rely on their AABB alone.
    	return (myAngle == 0)
    		&& (myScale.X == Transform2D.DefaultScale)
    		&& (myScale.Y == Transform2D.DefaultScale);
    }
}
