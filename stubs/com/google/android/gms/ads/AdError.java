/*
 * This stub has no getCode or getMessage, unlike the SDK's AdError.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdError, handed to z2.l_2.onAdFailedToShowFullScreenContent
 * (full-screen ad failed to show).
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
