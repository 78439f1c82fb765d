package z2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's AdLoader (obfuscated z2.e_2), used by app.adapter.NativeAdAdapter as
 * new z2.e_2.a_2(context, unitId).c(onLoaded).e(adListener).a().a(request). Not the real ad
 * service: a load answers later on the main looper and serves no ad (the ad
 * listener's g with a "no fill" z2.m_2), so the app's promo fallback shows.
 */
public class e_2 {
    private final String adUnitId;
    private final c_2 adListener;

    private e_2(String adUnitId, c_2 adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    /** loadAd(AdRequest). */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.g(new m_2(3, "No fill for " + adUnitId));
            }
        });
    }

    /** AdLoader.Builder. */
    public static class a_2 {
        private final String adUnitId;
        private c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** forNativeAd. */
        public a_2 c(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        /** withAdListener. */
        public a_2 e(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        /** build(). */
        public e_2 a() {
            return new e_2(adUnitId, adListener);
        }
    }
}
