/*
 * Declares the drawing operations the renderer calls: outlined and filled arcs, rectangles and
 * rounded rectangles, a current color held as an int, draw offsets, a clip rectangle, flushing of
 * pending drawing and a target box.
 */
package com.norrolio.render;

import LorlaTro.tools.collision.OrientedBox;

public interface Graphics {

	public abstract void drawArc(int i, int j, int k, int l);

	public abstract void drawRect(int i, int j, int k, int l);

	public abstract void drawRoundRect(int i, int j, int k, int l, int m, int n);

	public abstract void fillArc(int i, int j, int k, int l);

	public abstract void fillRect(int i, int j, int k, int l);

	public abstract void fillRoundRect(int i, int j, int k, int l, int m, int n);

	public abstract int getColor();

    public abstract void setColor(int a8r8g8b8);

	public abstract int getDrawOffsetX();
	
    public abstract int getDrawOffsetY();

	public abstract void setClip(int i, int j, int k, int l);

	public abstract void flushPendingGraphics();

    public abstract void setTargetBox(OrientedBox box);
}
