package z2;

/**
 * Stand-in for the ad SDK's AdRequest under the obfuscated name the rewarded ad (r3.b_2.b)
 * takes; requests are built as com.google.android.gms.ads.AdRequest, which extends it.
 */
public class f_2 {
    protected f_2() {
    }
}
