package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play services Task, used by app.util.ReviewHelper: a task already finished, with
 * a result or a failure; each listener added is called later on the main looper.
 */
public final class Task<T> {
    private final T result;
    private final Exception failure;

    Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    /** The result; throws (with the failure as cause) when the task failed. */
    public T getResult() {
        if (failure != null) {
            throw new IllegalStateException("The task failed", failure);
        }
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        post(() -> listener.onComplete(this));
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            post(() -> listener.onFailure(failure));
        }
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (failure == null) {
            post(() -> listener.onSuccess(result));
        }
        return this;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
