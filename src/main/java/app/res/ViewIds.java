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
    public static final int appGrid = R.id.appGrid;
    public static final int progressBar = R.id.progressBar;
    public static final int iconView = R.id.iconView;
    public static final int frameView = R.id.frameView;
    public static final int titleView = R.id.titleView;
    public static final int badgeView = R.id.badgeView;
    public static final int lv_recent_text = R.id.lv_recent_text;
    public static final int btn_close = R.id.btn_close;
    public static final int tv_recent_text = R.id.tv_recent_text;
    public static final int btn_delete = R.id.btn_delete;
    public static final int image = R.id.image;
    public static final int progress = R.id.progress;
    public static final int favoriteButton = R.id.favoriteButton;
    public static final int retryButton = R.id.retryButton;
    public static final int closeLayout = R.id.closeLayout;
}
