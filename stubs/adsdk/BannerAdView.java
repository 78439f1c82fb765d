package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner view (AdView), used by com.ads.AdsBanner. Not the real ad
 * service: loadAd answers later on the main looper and serves no ad (onAdFailedToLoad with a
 * "no fill" LoadError), so the app's promo placeholder stays.
 */
public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize = BannerSize.BANNER;
    private BannerListener listener;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            listener.onAdFailedToLoad(new LoadError(3, "No fill for " + adUnitId));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
