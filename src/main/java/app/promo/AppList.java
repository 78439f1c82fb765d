/*
 * Supplies the comparator used to sort grid entries.
 */
package app.promo;

import java.util.Comparator;

/** The promo list as the app grid (AppActivity) reads it; PromoSettings is the list. */
public interface AppList {
    /** Orders the grid: higher level first; equal levels keep their list order. */
    class AppComparator implements Comparator<AppInfo> {
        @Override
        public int compare(AppInfo a, AppInfo b) {
            // The arguments are swapped for descending order: levels 2 and 5 give a positive
            // result, so 5 comes first.
            return Integer.compare(b.getLevel(), a.getLevel());
        }
    }
}
