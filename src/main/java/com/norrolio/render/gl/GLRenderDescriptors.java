/*
 * Builds GL descriptor tables for animations, backgrounds and fonts from packed integer and short
 * arrays, then answers renderer lookups from them. initAssetSet picks the raw tables, and the
 * three load methods turn them into descriptor objects. Sub-sprite descriptors are built once into
 * a shared array, and animations refer to entries of it by index, so several animations can hold
 * the same sub-sprite object. Animations sit in an int-keyed map; backgrounds and fonts sit in
 * arrays indexed by room and font number.
 */
package com.norrolio.render.gl;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Variables;

import com.norrolio.render.AnimationDescriptor;
import com.norrolio.render.BackgroundDescriptor;
import com.norrolio.render.FontDescriptor;
import com.norrolio.render.RenderDescriptors;
import com.norrolio.runtime.IntGLAnimationDescriptorMap;
import com.norrolio.support.MemorySupport;

public class GLRenderDescriptors extends RenderDescriptors {

    private GLBackgroundDescriptor[] mBackgrounds;
    private IntGLAnimationDescriptorMap myAnimationDescriptors;
    private GLFontDescriptor[] myFontDescriptors;
    private GLSubSpriteDesc[] myAnimationSubSprites;

    /**
     * Looks up by the full packed key, the same one built by the two-argument overload.
     */
    public GLAnimationDescriptor getGLAnimationDescriptor( int concreteId ) {
        return myAnimationDescriptors.get(concreteId);
    }

    public GLAnimationDescriptor createGLAnimationDescriptor(
                    int concreteId, GLAnimationDescriptor desc) {
        return myAnimationDescriptors.put(concreteId, desc);
    }

    public GLAnimationDescriptor getGLAnimationDescriptor(
                    int spriteType, int animationId) {
        // The animation id fills the upper 16 bits and the sprite type the lower. Sprite type 3
        // with animation 2 gives 2*65536+3 = 131075.
        int id = 0x00010000 * animationId + spriteType;
        return myAnimationDescriptors.get(id);
    }

    @Override
    public AnimationDescriptor getAnimationDescriptor(int spriteType,
                int animationId) {
        return getGLAnimationDescriptor(spriteType, animationId);
    }

    @Override
    public FontDescriptor getLogicalFontDescriptor(int fontId) {
        return getGLFontDescriptor(fontId);
    }

    public GLFontDescriptor getGLFontDescriptor(int fontId) {
        // An id outside the loaded range throws ArrayIndexOutOfBoundsException.
        return myFontDescriptors[fontId];
    }

    @Override
    public BackgroundDescriptor getRoomBackground(int roomNumber) {
        return getGLRoomBackground(roomNumber);
    }

    public GLBackgroundDescriptor getGLRoomBackground(int roomNumber) {
        return mBackgrounds[roomNumber];
    }

    @Override
    public int[][] getRoomTiles(int roomNumber) {
        GLBackgroundDescriptor desc = getGLRoomBackground(roomNumber);
        // The room's cell grid as loaded by loadBackgroundDescriptors.
        return desc.RoomCells;
    }

