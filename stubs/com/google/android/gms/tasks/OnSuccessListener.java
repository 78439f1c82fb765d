package com.google.android.gms.tasks;

/**
 * Stand-in for the Play task success listener OnSuccessListener, used by
 * app.util.ReviewHelper with Task.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
