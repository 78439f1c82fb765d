package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class ViewIds {
    public static final int DONE_BUTTON = R.id.done_button;
    public static final int CONTAINER = R.id.container;
    public static final int CLOSE_BUTTON = R.id.close_button;
    public static final int RATE_BUTTON = R.id.rate_button;
    public static final int APPS_BUTTON = R.id.apps_button;
    public static final int WEBSITE_BUTTON = R.id.website_button;
    public static final int UPDATE_BUTTON = R.id.update_button;
    public static final int VERSION_TEXT = R.id.version_text;
    public static final int SWITCH = R.id.row_switch;
    public static final int LABEL_TEXT = R.id.label_text;
    public static final int ROW_BUTTON = R.id.row_button;
    public static final int CHOICE_TITLE = R.id.choice_title;
    public static final int CHOICE_VALUE = R.id.choice_value;
    public static final int ICON_IMAGE = R.id.icon_image;
    public static final int LANG_EN = R.id.lang_en;
    public static final int LANG_VI = R.id.lang_vi;
    public static final int LANG_FR = R.id.lang_fr;
    public static final int LANG_HI = R.id.lang_hi;
    public static final int LANG_IT = R.id.lang_it;
    public static final int LANG_RU = R.id.lang_ru;
    public static final int LANG_JA = R.id.lang_ja;
    public static final int LANG_KO = R.id.lang_ko;
    public static final int LANG_PT = R.id.lang_pt;
    public static final int LANG_DE = R.id.lang_de;
    public static final int notificationTitle = R.id.notificationTitle;
    public static final int notificationProgress = R.id.notificationProgress;
}
