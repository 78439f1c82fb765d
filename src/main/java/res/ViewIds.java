package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class ViewIds {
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
}
