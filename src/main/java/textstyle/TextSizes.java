/*
 * Maps a size index to a table entry by clamping it into range. For example, type 12 gives 34 and
 * type -3 gives 8.
 */
package textstyle;

import android.content.Context;

/** Caption sizes by size index (a MemeTextView's type): 0 is the smallest, 10 the largest. */
public class TextSizes {
    private static final int[] SIZES = {8, 10, 12, 14, 16, 18, 20, 23, 26, 30, 34};

    /** The size in dp for a size index; indexes out of range are clamped. */
    public static int forType(Context context, int type) {
        return SIZES[Math.max(0, Math.min(SIZES.length - 1, type))];
    }
}
