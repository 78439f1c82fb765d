/*
 * Re-exports generated layout ids as constants under the res package, so code can name layouts
 * without importing the generated R class. Each field copies one R.layout id, and there is no
 * logic or shared state.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class LayoutIds {
    /**
     * buttonPopupHorizontal and popupButtonHorizontal, and their vertical pairs, point at two
     * different layouts: button_popup_* and popup_button_*. Swapping one name for the other
     * inflates a different view without any compile error.
     */
    public static final int buttonPopupHorizontal = R.layout.button_popup_horizontal;
    public static final int buttonPopupVertical = R.layout.button_popup_vertical;
    public static final int popupButtonHorizontal = R.layout.popup_button_horizontal;
    public static final int popupButtonVertical = R.layout.popup_button_vertical;
    public static final int popupButtonIconOnly = R.layout.popup_button_icon_only;
    public static final int albumPopup = R.layout.album_popup;
    public static final int albumGridItem = R.layout.album_grid_item;
    /**
     * Field names here mix camelCase, upper snake case and lower snake case. They are kept exactly
     * as they are, and renaming one breaks every reference to it.
     */
    public static final int SETTINGS_DIALOG = R.layout.settings_dialog;
    public static final int SETTINGS_SEPARATOR = R.layout.settings_separator;
    public static final int ABOUT_SECTION = R.layout.about_section;
    public static final int SWITCH_ROW = R.layout.settings_switch_row;
    public static final int CHOICE_ROW = R.layout.settings_choice_row;
    public static final int LANGUAGE_GRID = R.layout.language_grid;
    public static final int ROW_ACCENT = R.layout.row_accent;
    public static final int ROW_PLAIN = R.layout.row_plain;
    public static final int downloadNotification = R.layout.download_notification;
    public static final int randomImageDialog = R.layout.random_image_dialog;
    public static final int dialog_sticker = R.layout.dialog_sticker;
    public static final int item_sticker = R.layout.item_sticker;
    public static final int colorItem = R.layout.color_item;
    public static final int colorPickerDialog = R.layout.dialog_color_picker;
    public static final int CAPTION_DIALOG = R.layout.dialog_caption;
    public static final int fontPickerDialog = R.layout.dialog_font_picker;
    public static final int fontListItem = R.layout.item_font;
    public static final int promoItem = R.layout.item_promo;
    public static final int nativeAdItem = R.layout.item_native_ad;
    /**
     * The constant names do not follow the layout names here: imageItem is item_tool_image and
     * iconTextItem is item_tool.
     */
    public static final int imageItem = R.layout.item_tool_image;
    public static final int iconTextItem = R.layout.item_tool;
    public static final int activity_picker = R.layout.activity_picker;
    public static final int selected_item = R.layout.selected_item;
}
