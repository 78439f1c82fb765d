/*
 * Gathers animation resource ids under the res package, most of them the flip animations.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class AnimRes {
    /**
     * grid_item here holds the same id as AnimIds.grid_item.
     */
    public static final int check_pop = R.anim.check_pop;
    public static final int grid_item = R.anim.grid_item;
    /**
     * flip1 and flip each come in next and prev variants, and each variant has an in id and an out
     * id. flip2 to flip4 have one in and out pair each.
     */
    public static final int flip1_next_in = R.anim.flip1_next_in;
    public static final int flip1_next_out = R.anim.flip1_next_out;
    public static final int flip1_prev_in = R.anim.flip1_prev_in;
    public static final int flip1_prev_out = R.anim.flip1_prev_out;
    public static final int flip2_in = R.anim.flip2_in;
    public static final int flip2_out = R.anim.flip2_out;
    public static final int flip3_in = R.anim.flip3_in;
    public static final int flip3_out = R.anim.flip3_out;
    public static final int flip4_in = R.anim.flip4_in;
    public static final int flip4_out = R.anim.flip4_out;
    public static final int flip_next_in = R.anim.flip_next_in;
    public static final int flip_next_out = R.anim.flip_next_out;
    public static final int flip_prev_in = R.anim.flip_prev_in;
    public static final int flip_prev_out = R.anim.flip_prev_out;
}
