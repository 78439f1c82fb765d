package z2;

/**
 * Stand-in for the ad SDK's FullScreenContentCallback (obfuscated z2.l_2), set on a rewarded
 * ad (r3.b_2.c) by app.dialog.RewardedVideoDialog. r3.b_2.d calls it on the main looper.
 */
public abstract class l_2 {
    /** onAdDismissedFullScreenContent. */
    public void b() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void c(a_2 error) {
    }

    /** onAdShowedFullScreenContent. */
    public void e() {
    }
}
