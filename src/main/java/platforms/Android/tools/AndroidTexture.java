package platforms.Android.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.norrolio.render.gl.GLTexture;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

import platforms.Android.LorlaTro_2;

/**
 * A texture read from a PNG in the assets. Only its size is read on creation; the pixels are
 * decoded again for each upload and each getBitmap, so no bitmap is kept.
 */
public class AndroidTexture extends GLTexture
{
    private String mLocation;

    public AndroidTexture(String location) throws IOException
    {
        mLocation = location;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded here; no bitmap is made.
        options.inJustDecodeBounds = true;
        InputStream in = LorlaTro_2.openInputStream(location);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        myWidth = options.outWidth;
        myHeight = options.outHeight;
    }

    /**
     * A newly decoded bitmap, which the caller recycles.
     */
    public Bitmap getBitmap() throws IOException
    {
        InputStream in = LorlaTro_2.openInputStream(mLocation);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // Undecodable data becomes an IOException rather than a null bitmap.
            if (bitmap == null) {
                throw new IOException("Cannot decode " + mLocation);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    @Override
    protected void loadPixels()
    {
        Bitmap bitmap;
        try {
            bitmap = getBitmap();
        } catch (IOException e) {
            // loadPixels declares no checked exception, so a read failure is rethrown unchecked.
            throw new RuntimeException(e);
        }
        // Uploads level 0 into the texture bound now, on the thread whose GL context is current;
        // the bitmap is not needed after.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
    }
}
