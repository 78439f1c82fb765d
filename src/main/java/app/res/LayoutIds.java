package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class LayoutIds {
    public static final int dialogAction = R.layout.dialog_action;
    public static final int dialog_message = R.layout.dialog_message;
    public static final int dialogProgress = R.layout.dialog_progress;
    public static final int activityGallery = R.layout.activity_gallery;
    public static final int photoItem = R.layout.item_gallery_photo;
    public static final int dialogFileInfo = R.layout.dialog_file_info;
    public static final int dialog_image_preview = R.layout.dialog_image_preview;
    public static final int dialog_share_text = R.layout.dialog_share_text;
    public static final int activityApp = R.layout.activity_app;
    public static final int appItem = R.layout.app_item;
}
