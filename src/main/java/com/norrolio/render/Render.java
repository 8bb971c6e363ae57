package com.norrolio.render;

/**
 * Access to the render services; every RenderFactory shares the same static state, so this
 * instance and GLRender's see the same graphics, fonts and descriptors.
 */
public class Render {

	/**
	 * This is a separate instance from GLRender's, yet both share RenderFactory's static state.
	 */
	private static final RenderFactory factory = new RenderFactory();

	public static final RenderServices getFactory() {
		return factory;
	}
}
