package app.dialog;

import a2.d_2;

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
import com.github.nikartm.button.FitButton;
import com.priledor.pulldown.PullDownLayout;
import com.view.imagezoom.ImageZoom;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import p1.a_2;

import app.util.DialogHelper;
import app.util.ViewVisibility;

// ============================================================
// HỘP THOẠI XEM TRƯỚC ẢNH (IMAGE PREVIEW DIALOG)
// Hỗ trợ zoom, kéo xuống để đóng
// ============================================================
public class ImagePreviewDialog extends Dialog {

    Uri uri;

    public ImagePreviewDialog(Activity activity, Uri uri) {
        super(activity, StyleIds.dialog_theme);
        this.uri = uri;
    }

    /**
     * The close button calls dismiss directly, while pull-to-dismiss goes through
     * DialogHelper.close.
     */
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

            window.setAttributes(layoutParams);
        }

        ImageZoom imageZoom = findViewById(ViewIds.iv_photo);

        if (imageZoom != null) {
            Glide.u(getContext())
                    .r(uri)
                    .V(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .F0(d_2.j())
                    .i(r1.j_2.b)
                    .f0(true)
                    .d()
                    .y0(new g2.f_2<Drawable>() {
                        @Override
                        public boolean b(r1.q_2 e, Object model, h2.h_2<Drawable> target, boolean isFirstResource) {
                            ViewVisibility.setDialogViewVisibility(ImagePreviewDialog.this, ViewIds.loading_view, View.GONE);
                            return false;
                        }

                        @Override
                        public boolean a(Drawable resource, Object model, h2.h_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                            // The loading view is hidden here and when the load fails.
                            ViewVisibility.setDialogViewVisibility(ImagePreviewDialog.this, ViewIds.loading_view, View.GONE);
                            return false;
                        }
                    }).w0(imageZoom);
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
                        w.setAttributes(lp);
                    }
                }

                @Override
                public void onClose() {
                    DialogHelper.close(ImagePreviewDialog.this);
                }

                @Override public void onCancel() {}
            });
        }

        FitButton closeBtn = findViewById(ViewIds.btn_close);
        if (closeBtn != null)
            closeBtn.setOnClickListener(v -> onCloseClick(v));
    }
}
