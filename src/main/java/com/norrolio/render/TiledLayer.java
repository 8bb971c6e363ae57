/*
 * Declares a grid of tiles that can be painted, positioned, changed cell by cell and disposed.
 */
package com.norrolio.render;

public interface TiledLayer {

    public abstract void paint(Graphics g);

    public abstract void setPosition(int x, int y);

    public abstract void setCell(int col, int row, int tile);

    public abstract int getCell(int col, int row);

    public abstract void dispose();


}
