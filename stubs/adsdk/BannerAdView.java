package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view (AdView), used by com.ads.AdsBanner. Not the real ad
 * service: loadAd answers later on the main looper and, by default, serves no ad
 * (onAdFailedToLoad with a "no fill" LoadError), so the app's promo placeholder stays.
 *
 * Test switch: {@code BannerAdView.serveForTest = true} makes every later loadAd answer
 * onAdLoaded and show a plain "Test ad" box of the banner's size. Tests that set it reset it
 * to false afterwards (the field is static).
 */
public class BannerAdView extends FrameLayout {
    public static boolean serveForTest;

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
        final boolean serve = serveForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (serve) {
                showTestAd();
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadError(3, "No fill for " + adUnitId));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    private void showTestAd() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int w = adSize.widthDp > 0 ? (int) (adSize.widthDp * density) : adSize.widthDp;
        int h = adSize.heightDp > 0 ? (int) (adSize.heightDp * density) : adSize.heightDp;
        TextView ad = new TextView(getContext());
        ad.setText("Test ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.LTGRAY);
        addView(ad, new FrameLayout.LayoutParams(w, h));
    }
}
