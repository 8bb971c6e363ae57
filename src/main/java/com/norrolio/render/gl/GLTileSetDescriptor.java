package com.norrolio.render.gl;

/**
 * One tile set of a room: the first tile index it serves, its image and per tile the UVs of its
 * sub-tiles, four shorts {u, v, uEnd, vEnd} each (16384 is the whole texture). The tile count is
 * not needed for drawing.
 */
public class GLTileSetDescriptor
{
    public int FirstTile;
    public short ImageId;
    public short[][] UVMappings;

    public GLTileSetDescriptor(int firstTile, int tileCount, short imageId, short[][] uvMappings)
    {
        FirstTile = firstTile;
        ImageId = imageId;
        // Kept as passed; a tile's row is at its index minus FirstTile, e.g. tile 70 with
        // FirstTile 64 uses row 6.
        UVMappings = uvMappings;
    }
}
