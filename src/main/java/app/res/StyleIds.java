/*
 * Re-exports DialogTheme; dialogTheme and dialog_theme are the same style.
 */
package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class StyleIds {
    public static final int dialogTheme = R.style.DialogTheme;
    public static final int dialog_theme = R.style.DialogTheme;
}
