package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class LayoutIds {
    public static final int dialogAction = R.layout.dialog_action;
    public static final int dialog_message = R.layout.dialog_message;
    public static final int dialogProgress = R.layout.dialog_progress;
    public static final int activityApp = R.layout.activity_app;
    public static final int appItem = R.layout.app_item;
    public static final int dialog_recent_text = R.layout.dialog_recent_text;
    public static final int item_recent_text = R.layout.item_recent_text;
    public static final int dialogImagePreview = R.layout.dialog_image_preview2;
}
