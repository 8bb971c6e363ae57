/*
 * Stores one sprite type's size, converted at construction from logical units to the internal
 * units that getWidth and getHeight return.
 */
package com.norrolio.render;

import LorlaTro.tools.Defines;

public class SpriteDescriptor {

	private int id;
	private int logicalWidth;
	private int logicalHeight;
	
	private int width;
	private int height;
	
	public SpriteDescriptor(int id, int logicalWidth, int logicalHeight) {
		this.id = id;
		// Logical sizes are scaled by 2880 before conversion, so a width of 10 is stored as 28800.
		this.logicalWidth = logicalWidth * 2880;
		this.logicalHeight = logicalHeight * 2880;
		this.width = Defines.logicalToInternalX(this.logicalWidth, true);
		this.height = Defines.logicalToInternalY(this.logicalHeight, true);
	}
	
	public final int getId() {
        return id;
    }
	
    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

}
