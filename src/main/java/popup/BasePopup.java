/*
 * Wraps a PopupWindow that dismisses itself when a touch lands outside it, and gives subclasses a
 * two-step show. setContentView stores the layout and hands it to the window, then show() runs the
 * onPrepare hook and configures the window. show() does not display anything; a subclass positions
 * and displays the window itself after calling it.
 */
package popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup {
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


    public BasePopup(Context context) {
        this.context = context;
        window = new PopupWindow(context);
        // The interceptor consumes ACTION_OUTSIDE and dismisses the window; other events return
        // false so the window handles them normally.
        window.setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    BasePopup.this.window.dismiss();
                    return true;
                }
                return false;
            }
        });

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);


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

        // Throws IllegalStateException when no content view has been set, before any window
        // setting changes.
        if (contentView != null) {
            onPrepare();
            // An empty BitmapDrawable is used when no custom background is given, so the window
            // gets a background drawable in either case.
            if (background == null) {
                this.window.setBackgroundDrawable(new BitmapDrawable());
            } else {
                this.window.setBackgroundDrawable(background);
            }
            window.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            window.setTouchable(true);
            window.setFocusable(true);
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
