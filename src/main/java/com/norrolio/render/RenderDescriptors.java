/*
 * Holds the sprite, animation, background and font descriptors that the renderer reads, and
 * reloads all of them when the asset set changes; subclasses supply the loading for each asset
 * set.
 */
package com.norrolio.render;

import LorlaTro.menus.BasicMenu;
import LorlaTro.tools.Variables;

import com.norrolio.platform.Platform;
import com.norrolio.runtime.IntSpriteDescriptorMap;
import com.norrolio.support.MemorySupport;

public abstract class RenderDescriptors {

	private IntSpriteDescriptorMap mySpriteDescriptors;
	
	public SpriteDescriptor getSpriteDescriptor(int spriteTypeId) {
        return mySpriteDescriptors.get(spriteTypeId);
    }
	
	/**
	 * Order matters here: fonts are recreated only after the font descriptors load, because each
	 * Font reads its descriptor in its constructor, and the asset set is released last.
	 */
	public void onChangeAssetSet() {
		loadLogicalSpriteDescriptors();
        
		AssetSet assetSet = initAssetSet();
        loadAnimationDescriptors(assetSet);
        loadBackgroundDescriptors(assetSet);
        loadFontDescriptors(assetSet);
        
        Render.getFactory().getFontManager().init();

        BasicMenu.InGameMenuBgRoomNumber = Platform.getFactory().getResourceManager().getIngameMenuBgRoomNumber();
        MemorySupport.release(assetSet);
    }
	
	public abstract AnimationDescriptor getAnimationDescriptor(int spriteTypeId, int animationId);
	public abstract BackgroundDescriptor getRoomBackground(int roomNumber);
    public abstract int[][] getRoomTiles(int roomNumber);
    public abstract FontDescriptor getLogicalFontDescriptor(int fontId);
    
    protected abstract AssetSet initAssetSet();
    protected abstract void loadAnimationDescriptors(AssetSet assetSet);
    protected abstract void loadBackgroundDescriptors(AssetSet assetSet);
    protected abstract void loadFontDescriptors(AssetSet assetSet);
    
    /**
     * Each row of the table holds an id, a logical width and a logical height. An empty table
     * keeps the previous map, which is null before the first load.
     */
    private void loadLogicalSpriteDescriptors() {
        final short[][] descParams = Variables.__arraydataShort2D[2];
        if (descParams.length > 0) {
            mySpriteDescriptors = new IntSpriteDescriptorMap(descParams.length, MemorySupport.IntMemory);
            for (int i = 0; i < descParams.length; i++) {
                mySpriteDescriptors.put(descParams[i][0], new SpriteDescriptor(descParams[i][0], descParams[i][1], descParams[i][2]));
            }
        }
    }
    
    protected static class AssetSet {
    }
}
