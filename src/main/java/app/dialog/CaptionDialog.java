package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.bean.PhotoItem;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.util.ColorPalette;
import app.util.DialogHelper;
import app.util.PrefsStore;
import app.util.StyleConfig;
import res.AnimIds;
import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;
import gradient.TextGradient;

/**
 * Full-screen editor for a caption sticker covering font, bold/italic, alignment, size, color,
 * gradient and shadow. Font, text, size and shadow are kept in PrefsStore. On save, the text view
 * is rendered to a bitmap and handed to Listener.onSave.
 */
public class CaptionDialog extends Dialog {

    private final Activity activity;
    private final Listener listener;
    private FitButton fontButton;
    private EditText captionText;
    private PrefsStore prefs;
    private Typeface typeface;
    private FontPickerDialog fontPicker;
    ToggleButton italicToggle;
    ToggleButton boldToggle;
    int textSize = 0;
    String fontName = null;
    PhotoItem style;
    int fontIndex = 0;
    private final String shadowKey = "KEY_SHADOW_COLLAGE";

    // <editor-fold defaultstate="collapsed" desc="Lifecycle">

    public CaptionDialog(Activity activity, Listener listener) {
        super(activity, StyleIds.DIALOG_THEME);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.CAPTION_DIALOG);

        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        if (win != null) {

            // The dialog fills the screen and dims what lies behind it to 70%.
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.dimAmount = (float) 0.70;
            winParams.gravity = Gravity.CENTER;
            win.setAttributes(winParams);

        }

