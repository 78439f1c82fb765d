package r3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import z2.f_2;
import z2.l_2;
import z2.m_2;
import z2.r_2;

/**
 * Stand-in for the ad SDK's RewardedAd (obfuscated r3.b_2), used by
 * app.dialog.RewardedVideoDialog: static b(context, unitId, request, loadCallback) = load,
 * c(fullScreenCallback) = setFullScreenContentCallback, d(activity, rewardListener) = show.
 * Not the real ad service: a load answers later on the main looper and, by default, serves no ad
 * (loadCallback.a with a "no fill" z2.m_2).
 *
 * Test switch: {@code r3.b_2.serveForTest = true} makes every later load hand a rewarded ad to
 * loadCallback.b; showing that ad then runs, on the main looper, the full-screen callback's e()
 * (shown), the reward listener's a(RewardItem) (the whole video counts as watched) and the
 * callback's b() (dismissed). Tests that set it reset it to false afterwards (static).
 */
public class b_2 {
    public static boolean serveForTest;

    private l_2 fullScreenCallback;

    private b_2() {
    }

    /** RewardedAd.load. */
    public static void b(Context context, String adUnitId, f_2 request, c_2 loadCallback) {
        // The context and request are ignored, and serveForTest is read now, so changing it later
        // does not affect a load already started.
        final boolean serve = serveForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serve) {
                loadCallback.b(new b_2());
            } else {
                loadCallback.a(new m_2(3, "No fill for " + adUnitId));
            }
        });
    }

    /** setFullScreenContentCallback. */
    public void c(l_2 callback) {
        this.fullScreenCallback = callback;
    }

    /** show. */
    public void d(Activity activity, r_2 rewardListener) {
        // Ignores the activity and puts nothing on screen, unlike the SDK's show, which opens the
        // ad full screen over it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenCallback != null) {
                fullScreenCallback.e();
            }
            if (rewardListener != null) {
                rewardListener.a(new a_2());
            }
            if (fullScreenCallback != null) {
                fullScreenCallback.b();
            }
        });
    }
}
