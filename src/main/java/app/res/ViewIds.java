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
    public static final int listView = R.id.listView;
    public static final int headerText = R.id.headerText;
    public static final int itemSwitch = R.id.itemSwitch;
    public static final int itemName = R.id.itemName;
    public static final int itemButton = R.id.itemButton;
    public static final int rateButton1 = R.id.rateButton1;
    public static final int rateButton2 = R.id.rateButton2;
    public static final int rateButton3 = R.id.rateButton3;
    public static final int rateButton4 = R.id.rateButton4;
    public static final int rateButton5 = R.id.rateButton5;
    public static final int rateTitle = R.id.rateTitle;
    public static final int okButton = R.id.okButton;
    public static final int updateText = R.id.updateText;
    public static final int appGrid = R.id.appGrid;
    public static final int progressBar = R.id.progressBar;
    public static final int iconView = R.id.iconView;
    public static final int frameView = R.id.frameView;
    public static final int titleView = R.id.titleView;
    public static final int badgeView = R.id.badgeView;
}
