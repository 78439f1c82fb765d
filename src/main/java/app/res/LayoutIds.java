package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class LayoutIds {
    public static final int dialogAction = R.layout.dialog_action;
    public static final int dialog_message = R.layout.dialog_message;
    public static final int dialogProgress = R.layout.dialog_progress;
    public static final int dialogSwitchList = R.layout.dialog_switch_list;
    public static final int listItemSwitch = R.layout.list_item_switch;
    public static final int dialogRate = R.layout.dialog_rate2;
    public static final int dialogUpdate = R.layout.dialog_update;
    public static final int activityApp = R.layout.activity_app;
    public static final int appItem = R.layout.app_item;
}
