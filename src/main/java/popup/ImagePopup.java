/*
 * Shows a grid of albums, each with cover, name and count, in a popup placed above or below an
 * anchor view, and reports a tapped album to the ImageItemClickListener. The constructor stores
 * the activity, album list and listener. init then inflates the layout, installs it as content and
 * registers the popup as the window's dismiss listener. showAtAnchor measures the popup, places it
 * using the screen size cached by ScreenPopup, shrinks the list container when space runs short
 * and picks an animation from the anchor's horizontal position.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bean.Album;

import java.util.List;

import res.AnimationStyle;
import res.DrawableIds;
import res.IdRes;
import res.LayoutIds;

public class ImagePopup extends ScreenPopup implements PopupWindow.OnDismissListener {

    private final ImageItemClickListener itemClickListener;
    private ImageDismissListener dismissListener;
    private final Activity activity;
    private int popupWidth = 0;
    private LayoutInflater inflater;
    private View popupView;
    private LinearLayout listContainer;
    private int layoutMode;
    private boolean suppressDismiss;
    private final List<Album> items;

    public ImagePopup(Activity activity, List<Album> items, ImageItemClickListener itemClickListener) {
        super(activity);
        this.activity = activity;
        this.items = items;
        this.itemClickListener = itemClickListener;
        // init runs after items and the listener are assigned because loadLayout reads items to
        // decide whether to attach the adapter.
        init(activity);
    }

    private void init(Activity activity) {
        // The inflater must be set before loadLayout, which uses it.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        window.setOnDismissListener(this);
        loadLayout(LayoutIds.albumPopup);
        // Mode 5 chooses the animation from the anchor's position on screen.
        layoutMode = 5;
    }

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
            case 5: {
                // pick the animation by the quarter of the screen the anchor's center lies in
                int screenQuarter = screenWidth / 4;

                // For a 1080-pixel screen the quarter is 270. A centre x of 200 picks the left
                // style, 500 picks the centre style, and 810 or more picks the right style.
                if (anchorCenterX <= screenQuarter) {
                    window.setAnimationStyle(showUp ? AnimationStyle.popUpLeft : AnimationStyle.popDownLeft);
                } else if (anchorCenterX > screenQuarter && anchorCenterX < (screenQuarter * 3)) {
                    window.setAnimationStyle(showUp ? AnimationStyle.popUpCenter : AnimationStyle.popDownCenter);
                } else {
                    window.setAnimationStyle(showUp ? AnimationStyle.popUpRight : AnimationStyle.popDownRight);
                }
                break;
            }
        }
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();

    }

    public void loadLayout(int resLayout) {
        popupView = inflater.inflate(resLayout, null);
        // IdRes.scroller must be a LinearLayout in this layout; showAtAnchor resizes it when the
        // popup doesn't fit.
        listContainer = popupView.findViewById(IdRes.scroller);
        popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView gridView = popupView.findViewById(IdRes.albumGrid);
        // With a null or empty list, no adapter or click listener is attached, so the grid shows
        // nothing.
        if (items != null && items.size() != 0) {
            gridView.setAdapter(new ImageAdapter());
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes items directly, matching the adapter's getCount and
                    // getView.
                    itemClickListener.onItemClick(position, items.get(position));

                }
            });
        }

        setContentView(popupView);
    }

    /**
     * Adapts the album list to grid cells; getItemId returns the position.
     */
    public class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new cell is inflated and its views cached in a ViewHolder tag, while recycled
            // cells reuse the tag. Every view is set again below, so a recycled cell never keeps
            // the previous album's data.
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(LayoutIds.albumGridItem, parent, false);
                holder = new ViewHolder();
                holder.thumbnail = convertView.findViewById(IdRes.albumCover);
                holder.title = convertView.findViewById(IdRes.albumName);
                holder.subtitle = convertView.findViewById(IdRes.albumCount);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Album item = items.get(position);
            if(item.getName()!=null){
                holder.title.setText(item.getName());
            }else {
                holder.title.setText("");
            }

            // A count of -1 shows an empty subtitle; any other count is shown as a number.
            holder.subtitle.setText(item.getCount() != -1 ? (item.getCount() + "") : "");

            if (item.getCoverPath() != null) {
                com.bumptech.glide.Glide
                        .with(context)
                        .load("file://" + item.getCoverPath())
                        .placeholder(DrawableIds.coverPlaceholder)
                        .centerCrop()
                        .into((holder.thumbnail));
            } else {
                holder.thumbnail.setImageResource(DrawableIds.coverMissing);
            }
            return convertView;
        }

        class ViewHolder {
            ImageView thumbnail;
            TextView title;
            TextView subtitle;
        }
    }


    /**
     * 显示在某个View上方或下方
     *
     * @param anchor A view on which to anchor the window.
     */
    public void showAtAnchor(View anchor) {

        // show() configures the window first and throws if no content view is set; suppressDismiss
        // is then cleared for this showing.
        show();
        suppressDismiss = false;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor
                .getWidth(), location[1] + anchor.getHeight());

        popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int rootHeight = popupView.getMeasuredHeight();
        if (popupWidth == 0) {
            popupWidth = popupView.getMeasuredWidth();
        }
        int offsetX, offsetY;
        // If the popup would pass the right edge, it is right-aligned with the anchor and clamped
        // at 0; otherwise it is centred on a wider anchor or left-aligned with it. screenWidth
        // comes from ScreenPopup's constructor.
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

        // Opens upward when the space above the anchor exceeds the space below.
        boolean isNeedShowUp = (anchorRect.top > screenHeight - anchorRect.bottom);
        if (isNeedShowUp) {
            // If the popup is too tall for the space above, it is placed 15 px from the top and
            // the list container is cut to anchor top minus anchor height, e.g. 400 - 100 = 300
            // px.
            if (rootHeight > anchorRect.top) {
                offsetY = 15;
                listContainer.getLayoutParams().height = anchorRect.top - anchor.getHeight();
            } else {
                offsetY = anchorRect.top - rootHeight;
            }
        } else {
            offsetY = anchorRect.bottom;
            // Below the anchor, the container is cut to the remaining screen height only when the
            // popup is taller than that space.
            if (rootHeight > screenHeight - anchorRect.bottom) {
                listContainer.getLayoutParams().height = screenHeight - anchorRect.bottom;
            }
        }

        applyAnimation(screenWidth, anchorRect.centerX(), isNeedShowUp);
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);
    }

    public void setDismissListener(ImageDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss() {
        // Forwards the dismissal only while suppressDismiss is false and a listener is set.
        if (!suppressDismiss && dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface ImageDismissListener {
        void onDismiss();
    }

    /**
     * Receives the grid position and the album at that position.
     */
    public interface ImageItemClickListener {
        void onItemClick(int position, Album item);
    }

}
