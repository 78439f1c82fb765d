/*
 * Stores the screen's pixel size, density and height-to-width ratio in static fields, then starts
 * the Mobile Ads SDK and creates the app's directories. initScreenMetrics must run before
 * AdsBanner lays out promo cards or computes an adaptive size, because both read these fields.
 */
package com.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.util.FileUtils;

public class AdsInit {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    static float aspectRatio;

    public static void initScreenMetrics(Activity context) {
        try {
            DisplayMetrics display = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(display);
            screenWidth = display.widthPixels;
            screenHeight = display.heightPixels;
            density = display.density;
            // The ratio is computed only when both sides are nonzero, so otherwise it stays 0. For
            // example, 2340 by 1080 gives about 2.17.
            if (screenWidth != 0 && screenHeight != 0) {
                aspectRatio = ((float) screenHeight) / ((float) screenWidth);
            }
        } catch (Exception e) {
        }
        // This still runs if reading the metrics failed, because the catch above swallows the
        // error. The completion callback does nothing.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        FileUtils.createAppDirectories(context);
    }
}
