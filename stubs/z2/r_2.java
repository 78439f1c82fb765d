package z2;

/**
 * Stand-in for the ad SDK's OnUserEarnedRewardListener (obfuscated z2.r_2), passed to
 * r3.b_2.d (show) by app.dialog.RewardedVideoDialog.
 */
public interface r_2 {
    /** onUserEarnedReward. */
    void a(r3.a_2 rewardItem);
}
