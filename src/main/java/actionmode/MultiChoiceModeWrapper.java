/*
 * Sits between a horizontal list and a user-supplied multi-choice callback. It passes every
 * action-mode event on to that callback and adds list-side handling around it. A callback must be
 * set before any event arrives, because each method uses it without a null check; hasCallback lets
 * callers test for this. Creating the mode turns off long-clicks on the list, an empty selection
 * ends the mode, and destroying the mode resets the list and turns long-clicks back on.
 */
package actionmode;

import android.annotation.TargetApi;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.AdapterView;

public class MultiChoiceModeWrapper implements MultiChoiceModeCallback {
    private MultiChoiceModeCallback callback;
    private AbsHListView listView;

    public MultiChoiceModeWrapper(AbsHListView listView) {
        this.listView = listView;
    }

    @Override
    @TargetApi(11)
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.callback.onActionItemClicked(mode, item);
    }

    public boolean hasCallback() {
        return this.callback != null;
    }

    public void setCallback(MultiChoiceModeCallback callback) {
        this.callback = callback;
    }

    @Override
    @TargetApi(11)
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // The user's callback sees the change before the count is checked. When the count drops
        // from 1 to 0, finish is called, and the framework then delivers onDestroyActionMode.
        this.callback.onItemCheckedStateChanged(mode, position, id, checked);
        if (this.listView.getCheckedItemCount() == 0) {
            mode.finish();
        }
    }

    @Override
    @TargetApi(11)
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Long-clicks are turned off only when the user's callback accepts the mode. If it returns
        // false, the list keeps long-clicking and false is passed on.
        if (this.callback.onCreateActionMode(mode, menu)) {
            this.listView.setLongClickable(false);
            return true;
        }
        return false;
    }

    @Override
    @TargetApi(11)
    public void onDestroyActionMode(ActionMode mode) {
        // The user's callback hears of the end before the list is reset, relaid out and made
        // long-clickable again, which undoes onCreateActionMode.
        this.callback.onDestroyActionMode(mode);
        this.listView.J = null;
        this.listView.O();
        ((AdapterView) this.listView).r = true;
        this.listView.p();
        this.listView.requestLayout();
        this.listView.setLongClickable(true);
    }

    @Override
    @TargetApi(11)
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.callback.onPrepareActionMode(mode, menu);
    }
}
