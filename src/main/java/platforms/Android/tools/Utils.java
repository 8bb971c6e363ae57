/*
 * Reports whether the current GL renderer is the PixelFlinger software renderer, reading the
 * renderer string once and caching the answer in static fields.
 */
package platforms.Android.tools;

import com.norrolio.render.gl.AbstractGL;
import com.norrolio.render.gl.GLRender;

import javax.microedition.khronos.opengles.GL10;

public class Utils {

    private static boolean mIsPixelFlinger = false;
    private static boolean mIsPixelFlingerRead = false;

    public static boolean isSoftwareRenderer()
    {
        AbstractGL gl = GLRender.getFactory().getGLGraphics().getGL();
        if( null == gl )
        {
            throw new RuntimeException("Fatal Error: Attempted to use isSoftwareRenderer() before initializing GLGraphicsEx.GL!");
        }
        // The cached answer and its read flag are never reset, so later GL contexts reuse the
        // first result.
        if( !mIsPixelFlingerRead ) {
            mIsPixelFlinger = gl.glGetString( GL10.GL_RENDERER ).contains( "PixelFlinger" );
            mIsPixelFlingerRead = true;
        }
        return mIsPixelFlinger;
    }

}
