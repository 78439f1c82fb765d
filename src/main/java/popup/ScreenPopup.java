/*
 * Wraps a PopupWindow that dismisses on a touch outside it and stores the display's pixel size for
 * subclasses to position against. It offers a two-step show: setContentView supplies the layout,
 * then show() runs onPrepare and configures the window without displaying it. Subclasses display
 * the window themselves after show().
 */
package popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class ScreenPopup {
    protected WindowManager windowManager;
    protected PopupWindow window;//弹窗
    /**
     * 弹窗的布局
     */
    protected View contentView;
    /**
     * 窗口的背景
     */
    protected Drawable background = null;
    protected Context context;
    /**
     * screenWidth and screenHeight are read once from the default display's metrics in the
     * constructor and are not refreshed afterwards.
     */
    protected int screenWidth;
    protected int screenHeight;

    public ScreenPopup(Context context) {
        this.context = context;
        window = new PopupWindow(context);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches are consumed and dismiss the window; everything else returns
                // false for normal handling.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    ScreenPopup.this.window.dismiss();
                    return true;
                }
                return false;
            }
        });

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    /**
     * 关闭popup窗口
     */
    public void hide() {
        window.dismiss();
    }

    /**
     * Hook run by show() before the window is configured; empty here.
     */
    protected void onPrepare() {

    }

    /**
     * 显示popup窗口
     */
    protected void show() {

        // Throws IllegalStateException when no content view has been set.
        if (contentView != null) {
            onPrepare();
            // An empty BitmapDrawable is used when no background is given, so a background is set
            // in either case.
            if (background == null) {
                this.window.setBackgroundDrawable(new BitmapDrawable());
            } else {
                this.window.setBackgroundDrawable(background);
            }
            window.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            window.setTouchable(true);
            window.setFocusable(true);
            // Focusable and outside-touchable, so the window can take key input and outside
            // touches reach the interceptor.
            window.setOutsideTouchable(true);
            window.setContentView(contentView);
        } else {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }

    }

    /**
     * Stores the view for show() and also hands it to the window at once.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
        window.setContentView(contentView);
    }

}
