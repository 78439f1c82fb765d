/*
 * Re-exports the boolean resource default_fullscreen.
 */
package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class FullscreenConfig {
    public static final int defaultFullscreen = R.bool.default_fullscreen;
}