    @Override
    public AssetSet initAssetSet() {
        GLAssetSet glAssetSet = new GLAssetSet();
        // Each field is filled only when the internal resolution is 480 by 800. For any other size
        // every field keeps its default of null.
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.BackgroundDescriptors = Variables.__arraydataInt2D[155]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.BackgroundIndexMapping = Variables.__arraydataInt2D[153]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.BackgroundTileDescriptors = Variables.__arraydataInt2D[154]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.BackgroundTileUVMappings = Variables.__arraydataShort3D[1]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.RoomCells = Variables.__arraydataInt3D[2]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.SubSpriteDescriptors = Variables.__arraydataShort2D[1]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.SubSpriteFrameSequences = Variables.__arraydataInt2D[151]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.SubSpriteTextureMapping = Variables.__arraydataShort3D[0]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.AnimationDescriptors = Variables.__arraydataInt2D[152]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.AnimationNormalDescriptors = Variables.__arraydataShort2D[0]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.LogicalFontDescriptors = Variables.__arraydataInt3D[0]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.FontDescriptors = Variables.__arraydataInt2D[150]; }
        if (AbstractCanvas.InternalWidth==480 && AbstractCanvas.InternalHeight==800) { glAssetSet.FontLetterDescriptors = Variables.__arraydataInt3D[1]; }
        return glAssetSet;
    }

    @Override
    protected void loadAnimationDescriptors(AssetSet assetSet) {
        GLAssetSet glAssetSet = (GLAssetSet) assetSet;

        short[][] descParams = glAssetSet.SubSpriteDescriptors;
        int[][] frameSeqs = glAssetSet.SubSpriteFrameSequences;
        short[][][] textureMapping = glAssetSet.SubSpriteTextureMapping;

        // Row i of SubSpriteDescriptors goes with row i of SubSpriteFrameSequences and
        // SubSpriteTextureMapping, so all three tables must be the same length and in the same
        // order.
        myAnimationSubSprites = new GLSubSpriteDesc[descParams.length];

        if (descParams.length>0){
            for (int i = 0; i < descParams.length; i++) {
                myAnimationSubSprites[i] = new GLSubSpriteDesc(descParams[i][0], frameSeqs[i],
                                descParams[i][1], descParams[i][2], descParams[i][3],
                                descParams[i][4], descParams[i][5], descParams[i][6], textureMapping[i]);
            }
        }

        int[][] animDesc = glAssetSet.AnimationDescriptors;
        short[][] normalSubSprites = glAssetSet.AnimationNormalDescriptors;

        // The map is created only when the table has rows.
        if (animDesc.length > 0) {
            myAnimationDescriptors = new IntGLAnimationDescriptorMap(
                            animDesc.length, MemorySupport.IntMemory);

            for (int i =0; i< animDesc.length; i++){
                GLSubSpriteDesc[] normal = null;

                // -1 marks an animation without sub-sprites
                if (normalSubSprites[i][0] != -1){
                    normal = new GLSubSpriteDesc[normalSubSprites[i].length];
                    for (int j =0; j<normal.length; j++){
                        normal[j] = myAnimationSubSprites[normalSubSprites[i][j]];
                    }
                }

                // The key is stored as given, and its upper 16 bits give back the animation id:
                // 131075 >> 16 = 2. Columns 1 and 2 are cut to short, so only their low 16 bits
                // are kept.
                myAnimationDescriptors.put(animDesc[i][0],
                                new GLAnimationDescriptor((animDesc[i][0] >> 16)
                                                & 65535, (short) animDesc[i][1],
                                                (short) animDesc[i][2],
                                                normal));
            }
        }
    }

    @Override
    protected void loadBackgroundDescriptors(AssetSet assetSet) {
        GLAssetSet glAssetSet = (GLAssetSet) assetSet;
        int[][] backgroundDescs = glAssetSet.BackgroundDescriptors;
        int[][] tileDescs = glAssetSet.BackgroundTileDescriptors;
        short[][][] tileUVMappings = glAssetSet.BackgroundTileUVMappings;

        mBackgrounds = new GLBackgroundDescriptor[backgroundDescs.length];

        // One running index across all rooms, so tile set rows are stored room after room. A room
        // with 2 sets uses rows 0 and 1, and a following room with 3 sets uses rows 2 to 4.
        int tileMapIndex = 0;
        for (int roomNumber = 0; roomNumber < backgroundDescs.length; roomNumber++) {

            // Column 6 of a background row holds its number of tile sets.
            int numTileSets = backgroundDescs[roomNumber][6];
            GLTileSetDescriptor[] tileSets = new GLTileSetDescriptor[numTileSets];

            for (int t = 0; t < numTileSets; t++){

                int[] currentTileSet = tileDescs[tileMapIndex];
                short[][] uvMappings = tileUVMappings[tileMapIndex];
                tileMapIndex++;
                tileSets[t] = new GLTileSetDescriptor(
                        currentTileSet[0], currentTileSet[1], (short) currentTileSet[2], uvMappings);
            }

            mBackgrounds[roomNumber] = new GLBackgroundDescriptor(backgroundDescs[roomNumber],
                            glAssetSet.RoomCells[roomNumber], tileSets,
                            glAssetSet.BackgroundIndexMapping[roomNumber]);
        }
    }

    @Override
    protected void loadFontDescriptors(AssetSet assetSet) {
        GLAssetSet glAssetSet = (GLAssetSet) assetSet;
        // The font count comes from LogicalFontDescriptors. FontDescriptors and
        // FontLetterDescriptors are read at the same index, so they need at least as many rows.
        myFontDescriptors = new GLFontDescriptor[glAssetSet.LogicalFontDescriptors.length];

        for (int i = 0; i < myFontDescriptors.length; i++) {
            myFontDescriptors[i] = new GLFontDescriptor(
                    glAssetSet.FontDescriptors[i],glAssetSet.LogicalFontDescriptors[i],
                    glAssetSet.FontLetterDescriptors[i]);
        }
    }

    /**
     * Raw tables for a single resolution, grouped by descriptor kind. Each font, background and
     * animation table is read in parallel with the others of its group, row by row.
     */
    protected static class GLAssetSet extends AssetSet {
        public int[][] FontDescriptors;
        public int[][][] LogicalFontDescriptors;
        public int[][][] FontLetterDescriptors;

        public int[][] BackgroundDescriptors;
        public int[][] BackgroundIndexMapping;
        public int[][][] RoomCells;
        public int[][] BackgroundTileDescriptors;
        public short[][][] BackgroundTileUVMappings;


        public int[][] AnimationDescriptors;
        public short[][] AnimationNormalDescriptors;
        public short[][] SubSpriteDescriptors;
        public int[][] SubSpriteFrameSequences;
        public short[][][] SubSpriteTextureMapping;
    }

}
