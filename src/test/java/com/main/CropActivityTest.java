/*
 * Draws a 400×300 picture, red on the left half and blue on the right, and saves it as a JPEG. It
 * opens Crop_Activity on that file, picks the 16:9 ratio, turns the picture clockwise once and
 * saves. After the activity finishes, it decodes the file named by the result's newpath extra and
 * checks its size and colours. NATIVE graphics mode makes the drawing, encoding and decoding
 * produce real pixels.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.RelativeLayout;

import com.app.res.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    @Test
    public void ratioAndRotationShapeTheSavedCrop() throws Exception {
        // 400x300: left half red, right half blue.
        Bitmap src = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(src);
        canvas.drawColor(Color.BLUE);
        // The clip limits the second fill to x 0..199, so red covers only the left half of the
        // blue background.
        canvas.clipRect(0, 0, 200, 300);
        canvas.drawColor(Color.RED);
        File file = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            src.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // A device creates the manifest's PicassoProvider at start; Robolectric only on demand.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent(Intent.ACTION_SEND).setData(Uri.fromFile(file)).putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
        Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class, intent).setup().get();

        ((RelativeLayout) crop.findViewById(R.id.tool_16x9)).getChildAt(0).performClick();
        crop.findViewById(R.id.btnRotateRight).performClick();
        crop.findViewById(R.id.save_btn).performClick();
        // Saving ends by finishing the activity, so finishing marks that the result is set.
        MemeCreatorTest.waitFor(crop::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap out;
        try (FileInputStream in = new FileInputStream(shadowOf(crop).getResultIntent().getStringExtra("newpath"))) {
            out = BitmapFactory.decodeStream(in);
        }
        // Turned clockwise to 300x400, then the centred 16:9 frame: 300x169, red above, blue below.
        assertEquals(300, out.getWidth());
        // After the turn the picture is 300 wide; a 16:9 frame of that width is 300 × 9 / 16 =
        // 168.75, saved as 169.
        assertEquals(169, out.getHeight());
        // The clockwise turn moves the red left half to the top; the loose thresholds allow for
        // JPEG colour error near the rows sampled at y 5 and y 163.
        assertTrue(Color.red(out.getPixel(150, 5)) > 200 && Color.blue(out.getPixel(150, 5)) < 60);
        assertTrue(Color.blue(out.getPixel(150, 163)) > 200 && Color.red(out.getPixel(150, 163)) < 60);
    }
}
