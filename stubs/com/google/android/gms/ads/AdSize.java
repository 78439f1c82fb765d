package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner size AdSize, used by com.ads.AdsBanner: the named sizes and
 * the adaptive getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp). Sizes are in
 * dp; -1 is "match the parent width", -2 "as high as the content" (the fluid size).
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FLUID = new AdSize(-1, -2);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** An adaptive banner as wide as asked: 50 dp high on phones, 90 dp from 728 dp wide. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The context is ignored and the height is only ever 50 or 90 (360 dp gives 50), unlike
        // the SDK, whose adaptive height depends on the device and the width.
        return new AdSize(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
