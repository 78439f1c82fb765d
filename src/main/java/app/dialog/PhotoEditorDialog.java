/*
 * Lets the user tint a photo and hands back the tinted result. loadPhoto shows a spinner, loads
 * the URL as a bitmap and keeps it as originalBitmap. The colour buttons and the picker set
 * selectedColor and preview it as a filter on the ImageView; reset clears both. Save draws a
 * tinted copy using the static blendMode and reports it through EditorListener.onSave. Closing
 * without saving reports onDismiss, and the applied flag coordinates the cancel, dismiss and save
 * paths. loadPhoto, resetColor and setFrameBackground need the dialog to have been created first.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bean.PhotoItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.nikartm.button.FitButton;

import app.res.AnimIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.util.DialogHelper;

// ============================================================
// HỘP THOẠI CHỈNH SỬA ẢNH (PHOTO EDITOR)
// Cho phép người dùng áp bộ lọc màu lên ảnh.
// ============================================================
public class PhotoEditorDialog extends Dialog {

    /**
     * Set by loadPhoto and returned unchanged with onSave. It is still null if save runs before
     * any loadPhoto.
     */
    private PhotoItem item;
    /**
     * Set by save, and by cancel once it has reported, so that the following dismiss skips
     * onDismiss. dismiss resets it, so a reused dialog reports again.
     */
    private boolean applied = false;
    /**
     * -1 marks that no colour is chosen. Reset and resetColor set it back.
     */
    int selectedColor = -1;
    private final Activity activity;
    private final EditorListener listener;
    private ImageView imageView;
    /**
     * Static, so every instance shares it and each constructor overwrites it. For the saved copy,
     * 0 means SRC_ATOP and 1 means MULTIPLY. The preview uses the default SRC_ATOP filter for 0
     * and MULTIPLY for any other value.
     */
    public static int blendMode = -1;
    /**
     * The bitmap as Glide delivered it. A tinted save works on a copy, so this one stays
     * untouched.
     */
    Bitmap originalBitmap;

    public PhotoEditorDialog(Activity activity, int mode, EditorListener listener) {
        super(activity, StyleIds.dialog_theme);
        this.activity = activity;
        this.listener = listener;
        blendMode = mode;
    }

    /**
     * The tint is the button's own colour, read when the button is clicked.
     */
    private void bindColorButton(int id, ImageView photoView) {
        FitButton button = findViewById(id);
        button.setOnClickListener(v -> onColorPicked(button, photoView, v));
    }

    private void bindResetButton(int id, ImageView photoView){
        FitButton button = findViewById(id);
        button.setOnClickListener(v -> onResetClick(photoView, v));
    }

    private void initViews() {
        FitButton cancelBtn  = findViewById(ViewIds.btn_back);
        cancelBtn.setOnClickListener(v -> onCancelClick(v));

        ViewGroup pullLayout = findViewById(ViewIds.pull_down_layout);
        if (pullLayout != null) pullLayout.setOnClickListener(v -> onPullDismiss(v));

        ViewGroup content = findViewById(ViewIds.content_layout);
        // The no-op listener makes the content clickable, so taps inside it stop there instead of
        // reaching the pull layout's close listener.
        if (content != null) content.setOnClickListener(v ->onNoOp(v));

        // Assigned here, which is why loadPhoto and resetColor only work after onCreate.
        imageView = findViewById(ViewIds.iv_photo);
        bindResetButton(ViewIds.btn_color_none, imageView);

        bindColorButton(ViewIds.btn_color_1, imageView);
        bindColorButton(ViewIds.btn_color_2, imageView);
        bindColorButton(ViewIds.btn_color_3, imageView);
        bindColorButton(ViewIds.btn_color_4, imageView);
        bindColorButton(ViewIds.btn_color_5, imageView);
        bindColorButton(ViewIds.btn_color_6, imageView);
        bindColorButton(ViewIds.btn_color_7, imageView);
        bindColorButton(ViewIds.btn_color_8, imageView);
        bindColorButton(ViewIds.btn_color_9, imageView);
        bindColorButton(ViewIds.btn_color_10, imageView);

        // Listener lưu ảnh thay thế listener đóng đã gán cho cùng nút ở trên
        cancelBtn.setOnClickListener(v -> onSaveClick(v));

        FitButton pickBtn = findViewById(ViewIds.btn_pick_color);
        if (pickBtn != null) pickBtn.setOnClickListener(v -> onPickColorClick(v));
    }

    private void onColorPicked(FitButton button, ImageView photoView, View v){
        Animation animation = AnimationUtils.loadAnimation(activity, AnimIds.button_click);
        v.startAnimation(animation);

        selectedColor = button.getButtonColor();
        applyColorFilter(photoView, selectedColor);

    }

    private void onResetClick(ImageView photoView, View v) {
        Animation animation = AnimationUtils.loadAnimation(activity, AnimIds.button_click);
        v.startAnimation(animation);
        // Clears both the preview filter and the chosen colour, so a later save returns the
        // untinted bitmap.
        photoView.setColorFilter(null);
        selectedColor = -1;
    }

    private void onCancelClick(View view){
        DialogHelper.close(this);
    }

    private void onPullDismiss(View view) {
        DialogHelper.close(this);
    }

    private static void onNoOp(View view) {
    }

    /**
     * originalBitmap is assigned only when the image finishes loading. Until then it is null, and
     * saving hands back null whatever the colour.
     */
    private void onSaveClick(View view) {
        // With no colour chosen, the original bitmap itself is handed back, not a copy.
        if (selectedColor == -1 || originalBitmap == null) {
            listener.onSave(originalBitmap, item);
        } else {
            Bitmap src  = originalBitmap;
            // The copy is mutable ARGB_8888 so a Canvas can draw on it, and the original stays
            // available for further edits.
            Bitmap dest = src.copy(Bitmap.Config.ARGB_8888, true);
            Paint  paint = new Paint();

            if (selectedColor != -1) applyPaintFilter(paint, selectedColor);

            new Canvas(dest).drawBitmap(dest, 0f, 0f, paint);
            listener.onSave(dest, item);
        }
        applied = true;
        DialogHelper.close(this);
    }

    private void onPickColorClick(View view) {
        // A colour of 0 is ignored and the current choice is kept. The alpha argument is not used.
        ColorPickerDialog dialog = new ColorPickerDialog(activity, false, new ColorPickerDialog.OnColorListener() {
            @Override
            public void onColorPicked(int color, int alpha) {
                if (color != 0) {
                    selectedColor = color;
                    applyColorFilter(imageView, selectedColor);
                }
            }
        });
        dialog.setTag("PhotoEditorMes");
        dialog.show();
    }

    private void applyColorFilter(ImageView photoView,int color){
        photoView.setColorFilter(color);

        if (blendMode == 0) {
            photoView.setColorFilter(color);
        } else {
            photoView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    private void applyPaintFilter(Paint paint, int color) {
        if (blendMode == 0) {
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        } else if (blendMode == 1) {
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        }
    }

    /**
     * cancel and dismiss both report onDismiss unless a save has just run. cancel reports once:
     * super.cancel calls dismiss, which then skips its own report.
     */
    @Override
    public void cancel() {
        if (!applied && listener != null) listener.onDismiss();
        applied = true;
        super.cancel();
    }

    @Override
    public void dismiss() {
        if (!applied && listener != null) listener.onDismiss();
        applied = false;
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the window is sized and before initViews looks up views.
        setContentView(LayoutIds.dialog_photo_editor);

        Window window = getWindow();
        if (window != null) {
            // Full width, wrap-content height, anchored to the bottom with 0.7 dim.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.7f;
            lp.gravity   = Gravity.BOTTOM;
            window.setAttributes(lp);
        }

        // initViews runs after the window setup. It needs the content view in place.
        initViews();
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Same effect as the reset button, for callers outside the dialog. Before onCreate only the
     * colour is reset.
     */
    public void resetColor(){
        if (imageView != null) imageView.setColorFilter(null);

        selectedColor = -1;
    }

    /**
     * Until the new bitmap arrives, originalBitmap still holds the previous photo, if there was
     * one. item is replaced at once.
     */
    public void loadPhoto(PhotoItem item) {
        this.item = item;
        String url = item.getUrl();

        imageView.setImageResource(DrawableIds.ic_loading);
        // A 500 ms linear turn about the view's centre. With no repeat count set, it turns once.
        Animation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);
        rotate.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotate);

        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Stops the spinner before the real bitmap replaces the loading drawable.
                        imageView.clearAnimation();
                        imageView.setImageBitmap(resource);
                        originalBitmap = resource;
                    }
                    @Override
                    public void onLoadCleared(Drawable placeholder) { }
                });
    }

    /**
     * Needs the dialog to have been created, because the frame is looked up in its layout.
     */
    public void setFrameBackground(int drawableResId) {
        FrameLayout frame = findViewById(ViewIds.frame_photo);
        frame.setBackgroundResource(drawableResId);
    }

    /**
     * onSave can receive null, the original bitmap or a tinted copy. onDismiss covers closes that
     * had no save.
     */
    public interface EditorListener {
        void onSave(Bitmap bitmap, PhotoItem item);
        void onDismiss();
    }
}