        initViews();
    }

    @Override
    public void show() {
        super.show();
        CheckBox switch01 = findViewById(ViewIds.BACKGROUND_CHECK);
        // Unchecking fires onBackgroundChanged only when the box was checked. That path reads
        // style, so setStyle must have been called before show.
        if (switch01 != null) switch01.setChecked(false);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Actions">

    private static void noOp(View v) {
        // no-op
    }

    private void onCloseClick(View v) {
        DialogHelper.dismissSafely(this);
    }

    private void onShadowChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));

        if (isChecked) {
            captionText.setShadowLayer(2, 1, 1, Color.BLACK);
        } else {
            // A zero radius removes the shadow layer.
            captionText.setShadowLayer(0, 0, 0, Color.BLACK);
        }
        // The choice is stored under shadowKey and restored in initViews.
        prefs.putBoolean(shadowKey, isChecked);
    }

    private void onBackgroundChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));

        if (isChecked) {
            captionText.setBackground(null);
        } else {
            captionText.setBackgroundResource(style.getBackgroundRes());
        }
    }

    private void onBoldChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));
        boolean italicChecked = italicToggle.isChecked();

        if (isChecked) {
            // Bold is combined with the italic toggle's state, so switching one style never clears
            // the other.
            captionText.setTypeface(typeface, italicChecked ? Typeface.BOLD_ITALIC : Typeface.BOLD);
        } else {
            captionText.setTypeface(typeface, italicChecked ? Typeface.ITALIC : Typeface.NORMAL);
        }
    }

    private void onItalicChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));
        boolean boldChecked = boldToggle.isChecked();

        if (isChecked) {
            // Same combination as in onBoldChanged, seen from the italic side.
            captionText.setTypeface(typeface, boldChecked ? Typeface.BOLD_ITALIC : Typeface.ITALIC);
        } else {
            captionText.setTypeface(typeface, boldChecked ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private void alignVerticalCenter(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));
        captionText.setGravity(Gravity.CENTER_VERTICAL);
    }

    private void alignCenter(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));
        captionText.setGravity(Gravity.CENTER);
    }

    private void alignEnd(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));
        captionText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL); // align right
    }

    /**
     * index is not used; only the text is applied.
     */
    private void applyText(int index, String text) {
        captionText.setText(text);
    }

    private void showTextDialog(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));

        new RecentTextDialog(activity, this::applyText).show();
    }

    private void randomColors(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));

        List<Integer> colorList = ColorPalette.getColors();
        // Shuffling reorders the returned list in place, so it has to be modifiable. Taking the
        // first entries afterwards gives distinct random picks.
        Collections.shuffle(colorList); // shuffle list

        // nextInt(3) yields 0 to 2, so two to four colors are used. The palette must hold at least
        // four entries, or get(i) can run past its end.
        int totalColor = new Random().nextInt(3) + 2;  // 2 to 4 color
        int[] color = new int[totalColor];
        for (int i = 0; i < totalColor; i++) {
            color[i] = colorList.get(i);
        }
        TextGradient.apply(
                captionText, color
        );
    }

    private void initViews() {
        LinearLayout btnNoOp = findViewById(ViewIds.NO_OP_BUTTON);
        if (btnNoOp != null) btnNoOp.setOnClickListener(CaptionDialog::noOp);

        LinearLayout btnClose = findViewById(ViewIds.CLOSE_BUTTON);
        if (btnClose != null) btnClose.setOnClickListener(this::onCloseClick);

        fontButton = findViewById(ViewIds.FONT_BUTTON);

        prefs = new PrefsStore(activity);
        captionText = findViewById(ViewIds.LABEL_TEXT);
        fontName = prefs.getString2("KEY_FONTNAME2", StyleConfig.getFontFile());
        typeface = Typeface.createFromAsset(activity.getAssets(), fontName.startsWith("fonts2/") ? fontName : "fonts/" + fontName);

        String textStr = prefs.getString2("KEY_CAPTIONTEXT2", StyleConfig.getHintText());
        // Text equal to the hint text is shown as a hint, leaving the field empty, rather than as
        // real text.
        if (textStr.equals(StyleConfig.getHintText())) {
            captionText.setHint(textStr);
            captionText.setHintTextColor(StyleConfig.getAccentColor(activity.getBaseContext()));
        } else captionText.setText(textStr);
        captionText.setTypeface(typeface);

        italicToggle = findViewById(ViewIds.ITALIC_TOGGLE);
        boldToggle = findViewById(ViewIds.BOLD_TOGGLE);

        if (italicToggle != null)
            italicToggle.setOnCheckedChangeListener(this::onItalicChanged);
        if (boldToggle != null) boldToggle.setOnCheckedChangeListener(this::onBoldChanged);

        FitButton btnAlignV = findViewById(ViewIds.ALIGN_VERTICAL_BUTTON);
        if (btnAlignV != null) btnAlignV.setOnClickListener(this::alignVerticalCenter);

        FitButton btnAlignC = findViewById(ViewIds.ALIGN_CENTER_BUTTON);
        if (btnAlignC != null) btnAlignC.setOnClickListener(this::alignCenter);

        FitButton btnAlignR = findViewById(ViewIds.ALIGN_END_BUTTON);
        if (btnAlignR != null) btnAlignR.setOnClickListener(this::alignEnd);

        FitButton btnText = findViewById(ViewIds.TEXT_BUTTON);
        if (btnText != null) btnText.setOnClickListener(this::showTextDialog);

        FitButton btnRandomColors = findViewById(ViewIds.RANDOM_COLORS_BUTTON);
        if (btnRandomColors != null) btnRandomColors.setOnClickListener(this::randomColors);

        boolean shadow = prefs.getBoolean2(shadowKey, false);
        CheckBox switchShadow = findViewById(ViewIds.SHADOW_CHECK);
        switchShadow.setOnCheckedChangeListener(this::onShadowChanged);
        // The listener is attached before the saved state is applied. A stored true therefore runs
        // onShadowChanged and draws the shadow, while a stored false changes nothing because no
        // shadow is set yet.
        switchShadow.setChecked(shadow);

        CheckBox switchBg = findViewById(ViewIds.BACKGROUND_CHECK);
        switchBg.setOnCheckedChangeListener(this::onBackgroundChanged);

        if (fontPicker == null) {
            // The picker is created once and reused on later calls.
            fontPicker = new FontPickerDialog(activity, this::onFontSelected);
        }

        fontIndex = fontPicker.indexOfFont(fontName);
        // The label is one-based and drops the extension: index 0 with Sample.ttf gives "1.
        // Sample".
        fontButton.setText(fontIndex + 1 + ". " + fontName
                .replace(".ttf", "")
                .replace(".otf", ""));

        FitButton btnNextFont = findViewById(ViewIds.NEXT_FONT_BUTTON);
        if (btnNextFont != null) btnNextFont.setOnClickListener(this::nextFont);

        FitButton btnCancel = findViewById(ViewIds.CANCEL_BUTTON);
        if (btnCancel != null) btnCancel.setOnClickListener(this::onCancelClick);

        FitButton btnSave = findViewById(ViewIds.SAVE_BUTTON);
        if (btnSave != null) btnSave.setOnClickListener(this::onSaveClick);

        textSize = prefs.getInt2("KEY_TEXTSIZE2", StyleConfig.getTextSize());
        RubberSeekBar textSizeBar = findViewById(ViewIds.TEXT_SIZE_BAR);
        captionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (textSizeBar != null) {
            textSizeBar.setCurrentValue(textSize);
            textSizeBar.setOnRubberSeekBarChangeListener(new RubberSeekBar.OnRubberSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(RubberSeekBar rubberSeekBar) {
                    // no-op
                }

                @Override
                public void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
                    // This callback also stores the size under KEY_TEXTSIZE2, whereas
                    // onProgressChanged only applies it to the text.
                    textSize = rubberSeekBar.getCurrentValue();
                    captionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    prefs.putInt("KEY_TEXTSIZE2", textSize);
                }

                @Override
                public void onProgressChanged(RubberSeekBar rubberSeekBar, int progress, boolean b) {
                    textSize = rubberSeekBar.getCurrentValue();
                    captionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
            });
        }

        fontButton.setOnClickListener(this::showFontPicker);

        FitButton btnColor = findViewById(ViewIds.COLOR_BUTTON);
        if (btnColor != null) btnColor.setOnClickListener(this::showColorPicker);
    }

    private void nextFont(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getContext(), AnimIds.BUTTON_SHAKE));

        // pick a random font index
        fontIndex = new Random().nextInt(fontPicker.getFontNames().size());

        // convert to name
        fontName = ((String) fontPicker.getFontNames().get(fontIndex)).replace("fonts/", "");
        typeface = Typeface.createFromAsset(activity.getAssets(), fontName.startsWith("fonts2/") ? fontName : "fonts/" + fontName);
        captionText.setTypeface(typeface);
        fontButton.setText(fontIndex + 1 + ". " + fontName
                .replace("fonts2/", "")
                .replace(".ttf", "")
                .replace(".otf", "")
        );

    }

    private void onCancelClick(View v) {
        if (listener != null) listener.onCancel();
        DialogHelper.dismissSafely(this);
    }

    private void onSaveClick(View v) {
        // Any exception skips the remaining steps, including storing the note and font name; focus
        // is then restored and the dialog stays open, since nothing was saved.
        try {

            // Focus is switched off while the text is captured and switched back on once the
            // sticker has been handed over.
            captionText.clearComposingText();
            captionText.setFocusable(false);
            captionText.setFocusableInTouchMode(false);
            captionText.setDrawingCacheEnabled(true);
            // createBitmap copies the cache, so the sticker stays valid after the cache is
            // released on the next line.
            Bitmap sticker = Bitmap.createBitmap(captionText.getDrawingCache());
            captionText.setDrawingCacheEnabled(false);
            listener.onSave(sticker, style);
            captionText.setFocusable(true);
            captionText.setFocusableInTouchMode(true);
            RecentTextDialog.saveNote(captionText.getText().toString());
            prefs.putString("KEY_FONTNAME2", fontName);
        } catch (Exception ignored) {
            captionText.setFocusable(true);
            captionText.setFocusableInTouchMode(true);
            return;
        }

        DialogHelper.dismissSafely(this);
    }

    private void onFontSelected(Typeface typeface, int position, String fontName) {
        this.fontName = fontName.replace("fonts/", "");
        this.typeface = typeface;
        captionText.setTypeface(typeface);
        fontButton.setText(position + 1 + ". " + this.fontName
                .replace(".ttf", "")
                .replace(".otf", "")
        );
        this.fontIndex = position;
    }

    private void showFontPicker(View v) {
        fontPicker.setSelectedPosition(fontIndex);
        fontPicker.show();
    }

    private void showColorPicker(View v) {
        ColorPickerDialog colorPicker = new ColorPickerDialog(activity, false,
                new ColorPickerDialog.OnColorListener() {
                    @Override
                    public void onColorPicked(int color, int alpha) {
                        // A color value of 0 is ignored and leaves the current color or gradient
                        // in place.
                        if (color != 0) {
                            // A shader on the paint takes precedence over the text color, so any
                            // gradient is cleared first; otherwise the picked color would not
                            // show.
                            Shader textShader = captionText.getPaint().getShader();
                            if (textShader != null) captionText.getPaint().setShader(null);
                            captionText.setTextColor(color);
                        }
                    }
                });
        colorPicker.setTag("PhotoEditorMes");
        colorPicker.show();
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Public API">

    public void setStyle(PhotoItem style) {
        this.style = style;
        if (captionText != null) {
            // Before onCreate has bound the views, only the reference is kept.
            captionText.setBackgroundResource(style.getBackgroundRes());
            captionText.setTextColor(style.getTextColor());
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle & Nested Types">

    @Override
    public void cancel() {
        if (captionText != null) {
            // super.cancel() leads to dismiss(), which stores the text again.
            prefs.putString("KEY_CAPTIONTEXT2", captionText.getText().toString());
            listener.onCancel();
        }
        if (listener != null) super.cancel();

    }

    @Override
    public void dismiss() {
        // The current text is stored on every dismissal, whichever button closed the dialog.
        if (captionText != null)
            prefs.putString("KEY_CAPTIONTEXT2", captionText.getText().toString());
        super.dismiss();
    }

    public interface Listener {
        void onSave(Bitmap bitmap, PhotoItem photoItem);

        void onCancel();
    }

// </editor-fold>

}
