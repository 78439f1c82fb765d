/*
 * Exposes string ids under the resources package, most of them for a delete-photo dialog. The
 * names do not map one to one: deleteDialogLinkText points at delete_photo_title and
 * deleteDialogSecondary at cancel_text, so check the target id before reusing a constant.
 */
package resources;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the resources names. */
public final class StringIds {
    public static final int appName = R.string.app_name;
    public static final int deleteDialogConfirm = R.string.delete_photo_confirm;
    public static final int deleteDialogLinkText = R.string.delete_photo_title;
    public static final int deleteDialogMessage = R.string.delete_photo_message;
    public static final int deleteDialogSecondary = R.string.cancel_text;
    public static final int deleteFailed = R.string.delete_failed;
    public static final int fileInfo = R.string.file_info;
    public static final int photoDeleted = R.string.photo_deleted;
    public static final int setAs = R.string.set_as;
    public static final int shareChooserTitle = R.string.share_chooser_title;
}
