/*
 * Re-exports string ids under the res package. promoButton and promo_button_text both hold the
 * same promo_button_text id, and columns here equals StringRes.columns, so either name resolves to
 * one string.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class StringIds {
    public static final int LANGUAGE_TITLE = R.string.language_title;
    public static final int WEBSITE_URL = R.string.website_url;
    public static final int app_name = R.string.app_name;
    public static final int banner_ad_unit_id = R.string.banner_ad_unit_id;
    public static final int columns = R.string.columns;
    public static final int nativeAdUnitId = R.string.native_ad_unit_id;
    public static final int promoButton = R.string.promo_button_text;
    public static final int promo_button_text = R.string.promo_button_text;
}
