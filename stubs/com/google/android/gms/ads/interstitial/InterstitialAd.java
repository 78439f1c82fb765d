package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import z2.l_2;

/**
 * Stand-in for the ad SDK's InterstitialAd, used by the project's interstitial.InterstitialAds:
 * static load(context, unitId, request, loadCallback), setFullScreenContentCallback, show.
 * Not the real ad service: a load answers later on the main looper and serves no ad
 * (loadCallback.onAdFailedToLoad with a "no fill" LoadAdError), so no ad is ever shown.
 */
public class InterstitialAd {
    private l_2 fullScreenCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() ->
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill for " + adUnitId)));
    }

    public void setFullScreenContentCallback(l_2 callback) {
        this.fullScreenCallback = callback;
    }

    /**
     * Shows nothing in this stub: it only calls the callback's e, then b, later on the main
     * looper.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenCallback != null) {
                fullScreenCallback.e();
                fullScreenCallback.b();
            }
        });
    }
}
