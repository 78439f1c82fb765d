/*
 * Gives the app's dialogs one window style and one tolerant dismiss, each reachable under several
 * alias names that forward unchanged. Changing setup or dismiss changes every alias at once.
 */
package app.util;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up and safe dismiss for the app's dialogs. The dialogs call it under several names:
 * the set-up names all style the window the same way, the close names all dismiss the same way.
 */
public class DialogHelper {

    /**
     * Called after setContentView: full width, content height, dimmed behind.
     */
    public static void setup(Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window is left as it is.
        if (window == null) {
            return;
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        // 0 would leave the background undimmed and 1 would hide it fully; 0.6 darkens it most of
        // the way.
        params.dimAmount = 0.6f;
        // getAttributes alone does not apply the change; setAttributes pushes the edited
        // parameters to the window.
        window.setAttributes(params);
    }

    public static void setupWindow(Dialog dialog) {
        setup(dialog);
    }

    public static void setupDialog(Dialog dialog) {
        setup(dialog);
    }

    public static void setupFullScreen(Dialog dialog) {
        setup(dialog);
    }

    public static void applyStyle(Dialog dialog) {
        setup(dialog);
    }

    public static void applyDialogStyle(Dialog dialog) {
        setup(dialog);
    }

    public static void prepare(Dialog dialog) {
        setup(dialog);
    }

    /**
     * Dismisses a dialog that is showing; a null or closed dialog, or one whose window is already
     * gone, is left alone. Callable from any thread: Dialog.dismiss posts to its own thread.
     */
    public static void dismiss(Dialog dialog) {
        // Skipping a dialog that is not showing makes repeated calls harmless: the second call
        // returns here.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already detached (its activity is gone).
        }
    }

    public static void close(Dialog dialog) {
        dismiss(dialog);
    }

    public static void closeDialog(Dialog dialog) {
        dismiss(dialog);
    }

    public static void dismissDialog(Dialog dialog) {
        dismiss(dialog);
    }

    public static void dismissSafely(Dialog dialog) {
        dismiss(dialog);
    }
}
