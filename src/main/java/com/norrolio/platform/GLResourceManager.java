/*
 * Caches GL textures by image id in a table of descriptors that hold a reference count and a
 * last-use time. getImage and the preload methods load a missing image through the subclass's
 * loadFromLocation, bind it and register it with the render factory's texture manager, while
 * releaseImage lowers the count. releaseUnusedImages then evicts unreferenced entries, oldest
 * first, for as long as memory pressure lasts, and purgeAllImages disposes everything. Fonts and
 * animation sprites are preloaded without a count, so they can be evicted once they are loaded.
 */
package com.norrolio.platform;

import com.norrolio.render.Image;
import com.norrolio.render.gl.GLAnimationDescriptor;
import com.norrolio.render.gl.GLRender;
import com.norrolio.render.gl.GLTexture;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.IntImageDescriptorMap;
import com.norrolio.runtime.IntIterator;
import com.norrolio.support.Deleter;
import com.norrolio.support.Deleters;
import com.norrolio.support.MemorySupport;

import java.io.IOException;

import platforms.base.ResourceManager;

public abstract class GLResourceManager extends ResourceManager {

	private static final Deleter<ImageDescriptor> sImageDescDeleter = new Deleters.DeleteDeleter<ImageDescriptor>(); 

	protected IntImageDescriptorMap myImagesTable = new IntImageDescriptorMap(MemorySupport.IntMemory);

	@Override
	public Image getImage(short imageId, String imagesSubFolder, boolean portrait) {
		// A miss loads the image with a count of 1, which stands for this caller; a hit bumps the
		// count instead, so each getImage call pairs with one releaseImage.
		ImageDescriptor imageDescriptor = myImagesTable.get(imageId);
		if ( imageDescriptor == null || imageDescriptor.Texture == null )
		{
            try {
                preloadImage(imageId, imagesSubFolder, 0, true);
            } catch (IOException ex) {
            	// Load failures surface as unchecked exceptions, so callers of getImage need no
            	// throws clause.
            	throw new RuntimeException("getImage failed!", ex);
            }
            imageDescriptor = myImagesTable.get(imageId);
			if (imageDescriptor == null || imageDescriptor.Texture == null){
				throw new IllegalArgumentException("ERROR: ResourceManager " + Strings[326] + " " + imageId);
			}
		}
		else {
            imageDescriptor.ReferenceCount++;
		}
		// Both paths refresh the time that releaseUnusedImages uses to pick the oldest victim.
		imageDescriptor.LastUsageTime = System.currentTimeMillis();
		return imageDescriptor.Texture;
	}
	
	public void preloadImage(short imageId, int oomPolicy, boolean isIncreaseRefCount) throws IOException {
		preloadImage(imageId, IMAGES_SUBFOLDER, oomPolicy, isIncreaseRefCount);
	}

	/**
	 * Images are loaded from "/<subFolder>/<imageId>.png" ("/<imageId>.png" without a folder). An
	 * already loaded image only has its usage time refreshed, and optionally its count.
	 */
	private void preloadImage(short imageId, String subFolder, int oomPolicy, boolean isIncreaseRefCount) throws IOException {
        ImageDescriptor imageDescriptor = myImagesTable.get(imageId);
		
		if( imageDescriptor == null ) {

			String location = (subFolder.length() == 0 ? "" : "/" + subFolder) + "/" + imageId + ".png";

			GLTexture image = loadFromLocation(location);

            // Bind the texture.
            image.bind(oomPolicy == 0);
            GLRender.getFactory().getTextureManager().registerTexture(image);

            // With isIncreaseRefCount false, a new entry starts at 0 and is an eviction candidate
            // straight away.
            if(isIncreaseRefCount) {
				myImagesTable.put(imageId, new ImageDescriptor(image, 1));
			} else {
				myImagesTable.put(imageId, new ImageDescriptor(image, 0));
			}
		} else {

			imageDescriptor.LastUsageTime = System.currentTimeMillis();
			if(isIncreaseRefCount) {
				imageDescriptor.ReferenceCount++;
			}
		}
	}

	protected abstract long getNativeHeapFreeSize();
	
	protected abstract GLTexture loadFromLocation(String location) throws IOException;
	
