/*
 * Exposes one dialog style, DialogTheme, under three interchangeable constant names.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class StyleIds {
    public static final int DIALOG_THEME = R.style.DialogTheme;
    public static final int dialogStyle = R.style.DialogTheme;
    public static final int dialog_theme = R.style.DialogTheme;
}
