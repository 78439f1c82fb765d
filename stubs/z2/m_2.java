package z2;

/**
 * Stand-in for the ad SDK's LoadAdError (obfuscated z2.m_2, an AdError), handed to
 * z2.c_2.g (native ad failed) and r3.c_2.a (rewarded ad failed).
 */
public class m_2 extends a_2 {
    public m_2(int code, String message) {
        super(code, message);
    }
}
