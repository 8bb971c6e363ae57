// Stand-in for the host's surface (test classpath only): Robolectric's SurfaceView holder has no
// Surface, so the game's EGL window surface would get null. This shadow's holder hands out a
// valid Surface; its callbacks are played by whoever drives the view (emitSurfaceChanged etc.).
package host;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowGameSurfaceView extends ShadowSurfaceView {
    private final FakeSurfaceHolder mHolder = new FakeSurfaceHolder() {
        private final Surface mSurface = new Surface(new SurfaceTexture(0));

        @Override
        public Surface getSurface() { return mSurface; }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() { return mHolder; }
}
