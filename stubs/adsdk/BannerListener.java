package adsdk;

/**
 * Stand-in for the ad SDK's banner listener class (AdListener), used by com.ads.AdsBanner, which
 * overrides every method and calls super. BannerAdView calls them on the main looper.
 */
public class BannerListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
