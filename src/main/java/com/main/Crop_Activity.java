/*
 * Lets the user crop an image that arrives with an ACTION_SEND intent and save the result. The
 * image URI comes from the intent data, and the EXIF orientation is read from that URI's path.
 * Picasso then loads the image into a CropImageView. A row of toggle tools picks a fixed crop mode
 * or a custom width:height ratio, and every tool layout is kept in a shared list so that selecting
 * one clears the others. Save shows a progress dialog and hands the crop of the source URI to
 * CropSaveCallback.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.exifinterface.media.ExifInterface;

import com.app.res.R;
import app.dialog.ProgressDialog;
import app.util.DialogHelper;
import com.github.nikartm.button.FitButton;
import com.isseiaoki.simplecropview.CropImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Crop_Activity extends Activity
{
    /**
     * Created on the first call to showProgress and reused by later saves; dismissProgress closes
     * it.
     */
    public ProgressDialog progressDialog;
    CropImageView cropImageView;
    Uri imageUri;
    /**
     * Holds every crop-mode and ratio tool layout in the order setupButtons registers them; a
     * checked listener walks this list to clear the other tools.
     */
    List<RelativeLayout> toolLayouts = new ArrayList<>();
    /**
     * Holds the EXIF correction as negative degrees, or 0 when the orientation is normal,
     * unrecognised or unreadable.
     */
    float rotation= 0f;

    /**
     * Acts only for ACTION_SEND. It takes the URI from getData, works out the rotation, then loads
     * the image into cropImageView, so cropImageView must already be assigned.
     */
    private void loadImageFromIntent() {

        Intent intent = getIntent();
        String action = intent.getAction();
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            extras.getString("KEY_NAMEFILE_OUPUT_CROP", "name");
        if (action != null && action.equals(Intent.ACTION_SEND)) {
            imageUri= intent.getData();
            rotation =0;
            try {
                // The URI's path is opened as a local file path. On IOException, rotation stays 0
                // and the image still loads.
                ExifInterface exif = new ExifInterface(Objects.requireNonNull(imageUri.getPath()));
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
                // ORIENTATION_ROTATE_90 gives -90, ROTATE_180 gives -180 and ROTATE_270 gives
                // -270; any other value, including the flip orientations, keeps 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation= -90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation= -180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation= -270;
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            RequestCreator requestCreator = Picasso.get().load(imageUri);
            // With NO_CACHE, the memory cache is skipped and the image is read from the URI each
            // time.
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
            requestCreator.placeholder(R.drawable.progress_animation2);
            // Picasso rotates the decoded bitmap by the EXIF angle before it reaches the view.
            requestCreator.rotate(rotation);
            requestCreator.into(cropImageView, new Callback() {
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onSuccess() {
                    // After a successful load, the crop view is also rotated by the matching
                    // positive step: -90 gives ROTATE_90D, -180 gives ROTATE_180D and -270 gives
                    // ROTATE_270D. Load errors reach the empty onError and are ignored.
                    if (rotation== -90)
                        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    else if (rotation== -180)
                        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_180D);
                    else if (rotation== -270)
                        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_270D);
                }
            });



        }
    }
    void dismissProgress()
    {

        DialogHelper.dismiss(progressDialog);
    }

    /**
     * The buttons are looked up and skipped when absent, but every tool id passed below must exist
     * as a RelativeLayout whose first two children are ToggleButtons, or the casts and calls fail.
     */
    void setupButtons()
    {
        FitButton btnSave=findViewById(R.id.save_btn);
        if(btnSave!=null)
        {
            btnSave.setOnClickListener(v-> {
                // The dialog is shown first so that it is visible while the crop of imageUri runs;
                // CropSaveCallback receives the outcome.
                showProgress();
                cropImageView.crop(imageUri).execute(new CropSaveCallback(Crop_Activity.this));
            });

        }
        FitButton btnClose=findViewById(R.id.dialog_close);
        if(btnClose!=null)
        {
            btnClose.setOnClickListener(v->finish());
        }

        Button btnRotateLeft=findViewById(R.id.btnRotateLeft);
        if(btnRotateLeft!=null)
            btnRotateLeft.setOnClickListener(v->cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D));
        Button btnRotateRight=findViewById(R.id.btnRotateRight);
        if(btnRotateRight!=null)
            btnRotateRight.setOnClickListener(v->cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D));

        setupCropModeTool(R.id.tool_Fit, CropImageView.CropMode.FIT_IMAGE);
        setupCropModeTool(R.id.tool_Free, CropImageView.CropMode.FREE);
        setupCropModeTool(R.id.tool_Square, CropImageView.CropMode.SQUARE);
        setupCropModeTool(R.id.tool_Circle, CropImageView.CropMode.CIRCLE);
        setupCropModeTool(R.id.tool_34, CropImageView.CropMode.RATIO_3_4);
        setupCropModeTool(R.id.tool_43, CropImageView.CropMode.RATIO_4_3);
        setupCropModeTool(R.id.tool_9x16, CropImageView.CropMode.RATIO_9_16);
        setupCropModeTool(R.id.tool_16x9, CropImageView.CropMode.RATIO_16_9);

        // Each call gives a width:height ratio. For example, 57,100 makes a tall frame 0.57 times
        // as wide as it is high, and 100,34 makes a wide one.
        setupRatioTool(R.id.tool_12 ,1,2 );
        setupRatioTool(R.id.tool_32,3,2);
        setupRatioTool(R.id. tool_45,4,5);
        setupRatioTool(R.id.tool_insStory,57,100);
        setupRatioTool(R.id.tool_54, 5, 4);

        setupRatioTool(R.id.  tool_banner325, 32, 5);
        setupRatioTool(R.id.tool_fpost, 100, 53);
        setupRatioTool(R.id.tool_fcover, 100, 38);
        setupRatioTool(R.id.tool_p, 67, 100);
        setupRatioTool(R.id.tool_yt, 100, 57);
        setupRatioTool(R.id.  tool_twpost, 100, 53);
        setupRatioTool(R.id.tool_twheader, 100, 34);
        setupRatioTool(R.id.tool_a4A, 7, 10);
        setupRatioTool(R.id.tool_a4B, 10, 7);
        // Free is checked only after every tool is in toolLayouts, so its listener can clear all
        // the others and apply CropMode.FREE as the starting mode.
        RelativeLayout cropModeFree =findViewById(R.id.tool_Free);
        ToggleButton toggleButton=(ToggleButton)  cropModeFree.getChildAt(0);
        toggleButton.setChecked(true);

    }

    /**
     * Child 0 of the tool layout is the selectable toggle and child 1 is a checked indicator that
     * mirrors it. Checking child 0 makes this tool the only active one and applies the ratio.
     */
    void setupRatioTool(int toolId, int ratioWidth, int ratioHeight)
    {
        RelativeLayout cropModeTool=findViewById(toolId);
        toolLayouts.add(cropModeTool);
        ToggleButton toggleButton=(ToggleButton)  cropModeTool.getChildAt(0);
        toggleButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            ToggleButton checkedIndicator= (ToggleButton) cropModeTool.getChildAt(1);
            checkedIndicator.setChecked(isChecked);
            if(isChecked)
            {
                for (RelativeLayout layout: toolLayouts)
                {
                    if(layout.getId()==toolId) continue;
                    ((ToggleButton)layout.getChildAt(0)).setChecked(false);
                    ((ToggleButton)layout.getChildAt(1)).setChecked(false);
                    layout.getChildAt(0).setEnabled(true);
                    layout.getChildAt(1).setEnabled(false);
                }
                // Both children of the active tool are disabled, so tapping it again cannot
                // uncheck it and exactly one tool stays selected.
                cropModeTool.getChildAt(0).setEnabled(false);
                cropModeTool.getChildAt(1).setEnabled(false);

                // The last argument is the animation duration in milliseconds for moving the frame
                // to the new ratio.
                cropImageView.setCustomRatio(ratioWidth,ratioHeight, 200);
            }
        });
    }
    /**
     * Works like setupRatioTool, except that it applies one of CropImageView's predefined crop
     * modes instead of a custom ratio.
     */
    void setupCropModeTool(int toolId, CropImageView.CropMode cropMode)
    {
        RelativeLayout cropModeTool=findViewById(toolId);
        toolLayouts.add(cropModeTool);
        ToggleButton toggleButton=(ToggleButton)  cropModeTool.getChildAt(0);
        toggleButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            ToggleButton checkedIndicator= (ToggleButton) cropModeTool.getChildAt(1);
            checkedIndicator.setChecked(isChecked);
            if(isChecked)
            {
                for (RelativeLayout layout: toolLayouts)
                {
                    if(layout.getId()==toolId) continue;
                    ((ToggleButton)layout.getChildAt(0)).setChecked(false);
                    ((ToggleButton)layout.getChildAt(1)).setChecked(false);
                    layout.getChildAt(0).setEnabled(true);
                    layout.getChildAt(1).setEnabled(false);
                }
                cropModeTool.getChildAt(0).setEnabled(false);
                cropModeTool.getChildAt(1).setEnabled(false);
                cropImageView.setCropMode(cropMode,200);
            }
        });
    }


    void showProgress()
    {
        // A NullPointerException from a missing path, or a BadTokenException when the window is
        // already gone, is swallowed; the crop still runs, just without a dialog.
        try {
            if(progressDialog==null)
            {

                progressDialog=new ProgressDialog(this,false);
            }
            progressDialog.setTitleResource(R.string.Processing);
            int size=2000;
            // The duration scales with the file size: a 1,000,000-byte file gives 2000, the same
            // as the default used when there is no URI.
            if(imageUri!=null) size=(int)new File(Objects.requireNonNull(imageUri.getPath())).length()/500;
            progressDialog.setDuration(size);
            progressDialog.show();
        } catch (NullPointerException | WindowManager.BadTokenException ignored) {

        }
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is created without a
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);

        // The crop view is looked up before loadImageFromIntent and setupButtons, because both use
        // it.
        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setMinFrameSizeInPx(200);

        loadImageFromIntent();
        setupButtons();

    }

}
