package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinit.InitListener;
import adinit.InitStatus;

/**
 * Stand-in for the ad SDK's initializer (MobileAds.initialize), called by com.ads.AdsInit.
 * Not the real service: it only reports completion later on the main looper. No test switch
 * (initialization never decides whether an ad is served; BannerAdView serves none).
 */
public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Context context, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(new InitStatus()));
        }
    }
}
