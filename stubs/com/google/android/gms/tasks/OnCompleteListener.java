package com.google.android.gms.tasks;

/**
 * Stand-in for the Play task completion listener OnCompleteListener, used by
 * app.util.ReviewHelper with Task.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
