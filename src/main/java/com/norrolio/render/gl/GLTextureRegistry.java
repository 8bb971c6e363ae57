package com.norrolio.render.gl;

import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.GLTextureRegistryMap;
import com.norrolio.support.MemorySupport;

/**
 * Every texture loaded and not yet disposed, so all can be marked for reloading when the GL
 * surface is replaced.
 */
public class GLTextureRegistry
{
    private GLTextureRegistryMap myTextures = new GLTextureRegistryMap(MemorySupport.IntMemory);
    private int myLastKey;

    public void registerTexture(GLTexture texture)
    {
        // A registered texture keeps its key; registering it again does nothing.
        if (texture.myRegistryKey == 0) {
            // Keys start at 1 and are never reused; 0 means not registered.
            texture.myRegistryKey = ++myLastKey;
            myTextures.put(texture.myRegistryKey, texture);
        }
    }

    void unregisterTexture(GLTexture texture)
    {
        if (texture.myRegistryKey != 0) {
            myTextures.remove(texture.myRegistryKey);
            texture.myRegistryKey = 0;
        }
    }

    /**
     * Marks every texture as not on GL; deleteNames also deletes their GL textures, which is wrong
     * once the surface they were made on is gone.
     */
    public void invalidateTextures(boolean deleteNames)
    {
        GenericIterator<GLTexture> textures = myTextures.values();
        while (textures.hasNext()) {
            // Each texture already off GL skips itself.
            textures.next().invalidate(deleteNames);
        }
    }
}
