package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class ViewIds {
    public static final int contentLayout = R.id.contentLayout;
    public static final int outsideLayout = R.id.outsideLayout;
    public static final int iconButton = R.id.iconButton;
    public static final int confirmButton = R.id.confirmButton;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int checkBox = R.id.checkBox;
    public static final int messageText = R.id.messageText;
    public static final int linkText = R.id.linkText;
    public static final int btn_ok = R.id.btn_ok;
    public static final int tv_message = R.id.tv_message;
    public static final int progressTitle = R.id.progressTitle;
    public static final int progressText = R.id.progressText;
    public static final int progressImage = R.id.progressImage;
    public static final int image = R.id.image;
    public static final int seekBar = R.id.seekBar;
    public static final int colorView = R.id.colorView;
    public static final int okButton = R.id.okButton;
    public static final int cancelButton = R.id.cancelButton;
    public static final int adsBanner = R.id.adsBanner;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_color_none = R.id.btn_color_none;
    public static final int btn_color_1 = R.id.btn_color_1;
    public static final int btn_color_2 = R.id.btn_color_2;
    public static final int btn_color_3 = R.id.btn_color_3;
    public static final int btn_color_4 = R.id.btn_color_4;
    public static final int btn_color_5 = R.id.btn_color_5;
    public static final int btn_color_6 = R.id.btn_color_6;
    public static final int btn_color_7 = R.id.btn_color_7;
    public static final int btn_color_8 = R.id.btn_color_8;
    public static final int btn_color_9 = R.id.btn_color_9;
    public static final int btn_color_10 = R.id.btn_color_10;
    public static final int btn_pick_color = R.id.btn_pick_color;
    public static final int pull_down_layout = R.id.pull_down_layout;
    public static final int content_layout = R.id.content_layout;
    public static final int iv_photo = R.id.iv_photo;
    public static final int frame_photo = R.id.frame_photo;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int lv_recent_text = R.id.lv_recent_text;
    public static final int btn_close = R.id.btn_close;
    public static final int tv_recent_text = R.id.tv_recent_text;
    public static final int btn_delete = R.id.btn_delete;
}
