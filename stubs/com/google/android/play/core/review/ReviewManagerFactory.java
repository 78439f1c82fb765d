package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Play in-app review service (ReviewManagerFactory), used by
 * app.util.ReviewHelper. There is no store here: requestReviewFlow and launchReviewFlow return
 * tasks that failed, reported on the main looper. No test switch.
 */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forException(new IllegalStateException("No app store on this device"));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                return Tasks.forException(new IllegalStateException("No app store on this device"));
            }
        };
    }
}
