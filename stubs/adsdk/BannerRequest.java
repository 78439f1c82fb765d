package adsdk;

/**
 * Stand-in for the ad SDK's banner request (AdRequest), built by com.ads.AdsBanner with
 * new BannerRequest.Builder().build(). Carries nothing.
 */
public class BannerRequest {
    private BannerRequest() {
    }

    public static class Builder {
        public BannerRequest build() {
            return new BannerRequest();
        }
    }
}
