package z2;

/**
 * Stand-in for the ad SDK's AdError (obfuscated z2.a_2), handed to
 * z2.l_2.c (full-screen ad failed to show).
 */
public class a_2 {
    private final int code;
    private final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
