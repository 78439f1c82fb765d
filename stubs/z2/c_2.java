package z2;

/**
 * Stand-in for the ad SDK's AdListener class (obfuscated z2.c_2), used by
 * app.adapter.NativeAdAdapter, which overrides g and calls super. z2.e_2 calls g on the
 * main looper when no native ad is served.
 */
public abstract class c_2 {
    /** onAdFailedToLoad. */
    public void g(m_2 error) {
    }
}
