package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner view AdView, used by com.ads.AdsBanner. Not the real ad
 * service: loadAd answers later on the main looper and serves no ad (onAdFailedToLoad with a
 * "no fill" LoadAdError), so the app's promo placeholder stays.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The size is dropped, and loadAd never checks that a size and unit id were set; the SDK's
     * AdView needs both before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            listener.onAdFailedToLoad(new LoadAdError(3, "No fill for " + adUnitId));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
