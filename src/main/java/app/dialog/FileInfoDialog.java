/*
 * Shows details for one file in a bottom sheet: its name, its extension as the format, its folder,
 * size, pixel dimensions, EXIF capture time and last-modified time. onCreate sets the layout,
 * fills it through populateInfo and then sizes and dims the window. Rows whose data is missing or
 * repeated are hidden through their parent LinearLayout. Tapping the folder text asks the system
 * for an app that can view that folder.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.github.nikartm.button.FitButton;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util.DialogHelper;
import app.util.FileUtils;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

public class FileInfoDialog extends Dialog  {
    /**
     * May be null. In that case only the OK button is wired and no file data is read.
     */
    private final File file;
    Activity activity;
    public FileInfoDialog(Activity ctx, File file) {
        super(ctx , StyleIds.dialogTheme);
        this.file = file;
        this.activity = ctx;
    }

    private void populateInfo() {
        TextView filename = findViewById(ViewIds.fileName);
        TextView folder = findViewById(ViewIds.fileFolder);
        TextView lastmodified = findViewById(ViewIds.fileLastModified);
        TextView format = findViewById(ViewIds.fileFormat);
        TextView size = findViewById(ViewIds.fileSize);
        TextView datecreated = findViewById(ViewIds.fileDateCreated);
        TextView dimensions = findViewById(ViewIds.fileDimensions);
        // With a null file the text views keep their layout defaults, and only the OK button is
        // wired.
        if (this.file != null) {
            // The name is split on literal dots and the last piece is taken as the format, so
            // "photo.final.jpg" gives "JPG". A name with no dot yields the whole name,
            // upper-cased.
            String[] nameParts = this.file.getName().split("\\.");
            format.setText(nameParts[nameParts.length - 1].toUpperCase());
            filename.setText(this.file.getName());
            folder.setText(this.file.getParent() + "/");
            size.setText(FileUtils.formatFileSize( this.file.length(), true));
            // Reads only the image bounds, not the pixels
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.file.getAbsolutePath(), options);
            // BitmapFactory sets these to -1 when the file cannot be decoded, so non-image files
            // show "-1 x -1 pixels".
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            dimensions.setText(imageWidth + " x " + imageHeight + " pixels");

            try {
                String dateText;

                dateText = new ExifInterface(file.getPath()).getAttribute(ExifInterface.TAG_DATETIME);
                // A missing or empty EXIF date hides the whole creation row, not just its text.
                if (dateText == null || dateText.equals("")) {
                    LinearLayout created = (LinearLayout) datecreated.getParent();
                    created.setVisibility(View.GONE);

                } else {
                    // The EXIF timestamp uses colon-separated date fields. It is reparsed and
                    // shown in a 12-hour form with an AM/PM marker in the US locale.
                    SimpleDateFormat exifFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                    java.util.Date created = exifFormat.parse(dateText);
                    SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US);
                    datecreated.setText(output.format(created));
                }


            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout created = (LinearLayout) datecreated.getParent();
                created.setVisibility(View.GONE);
            }

            SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa",  Locale.US);


            // java.sql.Date is used here only as a java.util.Date built from the modification time
            // in milliseconds.
            lastmodified.setText(output.format(new Date(file.lastModified())));

            // With no creation row, the remaining date label is replaced with a different string
            // resource.
            if (((LinearLayout) datecreated.getParent()).getVisibility() == View.GONE) {
                TextView dateLabel = findViewById(ViewIds.dateLabel);
                dateLabel.setText(StringIds.dateLabelText);
            }

            // When both formatted dates are identical, the last-modified row is hidden so the same
            // time is not shown twice.
            if (datecreated.getText().equals(lastmodified.getText())) {
                LinearLayout layout = (LinearLayout) lastmodified.getParent();
                layout.setVisibility(View.GONE);
            }
        }




        FitButton ok = findViewById(ViewIds.okButton);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkClick(view);
            }
        });
        if (this.file != null) {
            folder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOpenFolderClick(view);
                }
            });
        }
    }

    private void onOkClick(View view) {
        DialogHelper.dismiss(this);
    }

    private void onOpenFolderClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The parent path is passed as a raw Uri with the "resource/folder" type. Whether anything
        // can open it depends on the apps installed.
        intent.setDataAndType(Uri.parse(this.file.getParent()), "resource/folder");
        this.activity .startActivity(Intent.createChooser(intent, "Open folder"));
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogFileInfo);
        // populateInfo needs the views from setContentView, so it must come after it.
        populateInfo();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }
}
