package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import review.ReviewClient;
import tasks.PlayTask;

/**
 * Stand-in for the Play in-app review service (ReviewManagerFactory), used by
 * app.util.ReviewHelper. There is no store here: requestReviewFlow and launchReviewFlow return
 * tasks that failed, reported on the main looper. No test switch.
 */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewClient create(Context context) {
        return new ReviewClient() {
            @Override
            public PlayTask<ReviewInfo> requestReviewFlow() {
                return PlayTask.failed(new IllegalStateException("No app store on this device"));
            }

            @Override
            public PlayTask<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                return PlayTask.failed(new IllegalStateException("No app store on this device"));
            }
        };
    }
}
