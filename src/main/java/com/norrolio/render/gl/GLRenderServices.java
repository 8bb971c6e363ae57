package com.norrolio.render.gl;

import com.norrolio.render.RenderServices;

/**
 * Render services with the GL parts the GL classes need.
 */
public interface GLRenderServices extends RenderServices {

	/**
	 * The RenderServices calls plus the GL-typed objects the GL classes use.
	 */
	public abstract GLGraphics getGLGraphics();
	public abstract GLTextureRegistry getTextureManager();
	public abstract GLRenderDescriptors getGLDescriptors();
	public abstract BatchPainter getBatchPainter();
	public abstract GLFontManager getGLFontManager();
}
