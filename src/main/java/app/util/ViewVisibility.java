/*
 * Activity and dialog views are looked up by id, and a missing id leaves everything unchanged.
 * setVisible and setGroupVisibility differ only in the type they accept.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * Safe visibility setters — skip null views and avoid redundant calls.
 */
public class ViewVisibility {

    public static void setActivityViewVisibility(Activity activity, int viewId, int visibility) {
        if (activity == null) return;
        View view = activity.findViewById(viewId);
        // findViewById returns null for an id that is not in the layout, and that case is skipped
        // here.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setDialogViewVisibility(Dialog dialog, int viewId, int visibility) {
        if (dialog == null) return;
        View view = dialog.findViewById(viewId);
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisible(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setGroupVisibility(ViewGroup group, int visibility) {
        if (group != null && group.getVisibility() != visibility) {
            group.setVisibility(visibility);
        }
    }
}
