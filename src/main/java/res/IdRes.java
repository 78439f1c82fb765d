/*
 * Gives view ids from R.id under the res package; each constant holds the id of the same name.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class IdRes {
    /**
     * The first group carries popup names, such as popupTitle, popupBackground and popupButton.
     */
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
    public static final int flipper = R.id.flipper;
    public static final int grid = R.id.grid;
    /**
     * The class uses two naming styles: camelCase up to grid, then snake_case names such as
     * selected_container and done_button from here on.
     */
    public static final int selected_container = R.id.selected_container;
    public static final int selected_scroll = R.id.selected_scroll;
    public static final int title = R.id.title;
    public static final int album_button = R.id.album_button;
    public static final int random_button = R.id.random_button;
    public static final int progress = R.id.progress;
    public static final int done_button = R.id.done_button;
    public static final int root = R.id.root;
    public static final int selected_image = R.id.selected_image;
    public static final int remove_button = R.id.remove_button;
}
