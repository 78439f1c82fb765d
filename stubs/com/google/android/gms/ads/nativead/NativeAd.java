package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ad SDK's NativeAd, with the getters app.adapter.NativeAdAdapter calls. No ad
 * is ever made: the ad loader (AdLoader) serves none.
 */
public class NativeAd {
    private final String headline;
    private final String callToAction;
    private final Image icon;
    private final String store;
    private final String price;
    private final Double starRating;
    private final String advertiser;

    /** Any part may be null (the adapter then hides or replaces it). */
    private NativeAd(String headline, String callToAction, Drawable icon, String store, String price,
                    Double starRating, String advertiser) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
        this.store = store;
        this.price = price;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    /**
     * Releases nothing in this stub; the SDK's destroy frees the ad.
     */
    public void destroy() {
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getPrice() {
        return price;
    }

    /** NativeAd.Image. */
    public static class Image {
        /**
         * Holds only a drawable in this stub; the SDK's Image also gives a uri and a scale.
         */
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
