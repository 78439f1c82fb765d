package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class ViewIds {
    public static final int notificationTitle = R.id.notificationTitle;
    public static final int notificationProgress = R.id.notificationProgress;
}
