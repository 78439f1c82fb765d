package r3;

/**
 * Stand-in for the ad SDK's RewardItem (obfuscated r3.a_2), handed to z2.r_2.a when a served
 * rewarded ad is watched. app.dialog.RewardedVideoDialog reads nothing from it.
 */
public class a_2 {
    a_2() {
    }
}
