/*
 * Supplies the GL implementations of the render services. The graphics, font manager, descriptors,
 * texture registry and batch painter are static, so every factory instance returns the same
 * objects, while each request for a sprite or a layer builds a new object.
 */
package com.norrolio.render;

import com.norrolio.render.gl.AndroidBatchPainter;
import com.norrolio.render.gl.AndroidGLCanvas;
import com.norrolio.render.gl.AndroidGLMovableSprite;
import com.norrolio.render.gl.BatchPainter;
import com.norrolio.render.gl.GLFontManager;
import com.norrolio.render.gl.GLGraphics;
import com.norrolio.render.gl.GLRenderDescriptors;
import com.norrolio.render.gl.GLRenderServices;
import com.norrolio.render.gl.GLTextureRegistry;
import com.norrolio.render.gl.GLTiledLayer;

public class RenderFactory implements GLRenderServices {

	/**
	 * Set only by init and null until it runs; shared by all instances.
	 */
	private static AndroidGLCanvas myCanvas;
	
	private static GLGraphics myGraphics = new GLGraphics();
	private static GLFontManager myFontManager = new GLFontManager();
	private static GLRenderDescriptors myDescriptors = new GLRenderDescriptors();
	private static GLTextureRegistry myTextureRegistry = new GLTextureRegistry();
    private static BatchPainter myBatchPainter = new AndroidBatchPainter();
	
	public static void init(AndroidGLCanvas canvas) {
		myCanvas = canvas;
	}
	
	public MovableSprite getSprite() {
		return new AndroidGLMovableSprite();
	}
	
	public TiledLayer getLayer(int roomNumber, int rows, int columns) {
		return new GLTiledLayer(roomNumber, rows, columns);
	}
	
	public Graphics getGraphics() {
		return myGraphics;
	}
	
	public FontManager getFontManager() {
		return myFontManager;
	}
	
	/**
	 * Returns the same object as getGLDescriptors, typed as the base class.
	 */
	public RenderDescriptors getDescriptors() {
		return getGLDescriptors();
	}
	
	public GLRenderDescriptors getGLDescriptors() {
		return myDescriptors;
	}

	public GLTextureRegistry getTextureManager() {
		return myTextureRegistry;
	}
	
	public GLGraphics getGLGraphics() {
		return myGraphics;
	}
	
	public GLFontManager getGLFontManager() {
		return myFontManager;
	}
	
	/**
	 * Reloads every descriptor, then creates the fonts again from the new font descriptors.
	 */
	public void selectAssetSet() {
		myDescriptors.onChangeAssetSet();
		getFontManager().init();
	}

    public BatchPainter getBatchPainter() {
        return myBatchPainter;
    }

}
