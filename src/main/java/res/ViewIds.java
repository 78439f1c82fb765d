package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class ViewIds {
    public static final int notificationTitle = R.id.notificationTitle;
    public static final int notificationProgress = R.id.notificationProgress;
    public static final int alphaSeekBar = R.id.alphaSeekBar;
    public static final int colorSeekBar = R.id.colorSeekBar;
    public static final int closeButton = R.id.closeButton;
    public static final int colorPreset1 = R.id.colorPreset1;
    public static final int colorPreset2 = R.id.colorPreset2;
    public static final int colorPreset3 = R.id.colorPreset3;
    public static final int colorPreset4 = R.id.colorPreset4;
    public static final int colorPreset5 = R.id.colorPreset5;
    public static final int colorPreset6 = R.id.colorPreset6;
    public static final int colorPreset7 = R.id.colorPreset7;
    public static final int colorPreset8 = R.id.colorPreset8;
    public static final int colorPreset9 = R.id.colorPreset9;
    public static final int colorPreset10 = R.id.colorPreset10;
    public static final int colorPreset11 = R.id.colorPreset11;
    public static final int colorPreset12 = R.id.colorPreset12;
    public static final int colorPreset13 = R.id.colorPreset13;
    public static final int colorPreset14 = R.id.colorPreset14;
    public static final int NO_OP_BUTTON = R.id.caption_no_op;
    public static final int CLOSE_BUTTON = R.id.caption_close;
    public static final int LABEL_TEXT = R.id.caption_text;
    public static final int ITALIC_TOGGLE = R.id.caption_italic;
    public static final int BOLD_TOGGLE = R.id.caption_bold;
    public static final int SHADOW_CHECK = R.id.caption_shadow;
    public static final int BACKGROUND_CHECK = R.id.caption_background;
    public static final int TEXT_SIZE_BAR = R.id.caption_size;
    public static final int FONT_BUTTON = R.id.caption_font;
    public static final int ALIGN_VERTICAL_BUTTON = R.id.caption_align_vertical;
    public static final int ALIGN_CENTER_BUTTON = R.id.caption_align_center;
    public static final int ALIGN_END_BUTTON = R.id.caption_align_end;
    public static final int TEXT_BUTTON = R.id.caption_recent;
    public static final int RANDOM_COLORS_BUTTON = R.id.caption_random_colors;
    public static final int NEXT_FONT_BUTTON = R.id.caption_next_font;
    public static final int CANCEL_BUTTON = R.id.caption_cancel;
    public static final int SAVE_BUTTON = R.id.caption_save;
    public static final int COLOR_BUTTON = R.id.caption_color;
    public static final int fontGrid = R.id.fontGrid;
    public static final int fontLoading = R.id.fontLoading;
    public static final int fontDoneButton = R.id.fontDoneButton;
    public static final int fontName = R.id.fontName;
    public static final int fontSample = R.id.fontSample;
    public static final int fontIndex = R.id.fontIndex;
}
