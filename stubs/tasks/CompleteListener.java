package tasks;

/**
 * Stand-in for the Play Core task completion listener (OnCompleteListener), used by
 * app.util.ReviewHelper with tasks.PlayTask.
 */
public interface CompleteListener<T> {
    void onComplete(PlayTask<T> task);
}
