/*
 * Declares the drawing surface: clearing it, checking renderer readiness, handling graphics
 * events, reacting to resizes, flushing, size queries and setting the viewport.
 */
package com.norrolio.render;

public interface Canvas {

	public abstract void clearScreen();

	public abstract boolean isRendererReady();

	public abstract void handleGraphicsEvents();

	public abstract void onSizeChanged();

	public abstract void flushGraphics();

	public abstract int getHeight();

	public abstract int getWidth();

    public abstract void setViewPort(int x, int y, int width, int height);

}
