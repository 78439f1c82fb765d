/*
 * Exposes the link, package, icon, title and sort level the app grid needs.
 */
package app.promo;

/** A promo list entry as the app grid (AppActivity) reads it; PromoAd is the entry. */
public interface AppInfo {
    String getUrl();
    String getPackageName();
    String getIconUrl();
    String getTitle();
    int getLevel();
}
