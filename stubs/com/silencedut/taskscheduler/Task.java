package com.silencedut.taskscheduler;

/**
 * Stand-in for TaskScheduler's task with a result, used by app.dialog.AdsHomeDialog and
 * app.util.EditorLauncher: doInBackground runs on a background thread, onSuccess(result)
 * and onFail(throwable) on the main looper.
 */
public abstract class Task<T> {
    public abstract T doInBackground() throws Exception;

    public void onFail(Throwable throwable) {
    }

    public abstract void onSuccess(T result);
}