	@Override
	public void releaseUnusedImages(boolean shouldPurge, int deltaFreed) {
		int zeroRefCountNum = 0;
		int removed = 0;
		// Keeps 5% headroom over the requested amount: a deltaFreed of 2000 gives 2100, and
		// eviction goes on while the native heap has less than that free.
		int extraFree = deltaFreed * 21 / 20;
		// Each pass evicts at most one image and then re-checks the conditions; with shouldPurge
		// set, the loop ends only when no candidate is left.
		while (shouldPurge || myAllocatedPixels >= myPixelSoftLimit || getNativeHeapFreeSize() < extraFree) {
			int oldestIndex=-1;
			ImageDescriptor oldestDesc = null;
			IntIterator iter = myImagesTable.keys();
			while (iter.hasNext()) {
				int index = iter.next();
				ImageDescriptor desc = myImagesTable.get(index);
				// Any count of 0 or below counts as unreferenced.
				if (desc.ReferenceCount > 0) {
					continue;
				}
				// Entries with negative ids get one second of grace after their last use before
				// they can be evicted.
				if (index < 0) {
					if (System.currentTimeMillis() - desc.LastUsageTime < 1000) {
						continue;
					}
				}
				zeroRefCountNum++;
				if (oldestDesc == null) {
					oldestDesc = desc;
					oldestIndex = index;
				}
				else {
					if (desc.LastUsageTime < oldestDesc.LastUsageTime) {
						oldestDesc = desc;
						oldestIndex = index;
					}
				}
				// When purging, the first candidate found is taken rather than the oldest, since
				// every candidate is removed anyway.
				if (shouldPurge && oldestDesc != null) {
					break;
				}
			}
			if (oldestDesc == null) {
				break;
			}
			// Removing the entry first keeps the next pass from finding it again; the texture is
			// disposed and released before the descriptor itself.
			myImagesTable.remove(oldestIndex);
			oldestDesc.Texture.dispose();
			MemorySupport.release(oldestDesc.Texture);
			oldestDesc.Texture = null;
			MemorySupport.release(oldestDesc);
			removed++;
		}
	}

	@Override
	public void releaseImage(short imageId) {
		ImageDescriptor desc = myImagesTable.get(imageId);
        if (desc != null) {
            // Unknown ids are ignored, and the count has no floor at zero.
            desc.ReferenceCount--;
        }
	}

	@Override
	public void purgeAllImages() {
		// Disposes every texture whatever its reference count, then clears the table and deletes
		// each descriptor through sImageDescDeleter.
		GenericIterator<ImageDescriptor> e = myImagesTable.values();
		while (e.hasNext()){
            ImageDescriptor desc = e.next();
			desc.Texture.dispose();
            MemorySupport.release(desc.Texture);
            desc.Texture = null;
		}
		myImagesTable.clear(sImageDescDeleter);
	}
	
	public void preloadFont(short fontId) {
        try {
        	// Fonts load from the "fonts" folder with policy 1 and no count increment.
        	preloadImage(GLRender.getFactory().getGLDescriptors().getLogicalFontDescriptor(fontId).ImageId, "fonts", 1, false);
        } catch (IOException ex) {
        	// The RuntimeException thrown here propagates out; any other Throwable from the try,
        	// runtime exceptions and errors included, goes to MemorySupport.release and this font
        	// is skipped.
        	throw new RuntimeException("preloadFont failed!", ex);
        } catch (Throwable th) {
        	MemorySupport.release(th);
        }
	}
	
	@Override
	public void preloadFonts(short[] fontIds) {
		for (short fontId : fontIds) {
			preloadFont(fontId);
		}
	}

	@Override
	protected void preloadAnimation(int animationId){
		GLAnimationDescriptor animDesc = GLRender.getFactory().getGLDescriptors().getGLAnimationDescriptor(animationId);
		// An id with no GL animation descriptor is a caller error and stops the preload.
		if (animDesc == null){
			throw new RuntimeException(animationId + " is not a valid concrete animation identifier!");
		}
    	if (animDesc.getNormalSubSprites() != null){
            // Each sub-sprite is tried on its own, so a failure other than IO on one sprite skips
            // only that sprite and the loop goes on.
            for (int j = 0; j < animDesc.getNormalSubSprites().length; j++) {
            	try {
    				preloadImage(animDesc.getNormalSubSprites()[j].ImageId, 1, false);		
    			} catch (IOException ex) {
    				throw new RuntimeException("preloadAnimation failed!", ex);
    			} catch (Throwable th) {
    				MemorySupport.release(th);
    			}
            }
    	}
	}
}
