/*
 * Re-exports string ids under the res package. columns repeats the id that StringIds.columns also
 * holds.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class StringRes {
    public static final int all_photos = R.string.all_photos;
    public static final int columns = R.string.columns;
    public static final int done = R.string.done;
    public static final int limit_reached = R.string.limit_reached;
    public static final int select_count = R.string.select_count;
}
