package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ad SDK's NativeAd, with the obfuscated getters app.adapter.NativeAdAdapter
 * calls: a() destroy, b() advertiser, c() call to action, d() headline, e() icon (e().a() its
 * drawable), f() store, h() star rating, i() price. No ad is ever made: the ad loader
 * (z2.e_2) serves none.
 */
public class NativeAd {
    private final String headline;
    private final String callToAction;
    private final Image icon;
    private final String store;
    private final String price;
    private final Double starRating;
    private final String advertiser;
    private boolean destroyed;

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

    /** destroy(). */
    public void a() {
        destroyed = true;
    }

    /** getAdvertiser(). */
    public String b() {
        return advertiser;
    }

    /** getCallToAction(). */
    public String c() {
        return callToAction;
    }

    /** getHeadline(). */
    public String d() {
        return headline;
    }

    /** getIcon(). */
    public Image e() {
        return icon;
    }

    /** getStore(). */
    public String f() {
        return store;
    }

    /** getStarRating(). */
    public Double h() {
        return starRating;
    }

    /** getPrice(). */
    public String i() {
        return price;
    }

    /** NativeAd.Image. */
    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        /** getDrawable(). */
        public Drawable a() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
