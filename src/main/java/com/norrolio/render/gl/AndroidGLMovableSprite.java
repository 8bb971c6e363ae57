/*
 * Adds pixel-exact collision testing for GL sprites on Android. pixelLevelCollidesWith compares
 * every sub-sprite of this sprite against every sub-sprite of the other, placing each at its drawn
 * top-left in internal coordinates with the help of the pivot methods. getCollisionMap supplies
 * the mask for the current frame and transform, taking it from AndroidResourceManager's cache or
 * building it from the texture pixels and storing it there.
 */
package com.norrolio.render.gl;

import LorlaTro.tools.CollisionMap;
import LorlaTro.tools.Defines;

import android.graphics.Bitmap;

import com.norrolio.platform.Platform;

import java.io.IOException;

import platforms.Android.AndroidResourceManager;
import platforms.Android.tools.AndroidTexture;
import platforms.base.ResourceManager;

public class AndroidGLMovableSprite extends GLMovableSprite
{


    @Override
    public boolean pixelLevelCollidesWith(GLMovableSprite s)
    {
        for (int i = 0; i < myCurrentSubSpriteDescriptors.length; ++i)
        {
            CollisionMap thisMap = getCollisionMap(i);
            int thisX = getX() - getDrawnPivotX() + myRelativeX[i];
            int thisY = getY() - getDrawnPivotY() + myRelativeY[i];
            for (int j = 0; j < s.myCurrentSubSpriteDescriptors.length; ++j)
            {
                // The other sprite must also be an AndroidGLMovableSprite; any other subclass
                // makes this cast throw.
                AndroidGLMovableSprite other = (AndroidGLMovableSprite) s;
                int sX = s.getX() - other.getDrawnPivotX() + s.myRelativeX[j];
                int sY = s.getY() - other.getDrawnPivotY() + s.myRelativeY[j];
                CollisionMap sMap = other.getCollisionMap(j);
                // The map further left is asked, with a non-negative X offset to the other; for
                // example thisX 10 and sX 4 call sMap with offset (6, thisY - sY). The Y offset
                // may be negative.
                if (thisX > sX)
                {
                    if (sMap.collidesWith(thisMap, thisX - sX, thisY - sY))
                    {
                        return true;
                    }
                }
                else if (thisMap.collidesWith(sMap, sX - thisX, sY - thisY))
                {
                    return true;
                }
            }

        }
        return false;
    }

    // An untransformed sprite is drawn from its screen box, whose pivot lies at (getX(), getY());
    // a transformed one from (getX(), getY()) itself (GLMovableSprite.paint). The touch cursor,
    // which is never drawn, has no father (TouchEventHandler): its box is at (getX(), getY()).
    private int getDrawnPivotX()
    {
        return myFather == null || getCurrentTransform() != 0 ? 0 : Defines.logicalToInternalX(myFather.myPhysicalSprite.PivotX, false);
    }

    private int getDrawnPivotY()
    {
        return myFather == null || getCurrentTransform() != 0 ? 0 : Defines.logicalToInternalY(myFather.myPhysicalSprite.PivotY, false);
    }

    private CollisionMap getCollisionMap(int subSpriteIndex)
    {
        GLSubSpriteDesc subSprite = myCurrentSubSpriteDescriptors[subSpriteIndex];
        int frame;
        // Single-frame sub-sprites always use element 0, whatever the animation frame.
        if (subSprite.FrameSequence.length > 1)
        {
            frame = subSprite.FrameSequence[getFrame()];
        }
        else
        {
            frame = subSprite.FrameSequence[0];

        }

        // Masks are cached per sub-sprite, frame and transform, so a cache hit skips reading
        // pixels.
        CollisionMap res = AndroidResourceManager.getSpritesCollisionMap(subSprite, frame, getCurrentTransform());

        if (res == null)
        {

            AndroidTexture t = (AndroidTexture) Platform.getFactory().getResourceManager().getImage(subSprite.ImageId, ResourceManager.IMAGES_SUBFOLDER, false);
            int[] data = new int[subSprite.FrameWidth * subSprite.FrameHeight];

            // UV values are turned into pixels as size * uv / 16384 with integer division; for
            // example width 512 and uv 8192 give x 256.
            int rX = t.getWidth() * subSprite.FramesUVMapping[frame][0] / 4096 / 4;
            int rY = t.getHeight() * subSprite.FramesUVMapping[frame][1] / 4096 / 4;
            int rW = subSprite.FrameWidth;
            int rH = subSprite.FrameHeight;
            try
            {
                Bitmap bitmap = t.getBitmap();
                // getPixels copies the frame rectangle row by row with stride rW into data; the
                // rectangle must lie inside the bitmap or Android throws.
                bitmap.getPixels(data, 0, rW, rX, rY, rW, rH);
                // The bitmap is recycled and the image released right after the copy; only the int
                // array is kept.
                bitmap.recycle();
            }
            catch (IOException e)
            {
                // An IOException while loading the bitmap ends the collision test with an
                // unchecked exception.
                throw new RuntimeException();
            }
            Platform.getFactory().getResourceManager().releaseImage(subSprite.ImageId);
            res = new CollisionMap(data, subSprite.FrameWidth, subSprite.FrameHeight, getCurrentTransform());
            AndroidResourceManager.putSpritesCollisionMap(subSprite, frame, getCurrentTransform(), res);
        }

        return res;
    }

}
