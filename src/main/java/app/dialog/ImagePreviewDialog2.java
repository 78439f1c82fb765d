package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.nikartm.button.FitButton;
import com.hmomeni.progresscircula.ProgressCircula;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.util.DialogHelper;
import app.util.ViewUtils;
import app.util.ViewVisibility;

/**
 * Image preview dialog - 图片预览对话框
 * <p>
 * 图片预览对话框,支持:
 * <ul>
 * <li>显示图片预览</li>
 * <li>收藏/取消收藏</li>
 * <li>确认选择</li>
 * <li>重试加载</li>
 * <li>加载状态显示</li>
 * <li>点击空白处关闭</li>
 * </ul>
 */
public class ImagePreviewDialog2 extends Dialog {
    private final Activity activity;
    ImageView imageView;
    private final String imageUrl;
    private PreviewListener listener;
    private FitButton favoriteButton;
    private boolean favorite = false;
    FitButton confirmButton;
    FitButton retryButton;
    ProgressCircula progressView;

    /**
     * Preview action listener
     */
    public interface PreviewListener {
        void onFavoriteChanged(boolean favorite);

        void onConfirm();

        void onRetry();
    }

    /**
     * Create image preview dialog
     * 
     * @param activity parent activity
     * @param imageUrl text shown in the dialog, or null to hide it
     */
    public ImagePreviewDialog2(Activity activity, String imageUrl) {
        super(activity, StyleIds.dialogTheme);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    private void bindViews() {
        imageView = findViewById(ViewIds.image);
        progressView = findViewById(ViewIds.progress);

        if (imageUrl != null) {
            TextView imageText = findViewById(ViewIds.messageText);
            if (imageText != null) {
                imageText.setText(imageUrl);
                imageText.setVisibility(View.VISIBLE);
            }
        }

        favoriteButton = findViewById(ViewIds.favoriteButton);
        favoriteButton.setOnClickListener(v -> onFavoriteClick(v));
        confirmButton = findViewById(ViewIds.confirmButton);
        confirmButton.setOnClickListener(v -> onConfirmClick(v));

        LinearLayout closeButton = findViewById(ViewIds.closeLayout);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> onCloseClick(v));
        }

        ViewGroup rootView = findViewById(ViewIds.contentLayout);
        if (rootView != null) {
            rootView.setOnClickListener(v -> onEmptyClick(v));
        }

        retryButton = findViewById(ViewIds.retryButton);
        retryButton.setOnClickListener(v -> onRetryClick(v));
    }

    private void onFavoriteClick(View view) {
        favorite = !favorite;
        setFavorite(favorite);
        if (listener != null) {
            listener.onFavoriteChanged(favorite);
        }
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        DialogHelper.dismissDialog(this);
    }

    private void onCloseClick(View view) {
        DialogHelper.dismissDialog(this);
    }

    private static void onEmptyClick(View view) {
        // Empty click handler
    }

    private void onRetryClick(View view) {
        if (listener != null) {
            listener.onRetry();
        }
    }

    void showLoading() {
        ViewUtils.setGroupEnabled(confirmButton, false);
        ViewUtils.setGroupEnabled(favoriteButton, false);
        ViewVisibility.setVisible(progressView, View.VISIBLE);
        ViewVisibility.setVisible(imageView, View.INVISIBLE);
    }

    void showImage() {
        ViewVisibility.setVisible(imageView, View.VISIBLE);
        ViewVisibility.setVisible(progressView, View.GONE);
        ViewUtils.setGroupEnabled(favoriteButton, true);
        ViewUtils.setGroupEnabled(confirmButton, true);
    }

    /**
     * Set favorite state
     * 
     * @param favorite true to mark as favorite
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        Drawable icon = ContextCompat.getDrawable(activity,
                favorite ? DrawableIds.favoriteOn : DrawableIds.favoriteOff);
        if (icon != null) {
            favoriteButton.setIcon(icon);
        }
    }

    /**
     * Set preview listener
     * 
     * @param listener event listener
     */
    public void setListener(PreviewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogImagePreview);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        bindViews();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Load image into preview
     * 
     * @param url image URL
     */
    public void loadImage(String url) {
        showLoading();
        ViewVisibility.setDialogViewVisibility(this, ViewIds.progress, View.VISIBLE);
        Glide.with(activity)
                .load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.HIGH)
                .transition(DrawableTransitionOptions.withCrossFade())
                .y0(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException glideError, Object o, Target<Drawable> target,
                            boolean b) {
                        showImage();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target,
                            DataSource dataSource, boolean b) {
                        showImage();
                        return false;
                    }
                }).into(imageView);
    }
}
