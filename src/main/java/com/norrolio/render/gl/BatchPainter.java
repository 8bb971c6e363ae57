/*
 * Collects textured quads into batches that a platform subclass draws. batchBegin flushes the
 * pending batch whenever the texture changes, binds the texture and hands the subclass the target
 * box converted to floats; submit forwards quads and batchFlush asks the subclass to render. Box
 * values are fixed-point in units of 1/2880, so each is divided by 2880.
 */
package com.norrolio.render.gl;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.collision.OrientedBox;

public abstract class BatchPainter
{
    private GLTexture mBoundTexture = null;

    private static final AlignedBox sTempBox = new AlignedBox();

    protected abstract void platformBegin(float wldX, float wldY, float width, float height, float pivotX, float pivotY, float scaleX, float scaleY, float angle);

    protected abstract void platformSubmit(float x, float y, float width, float height, short u, short v, short uEnd, short vEnd, int color, int rotationFlag);

    protected abstract void platformRender();

    public final void batchBegin(GLTexture texture, OrientedBox targetBox)
    {
        // The flush runs before texture.bind, so queued quads render while the previous texture is
        // still bound.
        if (mBoundTexture != texture)
        {
            mBoundTexture = texture;
            batchFlush();
        }

        texture.bind(true);

        VBO.unbind();
        // Screen offsets are scaled to the same 1/2880 units before the sum is divided; for
        // example location 288000 with offset 5 gives (288000 + 14400) / 2880 = 105.0.
        platformBegin((float) (targetBox.getLocationX() + BasicCanvas.ScreenDrawingOffsetX * 2880) / 2880, (float) (targetBox.getLocationY() + BasicCanvas.ScreenDrawingOffsetY * 2880) / 2880, (float) targetBox.getWidth() / 2880, (float) targetBox.getHeight() / 2880, (float) targetBox.getPivotX() / 2880,
                (float) targetBox.getPivotY() / 2880, (float) targetBox.getScaleX() / 2880, (float) targetBox.getScaleY() / 2880, (float) targetBox.getAngle() / 2880);
    }

    public final void batchBegin(GLTexture texture, int wldX, int wldY)
    {
        // The shared static box is reused, so only its location is set and its other fields keep
        // earlier values; wldX 100 becomes 288000 and returns to 100.0 in the other overload.
        sTempBox.Location.X = wldX * 2880;
        sTempBox.Location.Y = wldY * 2880;

        batchBegin(texture, sTempBox.getOB());
    }

    public final void submit(Quad quad, int color)
    {
        // Uses rotationFlag 0.
        submit(quad, color, 0);
    }

    public final void submit(Quad quad, int color, int rotationFlag)
    {
        platformSubmit(quad.X, quad.Y, quad.Width, quad.Height, quad.U, quad.V, quad.UEnd, quad.VEnd, color, rotationFlag);
    }

    public final void submit(float quadX, float quadY, float quadWidth, float quadHeight, short quadU, short quadV, short quadUEnd, short quadVEnd, int color, int rotationFlag)
    {
        platformSubmit(quadX, quadY, quadWidth, quadHeight, quadU, quadV, quadUEnd, quadVEnd, color, rotationFlag);
    }

    public final void batchFlush()
    {
        platformRender();
    }
}
