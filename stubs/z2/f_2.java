package z2;

/**
 * Stand-in for the ad SDK's AdRequest (obfuscated z2.f_2), built by
 * new z2.f_2.a_2().c() (Builder().build()). Carries nothing.
 */
public class f_2 {
    private f_2() {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        /** build(). */
        public f_2 c() {
            return new f_2();
        }
    }
}
