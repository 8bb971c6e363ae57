/*
 * Keeps a fixed-size tiled layer scrolling over an unbounded tiled world. movePrecise splits the
 * current position into whole tiles and a remainder within one cell: the remainder places the
 * layer through setPositionPrecise, and the whole-tile part goes to moveBG. moveBG shifts the
 * existing cells across the grid, then generateTiles asks the subclass, through updateGrid and
 * getNewCell, to fill the edge cells that were uncovered. myCurrentTileColumn and myCurrentTileRow
 * hold the absolute tile shown at grid cell (0,0) and are shared by these steps.
 */
package LorlaTro.tools;

import LorlaTro.events.GameManager;

import com.norrolio.render.BackgroundDescriptor;
import com.norrolio.render.TiledLayer;

/**
 * Class for handling tiled backgrounds
 */
public abstract class TiledBackground extends MovableObject implements IUpdatable {

    private boolean myIsStatic;
    protected TiledLayer myTiledLayer;
    private int myX;
    private int myY;
    private boolean myHasEmptyTiles;
    protected BackgroundDescriptor myRoomBg;

    /**
     * World position seen on the previous move; unlike the current one, it is only refreshed when
     * myIsStatic is false.
     */
    private int myLastWorldPositionX;
    private int myLastWorldPositionY;
    
    private int myLogicalCellWidth;
    private int myLogicalCellHeight;
    
    protected int myCurrentTileColumn;
    protected int myCurrentTileRow;
    
    private int myOriginX;
    private int myOriginY;

    protected TiledBackground() {
        super(false);
    }

    @Override
    public final void movePrecise(int deltaX, int deltaY) {
        // A cell is one tile of the room background, in logical units.
        myLogicalCellWidth = Defines.internalToLogicalX(myRoomBg.TileWidth);
        myLogicalCellHeight = Defines.internalToLogicalY(myRoomBg.TileHeight);
        // Tile index before this move, e.g. logical x 10 plus last world x 250 with 64-wide cells
        // gives 260/64 = 4.
        int firstTileX = (getLogicalX() + myLastWorldPositionX)/myLogicalCellWidth;
        int firstTileY = (getLogicalY() + myLastWorldPositionY)/myLogicalCellHeight;
        
        int posX;
        int posY;
        if(myIsStatic == false) {
            myLastWorldPositionX = GameManager.WorldPositionX;
            myLastWorldPositionY = GameManager.WorldPositionY;
            posX = getLogicalX() + GameManager.WorldPositionX;
            posY = getLogicalY() + GameManager.WorldPositionY;
        } else {
            posX = getLogicalX();
            posY = getLogicalY();
        }
        
        // Whole tiles crossed since the last move, e.g. posX 330 gives 330/64 - 4 = 1, leaving a
        // remainder of 330 % 64 = 10 for the layer position.
        int tileOffsetX = posX/myLogicalCellWidth - firstTileX;
        int tileOffsetY = posY/myLogicalCellHeight - firstTileY;
        int newPosX = posX % myLogicalCellWidth;
        int newPosY = posY % myLogicalCellHeight;
        
        // The layer only ever moves by less than one cell; larger motion is handled by shifting
        // cell contents.
        setPositionPrecise(newPosX, newPosY);
        if (tileOffsetX != 0 || tileOffsetY != 0)
            moveBG(tileOffsetX, tileOffsetY);
    }
    
    public final void setPositionPrecise(int posX, int posY) {
        // Position is the origin minus the converted remainder, so a growing logical position
        // moves the layer the opposite way.
        setPosition(myOriginX - Defines.logicalToInternalX(posX, false), myOriginY - Defines.logicalToInternalY(posY, false));
    }

