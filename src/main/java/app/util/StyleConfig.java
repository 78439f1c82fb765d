/*
 * Maps AppConfig.styleMode to a text hint, font file, text size and accent colour. Modes 2 and 4
 * get their own text settings and every other mode gets the defaults, while only mode 3 switches
 * to the alternate accent colour. A separate helper picks a text size from the screen's size
 * class.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import app.config.AppConfig;
import app.res.ColorIds;

public class StyleConfig {
    public static String getHintText() {
        switch (AppConfig.styleMode) {
            case 2: return "Message";
            case 4: return "Enter Text";
            default: return "Type a message";
        }
    }

    public static String getFontFile() {
        switch (AppConfig.styleMode) {
            case 2: return "Ahkio.otf";
            case 4: return "Wisdom.otf";
            default: return "Roboto-Condensed.ttf";
        }
    }

    public static int getTextSize() {
        switch (AppConfig.styleMode) {
            case 2: return 18;
            case 4: return 30;
            default: return 24;
        }
    }

    public static int getAccentColor(Context context) {
        return context.getColor(AppConfig.styleMode != 3 ? ColorIds.accentDefault : ColorIds.accentAlternate);
    }

    public static float getTextSizeForScreen(Activity activity) {
        int screenSize = activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;

        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) return 12;
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) return 14;
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) return 30;

        // Undefined or unrecognised size classes fall back to 14, the same value as normal; xlarge
        // gives 40.
        return screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE ? 40 : 14;
    }
}
