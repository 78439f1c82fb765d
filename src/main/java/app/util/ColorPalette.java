/*
 * Builds the caption colour list fresh on each call: eight Color constants, then four parsed hex
 * colours, twelve in a fixed order with white first.
 */
package app.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The caption colours to pick from. */
public class ColorPalette {

    /** A new, modifiable list on every call, so callers may shuffle it. */
    public static List<Integer> getColors() {
        return new ArrayList<>(Arrays.asList(
                Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE,
                Color.CYAN, Color.MAGENTA, Color.parseColor("#FF9800"), Color.parseColor("#9C27B0"),
                Color.parseColor("#795548"), Color.parseColor("#E91E63")));
    }
}
