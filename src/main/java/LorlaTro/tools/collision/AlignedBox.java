/*
 * Axis-aligned integer rectangle with an edge-overlap test. getOB lazily builds one OrientedBox
 * for this rectangle and copies the current location and size into it on each call.
 */
package LorlaTro.tools.collision;

public class AlignedBox {
	// Attributes
	public Point Location;
	public Size  Size;
	
    private OrientedBox myOrientedBox;
	
	// Constructors
	public AlignedBox() {
		this(0, 0, 0, 0);
	}
	
	public AlignedBox(int left, int top, int width, int height) {
		Location = new Point(left, top);
		Size     = new Size(width, height);
	}
	
	// Public properties
	public int getRight() {
		return Location.X + Size.Width;
	}
	
	public int getBottom() {
		return Location.Y + Size.Height;
	}
	
	public AlignedBox assign(int left, int top, int width, int height) {
		Location.assign(left, top);
		Size.assign(width, height);
		return this;
	}
	
    public OrientedBox getOB() {
    	// Pivot and angle are set only when the box is created, so values a caller later sets on
    	// the returned box persist across calls.
    	if (null == myOrientedBox) {
    		myOrientedBox = new OrientedBox();
    		myOrientedBox.setPivot(0, 0);
    		myOrientedBox.setAngle(0);
    	}
    	if ((myOrientedBox.getLocationX() != Location.X) || (myOrientedBox.getLocationY() != Location.Y)) {
    		myOrientedBox.setLocation(Location.X, Location.Y);
    	}
    	if ((myOrientedBox.getWidth() != Size.Width) || (myOrientedBox.getHeight() != Size.Height)) {
    		myOrientedBox.setSize(Size.Width, Size.Height);
    	}
    	
    	return myOrientedBox;
    }
	
	// Public methods
	public boolean collidesWith(AlignedBox other) {
		// The comparisons are strict, so boxes that share only an edge do not collide; e.g. x
		// spans 0..10 and 10..20 give 10 > 10, which is false.
		return (getRight() > other.Location.X)
			&& (Location.X < other.getRight())
			&& (getBottom() > other.Location.Y)
			&& (Location.Y < other.getBottom()); 
	}
}
