package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad SDK's initialization status (the banner SDK, used by com.ads.AdsInit).
 * The app ignores it; it carries nothing.
 */
public class InitializationStatus {
}
