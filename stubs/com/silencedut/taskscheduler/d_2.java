package com.silencedut.taskscheduler;

/**
 * Stand-in for TaskScheduler's task with a result (obfuscated d_2), used by
 * app.dialog.AdsHomeDialog and app.util.EditorLauncher: a() = doInBackground (runs on a
 * background thread), d(result) = onSuccess and c(throwable) = onFail (both on the main looper).
 */
public abstract class d_2<T> {
    /** doInBackground. */
    public abstract T a() throws Exception;

    /** onFail. */
    public void c(Throwable throwable) {
    }

    /** onSuccess. */
    public abstract void d(T result);
}
