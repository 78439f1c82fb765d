/*
 * Holds at most one loaded ad. load fills it unless a request is pending or an ad is already
 * waiting. show takes the ad out before showing it, so each ad is shown once and load must be
 * called again for the next.
 */
package interstitial;

import android.app.Activity;

import com.atsdev.mememakerpro.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import z2.l_2;

/**
 * Full-screen ad shown between screens. load() asks for one ad; show(onClosed) shows it and runs
 * onClosed once it is dismissed, or at once when no ad is loaded.
 */
public class InterstitialAds {
    private final Activity activity;
    private InterstitialAd ad;
    /**
     * True from the request until either callback runs, so overlapping load calls send only one
     * request.
     */
    private boolean loading;

    public InterstitialAds(Activity activity) {
        this.activity = activity;
    }

    public boolean isLoaded() {
        return ad != null;
    }

    public void load() {
        if (loading || ad != null) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                loading = false;
                ad = loaded;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                // After a failure both fields are clear, so a later load call retries.
                ad = null;
            }
        });
    }

    public void show(Runnable onClosed) {
        InterstitialAd shown = ad;
        // Cleared first, so a second show before dismissal runs its onClosed at once instead of
        // reusing this ad.
        ad = null;
        if (shown == null) {
            onClosed.run();
            return;
        }
        // onClosed runs from either callback method, so the caller goes on both after the ad and
        // when it cannot be shown.
        shown.setFullScreenContentCallback(new l_2() {
            @Override
            public void b() {
                onClosed.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                onClosed.run();
            }
        });
        shown.show(activity);
    }
}
