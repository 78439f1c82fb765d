/*
 * Receives the crop view's result. The cropped bitmap is written as a quality-100 JPEG to the file
 * FileUtils.getTempCropFile returns, and the activity then closes with that file's path. A failure
 * only hides the progress indicator.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.util.FileUtils;

/**
 * The crop screen's crop callback: writes the cropped bitmap to the temp crop file, then returns
 * its path under "newpath" with RESULT_OK and closes the screen.
 */
public class CropSaveCallback implements CropCallback {
    private final Crop_Activity activity;

    public CropSaveCallback(Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bitmap cropped) {
        File file = FileUtils.getTempCropFile(activity);
        // try-with-resources closes the stream before the path is handed back, so the file is
        // fully written when the result is read.
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            onError(e);
            return;
        }
        activity.dismissProgress();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", file.getAbsolutePath()));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgress();
    }
}
