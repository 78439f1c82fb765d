package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class IdRes {
    public static final int buttonContainer = R.id.buttonContainer;
    public static final int popupTitle = R.id.popupTitle;
    public static final int scroller = R.id.scroller;
    public static final int popupBackground = R.id.popupBackground;
    public static final int titleBar = R.id.titleBar;
    public static final int popupButton = R.id.popupButton;
    public static final int albumGrid = R.id.albumGrid;
    public static final int albumCover = R.id.albumCover;
    public static final int albumName = R.id.albumName;
    public static final int albumCount = R.id.albumCount;
}
