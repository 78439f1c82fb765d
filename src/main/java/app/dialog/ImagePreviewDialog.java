/*
 * Shows one image from a URI across the whole window, in a zoomable ImageZoom view, and closes
 * when pulled down. onCreate sizes the window, then loads the image with Glide at its original
 * size, with both the memory and disk caches bypassed. The Glide listener hides the loading view
 * whether the load succeeds or fails. The pull-down callback lowers the window dim as the drag
 * progresses and closes the dialog through DialogHelper when the pull completes. The close button
 * dismisses directly.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.nikartm.button.FitButton;
import com.priledor.pulldown.PullDownLayout;
import com.view.imagezoom.ImageZoom;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.util.DialogHelper;
import app.util.ViewVisibility;

// ============================================================
// HỘP THOẠI XEM TRƯỚC ẢNH (IMAGE PREVIEW DIALOG)
// Hỗ trợ zoom, kéo xuống để đóng
// ============================================================
public class ImagePreviewDialog extends Dialog {

    /**
     * The image to show. It is set in the constructor and read once in onCreate.
     */
    Uri uri;

    public ImagePreviewDialog(Activity activity, Uri uri) {
        super(activity, StyleIds.dialog_theme);
        this.uri = uri;
    }

    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.dialog_image_preview);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.9F;
            // The dialog is full screen with 0.9 dim.
            layoutParams.gravity = Gravity.CENTER;

            // Edits to the attributes object take effect only once it is passed back through
            // setAttributes.
            window.setAttributes(layoutParams);
        }

        ImageZoom imageZoom = findViewById(ViewIds.iv_photo);

        if (imageZoom != null) {
            // Integer.MIN_VALUE is Glide's original-size marker. Because both caches are skipped,
            // each open reads the URI afresh.
            Glide.with(getContext())
                    .load(uri)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ViewVisibility.setDialogViewVisibility(ImagePreviewDialog.this, ViewIds.loading_view, View.GONE);
                            // Returning false leaves Glide to finish handling the failure itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The loading view is hidden here and when the load fails.
                            ViewVisibility.setDialogViewVisibility(ImagePreviewDialog.this, ViewIds.loading_view, View.GONE);
                            // Returning false lets Glide still place the drawable with the
                            // cross-fade.
                            return false;
                        }
                    }).into(imageZoom);
        }

        PullDownLayout pullLayout = findViewById(ViewIds.pull_down_layout);
        if (pullLayout != null) {
            pullLayout.setCallback(new PullDownLayout.PullDownListener() {
                @Override
                public void onStart() {}

                @Override
                public void onDrag(float progress) {
                    Window w = getWindow();
                    if (w != null) {
                        WindowManager.LayoutParams lp = w.getAttributes();
                        // Dim falls as the pull grows. Progress 0 gives the 0.9 set in onCreate,
                        // 0.25 gives 0.45, and 0.5 or more gives 0.
                        lp.dimAmount = 0.9f * Math.max(0f, 1.0f - progress * 2f);
                        // Writing the attributes on every drag step makes the dim follow the
                        // finger.
                        w.setAttributes(lp);
                    }
                }

                @Override
                public void onClose() {
                    // A completed pull closes through DialogHelper, while the close button calls
                    // dismiss directly.
                    DialogHelper.close(ImagePreviewDialog.this);
                }

                // Only drag and a completed pull change anything; start and cancel do nothing
                // here.
                @Override public void onCancel() {}
            });
        }

        FitButton closeBtn = findViewById(ViewIds.btn_close);
        if (closeBtn != null)
            closeBtn.setOnClickListener(v -> onCloseClick(v));
    }
}
