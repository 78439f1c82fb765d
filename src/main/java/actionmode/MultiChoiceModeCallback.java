/*
 * Adds to the action-mode callback a notice each time a list item's checked state changes, with
 * its position and id.
 */
package actionmode;

import android.annotation.TargetApi;
import android.view.ActionMode;

@TargetApi(11)
public interface MultiChoiceModeCallback extends ActionMode.Callback {
    void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked);
}
