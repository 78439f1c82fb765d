/*
 * Re-exports layout ids for the dialogs, the app grid and the gallery. Some names point at a
 * differently numbered file: dialogRate is dialog_rate2 while dialog_rate is dialog_rate, and
 * dialogImagePreview is dialog_image_preview2 while dialog_image_preview is dialog_image_preview.
 * Each pair names two different layouts.
 */
package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class LayoutIds {
    public static final int dialogAction = R.layout.dialog_action;
    public static final int dialog_message = R.layout.dialog_message;
    public static final int dialogProgress = R.layout.dialog_progress;
    public static final int dialogBorder = R.layout.dialog_border;
    public static final int dialog_photo_editor = R.layout.dialog_photo_editor;
    public static final int dialog_rate = R.layout.dialog_rate;
    public static final int dialog_recent_text = R.layout.dialog_recent_text;
    public static final int item_recent_text = R.layout.item_recent_text;
    public static final int dialogImagePreview = R.layout.dialog_image_preview2;
    public static final int dialogPurchase = R.layout.dialog_purchase;
    public static final int dialogItemGrid = R.layout.dialog_item_grid;
    public static final int itemGrid = R.layout.item_grid;
    public static final int dialog_ads_home = R.layout.dialog_ads_home;
    public static final int activityApp = R.layout.activity_app;
    public static final int appItem = R.layout.app_item;
    public static final int activityGallery = R.layout.activity_gallery;
    /**
     * photoItem maps to item_gallery_photo, not item_grid.
     */
    public static final int photoItem = R.layout.item_gallery_photo;
    public static final int dialogFileInfo = R.layout.dialog_file_info;
    public static final int dialog_image_preview = R.layout.dialog_image_preview;
    public static final int dialog_share_text = R.layout.dialog_share_text;
    public static final int dialogSwitchList = R.layout.dialog_switch_list;
    public static final int listItemSwitch = R.layout.list_item_switch;
    public static final int dialogRate = R.layout.dialog_rate2;
    public static final int dialogUpdate = R.layout.dialog_update;
}
