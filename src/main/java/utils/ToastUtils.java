package utils;

import android.content.Context;

/** The same toasts as app.toast.ToastUtils, under the name the photo picker imports. */
public class ToastUtils {
    public static void show(Context context, String text, int length, int type) {
        app.toast.ToastUtils.show(context, text, length, type);
    }
}
