/*
 * Shows a name-entry dialog whose title and starting text can be set before or after it is
 * created. setTitleText and setDefaultName store their values in fields, and bindViews copies
 * those fields into the views during onCreate; once the views exist, the setters also write to
 * them directly. Saving trims and strips the input, then either shows an error and stays open or
 * passes the result to the callback and closes.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.atsdev.mememakerpro.R;
import com.github.nikartm.button.FitButton;

import app.util.DialogHelper;

/**
 * Simple cancellable dialog asking the user to enter a name.
 * Characters not allowed in file names are stripped before the
 * name is handed to the callback.
 */
public class FileNameDialog extends Dialog {

    private final NameCallback callback;
    /**
     * Both start empty and hold values set before onCreate, while titleView and nameInput are
     * still null.
     */
    private String  defaultTitle = "";
    private String  defaultName  = "";

    TextView titleView;
    EditText nameInput;

    public interface NameCallback {
        void onNameEntered(String name);
    }

    public FileNameDialog(Activity activity, NameCallback callback) {
        super(activity, R.style.DialogTheme);
        this.callback = callback;
    }

    private void bindViews() {
        titleView = findViewById(R.id.tvTitle);
        TextView tvError   = findViewById(R.id.tvError);
        nameInput = findViewById(R.id.etName);
        FitButton btnSave    = findViewById(R.id.btnPrimary);
        FitButton btnCancel  = findViewById(R.id.btnCancel);

        // tvError is a local view, so the lambda carries it into onSaveClicked for the error
        // message.
        btnSave.setOnClickListener(v -> onSaveClicked(tvError, v));
        btnCancel.setOnClickListener(this::onCancelClicked);

        titleView.setText(defaultTitle);
        nameInput.setText(defaultName);
    }

    private void onSaveClicked(TextView tvError, View v) {
        String raw = nameInput.getText().toString().trim();
        // Stripping runs before the emptiness check. Example: "a/b:c" becomes "abc".
        String sanitised = raw
                .replace("/", "")
                .replace(":", "")
                .replace("\"", "")
                .replace("?", "")
                .replace(">", "")
                .replace("<", "")
                .replace("|", "")
                .replace("*", "");
        // Empty or blank input, or input made only of these characters such as "??", keeps the
        // dialog open and shows an error.
        if (sanitised.length() == 0) {
            tvError.setText(R.string.error_empty_name);
            return;
        }
        // The callback runs before the dialog closes and is called without a null check, so the
        // constructor must receive a non-null one.
        callback.onNameEntered(sanitised);
        DialogHelper.closeDialog(FileNameDialog.this);
    }

    private void onCancelClicked(View v) {
        DialogHelper.closeDialog(FileNameDialog.this);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_file_name);
        DialogHelper.applyDialogStyle(this);
        bindViews();
        setCanceledOnTouchOutside(true);
    }

    public void setTitleText(String title) {
        this.defaultTitle = title;
        // The null check covers calls made before onCreate; bindViews then applies the stored
        // title.
        if (titleView != null) {
            titleView.setText(title);
        }

    }

    public void setDefaultName(String name) {

            this.defaultName = name;
            if (nameInput != null) nameInput.setText(name);
    }
}
