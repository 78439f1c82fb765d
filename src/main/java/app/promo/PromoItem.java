/*
 * Exposes the title, link and banner image the dialogs use.
 */
package app.promo;

/** A promo list entry as the dialogs and the home screen read it; PromoAd is the entry. */
public interface PromoItem {
    String getTitle();
    String getLink();
    String getUrl();
    String getImageUrl();
}
