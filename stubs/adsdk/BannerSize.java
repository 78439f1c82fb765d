package adsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner size (AdSize), used by com.ads.AdsBanner: the named sizes and
 * the adaptive forWidth(context, widthDp). Sizes are in dp; -1 is "match the parent width",
 * -2 "as high as the content" (the fluid size).
 */
public final class BannerSize {
    public static final BannerSize BANNER = new BannerSize(320, 50);
    public static final BannerSize FULL_BANNER = new BannerSize(468, 60);
    public static final BannerSize LEADERBOARD = new BannerSize(728, 90);
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250);
    public static final BannerSize FLUID = new BannerSize(-1, -2);
    public static final BannerSize LARGE_BANNER = new BannerSize(320, 100);
    public static final BannerSize SMART_BANNER = new BannerSize(-1, 50);

    final int widthDp;
    final int heightDp;

    private BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** An adaptive banner as wide as asked: 50 dp high on phones, 90 dp from 728 dp wide. */
    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
