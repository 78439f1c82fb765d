package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for SimpleCropView's CropImageView (an ImageView), used by com.main.Crop_Activity:
 * rotateImage, setCropMode(mode, animationMs), setCustomRatio(w, h, animationMs),
 * setMinFrameSizeInPx, crop(uri).execute(callback). It crops for real, with no touch editing:
 * the frame is the largest one of the mode's ratio (FIT_IMAGE and FREE: the whole image;
 * SQUARE and CIRCLE: 1:1; CIRCLE also clears the corners outside the circle) centred on the
 * image turned by the rotations asked for. The view draws the image turned and fitted, with the
 * frame. crop(uri).execute decodes the uri (or, if it can't, takes the bitmap shown), turns it,
 * cuts the frame on a background thread and hands the result to callback.onSuccess on the main
 * looper (onError if there is no image). No test switch: a test waits for the crop thread, then
 * idles the main looper. Animation durations are accepted and not animated.
 */
public class CropImageView extends ImageView {

    /**
     * The library also has CIRCLE_SQUARE, which this stub lacks.
     */
    public enum CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE
    }

    /**
     * The library also has ROTATE_M180D and ROTATE_M270D, which this stub lacks.
     */
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    private static final ExecutorService CROP_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "crop");
        t.setDaemon(true);
        return t;
    });

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private CropMode cropMode = CropMode.FIT_IMAGE;
    /** Width:height of the frame; 0 means the whole image. */
    private float ratioW;
    private float ratioH;
    private int angle;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        dimPaint.setColor(0xAA000000);
    }

    public void rotateImage(RotateDegrees degrees) {
        angle = ((angle + degrees.value) % 360 + 360) % 360;
        invalidate();
    }

    public void setCropMode(CropMode mode, int animationDurationMillis) {
        cropMode = mode;
        switch (mode) {
            case RATIO_4_3: setRatio(4, 3); break;
            case RATIO_3_4: setRatio(3, 4); break;
            case RATIO_16_9: setRatio(16, 9); break;
            case RATIO_9_16: setRatio(9, 16); break;
            case SQUARE:
            case CIRCLE: setRatio(1, 1); break;
            default: setRatio(0, 0); break;
        }
        invalidate();
    }

    /** A frame of width:height ratioX:ratioY (the library's CUSTOM mode). */
    public void setCustomRatio(int ratioX, int ratioY, int animationDurationMillis) {
        cropMode = CropMode.CUSTOM;
        setRatio(ratioX, ratioY);
        invalidate();
    }

    /** Kept for the touch editing the library has; the centred largest frame is never smaller. */
    public void setMinFrameSizeInPx(int minFrameSizePx) {
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    private void setRatio(float w, float h) {
        ratioW = w;
        ratioH = h;
    }

    /** The frame of ratio ratioW:ratioH (0: the whole image), in the pixels of an image w x h. */
    private static Rect frameFor(int w, int h, float ratioW, float ratioH) {
        if (ratioW <= 0 || ratioH <= 0) {
            return new Rect(0, 0, w, h);
        }
        float ratio = ratioW / ratioH;
        int fw = w;
        int fh = Math.round(w / ratio);
        if (fh > h) {
            fh = h;
            fw = Math.round(h * ratio);
        }
        fw = Math.max(1, Math.min(fw, w));
        fh = Math.max(1, Math.min(fh, h));
        int left = (w - fw) / 2;
        int top = (h - fh) / 2;
        return new Rect(left, top, left + fw, top + fh);
    }

    private Bitmap shownBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap src = shownBitmap();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (src == null || vw <= 0 || vh <= 0) {
            super.onDraw(canvas);
            return;
        }
        boolean sideways = angle % 180 != 0;
        int iw = sideways ? src.getHeight() : src.getWidth();
        int ih = sideways ? src.getWidth() : src.getHeight();
        float scale = Math.min(vw / (float) iw, vh / (float) ih);
        float cx = getPaddingLeft() + vw / 2f;
        float cy = getPaddingTop() + vh / 2f;
        canvas.save();
        canvas.translate(cx, cy);
        canvas.rotate(angle);
        canvas.scale(scale, scale);
        canvas.drawBitmap(src, -src.getWidth() / 2f, -src.getHeight() / 2f, bitmapPaint);
        canvas.restore();

        RectF image = new RectF(cx - iw * scale / 2f, cy - ih * scale / 2f, cx + iw * scale / 2f, cy + ih * scale / 2f);
        Rect f = frameFor(iw, ih, ratioW, ratioH);
        RectF frame = new RectF(image.left + f.left * scale, image.top + f.top * scale,
                image.left + f.right * scale, image.top + f.bottom * scale);
        canvas.drawRect(image.left, image.top, image.right, frame.top, dimPaint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, dimPaint);
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawOval(frame, framePaint);
        } else {
            canvas.drawRect(frame, framePaint);
        }
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                // A stream, not decodeFile: under Robolectric on Java 17 decodeFile fails on close.
                try (InputStream in = new FileInputStream(uri.getPath())) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap cut(Bitmap src, int turn, CropMode mode, float ratioW, float ratioH) {
        if (turn != 0) {
            Matrix m = new Matrix();
            m.postRotate(turn);
            src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        }
        Rect f = frameFor(src.getWidth(), src.getHeight(), ratioW, ratioH);
        Bitmap out = Bitmap.createBitmap(src, f.left, f.top, f.width(), f.height());
        if (mode != CropMode.CIRCLE) {
            return out;
        }
        Bitmap round = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(round);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.drawOval(new RectF(0, 0, out.getWidth(), out.getHeight()), p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(out, 0, 0, p);
        return round;
    }

    /** What crop(uri) returns: execute(callback) runs the crop. */
    public class CropRequest {
        private final Uri sourceUri;

        CropRequest(Uri sourceUri) {
            this.sourceUri = sourceUri;
        }

        /**
         * This request has only execute; the library's request can also take output size limits
         * before execute.
         */
        public void execute(CropCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            Bitmap shown = shownBitmap();
            int turn = angle;
            CropMode mode = cropMode;
            float rw = ratioW;
            float rh = ratioH;
            CROP_THREAD.execute(() -> {
                try {
                    Bitmap src = decode(sourceUri);
                    if (src == null) {
                        src = shown;
                    }
                    if (src == null) {
                        throw new IllegalStateException("No image to crop");
                    }
                    Bitmap result = cut(src, turn, mode, rw, rh);
                    main.post(() -> callback.onSuccess(result));
                } catch (Throwable e) {
                    main.post(() -> callback.onError(e));
                }
            });
        }
    }
}
