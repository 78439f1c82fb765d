/*
 * Controls window system-UI state. It lets activity and dialog windows draw into the display
 * cutout on Android P and later, and applies or clears fullscreen. It also sets the status bar
 * color. isFullscreenEnabled reads the "KEY_FULLSCREEN" preference through PrefsStore, with a
 * boolean resource as default. applyFullscreen consults it on every call, so the result follows
 * the preference at call time. A resource integer picks one of two ways of applying the flags.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.res.DisplayProperties;
import app.res.FullscreenConfig;

public class FullscreenHelper {
    public static void enableCutoutMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            // Translucent status lets content extend behind the status bar, which the short-edges
            // cutout mode needs to be visible.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Changes the window's attributes object in place; only API 28+ reaches here.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public static void enableCutoutModeForDialog(Dialog dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public static boolean isFullscreenEnabled(Activity mActivity) {
        // The resource default applies only while the key has never been stored.
        return (new PrefsStore(mActivity).getBoolean2("KEY_FULLSCREEN", mActivity.getResources().getBoolean(FullscreenConfig.defaultFullscreen)));
    }

    public static void applyFullscreen(Activity activity) {
        // Only 1 and 2 are handled; any other value leaves the window untouched.
        final int FullScreen_Type = activity.getResources().getInteger(DisplayProperties.fullscreenType);

        Log.e("AAA", "fullscreen_type : " + FullScreen_Type);
        if (FullScreen_Type == 1) {

            {
                if (isFullscreenEnabled(activity)) {
                    // Sticky immersive hides the status bar until a swipe and re-hides it after.
                    // LAYOUT_STABLE and LAYOUT_FULLSCREEN keep the layout from jumping when it
                    // hides.
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );

                    activity.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {

                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    // Also clears translucent status, undoing what enableCutoutMode added.
                    activity.getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    activity.getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        } else if (FullScreen_Type == 2) {
            {
                if (isFullscreenEnabled(activity)) {
                    // Type 2 sets the window flag before the system UI flags, the reverse of type
                    // 1.
                    activity.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
                } else {
                    // Unlike type 1, translucent status is left set here.
                    activity.getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
            }
        }
    }

    /**
     * setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21; the annotation silences
     * lint for them.
     */
    @SuppressLint("NewApi")
    public static void setStatusBarColor(Activity mActivity, String statusColor) {
        if (statusColor == null)
            statusColor = "#313a48";
        Window window = mActivity.getWindow();
        // The status bar color is not drawn while translucent status is set, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        try {
            // parseColor throws IllegalArgumentException for an unparsable string, which falls
            // back to the default color.
            window.setStatusBarColor(Color.parseColor(statusColor));
        } catch (Exception e) {
            window.setStatusBarColor(Color.parseColor("#313a48"));
        }
    }

}
