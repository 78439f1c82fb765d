/*
 * Exposes four icon drawable ids under the resources package. The constant names differ from the
 * resource names, so infoIcon is ico_detail.
 */
package resources;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the resources names. */
public final class DrawableIds {
    public static final int deleteIcon = R.drawable.ico_delete;
    public static final int folderIcon = R.drawable.ico_file;
    public static final int infoIcon = R.drawable.ico_detail;
    public static final int setAsIcon = R.drawable.ico_wallpaper_w;
}
