/*
 * Vertical menu screen that stacks MenuItem entries, tracks one hovered selectable item and can
 * draw a tiled nine-patch background behind them. Display mode 1 lays out and paints every item;
 * any other mode paints only the hovered item. myItemsHeight is updated as items are appended or
 * clicked, and it drives both vertical alignment (layout 1 top, 2 centered, 3 bottom) and
 * autoResize. Pointer presses change the hover by hit-testing. Releases and action keys go to the
 * hovered item.
 */
package LorlaTro.menus;

import LorlaTro.AbstractCanvas;

import com.norrolio.render.BackgroundDescriptor;
import com.norrolio.render.Font;
import com.norrolio.render.Graphics;
import com.norrolio.render.Render;
import com.norrolio.render.TiledLayer;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.MenuItemVector;

public class BasicMenu extends BasicScreen {
	
	/**
	 * Static, so every menu shares one background room; a change reaches an existing menu only
	 * after invalidate drops its layer.
	 */
	public static int InGameMenuBgRoomNumber = 0;
	
	/**
	 * Field initializers run after the superclass constructor, so myFont is read as that
	 * constructor left it. The gap is a third of the font height: a 15 px font gives 5.
	 */
	private final int ITEM_GAP = myFont.getHeight() / 3;
	private final int MENU_BORDER_HEIGHT = 2 * ITEM_GAP;
	
	private MenuItemVector myMenuItems = new MenuItemVector();	
	
	/**
	 * Count of selectable items appended since the last clearItems; getHoveredItem returns null
	 * while it is zero.
	 */
	private int myNumSelectable;
	/**
	 * -1 means nothing is hovered; the index counts every item in myMenuItems, including
	 * non-selectable ones.
	 */
	private int myCurrentIndex = -1;
	
	private int myLayout;
	private int myDisplayMode;
	/**
	 * Height of the drawn items: in mode 1 all heights plus the gaps between them, otherwise the
	 * hovered item's height plus one gap.
	 */
	private int myItemsHeight;
	
	private boolean myEnableBackground = false;
	private TiledLayer myBackground;
	private int myBackgroundCols = 0;
	private int myBackgroundRows = 0;
	
	/**
	 * Both stay 0 until enableBackground reads the room's tile size.
	 */
	private int myBgTileWidth;
	private int myBgTileHeight;
	
	public BasicMenu(int x, int y, int width, int height, int layout,
			int displayMode, int flags, AbstractCanvas canvas, Font font) {
		super(x, y, width, height, flags, canvas, font);
		
		myLayout = layout;
		myDisplayMode = displayMode;
		
		myItemsHeight = 0;
	}

	/**
	 * Height covers the items plus the larger of two gaps or one background tile; items 55, gap 5
	 * and tile 16 give 55 + 16 = 71.
	 */
	public void autoResize() {
		setHeight(myItemsHeight + Math.max(2 * ITEM_GAP, myBgTileHeight));
	}
	
	public void appendItem(MenuItem item) {
		myMenuItems.push(item);
		
		if (item.isSelectable()) {
			myNumSelectable++;
			
			boolean autoselect = false;
			// In display mode 2 the first selectable item is hovered at once; every other
			// selectable item gets onHoverEnded so it starts unhovered.
			if (myNumSelectable == 1 && (autoselect || myDisplayMode == 2))
				changeHoveredItem(myMenuItems.getSize() - 1);
			else
				item.onHoverEnded();
		}
		
		// All items are drawn, so every item's height is accounted for
		if (myDisplayMode == 1) {
			// The gap goes only between items: heights 20 then 30 with gap 5 give 20, then 20 + 5
			// + 30 = 55.
			if (myItemsHeight != 0)
				myItemsHeight += ITEM_GAP;
			myItemsHeight += item.getHeight(getWidth());
		} else {
			// Only the hovered item is drawn, so only its height counts
			// (zero while nothing is hovered)
			myItemsHeight = getHoveredItem() != null ? getHoveredItem().getHeight(getWidth()) + ITEM_GAP : 0;
		}	
	}
	
	/**
	 * The hover index is reset directly, so the hovered item being removed receives no
	 * onHoverEnded.
	 */
	public void clearItems() {
		myMenuItems.clear();
		myNumSelectable = 0;
		myItemsHeight = 0;
		myCurrentIndex = -1;
	}
	
