package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad SDK's initialization-complete listener (the banner SDK, used by
 * com.ads.AdsInit). Called once on the main looper after MobileAds.initialize.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
