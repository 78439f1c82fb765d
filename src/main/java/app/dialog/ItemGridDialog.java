package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bean.PhotoItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import java.util.List;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.util.DialogHelper;
import app.util.PrefsStore;
import app.util.ViewVisibility;

/**
 * Item grid dialog - 项目网格对话框
 * 
 * 支持显示网格列表,集成试用和删除广告功能
 */
public class ItemGridDialog extends Dialog {
    Activity activity;
    private List<PhotoItem> items;
    private final ItemGridListener listener;
    private int imageResId = 0;
    String backgroundColor = "#00000000";
    int placeholderColor = ColorIds.placeholder;

    /**
     * Item grid listener interface
     */
    public interface ItemGridListener {
        void onRemoveAdsSelected();

        void onFullSelected();

        void onTrialSelected();
    }

    /**
     * Create item grid dialog
     * 
     * @param activity activity context
     * @param items    photo items to display
     * @param listener selection listener
     */
    public ItemGridDialog(Activity activity, List<PhotoItem> items, ItemGridListener listener) {
        super(activity, StyleIds.dialogTheme);
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    private void bindViews() {
        GridView gridView = findViewById(ViewIds.gridView);

        if (items != null && items.size() > 0) {
            gridView.setAdapter(new ItemGridAdapter());
            ViewVisibility.setGroupVisibility(gridView, View.VISIBLE);
        } else {
            ViewVisibility.setGroupVisibility(gridView, View.GONE);
        }

        ScaleImageView greyPicImage = findViewById(ViewIds.previewImage);
        if (imageResId != 0) {
            ViewVisibility.setVisible(greyPicImage, View.VISIBLE);
            greyPicImage.setImageResource(imageResId);
        } else {
            ViewVisibility.setVisible(greyPicImage, View.GONE);
        }

        FitButton closeButton = findViewById(ViewIds.cancelButton);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> onCloseClick(v));
        }

        FitButton removeAdsButton = findViewById(ViewIds.purchaseButton);
        if (removeAdsButton != null) {
            removeAdsButton.setOnClickListener(v -> onRemoveAdsClick(v));
        }
    }

    private void onCloseClick(View view) {
        DialogHelper.dismissDialog(this);
    }

    private void onRemoveAdsClick(View view) {
        RemoveAdsDialog dialog = new RemoveAdsDialog(activity, new RemoveAdsDialog.PurchaseListener() {
            @Override
            public void onAdsRemoved() {
                listener.onRemoveAdsSelected();
                DialogHelper.dismissDialog(ItemGridDialog.this);
            }

            @Override
            public void onFullUnlocked() {
                listener.onFullSelected();
                DialogHelper.dismissDialog(ItemGridDialog.this);
            }
        });
        dialog.show();
    }

    private void onTrialUsed(int count, String skuId, View view) {
        if (count > 0) {
            PrefsStore store = new PrefsStore(getContext());
            store.putInt("Trial" + skuId, count - 1);
            listener.onTrialSelected();
            DialogHelper.dismissDialog(this);
        }
    }

    /**
     * Configure trial button
     * 
     * @param skuId    item key used for the stored trial count
     * @param maxCount trial count used when none is stored
     */
    public void setEffect(String skuId, int maxCount) {
        FitButton closeButton = findViewById(ViewIds.cancelButton);
        if (closeButton != null) {
            PrefsStore store = new PrefsStore(getContext());
            int count = store.getInt2("Trial" + skuId, maxCount);
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setText(getContext().getString(StringIds.trial) + " (" + count + ")");
            closeButton.setOnClickListener(v -> onTrialUsed(count, skuId, v));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogItemGrid);
        DialogHelper.applyStyle(this);
        setCanceledOnTouchOutside(true);
        bindViews();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Item grid adapter
     */
    public class ItemGridAdapter extends BaseAdapter {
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

        class ItemViewHolder {
            ImageView imageView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(LayoutIds.itemGrid, parent, false);
                holder = new ItemViewHolder();
                holder.imageView = convertView.findViewById(ViewIds.image);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            holder.imageView.setBackgroundColor(Color.parseColor(backgroundColor));

            PhotoItem item = items.get(position);
            int type = item.getType();

            RequestBuilder<Drawable> glideRequest;
            if (type == 1) {
                glideRequest = Glide.with(getContext()).load(item.getDrawableId());
            } else if (type == 4) {
                glideRequest = Glide.with(getContext()).load(item.getThumbResId());
            } else if (type == 5) {
                // No image: the one a recycled cell showed is cleared.
                holder.imageView.setImageDrawable(null);
                return convertView;
            } else {
                glideRequest = Glide.with(getContext()).load(item.getThumbUrl());
            }
            glideRequest
                    .W(DrawableIds.placeholder)
                    .priority(Priority.NORMAL)
                    .e()
                    .into(holder.imageView);
            return convertView;
        }
    }
}
