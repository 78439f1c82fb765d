package z2;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the ad SDK's FullScreenContentCallback (obfuscated z2.l_2), set on a rewarded
 * ad (r3.b_2.c) by app.dialog.RewardedVideoDialog and on an interstitial ad. r3.b_2.d calls it
 * on the main looper; b and e keep the names r3 calls them by.
 */
public abstract class l_2 {
    /** onAdDismissedFullScreenContent. */
    public void b() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /** onAdShowedFullScreenContent. */
    public void e() {
    }
}
