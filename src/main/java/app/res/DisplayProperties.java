/*
 * Re-exports the integer resource fullscreen_type.
 */
package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class DisplayProperties {
    public static final int fullscreenType = R.integer.fullscreen_type;
}
