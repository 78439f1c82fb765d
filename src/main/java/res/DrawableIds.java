package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class DrawableIds {
    public static final int GLOBE_ICON = R.drawable.ic_globe;
    public static final int animatedItem = R.drawable.ic_editor;
    public static final int button_blue_selector = R.drawable.button_blue_selector;
    public static final int button_orange_selector = R.drawable.button_orange_selector;
    public static final int button_purple_selector = R.drawable.button_purple_selector;
    public static final int check_mark = R.drawable.check_mark;
    public static final int columns_2 = R.drawable.columns_2;
    public static final int columns_3 = R.drawable.columns_3;
    public static final int columns_4 = R.drawable.columns_4;
    public static final int columns_5 = R.drawable.columns_5;
    public static final int columns_6 = R.drawable.columns_6;
    public static final int defaultAdIcon = R.drawable.ad_icon_default;
    public static final int downloadIcon = R.drawable.ic_download;
    public static final int fontItemNormal = R.drawable.font_item_normal;
    public static final int fontItemSelected = R.drawable.font_item_selected;
    public static final int iconPlaceholder = R.drawable.placeholder_icon;
    public static final int promoBanner = R.drawable.promo_banner;
    public static final int promoIcon = R.drawable.promo_icon;
    public static final int promo_icon_default = R.drawable.promo_icon;
    public static final int sticker_error = R.drawable.sticker_error;
    public static final int sticker_placeholder = R.drawable.sticker_placeholder;
}
