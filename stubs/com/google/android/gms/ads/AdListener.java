package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener class, used by com.ads.AdsBanner (for an AdView) and
 * app.adapter.NativeAdAdapter (for an AdLoader), which override its methods and call super.
 * AdView and AdLoader call them on the main looper.
 */
public class AdListener {
    /**
     * Unlike the SDK's AdListener, this stub has no onAdClicked or onAdImpression to override.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