    public void moveBG(int offsetX, int offsetY) {
        
        // Updated before generateTiles, which reads these as the absolute tile at the grid's
        // top-left cell.
        myCurrentTileColumn += offsetX;
        myCurrentTileRow += offsetY;
        
        // Loop direction follows the offset sign so each source cell is read before it is
        // overwritten, e.g. offsetX 1 copies column 1 into 0, then 2 into 1, ascending.
        if (offsetX >= 0 && offsetY >= 0) {
            for (int row = 0; row < getRows() - offsetY; row++) {
                for (int column = 0; column < getColumns() - offsetX; column++) {
                    setCell(column, row, getCell(column + offsetX, row + offsetY));
                }
            }
        } else if (offsetX >= 0 && offsetY < 0) {
            for (int row = getRows() - 1; row >= -offsetY; row--) {
                for (int column = 0; column < getColumns() - offsetX; column++) {
                    setCell(column, row, getCell(column + offsetX, row + offsetY));
                }
            }
        } else if (offsetX < 0 && offsetY >= 0) {
            for (int row = 0; row < getRows() - offsetY; row++) {
                for (int column = getColumns() - 1; column >= -offsetX; column--) {
                    setCell(column, row, getCell(column + offsetX, row + offsetY));
                }
            }
        } else {
            for (int row = getRows() - 1; row >= -offsetY; row--) {
                for (int column = getColumns() - 1; column >= -offsetX; column--) {
                    setCell(column, row, getCell(column + offsetX, row + offsetY));
                }
            }
        }
        
        // Cells at the trailing edges still hold stale copies after the shift and are refilled
        // here.
        generateTiles(offsetX, offsetY);
    }
    
    public void generateTiles(int offsetX, int offsetY) {
        // A shift of a full grid or more is clamped to the grid size, so at most one full grid
        // of cells is regenerated.
        offsetX = Math.max(-getColumns(), Math.min(offsetX, getColumns()));
        offsetY = Math.max(-getRows(), Math.min(offsetY, getRows()));
        
        // The subclass hook runs before any new cell is requested, with the clamped offsets.
        updateGrid(offsetX, offsetY);
        // generate
        if (offsetX > 0) {
            // right side
            for (int row = 0; row < getRows(); row++) {
                // Refills the last offsetX columns, e.g. 10 columns and offset 2 give columns 9
                // and 8, each at its absolute tile position.
                for (int column = getColumns() - 1; column > getColumns() - 1 - offsetX; column--) {
                    setCell(column, row, getNewCell(myCurrentTileColumn + column, myCurrentTileRow + row));                    
                }

            }
        } else if (offsetX < 0) {
            // left side
            for (int row = 0; row < getRows(); row++) {
                for (int column = 0; column < -offsetX; column++) {
                    setCell(column, row, getNewCell(myCurrentTileColumn + column, myCurrentTileRow + row));
                }
            }
        }
        
        if (offsetY > 0) {
            // bottom side
            for (int column = 0; column < getColumns(); column++) {
                // This pass covers every column, so when both offsets are nonzero the corner cells
                // are generated a second time.
                for (int row = getRows() - 1; row > getRows() - 1 - offsetY; row--) {
                    setCell(column, row, getNewCell(myCurrentTileColumn + column, myCurrentTileRow + row));
                }
            }
        } else if (offsetY < 0) {
            // top side
            for (int column = 0; column < getColumns(); column++) {
                for (int row = 0; row < -offsetY; row++) {
                    setCell(column, row, getNewCell(myCurrentTileColumn + column, myCurrentTileRow + row));                    
                }
            }
        }
    }
    
    /**
     * Returns the tile index for an absolute tile column and row.
     */
    public abstract int getNewCell(int column, int row);
    public abstract void updateGrid(int offsetX, int offsetY);

    public int getRows() {
        return myRoomBg.Rows;
    }
    
    public int getColumns() {
        return myRoomBg.Columns;
    }
    
    public int getCell(int column, int row) {
        return myTiledLayer.getCell(column, row);
    }
    
    public void setCell(int column, int row, int index) {
        myTiledLayer.setCell(column, row, index);
    }
    
    protected void setPosition(int x, int y) {
        // Cached copy of the position handed to the tiled layer.
        myX = x;
        myY = y;
        myTiledLayer.setPosition(x, y);
    }
    
    public boolean hasEmptyTiles() {
        return myHasEmptyTiles;
    }
    
    public TiledLayer getTiledLayer() {
        return myTiledLayer;
    }
    
    public void dispose() {
        myTiledLayer.dispose();
    }

}
