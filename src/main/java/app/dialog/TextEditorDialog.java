package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import com.atsdev.mememakerpro.R;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;
import com.view.MemeTextView;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.util.DialogHelper;
import app.util.PrefsStore;
import app.util.StyleConfig;
import app.util.ViewUtils;

import gradient.TextGradient;

import style.FontSizes;
import style.StyleCopier;

/**
 * Dialog for editing text with various formatting options.
 * 
 * Supports:
 * - Font selection
 * - Text alignment (left, center, right)
 * - Bold/Italic toggle
 * - Color and gradient selection
 * - Font size adjustment
 * - Uppercase toggle
 */
public class TextEditorDialog extends Dialog {

    /**
     * The activity supplies the assets for font loading and is the context for the child dialogs
     * this one opens.
     */
    private final Activity activity;
    private final MemeTextView sourceText;
    private final TextEditorCallback listener;
    
    private EditText inputText;
    private MemeTextView previewText;
    private FitButton fontButton;
    private FontPickerDialog fontPicker;
    /**
     * Base face for bold and italic changes. onFontSelected and pickRandomFont update it.
     */
    private Typeface currentTypeface;
    
    ToggleButton boldToggle;
    ToggleButton italicToggle;
    String initialColor;

        /**
         * Receives the dialog's own preview view, not the source view, carrying the edited text
         * and style.
         */
        public interface TextEditorCallback {
        void onTextUpdated(MemeTextView textView);
    }

