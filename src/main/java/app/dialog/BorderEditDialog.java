/*
 * Frames a bitmap with a solid border of a chosen colour and width, shows a live preview, and
 * hands the framed result to a listener when the user confirms. onCreate sets the layout and calls
 * initViews. initViews restores the last colour and size from PrefsStore, optionally rotates the
 * source, and draws the first preview. The seek bar and the colour picker both update the shared
 * borderColor and borderSize fields, save them, and redraw the preview from the same source
 * bitmap. onSaveClick draws the final frame with those fields, recycles the source and passes the
 * frame on.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.graphics.BitmapUtils;

import app.util.DialogHelper;
import app.util.PrefsStore;

/**
 * Photo border edit dialog - 边框编辑对话框
 * 
 * 功能:
 * <ul>
 * <li>调整边框颜色</li>
 * <li>调整边框大小</li>
 * <li>实时预览</li>
 * <li>自动旋转图片</li>
 * </ul>
 */
public class BorderEditDialog extends Dialog {
    private final Activity activity;
    /**
     * Source image for every frame drawn here; initViews may swap it for a rotated copy, and
     * onSaveClick recycles it, so nothing may draw from it after saving.
     */
    private Bitmap bitmap;
    private final BitmapListener listener;

    /**
     * Defaults used only until initViews reads saved values; borderSize is both the pixel inset on
     * each side and the seek bar progress.
     */
    int borderColor = Color.WHITE;
    int borderSize = 25;
    ScaleImageView previewView;
    PrefsStore prefs;
    boolean shouldRotate;

    /**
     * Bitmap ready callback
     */
    public interface BitmapListener {
        void onBitmapReady(Bitmap bitmap);
    }

    /** The form the editor's callers implement; it is handed the bitmap through onBitmapReady. */
    public interface Listener extends BitmapListener {
        void onBitmapEdited(Bitmap bitmap);

        /**
         * Routes the BitmapListener callback to onBitmapEdited, so a Listener implementer only has
         * to supply onBitmapEdited.
         */
        default void onBitmapReady(Bitmap bitmap) { onBitmapEdited(bitmap); }
    }

    /**
     * Create border edit dialog
     * 
     * @param activity     parent activity
     * @param bitmap       source bitmap
     * @param rotate       whether to rotate image
     * @param bitmapListener listener for completion
     */
    public BorderEditDialog(Activity activity, Bitmap bitmap, boolean rotate, BitmapListener bitmapListener) {
        super(activity, StyleIds.dialogTheme);
        this.activity = activity;
        this.bitmap = bitmap;
        this.shouldRotate = rotate;
        this.listener = bitmapListener;
    }

    /**
     * Initialize views
     */
    private void initViews() {
        prefs = new PrefsStore(activity);
        // The current field value is passed as the fallback, so a missing saved value keeps the
        // default above.
        borderColor = prefs.getInt2("KEY_BORDERPic_COLOR", borderColor);
        borderSize = prefs.getInt2("KEY_BORDERPic_SIZE", borderSize);

        previewView = findViewById(ViewIds.image);
        SeekBar seekBar = findViewById(ViewIds.seekBar);
        TextView colorText = findViewById(ViewIds.colorView);
        FitButton btnOk = findViewById(ViewIds.okButton);
        FitButton btnCancel = findViewById(ViewIds.cancelButton);

        // Rotation is applied once, before any preview is drawn, so the preview and the saved
        // output share the same orientation.
        if (shouldRotate) {
            // Handle null from rotate - keep original if rotation fails
            Bitmap rotated = BitmapUtils.rotate(this.bitmap, -90.0f);
            if (rotated != null) {
                this.bitmap = rotated;
            }
        }

        // The output is the source grown by borderSize on every side. A 100x60 bitmap with size 25
        // becomes 150x110; the colour fill forms the border, and the source is drawn at (25,25).
        Bitmap preview = Bitmap.createBitmap(
                this.bitmap.getWidth() + (borderSize * 2),
                this.bitmap.getHeight() + (borderSize * 2),
                this.bitmap.getConfig());
        Canvas canvas = new Canvas(preview);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(this.bitmap, borderSize, borderSize, null);
        previewView.setImageBitmap(preview);

        // The seek bar starts at the saved size, so the first drag continues from it.
        seekBar.setProgress(borderSize);
        colorText.setBackgroundColor(borderColor);

        colorText.setOnClickListener(v -> showColorPicker(colorText, v));
        // Only onStopTrackingTouch acts, so the frame is rebuilt once per drag rather than on
        // every progress step.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A progress of 0 gives a frame the same size as the source, with no visible
                // border.
                borderSize = seekBar.getProgress();
                prefs.putInt("KEY_BORDERPic_SIZE", borderSize);

                // Create border bitmap directly
                int outWidth = bitmap.getWidth() + borderSize * 2;
                int outHeight = bitmap.getHeight() + borderSize * 2;
                Bitmap framed = Bitmap.createBitmap(outWidth, outHeight, bitmap.getConfig());
                Canvas canvas = new Canvas(framed);
                canvas.drawColor(borderColor);
                canvas.drawBitmap(bitmap, borderSize, borderSize, null);
                previewView.setImageBitmap(framed);
            }
        });
        btnOk.setOnClickListener(v -> onSaveClick(v));
        btnCancel.setOnClickListener(v -> onCloseClick(v));
    }

    private void showColorPicker(TextView colorText, View view) {
        ColorPickerDialog dialog = new ColorPickerDialog(activity, false, new ColorPickerDialog.OnColorListener() {
            @Override
            public void onColorPicked(int color, int opacity) {
                // The new colour is drawn with the current borderSize; the opacity value is not
                // used.
                borderColor = color;
                prefs.putInt("KEY_BORDERPic_COLOR", borderColor);
                colorText.setBackgroundColor(borderColor);

                // Create border bitmap directly
                int outWidth = bitmap.getWidth() + borderSize * 2;
                int outHeight = bitmap.getHeight() + borderSize * 2;
                Bitmap framed = Bitmap.createBitmap(outWidth, outHeight, bitmap.getConfig());
                Canvas canvas = new Canvas(framed);
                canvas.drawColor(borderColor);
                canvas.drawBitmap(bitmap, borderSize, borderSize, null);
                previewView.setImageBitmap(framed);
            }
        });
        dialog.show();
    }

    private void onSaveClick(View view) {
        // With no listener, the save button does nothing and the dialog stays open.
        if (listener != null) {
            // Create border bitmap using simple canvas approach
            int outWidth = bitmap.getWidth() + borderSize * 2;
            int outHeight = bitmap.getHeight() + borderSize * 2;
            Bitmap framed = Bitmap.createBitmap(outWidth, outHeight, bitmap.getConfig());
            Canvas canvas = new Canvas(framed);
            canvas.drawColor(borderColor);
            canvas.drawBitmap(bitmap, borderSize, borderSize, null);
            // Recycle original bitmap after use to free memory
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            listener.onBitmapReady(framed);
            DialogHelper.dismissDialog(this);
        }
    }

    private void onCloseClick(View view) {
        // Closing discards nothing already saved: colour and size stay in prefs, and the source
        // bitmap is left unrecycled.
        DialogHelper.dismissDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogBorder);
        DialogHelper.applyStyle(this);
        // initViews looks views up by id, so it must run after setContentView.
        initViews();
        AdsBanner adView = findViewById(ViewIds.adsBanner);
        adView.requestAd();
        setCanceledOnTouchOutside(true);
    }
}
