package toast;

import android.content.Context;

/** The same toasts as app.toast.ToastUtils, under the name some screens import. */
public class ToastUtils {
    public static void show(Context context, String text, int length, int type) {
        app.toast.ToastUtils.show(context, text, length, type);
    }

    public static void showToast(Context context, String text, int length, int type) {
        app.toast.ToastUtils.show(context, text, length, type);
    }
}
