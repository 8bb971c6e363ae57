package com.norrolio.render;

/**
 * Tile grid of a room background. tmxData holds columns, rows, tile width and tile height in
 * entries 0 to 3 (tile sizes in internal pixels).
 */
public class BackgroundDescriptor {

	public int Columns;
	public int Rows;
	public int TileWidth;
	public int TileHeight;

	public BackgroundDescriptor(int[] tmxData) {
		// tmxData needs at least four entries; any further ones are ignored here.
		Columns = tmxData[0];
		Rows = tmxData[1];
		TileWidth = tmxData[2];
		TileHeight = tmxData[3];
	}
}
