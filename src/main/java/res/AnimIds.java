/*
 * Maps short constant names to animation resource ids; BUTTON_CLICK, click and clickScale all hold
 * the same id, R.anim.button_click.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class AnimIds {
    public static final int BUTTON_CLICK = R.anim.button_click;
    public static final int BUTTON_SHAKE = R.anim.button_shake;
    public static final int click = R.anim.button_click;
    public static final int clickScale = R.anim.button_click;
    public static final int grid_item = R.anim.grid_item;
    public static final int highlight = R.anim.highlight;
}
