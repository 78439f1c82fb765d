package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play Core Task, used by app.util.ReviewHelper: a task already finished, with
 * a result or a failure; each listener added is called later on the main looper.
 */
public final class PlayTask<T> {
    private final T result;
    private final Exception failure;

    private PlayTask(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> PlayTask<T> failed(Exception failure) {
        return new PlayTask<>(null, failure);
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

    public PlayTask<T> addOnCompleteListener(CompleteListener<T> listener) {
        post(() -> listener.onComplete(this));
        return this;
    }

    public PlayTask<T> addOnFailureListener(FailureListener listener) {
        if (failure != null) {
            post(() -> listener.onFailure(failure));
        }
        return this;
    }

    public PlayTask<T> addOnSuccessListener(SuccessListener<T> listener) {
        if (failure == null) {
            post(() -> listener.onSuccess(result));
        }
        return this;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
