package z2;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad SDK's LoadAdError under the obfuscated name the rewarded ad (r3.b_2, r3.c_2.a)
 * uses.
 */
public class m_2 extends LoadAdError {
    public m_2(int code, String message) {
        super(code, message);
    }
}
