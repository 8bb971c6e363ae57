package com.norrolio.render.gl;

import com.norrolio.render.RenderFactory;

/**
 * Access to the GL render services; shares RenderFactory's static state with Render.
 */
public class GLRender {

	private static final RenderFactory factory = new RenderFactory();

	/**
	 * Typed as GLRenderServices so GL classes reach the batch painter and textures.
	 */
	public static final GLRenderServices getFactory() {
		return factory;
	}
}
