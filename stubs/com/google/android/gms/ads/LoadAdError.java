package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's LoadAdError (an AdError), handed to AdListener.onAdFailedToLoad by
 * AdView and AdLoader, and to InterstitialAdLoadCallback.onAdFailedToLoad.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
