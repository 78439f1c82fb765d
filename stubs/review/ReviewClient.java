package review;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import tasks.PlayTask;

/**
 * Stand-in for the Play in-app review manager (ReviewManager), as app.util.ReviewHelper types it.
 * Made by com.google.android.play.core.review.ReviewManagerFactory.create.
 */
public interface ReviewClient {
    PlayTask<ReviewInfo> requestReviewFlow();

    PlayTask<Void> launchReviewFlow(Activity activity, ReviewInfo info);
}
