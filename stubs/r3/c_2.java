package r3;

import z2.m_2;

/**
 * Stand-in for the ad SDK's RewardedAdLoadCallback (obfuscated r3.c_2), passed to r3.b_2.b
 * (load) by app.dialog.RewardedVideoDialog. Called on the main looper.
 */
public abstract class c_2 {
    /** onAdFailedToLoad. */
    public void a(m_2 error) {
    }

    /** onAdLoaded. */
    public void b(b_2 ad) {
    }
}
