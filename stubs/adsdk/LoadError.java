package adsdk;

/**
 * Stand-in for the ad SDK's banner load error (LoadAdError), handed to
 * BannerListener.onAdFailedToLoad by BannerAdView.
 */
public class LoadError {
    private final int code;
    private final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadError " + code + ": " + message;
    }
}
