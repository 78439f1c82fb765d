/*
 * Starts the multi-photo picker for a single photo and runs the Play in-app review flow.
 * requestReview asks for a ReviewInfo, and once that task completes successfully it launches the
 * review flow with it. All the other failure and success listeners do nothing.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.main.MultiPhotoActivity;

/**
 * Wrapper around the Play In-App Review API and multi-photo picker.
 */
public class ReviewHelper {

    public static void openMultiPicker(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_MULTIPLE_PICK");
        // The picker is asked for one photo, and its result returns to the caller's
        // onActivityResult under requestCode.
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void requestReview(Activity activity) {
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        Task requestFlow = reviewManager.requestReviewFlow();
        requestFlow.addOnCompleteListener(task -> launchReviewFlow(reviewManager, activity, task));
        requestFlow.addOnFailureListener(ReviewHelper::onReviewRequestFailed);
        // The cast is needed because Task is used as a raw type. This listener has no effect,
        // since the launch happens in the complete listener above.
        requestFlow.addOnSuccessListener((OnSuccessListener<ReviewInfo>) ReviewHelper::onReviewInfoReceived);
    }

    private static void launchReviewFlow(ReviewManager reviewManager, Activity activity, Task task) {
        // A failed request ends here without launching the review flow.
        if (task.isSuccessful()) {
            Task launchFlow = reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
            launchFlow.addOnCompleteListener(ReviewHelper::onLaunchFlowDone);
            launchFlow.addOnFailureListener(ReviewHelper::onLaunchFlowFailed);
            launchFlow.addOnSuccessListener((OnSuccessListener<Void>) ReviewHelper::onLaunchFlowSucceeded);
        }
    }

    private static void onReviewRequestFailed(Exception e) {}

    private static void onReviewInfoReceived(ReviewInfo info) {}

    private static void onLaunchFlowDone(Task task) {}

    private static void onLaunchFlowFailed(Exception e) {}

    private static void onLaunchFlowSucceeded(Void unused) {}
}
