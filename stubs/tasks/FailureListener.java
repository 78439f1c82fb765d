package tasks;

/**
 * Stand-in for the Play Core task failure listener (OnFailureListener), used by
 * app.util.ReviewHelper with tasks.PlayTask.
 */
public interface FailureListener {
    void onFailure(Exception e);
}
