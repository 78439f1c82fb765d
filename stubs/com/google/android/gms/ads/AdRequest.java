package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest, built with new AdRequest.Builder().build(). Carries
 * nothing. It extends z2.f_2, the name the rewarded ad (r3.b_2) takes it under.
 */
public class AdRequest extends z2.f_2 {
    private AdRequest() {
    }

    /**
     * This Builder has no setters, unlike the SDK's, which takes keywords and a content URL.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
