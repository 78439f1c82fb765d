/*
 * Image helpers. They build a time-based photo name and show a picker dialog for a list item's
 * children. They decode a content Uri into a bitmap sized against the screen dimensions held in
 * AdsInit, and write a bitmap as JPEG before asking the media scanner to index it. Each decode
 * method reads only the bounds first, then opens the stream again for the real decode, because
 * every decode consumes its stream. All failures in decoding and saving, OutOfMemoryError
 * included, come back as null.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import com.ads.AdsInit;
import com.bean.ListItem2;
import com.bean.PhotoItem;

import app.dialog.RandomImageDialog;
import app.graphics.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

public class PhotoHelper {
    /**
     * Builds a name from day, month index and time, e.g. the 5th of March at 14:07:09 gives "photo
     * 5-2 14-7-9.jpg".
     */
    public static String createPhotoFileName() {
        Calendar date = Calendar.getInstance();
        // Fields are not zero-padded and no year is included, so two calls in the same second give
        // the same name.
        int mMonth = date.get(Calendar.MONTH);

        return "photo" + " " + date.get(Calendar.DAY_OF_MONTH)
                + "-" + mMonth + " "
                + date.get(Calendar.HOUR_OF_DAY)
                + "-" + date.get(Calendar.MINUTE)
                + "-" + date.get(Calendar.SECOND) + ".jpg";
    }

    public static void showPickerDialog(Activity mActivity, ListItem2 stickerList, RandomImageDialog.OnPickListener listener) {
        List<PhotoItem> listItems = stickerList.getChildren();
        // With no children there is nothing to pick, so no dialog is shown.
        if (listItems == null || listItems.size() == 0) {
            return;
        }

        RandomImageDialog randomDialog = new RandomImageDialog(mActivity, listItems, stickerList.getName(), null, listener);
        randomDialog.show();
    }

    /**
     * mkdir creates only the Camera level, so nothing is made when DCIM itself is absent. Its
     * result is ignored.
     */
    public void ensureCameraDirectory() {
        File sd = Environment.getExternalStorageDirectory();
        if (sd == null) {
            return;
        }

        File namedDirectory = new File(sd, "DCIM");
        File dir = new File(namedDirectory, "Camera");

        if (dir.exists()) {
            return;
        }
        dir.mkdir();
    }

    public Bitmap loadBitmap(Activity mActivity, Uri mPath, boolean change) {
        try {
            final ContentResolver resolver = mActivity.getContentResolver();
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(mPath)) { BitmapFactory.decodeStream(in, null, opts); }
            int h = opts.outHeight;
            int w = opts.outWidth;
            opts.inJustDecodeBounds = false;
            int scale_w = AdsInit.screenWidth;
            int scale_h = AdsInit.screenHeight;
            // Only a landscape image with change requested keeps change true. Every other case
            // swaps w and h and drops the rotation.
            if (!change || w <= h) {
                change = false;
                // h becomes the side that ends up horizontal, w the vertical one
                int tmp = w;
                w = h;
                h = tmp;
            }
            Bitmap result;
            // A full decode happens only when the horizontal side fits the screen width and the
            // vertical side fits the screen height.
            if (h <= scale_w && w <= scale_h) {
                try (InputStream in = resolver.openInputStream(mPath)) { result = BitmapFactory.decodeStream(in); }
            } else {
                // Example with screen width 1080: a side of 3000 gives round(2.48) = 2, and 3500
                // gives round(2.94) = 3, which becomes 4. The decoder rounds a non-power-of-two
                // sample size down to a power of two, so 3 would act as 2.
                int stx = Math.round((float) h / (float) scale_w - 0.3f);
                if (stx == 3) {
                    stx = 4;
                }
                opts.inSampleSize = stx;
                try (InputStream in = resolver.openInputStream(mPath)) { result = BitmapFactory.decodeStream(in, null, opts); }
            }
            if (change) {
                // Applies only to landscape input with change requested; it turns the image so the
                // side measured as h becomes horizontal.
                result = BitmapUtils.rotate(result);
            }
            if (result != null) {
                int widthOri = result.getWidth();
                // Narrow results are upscaled to two thirds of the screen width, keeping the
                // aspect ratio. With a 1080 wide screen a 360×480 bitmap becomes 720×960.
                int limitSmallWidth = scale_w * 2 / 3;
                if (widthOri < limitSmallWidth) {
                    float aspecRatio = (float) limitSmallWidth / result.getWidth();
                    result = Bitmap.createScaledBitmap(result, limitSmallWidth, (int) (result.getHeight() * aspecRatio), true);
                }
            }
            return result;
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap loadBitmapScaled(Activity mActivity, Uri mPath, boolean change, int divideWidth) {
        try {
            final ContentResolver resolver = mActivity.getContentResolver();
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(mPath)) { BitmapFactory.decodeStream(in, null, opts); }
            int h = opts.outHeight;
            int w = opts.outWidth;
            opts.inJustDecodeBounds = false;
            int scale_w = AdsInit.screenWidth;
            // compare the side that ends up horizontal with the screen width
            if (!change || w <= h) {
                // Unless rotation is wanted for a landscape image, the original width is the
                // horizontal side.
                h = w;
            }
            Bitmap result;
            if (h > scale_w) {
                int stx = Math.round((float) h / (float) scale_w - 0.3f);
                int sx;
                if (stx == 3) {
                    // Example with screen width 1080 and h = 3500: stx is 3, h / 2 = 1750 is below
                    // 2160, so the sample size is 2.
                    boolean isX = (h / 2 >= scale_w * 2);
                    if (isX) {
                        sx = 4;
                    } else {
                        sx = 2;
                    }
                } else {
                    sx = stx;
                }
                opts.inSampleSize = sx;
                try (InputStream in = resolver.openInputStream(mPath)) { result = BitmapFactory.decodeStream(in, null, opts); }
            } else {
                // Only the width is checked here; no screen-height limit and no upscaling are
                // applied.
                try (InputStream in = resolver.openInputStream(mPath)) { result = BitmapFactory.decodeStream(in); }
            }
            return result;
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Uri saveBitmap(Activity mActivity, String dir, String dirname, String mFullName, Bitmap mBmp, TextView mTmpImage) {

        if (mBmp == null) return null;
        ensureCameraDirectory();
        File dirFile = FileUtils.ensureDirectory(dir);
        File mFile = new File(dirFile, mFullName);
        try {
            // An existing file is kept and overwritten by the stream below.
            if (!mFile.exists()) {
                mFile.createNewFile();
            }
            // Both branches open the file for writing and truncate any earlier content;
            // try-with-resources closes it after the flush.
            try (OutputStream outStream = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? Files.newOutputStream(mFile.toPath()) : new FileOutputStream(mFile)) {
                // JPEG at quality 100; the bitmap's alpha is not kept in JPEG.
                mBmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
            }

            // The scan path is joined by plain concatenation, while mFile uses new File(dirFile,
            // name). dir must therefore end with a separator for the scan to hit the written file.
            FileUtils.scanMediaFile(mActivity, dir + mFullName);
            return Uri.fromFile(mFile);

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
