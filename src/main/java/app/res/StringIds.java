/*
 * Re-exports string ids under names that do not always match the resource: confirmText is
 * confirm_delete_text, selectLabel is delete_label, deleteMessage is delete_selected_message and
 * dateLabelText is date_label. Check the resource name, not the field name, before changing the
 * text.
 */
package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class StringIds {
    public static final int adsRemovedText = R.string.ads_removed_text;
    public static final int appName = R.string.app_name;
    public static final int cancelText = R.string.cancel_text;
    public static final int confirmText = R.string.confirm_delete_text;
    public static final int dateLabelText = R.string.date_label;
    public static final int deleteFailed = R.string.delete_failed;
    public static final int deleteMessage = R.string.delete_selected_message;
    public static final int deleteNoSelection = R.string.delete_no_selection;
    public static final int editorTitle = R.string.editor_title;
    public static final int fullUnlockedText = R.string.full_unlocked_text;
    public static final int installPromptMessage = R.string.install_prompt_message;
    public static final int msg_no_recent_text = R.string.msg_no_recent_text;
    public static final int photoSourceAlternative = R.string.photo_source_alternative;
    public static final int photoSourceDefault = R.string.photo_source_default;
    public static final int purchased = R.string.purchased;
    public static final int purchasedTitle = R.string.purchased_title;
    public static final int selectLabel = R.string.delete_label;
    public static final int selectPhotoMethod = R.string.select_photo_method;
    public static final int settingsTitle = R.string.settings_title;
    public static final int shareTitle = R.string.share_title;
    public static final int showFramesAtStart = R.string.show_frames_at_start;
    public static final int trial = R.string.trial;
}
