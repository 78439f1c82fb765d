/*
 * Re-exports the AdsBanner styleable: the int array of attribute ids, plus each attribute's index
 * into that array.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class StyleableIds {
    public static final int[] AdsBanner = R.styleable.AdsBanner;
    /**
     * Each index is valid only for a TypedArray obtained with the AdsBanner array above, because
     * obtainStyledAttributes returns values in that array's order.
     */
    public static final int AdsBanner_bannerType = R.styleable.AdsBanner_bannerType;
    public static final int AdsBanner_fallbackType = R.styleable.AdsBanner_fallbackType;
    public static final int AdsBanner_secondaryType = R.styleable.AdsBanner_secondaryType;
    public static final int AdsBanner_adUnitId = R.styleable.AdsBanner_adUnitId;
    public static final int AdsBanner_showPlaceholder = R.styleable.AdsBanner_showPlaceholder;
    public static final int AdsBanner_backgroundColor = R.styleable.AdsBanner_backgroundColor;
    public static final int AdsBanner_textColor = R.styleable.AdsBanner_textColor;
}
