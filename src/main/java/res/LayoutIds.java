package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class LayoutIds {
    public static final int buttonPopupHorizontal = R.layout.button_popup_horizontal;
    public static final int buttonPopupVertical = R.layout.button_popup_vertical;
    public static final int popupButtonHorizontal = R.layout.popup_button_horizontal;
    public static final int popupButtonVertical = R.layout.popup_button_vertical;
    public static final int popupButtonIconOnly = R.layout.popup_button_icon_only;
    public static final int albumPopup = R.layout.album_popup;
    public static final int albumGridItem = R.layout.album_grid_item;
    public static final int activity_picker = R.layout.activity_picker;
    public static final int selected_item = R.layout.selected_item;
    public static final int downloadNotification = R.layout.download_notification;
}