	public MenuItem getHoveredItem() {
		// Returns null with no selectable items, with index -1, or with an index past the end, so
		// callers need only a null check.
		return myNumSelectable > 0 && myCurrentIndex >= 0
				&& myCurrentIndex < myMenuItems.getSize() ?
						myMenuItems.get(myCurrentIndex) : null;
	}

	@Override
	public void doLogic(long timeElapsed) {
		
	}

	@Override
	protected void handleKeyState(int keyState) {
		// If one of the action keys is pressed, dispatch the click event
		// and keep the items height in sync with the clicked item
		if ((keyState & 0x124) != 0) {
			MenuItem selected = getHoveredItem();
			if (selected != null) {
				// Subtracting before handleClick and adding after it lets an item that changes
				// height, say from 20 to 32, raise myItemsHeight by exactly 12.
				myItemsHeight -= selected.getHeight(getWidth());
				selected.handleClick(keyState);
				myItemsHeight += selected.getHeight(getWidth());
			}
		}
	}

	@Override
	protected void handlePointerState(int x, int y, boolean released) {
		// Stays -1 when the press is outside the menu or misses every item, so changeHoveredItem
		// then clears the hover.
		int hoveredItem = -1;
		
		if (!released) {
			if (isPointInRectange(x, y, getX(), getY(), getWidth(), getHeight())) {
				int currentYOffset = getTopItemsPosition();
				int width = getWidth();
				
				// Items are walked top-down with the same offsets paint uses, so hit areas match
				// drawn positions; non-selectable items still advance the offset.
				if (myDisplayMode == 1) {
					for (int i = 0; i < myMenuItems.getSize(); i++) {
						MenuItem currentItem = myMenuItems.get(i);
						if (currentItem.isSelectable()) {			
							// The hit test includes the gap below each item.
							if (isPointInRectange(x, y, getX(), currentYOffset, width, currentItem.getHeight(width) + ITEM_GAP)) {
								hoveredItem = i;
								break;
							}						
						}
						currentYOffset += getOffsetToNextItem(currentItem);
					}
				} else {
					MenuItem currentItem = getHoveredItem();
					// Only the hovered item is on screen here, and its hit area leaves out the
					// gap.
					if (currentItem != null && currentItem.isSelectable() && isPointInRectange(x, y, getX(), currentYOffset, width, currentItem.getHeight(width))) {
						hoveredItem = myCurrentIndex;
					}
				}
			}
			changeHoveredItem(hoveredItem);
		} else {
			// A release sends the pointer event to whichever item the last press left hovered,
			// wherever the release happens.
			if (getHoveredItem() != null)
				getHoveredItem().handlePointerEvent();
		}
	}
	
	/**
	 * Does nothing when the index is unchanged, so repeated presses on one item do not resend
	 * onHover. The hover end goes out before the switch because getHoveredItem reads
	 * myCurrentIndex.
	 */
	private void changeHoveredItem(int newItemIndex) {
		if (newItemIndex != myCurrentIndex) {
			// Remove hover from last selected item
			if (getHoveredItem() != null)
				getHoveredItem().onHoverEnded();
			// Switch over
			myCurrentIndex = newItemIndex;
			
			// Set hover on new selected item
			if (getHoveredItem() != null)
				getHoveredItem().onHover();	
		}
	}

	/**
	 * With y 10, height 100 and items height 40: layout 1 gives 10, layout 2 gives 10 + 30 = 40
	 * and layout 3 gives 70. Any other layout gives -1.
	 */
	private int getTopItemsPosition() {
		int currentYOffset;
		switch (myLayout) {
			case 1:
				currentYOffset = getY();
				break;
			case 2:
				currentYOffset = getY() + (getHeight() - myItemsHeight) / 2;
				break;
			case 3:
				currentYOffset = getY() + getHeight() - myItemsHeight;
				break;
			default:
				currentYOffset = -1;
				break;
		}
		return currentYOffset;
	}
	
