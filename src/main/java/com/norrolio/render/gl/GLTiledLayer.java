package com.norrolio.render.gl;

import com.norrolio.platform.Platform;
import com.norrolio.render.Graphics;
import com.norrolio.render.TiledLayer;

import platforms.base.ResourceManager;

/**
 * A grid of tiles of a room's background, drawn at its position. A tile index picks its tile set
 * through the room's index mapping; the set's UV row for the tile holds its sub-tiles, laid out
 * row by row inside the tile. Negative cells are empty. Holds the tile sets' images until
 * dispose.
 */
public class GLTiledLayer implements TiledLayer
{
    private GLBackgroundDescriptor myDesc;
    private GLTexture[] myTextures;
    private int[][] myCells;
    private int myX;
    private int myY;

    public GLTiledLayer(int roomNumber, int rows, int columns)
    {
        myDesc = GLRender.getFactory().getGLDescriptors().getGLRoomBackground(roomNumber);
        // Cells start at 0, which is tile 0, not empty; set them negative to clear.
        myCells = new int[rows][columns];
        // One texture per tile set, at the same index as in myDesc.Tiles; held until dispose.
        myTextures = new GLTexture[myDesc.Tiles.length];
        for (int i = 0; i < myTextures.length; i++) {
            myTextures[i] = (GLTexture) Platform.getFactory().getResourceManager().getImage(myDesc.Tiles[i].ImageId, ResourceManager.IMAGES_SUBFOLDER, true);
        }
    }

    public void paint(Graphics g)
    {
        BatchPainter batch = GLRender.getFactory().getBatchPainter();
        int tileWidth = myDesc.TileWidth;
        int tileHeight = myDesc.TileHeight;
        int subTileWidth = myDesc.SubTileWidth;
        int subTileHeight = myDesc.SubTileHeight;
        // E.g. a 32-wide tile of 16-wide sub-tiles has 2 per row.
        int subTilesPerRow = tileWidth / subTileWidth;
        // -1 makes the first non-empty cell begin a batch; sets that alternate begin again at each
        // switch.
        int lastSet = -1;
        for (int row = 0; row < myCells.length; row++) {
            for (int col = 0; col < myCells[row].length; col++) {
                int tile = myCells[row][col];
                if (tile < 0) {
                    continue;
                }
                int set = myDesc.IndexToTileDescriptorMapping[tile];
                short[] uv = myDesc.Tiles[set].UVMappings[tile - myDesc.Tiles[set].FirstTile];
                // Cells of one tile set share the texture and the layer's box: one begin for them
                if (set != lastSet) {
                    batch.batchBegin(myTextures[set], myX, myY);
                    lastSet = set;
                }
                for (int s = 0; s < myDesc.SubTilesPerTile; s++) {
                    // Sub-tile s sits at column s % per-row and row s / per-row: s = 3 with 2 per
                    // row and 16-pixel sub-tiles lies at 16, 16 inside the cell.
                    batch.submit(col * tileWidth + s % subTilesPerRow * subTileWidth, row * tileHeight + s / subTilesPerRow * subTileHeight,
                            subTileWidth, subTileHeight, uv[s * 4], uv[s * 4 + 1], uv[s * 4 + 2], uv[s * 4 + 3], 0xFFFFFFFF, 0);
                }
            }
        }
    }

    public void setPosition(int x, int y)
    {
        myX = x;
        myY = y;
    }

    public void setCell(int col, int row, int tile)
    {
        // Arguments come as (col, row) but cells are stored [row][col].
        myCells[row][col] = tile;
    }

    public int getCell(int col, int row)
    {
        return myCells[row][col];
    }

    public void dispose()
    {
        for (int i = 0; i < myTextures.length; i++) {
            // One release for each getImage in the constructor.
            Platform.getFactory().getResourceManager().releaseImage(myDesc.Tiles[i].ImageId);
        }
        myTextures = null;
    }
}
