package com.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import adinit.InitListener;
import adinit.InitStatus;

import app.util.FileUtils;

import adsdk.AdsInitializer;

/**
 * Screen metrics stay zero until initScreenMetrics runs. AdsBanner reads them for sizing and
 * margins.
 */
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
            // Skipping a zero width avoids division by zero. Example: 2340/1080 ≈ 2.17.
            if (screenWidth != 0 && screenHeight != 0) {
                aspectRatio = ((float) screenHeight) / ((float) screenWidth);
            }
        } catch (Exception e) {
        }
        // Runs even if reading the metrics threw. The initialization status is ignored.
        AdsInitializer.initialize(context, new InitListener() {
            @Override
            public void onInitComplete(InitStatus initializationStatus) {
            }
        });
        FileUtils.createAppDirectories(context);
    }
}