	@Override
	public void paint(Graphics gr) {
		// Draw the menu 9-patch
		if (myEnableBackground) {
			// Initialize the background if necessary
			if (myBackground == null)
				myBackground = Render.getFactory().getLayer(InGameMenuBgRoomNumber, myBackgroundRows, myBackgroundCols);
			// Column 0 of each row holds one nine-patch piece. Rows 0 to 3 are the bottom-left,
			// bottom-right, top-left and top-right corners; 4 and 5 the left and right edges; 6
			// and 7 the top and bottom edges; 8 the fill.
			int[][] myTiles = Render.getFactory().getDescriptors().getRoomTiles(InGameMenuBgRoomNumber); 
			myBackground.setPosition(getX(), getY());
			// Every cell is refilled on each paint. Corners are tested before edges, and with a
			// single row the bottom pieces win because their tests come first.
			for (int r = 0; r < myBackgroundRows; ++r)
				for (int c = 0; c < myBackgroundCols; ++c) {
					if (c == 0 && r == myBackgroundRows - 1) {
						myBackground.setCell(c, r, myTiles[0][0]);
					} else if (c == myBackgroundCols - 1 && r == myBackgroundRows - 1) {
						myBackground.setCell(c, r, myTiles[1][0]);
					} else if (c == 0 && r == 0) {
						myBackground.setCell(c, r, myTiles[2][0]);
					} else if (c == myBackgroundCols - 1 && r == 0) {
						myBackground.setCell(c, r, myTiles[3][0]);
					} else if (c == 0) {
						myBackground.setCell(c, r, myTiles[4][0]);
					} else if (c == myBackgroundCols - 1) {
						myBackground.setCell(c, r, myTiles[5][0]);
					} else if (r == 0) {
						myBackground.setCell(c, r, myTiles[6][0]);
					} else if (r == myBackgroundRows - 1) {
						myBackground.setCell(c, r, myTiles[7][0]);
					} else {
						myBackground.setCell(c, r, myTiles[8][0]);
					}						
				}				
			// The background is drawn before super.paint and the items, so it stays behind them.
			myBackground.paint(gr);
		}

		super.paint(gr);
		
		int currentYOffset = getTopItemsPosition();
		
		// Draw each item
		if (myDisplayMode == 1) {
			// Every item is painted, selectable or not, stepping down by the same offset the
			// pointer hit test uses.
			for (GenericIterator<MenuItem> iter = myMenuItems.iterator(); iter.hasNext();) {
				MenuItem currentItem = iter.next();
				currentItem.paint(gr, getX(), currentYOffset, getWidth());
				currentYOffset += getOffsetToNextItem(currentItem);
			}
		} else {
			if (getHoveredItem() != null) {
				MenuItem currentItem = getHoveredItem();
				currentItem.paint(gr, getX(), currentYOffset, getWidth());
			}
		}
	}

	private int getOffsetToNextItem(MenuItem currentItem) {
		int offsetToNext;
		switch(myLayout) {
			default: 
				offsetToNext = currentItem.getHeight(getWidth()) + ITEM_GAP;
				break;
			// Layout 3 steps by the item's height plus the gap, like the other layouts.
			case 3:
				offsetToNext = currentItem.getHeight(getWidth()) + ITEM_GAP;
				break;
		}
		return offsetToNext;
	}

	public void enableBackground() {
		// Only the first call has effect; later item changes do not recompute the rows, columns or
		// size set here.
		if (!myEnableBackground) {
			myEnableBackground = true;		
			BackgroundDescriptor roomBgDesc = Render.getFactory().getDescriptors().getRoomBackground(InGameMenuBgRoomNumber);
			myBgTileWidth = roomBgDesc.TileWidth;
			myBgTileHeight = roomBgDesc.TileHeight;
			// autoResize runs first so the row count covers the items plus the tile-sized margin.
			autoResize();
			// The size is rounded up to whole tiles: width 100 with 16 px tiles gives (100 + 15) /
			// 16 = 7 columns and a width of 112. The layer itself is built lazily in paint.
			myBackgroundCols = (getWidth() + myBgTileWidth - 1) / myBgTileWidth;
			myBackgroundRows = (getHeight() + myBgTileHeight - 1) / myBgTileHeight;
			setWidth(myBackgroundCols * myBgTileWidth);
			setHeight(myBackgroundRows * myBgTileHeight);
		}
	}
	
	/**
	 * Disposing the layer makes the next paint with the background enabled rebuild it from
	 * InGameMenuBgRoomNumber.
	 */
	public void invalidate() {
		if (myBackground != null) {
			myBackground.dispose();
			myBackground = null;
		}	
	}	
}
