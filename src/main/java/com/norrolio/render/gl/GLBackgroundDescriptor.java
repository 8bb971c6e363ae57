/*
 * Holds a GL background: tile sets, room cell layers and the index-to-tile mapping are stored by
 * reference, while sub-tile width, height and count per tile come from tmxData positions 7, 8 and
 * 9, so tmxData needs at least ten entries.
 */
package com.norrolio.render.gl;

import com.norrolio.render.BackgroundDescriptor;

public class GLBackgroundDescriptor extends BackgroundDescriptor
{
    public GLTileSetDescriptor[] Tiles;
    public int SubTileWidth;
    public int SubTileHeight;
    public int SubTilesPerTile;

    public int[][] RoomCells;
    public int[] IndexToTileDescriptorMapping;

    public GLBackgroundDescriptor(int[] tmxData, int[][] backgroundLayers, GLTileSetDescriptor[] tiles, int[] indexToTileDescriptorMapping)
    {
        super(tmxData);
        Tiles = tiles;
        SubTileWidth = tmxData[7];
        SubTileHeight = tmxData[8];
        SubTilesPerTile = tmxData[9];

        RoomCells = backgroundLayers;
        IndexToTileDescriptorMapping = indexToTileDescriptorMapping;
    }
}
