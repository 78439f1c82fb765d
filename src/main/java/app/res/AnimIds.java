/*
 * Gathers view animation ids from R.anim under the names the app uses: a click, a fade and a
 * rate-button effect, plus five flip sets. Sets 0 and 1 have separate in and out animations for
 * moving to the previous and to the next item; sets 2 to 4 have one in and one out.
 */
package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class AnimIds {
    public static final int button_click = R.anim.button_click;
    public static final int fadeOut = R.anim.fade_out;
    public static final int rateButtonAnimation = R.anim.rate_button;
    public static final int type0FirstIn = R.anim.flip_prev_in;
    public static final int type0FirstOut = R.anim.flip_prev_out;
    public static final int type0SecondIn = R.anim.flip_next_in;
    public static final int type0SecondOut = R.anim.flip_next_out;
    public static final int type1FirstIn = R.anim.flip1_prev_in;
    public static final int type1FirstOut = R.anim.flip1_prev_out;
    public static final int type1SecondIn = R.anim.flip1_next_in;
    public static final int type1SecondOut = R.anim.flip1_next_out;
    public static final int type2In = R.anim.flip2_in;
    public static final int type2Out = R.anim.flip2_out;
    public static final int type3In = R.anim.flip3_in;
    public static final int type3Out = R.anim.flip3_out;
    public static final int type4In = R.anim.flip4_in;
    public static final int type4Out = R.anim.flip4_out;
}
