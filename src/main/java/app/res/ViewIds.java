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
    public static final int selectToggle = R.id.selectToggle;
    public static final int deleteButton = R.id.deleteButton;
    public static final int gridView = R.id.gridView;
    public static final int frameView = R.id.frameView;
    public static final int folderButton = R.id.folderButton;
    public static final int dateView = R.id.dateView;
    public static final int fileName = R.id.fileName;
    public static final int fileFolder = R.id.fileFolder;
    public static final int fileLastModified = R.id.fileLastModified;
    public static final int fileFormat = R.id.fileFormat;
    public static final int fileSize = R.id.fileSize;
    public static final int fileDateCreated = R.id.fileDateCreated;
    public static final int fileDimensions = R.id.fileDimensions;
    public static final int dateLabel = R.id.dateLabel;
    public static final int okButton = R.id.okButton;
    public static final int iv_photo = R.id.iv_photo;
    public static final int loading_view = R.id.loading_view;
    public static final int pull_down_layout = R.id.pull_down_layout;
    public static final int btn_close = R.id.btn_close;
    public static final int btn_open_link = R.id.btn_open_link;
    public static final int tv_promo_title = R.id.tv_promo_title;
    public static final int appGrid = R.id.appGrid;
    public static final int progressBar = R.id.progressBar;
    public static final int iconView = R.id.iconView;
    public static final int titleView = R.id.titleView;
    public static final int badgeView = R.id.badgeView;
}
