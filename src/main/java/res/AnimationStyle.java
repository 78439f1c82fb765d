/*
 * Constants for eight style resource ids, named by direction (up or down) and by position (left,
 * right, centre and centre bottom). Each constant holds the R.style id of the same name.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class AnimationStyle {
    public static final int popUpLeft = R.style.popUpLeft;
    public static final int popUpRight = R.style.popUpRight;
    public static final int popUpCenter = R.style.popUpCenter;
    public static final int popUpCenterBottom = R.style.popUpCenterBottom;
    public static final int popDownLeft = R.style.popDownLeft;
    public static final int popDownRight = R.style.popDownRight;
    public static final int popDownCenter = R.style.popDownCenter;
    public static final int popDownCenterBottom = R.style.popDownCenterBottom;
}
