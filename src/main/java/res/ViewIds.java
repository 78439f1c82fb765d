package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class ViewIds {
    public static final int randomImage = R.id.randomImage;
    public static final int imageProgress = R.id.imageProgress;
    public static final int dialogTitle = R.id.dialogTitle;
    public static final int randomButton = R.id.randomButton;
    public static final int selectButton = R.id.selectButton;
    public static final int closeLayout = R.id.closeLayout;
    public static final int contentRoot = R.id.contentRoot;
    public static final int close_button = R.id.close_button;
    public static final int sticker_grid = R.id.sticker_grid;
    public static final int menu_button = R.id.menu_button;
    public static final int edit_button = R.id.edit_button;
    public static final int add_button = R.id.add_button;
    public static final int close_layout = R.id.close_layout;
    public static final int empty_image = R.id.empty_image;
    public static final int sticker_image = R.id.sticker_image;
    public static final int delete_button = R.id.delete_button;
    public static final int colorButton = R.id.colorButton;
}
