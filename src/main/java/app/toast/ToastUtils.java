/*
 * Shows plain Android toasts; both methods end in Toast.makeText.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages for the user. length is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1); type is the
 * kind of message the callers pass: 1 success, 3 error, 4 info, 6 confusing.
 */
public class ToastUtils {
    /**
     * Only text and length reach the toast, so every type looks alike. Call it on a thread with a
     * Looper, usually the main one.
     */
    public static void show(Context context, String text, int length, int type) {
        Toast.makeText(context, text, length).show();
    }

    public static void showToast(Context context, String text, int length, int type) {
        show(context, text, length, type);
    }
}
