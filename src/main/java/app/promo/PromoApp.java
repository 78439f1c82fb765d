/*
 * Exposes the link, package, icon and title the banner views use.
 */
package app.promo;

/** A promo list entry as the banners (AdsBanner, NativeAdAdapter) read it; PromoAd is the entry. */
public interface PromoApp {
    String getLink();
    String getPackageName();
    String getIconUrl();
    String getIcon();
    String getTitle();
}
