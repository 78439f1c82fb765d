package tasks;

/**
 * Stand-in for the Play Core task success listener (OnSuccessListener), used by
 * app.util.ReviewHelper with tasks.PlayTask.
 */
public interface SuccessListener<T> {
    void onSuccess(T result);
}
