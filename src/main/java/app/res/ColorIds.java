/*
 * Re-exports colour resource ids; placeholder and placeholderDrawable are the same grey resource,
 * so either name may be used.
 */
package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class ColorIds {
    public static final int accentAlternate = R.color.accent_alternate;
    public static final int accentDefault = R.color.accent_default;
    public static final int defaultTextColor = R.color.default_text;
    public static final int placeholder = R.color.placeholder_grey;
    public static final int placeholderDrawable = R.color.placeholder_grey;
}
