package com.google.android.gms.tasks;

/**
 * Stand-in for the Play task failure listener OnFailureListener, used by
 * app.util.ReviewHelper with Task.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
