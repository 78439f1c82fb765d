/*
 * Re-exports R.animator ids, which are property animator resources rather than R.anim view
 * animations: the first and second halves of flips on X and on Y, and four fixed rotations in
 * quarter turns.
 */
package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class FlipAnimIds {
    public static final int flipXFirst = R.animator.flip_x_first;
    public static final int flipXSecond = R.animator.flip_x_second;
    public static final int flipYFirst = R.animator.flip_y_first;
    public static final int flipYSecond = R.animator.flip_y_second;
    public static final int rotate0 = R.animator.rotate_0;
    public static final int rotate90 = R.animator.rotate_90;
    public static final int rotate180 = R.animator.rotate_180;
    public static final int rotate270 = R.animator.rotate_270;
}
