/*
 * Declares the render entry points: creating sprites and tiled layers, the shared graphics, fonts
 * and descriptors, and switching asset sets.
 */
package com.norrolio.render;

public interface RenderServices {

	public abstract MovableSprite getSprite();
	public abstract TiledLayer getLayer(int roomNumber, int rows, int columns);
	public abstract Graphics getGraphics();
	public abstract FontManager getFontManager();
	public abstract RenderDescriptors getDescriptors();
	public abstract void selectAssetSet();

}