    public TextEditorDialog(Activity activity, MemeTextView sourceText, String initialColor, TextEditorCallback listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.sourceText = sourceText;
        this.listener = listener;
        this.initialColor = initialColor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_texteditor);
        // Must follow setContentView, since findViewById returns null until the layout is
        // inflated.
        initViews();
        setCanceledOnTouchOutside(true);
    }

    private void initViews() {
        inputText = findViewById(R.id.edittext);
        previewText = findViewById(R.id.temp);
        fontButton = findViewById(R.id.btnF);

        // Initialize text color from sourceText
        inputText.setTextColor(sourceText.getTextColors());
        previewText.setTextColor(sourceText.getTextColors());
        
        // Initialize gradient or remove it
        if (sourceText.getGradientArray() == null) {
            // A shader on the paint overrides the text color, so any leftover gradient is removed
            // before the solid color is reapplied.
            if (inputText.getPaint().getShader() != null) {
                inputText.getPaint().setShader(null);
            }
            if (previewText.getPaint().getShader() != null) {
                previewText.getPaint().setShader(null);
            }
            inputText.setTextColor(sourceText.getTextColors());
            previewText.setTextColor(sourceText.getTextColors());
        } else {
            // The preview keeps the array so it is handed back to the caller; the input field only
            // gets the shader drawn.
            previewText.setGradientArray(sourceText.getGradientArray());
            TextGradient.apply(inputText, sourceText.getGradientArray());
        }

        // Initialize layout gravity
        previewText.setLayouGravity(sourceText.getLayouGravity());
        // Codes 1, 2 and 3 match alignLeft, alignCenter and alignRight. Any other code leaves the
        // gravity unset.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (previewText.getLayouGravity()) {
            case 1: layoutParams.gravity = Gravity.CENTER_VERTICAL; break;
            case 2: layoutParams.gravity = Gravity.CENTER; break;
            case 3: layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END; break;
        }
        inputText.setLayoutParams(layoutParams);

        // Bold and Italic toggles
        boldToggle = findViewById(R.id.tbB);
        italicToggle = findViewById(R.id.tbI);
        // These toggles may be missing from the layout. onBoldChanged still reads italicToggle
        // directly.
        if (boldToggle != null) {
            boldToggle.setOnCheckedChangeListener((buttonView, isChecked) ->
                onBoldChanged(buttonView, isChecked));
        }
        if (italicToggle != null) {
            italicToggle.setOnCheckedChangeListener((buttonView, isChecked) ->
                onItalicChanged(buttonView, isChecked));
        }

        // Alignment listeners
        FitButton leftAlignButton = findViewById(R.id.btnLeft);
        if (leftAlignButton != null) {
            leftAlignButton.setOnClickListener((view) -> alignLeft(view));
        }
        FitButton centerAlignButton = findViewById(R.id.btnCenter);
        if (centerAlignButton != null) {
            centerAlignButton.setOnClickListener((view) -> alignCenter(view));
        }
        FitButton rightAlignButton = findViewById(R.id.btnRight);
        if (rightAlignButton != null) {
            rightAlignButton.setOnClickListener((view) -> alignRight(view));
        }

        FitButton templateBtn = findViewById(R.id.btnTemplate);
        if (templateBtn != null) {
            templateBtn.setOnClickListener((view) -> showTemplateDialog(view));
        }
        FitButton btnGradient = findViewById(R.id.btnGradient);
        if (btnGradient != null) {
            btnGradient.setOnClickListener((view) -> applyRandomGradient(view));
        }

        // Load typeface from source text
        currentTypeface = Typeface.createFromAsset(activity.getAssets(), sourceText.getFullFont());
        StyleCopier.applyToPreview(previewText, sourceText, currentTypeface);
        StyleCopier.applyToInput(inputText, sourceText, currentTypeface);
        
        // Font Picker
        if (fontPicker == null) {
            fontPicker = new FontPickerDialog(activity, (typeface, index, fontFileName) -> 
                onFontSelected(typeface, index, fontFileName));
        }
        fontButton.setText(sourceText.getFontfilename());

        FitButton randomButton = findViewById(R.id.btnRandom);
        if (randomButton != null) {
            randomButton.setOnClickListener((view) -> pickRandomFont(view));
        }
        
        // Dialog buttons
        FitButton dialogClose = findViewById(R.id.dialog_close);
        if (dialogClose != null) {
            dialogClose.setOnClickListener((view) -> closeDialog(view));
        }

        FitButton dialogPositive = findViewById(R.id.dialog_positive);
        if (dialogPositive != null) {
            dialogPositive.setOnClickListener((view) -> saveAndClose(view));
        }
        
        previewText.setTextSize(ViewUtils.dpToPx(activity, FontSizes.forType(activity, sourceText.getType())));
        // The preview starts with the source text as is, placeholders included; only the input
        // field clears them further down.
        previewText.setText("" + sourceText.getText().toString());
        previewText.setContentDescription(sourceText.getContentDescription());
        
        RubberSeekBar seekBarFontSize = findViewById(R.id.seekBarFontSize);
        if (seekBarFontSize != null) {
            // The source's type doubles as the size index that FontSizes.forType turns into a
            // size.
            seekBarFontSize.setCurrentValue(sourceText.getType());
            seekBarFontSize.setOnRubberSeekBarChangeListener(new RubberSeekBar.OnRubberSeekBarChangeListener() {
                @Override
                public void onProgressChanged(RubberSeekBar seekBar, int progress, boolean fromUser) {
                    // Same formula as in initViews. It depends only on the screen, so every move
                    // sets the same stroke. If getTextSizeForScreen returns 28, the stroke is 2 dp
                    // before conversion to px.
                    float strokeWidth = StyleConfig.getTextSizeForScreen(activity) / 14.0f;
                    float px = ViewUtils.dpToPx(activity, FontSizes.forType(activity, progress));
                    getInputText(TextEditorDialog.this).setTextSize(px);
                    getPreviewText(TextEditorDialog.this).setTextSize(px);
                    // Stores the index on the preview so the caller can read back the chosen size.
                    getPreviewText(TextEditorDialog.this).setType(progress);
                    float resizeStroke = ViewUtils.dpToPx(getActivity(TextEditorDialog.this), strokeWidth);
                    getPreviewText(TextEditorDialog.this).setStroke(resizeStroke);
                }
                
                @Override
                public void onStopTrackingTouch(RubberSeekBar seekBar) {
                    // Not used
                }

                @Override
                public void onStartTrackingTouch(RubberSeekBar seekBar) {
                    // Not used
                }
            });
        }

        inputText.setTextSize(ViewUtils.dpToPx(activity, FontSizes.forType(activity, sourceText.getType())));
        inputText.setContentDescription(sourceText.getContentDescription());
        // Placeholder texts in any case, such as "Top Text", give an empty input so the user does
        // not have to delete them.
        if (sourceText.getText().toString().toUpperCase().equals("TOP TEXT") || 
            sourceText.getText().toString().toUpperCase().equals("BOTTOM TEXT")) {
            inputText.setText("");
        } else {
            inputText.setText(sourceText.getText().toString());
        }
        
        // Keep this in step with the seek bar listener, which recomputes the stroke the same way.
        float strokeWidth = StyleConfig.getTextSizeForScreen(activity) / 14.0f;
        float strokeScale = ViewUtils.dpToPx(activity, strokeWidth);
        previewText.setStroke(strokeScale);
        previewText.setFontFile(sourceText.getFontfilename(), false);

        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFontPicker(TextEditorDialog.this).show();
            }
        });

        // Unlike the buttons above, this checkbox and checkBox2 are used without a null check and
        // must exist in the layout.
        CheckBox checkBoxUppercase = findViewById(R.id.checkBox1);
        // The checked state is set before the listener is attached, so restoring it does not
        // rewrite the text through onUppercaseChanged.
        checkBoxUppercase.setChecked(sourceText.isUpcase());
        previewText.setUpcase(sourceText.isUpcase());
        checkBoxUppercase.setOnCheckedChangeListener((buttonView, isChecked) ->
            onUppercaseChanged(buttonView, isChecked));

        // Color button
        FitButton buttonColor = findViewById(R.id.btnColor);
        if (buttonColor != null) {
            buttonColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ColorPickerDialog cp = new ColorPickerDialog(getActivity(TextEditorDialog.this), false, new ColorPickerDialog.OnColorListener() {
                        @Override
                        public void onColorPicked(int color, int gradientId) {
                            // A color of 0 is ignored and the current color or gradient stays.
                            // gradientId is never read.
                            if (color != 0) {
                                if (getInputText(TextEditorDialog.this).getPaint().getShader() != null) {
                                    getInputText(TextEditorDialog.this).getPaint().setShader(null);
                                }
                                getInputText(TextEditorDialog.this).setTextColor(color);
                                getPreviewText(TextEditorDialog.this).setTextColor(color);
                                // Clearing the array makes the caller see a solid color rather
                                // than the earlier gradient.
                                getPreviewText(TextEditorDialog.this).setGradientArray(null);
                            }
                        }
                    });
                    cp.setTag(initialColor);
                    cp.show();
                }
            });
        }

        // Apply to all checkbox
        PrefsStore ps = new PrefsStore(activity);
        CheckBox checkBoxApplyAllText = findViewById(R.id.checkBox2);
        // The state is set before the listener, so the initial value is not written back.
        checkBoxApplyAllText.setChecked(ps.getBoolean2("KEY_APPLYALLTEXT", false));
        checkBoxApplyAllText.setOnCheckedChangeListener((buttonView, isChecked) -> 
            saveApplyAllPreference(ps, buttonView, isChecked));
    }


    /**
     * Static accessors the anonymous listeners use to reach this dialog's fields.
     */
    static FontPickerDialog getFontPicker(TextEditorDialog textEditorDialog) {
        return textEditorDialog.fontPicker;
    }

    static EditText getInputText(TextEditorDialog textEditorDialog) {
        return textEditorDialog.inputText;
    }

    static MemeTextView getPreviewText(TextEditorDialog textEditorDialog) {
        return textEditorDialog.previewText;
    }

    static Activity getActivity(TextEditorDialog textEditorDialog) {
        return textEditorDialog.activity;
    }

    private static void saveApplyAllPreference(PrefsStore ps, CompoundButton buttonView, boolean isChecked) {
        ps.putBoolean("KEY_APPLYALLTEXT", isChecked);
    }

    /**
     * Rewrites the text itself, so the original case is lost. "Hello" becomes "HELLO" when checked
     * and "hello" when unchecked again.
     */
    private void onUppercaseChanged(CompoundButton buttonView, boolean isChecked) {
        previewText.setUpcase(isChecked);
        if (isChecked) {
            inputText.setText(inputText.getText().toString().toUpperCase());
            previewText.setText(inputText.getText().toString().toUpperCase());
        } else {
            inputText.setText(inputText.getText().toString().toLowerCase());
            previewText.setText(inputText.getText().toString().toLowerCase());
        }
    }

    private void saveAndClose(View v) {
        // The note is saved before the emptiness check below, so blank input is passed to saveNote
        // too.
        RecentTextDialog.saveNote(inputText.getText().toString());
        // Whitespace-only input becomes an empty preview; other text is kept untrimmed.
        if (inputText.getText() == null || inputText.getText().toString().trim().equals("")) {
            previewText.setText("");
        } else {
            previewText.setText(inputText.getText().toString());
        }
        // The callback runs before dismissal and receives the preview view owned by this dialog.
        listener.onTextUpdated(previewText);
        DialogHelper.dismiss(this);
    }

    private void closeDialog(View v) {
        DialogHelper.dismiss(this);
    }

    /**
     * index is zero-based and the label is one-based. Index 0 with "fonts2/Sample.otf" shows "1.
     * Sample".
     */
    private void onFontSelected(Typeface typeface, int index, String fontFileName) {
        currentTypeface = typeface;
        inputText.setTypeface(typeface);
        previewText.setTypeface(currentTypeface);
        fontButton.setText(index + 1 + ". " + fontFileName.replace("fonts/", "").replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
        previewText.setFontFile(fontFileName.replace("fonts/", "").replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""), false);
    }

    private void pickRandomFont(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_bounce));
        Random rn = new Random();
        // nextInt throws on a size of 0, so the picker's font list must not be empty.
        int Listsize = fontPicker.getFontNames().size();
        int randomIndex = rn.nextInt(Listsize);
        String fontFileName = (String) fontPicker.getFontNames().get(randomIndex);
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontFileName);
        currentTypeface = tf;
        inputText.setTypeface(tf);
        previewText.setTypeface(tf);
        fontButton.setText(randomIndex + 1 + ". " + fontFileName.replace("fonts/", "").replace("fonts2/", "").replace(".ttf", "").replace(".otf",""));
        previewText.setFontFile(fontFileName.replace("fonts/", "").replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""), false);
    }

    /**
     * The style combines both toggles. Bold on with italic on gives BOLD_ITALIC; bold off with
     * italic on gives ITALIC.
     */
    private void onBoldChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
        boolean isItalicChecked = italicToggle.isChecked();
        int typefaceStyle = Typeface.NORMAL;
        
        if (isChecked) {
            typefaceStyle = isItalicChecked ? Typeface.BOLD_ITALIC : Typeface.BOLD;
        } else {
            typefaceStyle = isItalicChecked ? Typeface.ITALIC : Typeface.NORMAL;
        }
        
        // The input gets the full face plus style; the preview only records the style.
        inputText.setTypeface(currentTypeface, typefaceStyle);
        previewText.setTyptFont(typefaceStyle);
    }

    private void onItalicChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
        boolean isBoldChecked = boldToggle != null && boldToggle.isChecked();
        int typefaceStyle = Typeface.NORMAL;

        if (isChecked) {
            typefaceStyle = isBoldChecked ? Typeface.BOLD_ITALIC : Typeface.ITALIC;
        } else {
            typefaceStyle = isBoldChecked ? Typeface.BOLD : Typeface.NORMAL;
        }
        
        inputText.setTypeface(currentTypeface, typefaceStyle);
        previewText.setTyptFont(typefaceStyle);
    }

    private void alignLeft(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
        // With no horizontal flag, the text falls back to the default start side.
        inputText.setGravity(Gravity.CENTER_VERTICAL);
        previewText.setLayouGravity(1); // 1 = left
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        inputText.setLayoutParams(layoutParams);
    }

    private void alignCenter(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
        inputText.setGravity(Gravity.CENTER);
        previewText.setLayouGravity(2); // 2 = center
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        inputText.setLayoutParams(layoutParams);
    }

    private void alignRight(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
        inputText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        previewText.setLayouGravity(3); // 3 = right
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        inputText.setLayoutParams(layoutParams);
    }

    private void showTemplateDialog(View view) {
                    view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
        // A chosen template replaces the input text; the index is ignored.
        final RecentTextDialog d = new RecentTextDialog(activity, this::setEnteredText);
        d.show();
    }

    private void setEnteredText(int index, String text) {
        inputText.setText(text);
    }

    // Apply a random gradient to the text
     private void applyRandomGradient(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
        List<Integer> colors = ViewUtils.createColorList();
        Collections.shuffle(colors);
        Random random = new Random();
        // nextInt(3) yields 0 to 2, so gradients have 2 to 4 colors. createColorList must return
        // at least 4 entries.
        int length = random.nextInt(3) + 2;
        int[] gradient = new int[length];
        for (int i = 0; i < gradient.length; i++) {
            // After shuffling, the colors come from distinct positions in the list.
            gradient[i] = colors.get(i);
        }
        previewText.setGradientArray(gradient);
        TextGradient.apply(inputText, gradient);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }
    
}
