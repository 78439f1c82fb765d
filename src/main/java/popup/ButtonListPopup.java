/*
 * Shows a list of icon-and-text buttons in a popup anchored above or below a view, laid out in a
 * row or a column. The constructor inflates the layout for the orientation and installs it as
 * content. addButton then inflates each button into the container, styles it for the theme and
 * wires its click to the ButtonClickListener. showAtAnchor measures the popup, places it beside
 * the anchor, shrinks the scroller when space runs short and picks an animation. A click that
 * closes the popup sets suppressDismiss so onDismiss skips the ButtonDismissListener.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.nikartm.button.FitButton;

import java.util.ArrayList;
import java.util.List;

import res.AnimationStyle;
import res.DrawableIds;
import res.IdRes;
import res.LayoutIds;

public class ButtonListPopup extends BasePopup implements PopupWindow.OnDismissListener {

    private ButtonClickListener clickListener;
    private ButtonDismissListener dismissListener;
    private final LayoutInflater inflater;
    private final int orientation;

    private View popupView;
    private TextView titleView;
    private ScrollView verticalScroll;//如果是水平排列，就为null
    private HorizontalScrollView horizontalScroll;//如果是垂直排列，就为null
    private ViewGroup buttonContainer;
    /**
     * Next child position in buttonContainer. It counts dividers as well as buttons and starts at
     * 0, so buttons go ahead of any children the layout already holds there.
     */
    private int insertIndex;
    private boolean suppressDismiss;
    /**
     * Selects the branch in applyAnimation; the constructor sets it to 5.
     */
    private int layoutMode;

    private final List<ButtonItem> buttons = new ArrayList<>();
    /**
     * Measured on the first showAtAnchor and reused while nonzero, so buttons added after that
     * don't change it.
     */
    private int popupWidth = 0;
    /**
     * Counts buttons only, without dividers; it gives each button its click index.
     */
    private int buttonCount;
    /**
     * When true, buttons added afterwards get a fixed 1000-pixel width.
     */
    boolean fullWidth = false;
    /**
     * When false, clicks never close the popup; when true, only non-sticky buttons close it.
     */
    boolean closeOnClick = true;
    /**
     * Read by loadLayout and by each addButton call, so changing it later affects only buttons
     * added afterwards.
     */
    int darkTheme;

    /**
     * Compared with View.VISIBLE both for button borders and for horizontal dividers.
     */
    int dividerVisibility;

    /**
     * @param context     the context.
     * @param orientation 0横，1竖
     * @param darkTheme   1深灰文字，其他为深灰背景白色文字
     */
    public ButtonListPopup(Context context, int orientation, int darkTheme) {
        // View.GONE: this constructor shows no dividers.
        this(context, orientation, darkTheme, View.GONE);
    }

    /**
     * @param context      the context.
     * @param orientation  0横，1竖
     * @param darkTheme    1深灰文字，其他为深灰背景白色文字
     * @param dividerVisibility 0显示分隔线，其他不显示
     */
    public ButtonListPopup(Context context, int orientation, int darkTheme, int dividerVisibility) {
        super(context);
        // orientation, darkTheme and dividerVisibility must be set before loadLayout, which reads
        // orientation and darkTheme.
        this.orientation = orientation;
        this.darkTheme = darkTheme;
        this.dividerVisibility = dividerVisibility;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup itself is the window's dismiss listener, so onDismiss below sees every
        // dismissal.
        window.setOnDismissListener(this);

        int layoutId;
        // HORIZONTAL selects the horizontal layout, and any other value selects the vertical
        // one.
        if (orientation == LinearLayout.HORIZONTAL)
            layoutId = LayoutIds.buttonPopupHorizontal;
        else
            layoutId = LayoutIds.buttonPopupVertical;
        loadLayout(layoutId);

        // Mode 5 makes applyAnimation use the right-side pop styles.
        layoutMode = 5;
        buttonCount = 0;
    }

    /**
     * Chooses the window animation from layoutMode and whether the popup opens upward. A
     * layoutMode outside 1 to 5 leaves the current style in place.
     */
    private void applyAnimation(int screenWidth, int anchorCenterX, boolean showUp) {
        switch (layoutMode) {
            case 1:
                window.setAnimationStyle(showUp ? AnimationStyle.popUpLeft : AnimationStyle.popDownLeft);
                break;
            case 2:
                window.setAnimationStyle(showUp ? AnimationStyle.popUpRight : AnimationStyle.popDownRight);
                break;
            case 3:
                window.setAnimationStyle(showUp ? AnimationStyle.popUpCenter : AnimationStyle.popDownCenter);
                break;
            case 4:
                window.setAnimationStyle(showUp ? AnimationStyle.popUpCenterBottom : AnimationStyle.popDownCenterBottom);
                break;
            case 5:
                window.setAnimationStyle(showUp ? AnimationStyle.popUpRight : AnimationStyle.popDownRight);
                break;
        }
    }

    /**
     * Records the item, inflates a button view for it and inserts it, with a leading divider when
     * needed, into buttonContainer. Needs loadLayout to have set the container first.
     */
    public void addButton(final ButtonItem item) {
        buttons.add(item);

        View view;
        // hasText is true only for the icon-only layout; when it is false, the title, text colour
        // and border colour are applied below.
        boolean hasText;
        // Horizontal rows use one button layout. Vertical columns use the icon-only layout when
        // the title is null or empty and the text layout otherwise.
        if (orientation == LinearLayout.HORIZONTAL) {
            view = inflater.inflate(LayoutIds.popupButtonHorizontal, buttonContainer,
                    false);
            hasText = false;
        } else {
            String text = item.getTitle();
            if (text == null || text.equals("")) {
                view = inflater.inflate(LayoutIds.popupButtonIconOnly, buttonContainer, false);
                hasText = true;
            } else {
                view = inflater.inflate(LayoutIds.popupButtonVertical, buttonContainer, false);
                hasText = false;
            }
        }
        // Each button layout must contain a FitButton with the id IdRes.popupButton.
        final FitButton button = view.findViewById(IdRes.popupButton);
        if (fullWidth) {
            // Fixed 1000-pixel width with wrapped height.
            button.setLayoutParams(new ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (darkTheme == 1) {  //Dark grey text
            button.setIconColor(Color.DKGRAY);
            button.setRippleColor(Color.parseColor("#00BCD4"));
            if (!hasText) {
                button.setTextColor(Color.DKGRAY);
                // The border is drawn only when dividers are VISIBLE; otherwise it is transparent.
                button.setBorderColor(dividerVisibility == View.VISIBLE ? Color.parseColor("#FF636363") : Color.TRANSPARENT);
            }
        } else {
            button.setIconColor(Color.WHITE);
            if (!hasText) {
                button.setTextColor(Color.WHITE);
                button.setBorderColor(dividerVisibility == View.VISIBLE ? Color.parseColor("#FF666666") : Color.TRANSPARENT);
            }
        }


        // getIconRes() must name a drawable resource; a null drawable leaves the icon unset.
        Drawable drawable = ContextCompat.getDrawable(this.context, item.getIconRes());
        if (drawable != null) {
            button.setIcon(drawable);
        }
        if (!hasText) {
            button.setText(item.getTitle());
        }

        // index is the button's position among buttons, not its child index in the container, so
        // it matches getButton and the list order. For example, with dividers shown the third
        // button has index 2 but sits at child 4 (button, divider, button, divider, button).
        final int index = buttonCount;
        final int buttonId = item.getActionId();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener runs before the popup closes.
                if (clickListener != null) {
                    clickListener.onButtonClick(ButtonListPopup.this, index, buttonId);
                }

                if (closeOnClick && !getButton(index).isSticky()) {
                    // suppressDismiss is set before hide() so that onDismiss, triggered by this
                    // dismissal, skips the ButtonDismissListener.
                    suppressDismiss = true;
                    ButtonListPopup.this.hide();
                }
            }
        });

        view.setFocusable(true);
        view.setClickable(true);

        // Dividers appear only in the horizontal layout with dividerVisibility VISIBLE, before the
        // second and later buttons, so n buttons get n - 1 dividers.
        if (dividerVisibility == View.VISIBLE && this.orientation == LinearLayout.HORIZONTAL && this.buttonCount != 0) {
            View divider = new View(this.context);
            divider.setBackgroundColor(darkTheme == 1 ? Color.parseColor("#FF636363") : Color.parseColor("#FF666666"));
            divider.setLayoutParams(new RelativeLayout.LayoutParams(1, RelativeLayout.LayoutParams.MATCH_PARENT));
            divider.setPadding(5, 0, 5, 0);
            this.buttonContainer.addView(divider, this.insertIndex);
            this.insertIndex++;
        }

        // Add the view to the parent
        buttonContainer.addView(view, insertIndex);
        buttonCount++;
        insertIndex++;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
     */
    public ButtonItem getButton(int index) {
        return buttons.get(index);
    }

    /**
     * Takes a string resource. It does nothing when the layout has no title view; otherwise it
     * reveals both the title bar and the title.
     */
    public void setTitle(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
            popupView.findViewById(IdRes.titleBar)
                    .setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setClickListener(ButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDismissListener(ButtonDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Inflates the layout with no parent, looks up the container, title and scroller, applies the
     * theme and makes the result the content view. The layout must contain IdRes.buttonContainer,
     * popupTitle, popupBackground and scroller.
     */
    public void loadLayout(int resLayout) {
        popupView = inflater.inflate(
                resLayout, null);
        buttonContainer = popupView
                .findViewById(IdRes.buttonContainer);
        titleView = popupView
                .findViewById(IdRes.popupTitle);
        // Only the scroll field matching orientation is set and the other stays null; showAtAnchor
        // reads the same one.
        if (orientation == LinearLayout.HORIZONTAL)
            horizontalScroll = popupView.findViewById(IdRes.scroller);
        else
            verticalScroll = popupView.findViewById(IdRes.scroller);

        LinearLayout popupBackground = popupView.findViewById(IdRes.popupBackground);
        if (darkTheme == 1) {  //Dark grey text
            popupBackground.setBackgroundResource(DrawableIds.popupBackground);
            titleView.setTextColor(Color.DKGRAY);
        } else {
            popupBackground.setBackgroundColor(Color.DKGRAY);
            titleView.setTextColor(Color.WHITE);
        }

        popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(popupView);
    }

    /**
     * 显示在某个View上方或下方
     *
     * @param anchor A view on which to anchor the window.
     */
    public void showAtAnchor(View anchor) {

        // show() first configures the window and throws if no content view is set. suppressDismiss
        // is then cleared, so dismissals of this showing reach the dismiss listener unless a
        // closing click sets it again.
        show();
        suppressDismiss = false;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor
                .getWidth(), location[1] + anchor.getHeight());

        // Measuring with WRAP_CONTENT gives the height, and on the first showing the width, used
        // to place the popup.
        popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int rootHeight = popupView.getMeasuredHeight();
        if (popupWidth == 0) {
            popupWidth = popupView.getMeasuredWidth();
        }
        int offsetX, offsetY;
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        // If the popup would pass the right edge, it is right-aligned with the anchor and clamped
        // at 0. For example, screen 1080, anchor left 900, width 100 and popup 300 give 900 - (300
        // - 100) = 700. Otherwise it is centred on an anchor wider than itself, or left-aligned
        // with it.
        if (anchorRect.left + popupWidth > screenWidth) {
            offsetX = anchorRect.left - (popupWidth - anchor.getWidth());
            offsetX = Math.max(offsetX, 0);
        } else {
            if (anchor.getWidth() > popupWidth) {
                offsetX = anchorRect.centerX() - popupWidth / 2;
            } else {
                offsetX = anchorRect.left;
            }
        }

        // Opens upward when more space lies above the anchor than below. For example, screen
        // height 1920 with anchor top 1500 and bottom 1600 gives 1500 > 320, and a 600-pixel popup
        // gets offsetY = 1500 - 600 = 900.
        boolean isNeedShowUp = (anchorRect.top > screenHeight - anchorRect.bottom);
        if (isNeedShowUp) {
            // If the popup is taller than the space above, it goes 15 px from the top and the
            // scroller's height is cut to anchor top minus anchor height, e.g. 400 - 100 = 300.
            // This height stays set for later showings.
            if (rootHeight > anchorRect.top) {
                offsetY = 15;
                if (orientation == LinearLayout.HORIZONTAL) horizontalScroll.getLayoutParams().height = anchorRect
                        .top - anchor.getHeight();
                else
                    verticalScroll.getLayoutParams().height = anchorRect.top - anchor.getHeight();
            } else {
                offsetY = anchorRect.top - rootHeight;
            }
        } else {
            offsetY = anchorRect.bottom;
            // Below the anchor, the scroller is cut to the space between the anchor's bottom and
            // the screen bottom only when the popup would not fit.
            if (rootHeight > screenHeight - anchorRect.bottom) {
                if (orientation == LinearLayout.HORIZONTAL)
                    horizontalScroll.getLayoutParams().height = screenHeight - anchorRect.bottom;
                else
                    verticalScroll.getLayoutParams().height = screenHeight - anchorRect.bottom;
            }
        }

        // The animation is set before showAtLocation so this opening uses it.
        applyAnimation(screenWidth, anchorRect.centerX(), isNeedShowUp);
        // With NO_GRAVITY the offsets act as screen coordinates.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);

    }

    @Override
    public void onDismiss() {
        // Forwards only dismissals not caused by a closing button click.
        if (!suppressDismiss && dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * index is the button's order of addition; buttonId is its ButtonItem action id.
     */
    public interface ButtonClickListener {
        void onButtonClick(ButtonListPopup source, int index, int buttonId);
    }

    public interface ButtonDismissListener {
        void onDismiss();
    }

}
