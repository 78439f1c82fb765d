package com.silencedut.taskscheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for TaskScheduler: execute(task). The task's doInBackground runs on a background
 * thread; its onSuccess(result), or onFail(throwable) if doInBackground threw, is then posted to
 * the main looper. No test switch: a test waits for the background work, then idles the main looper.
 */
public final class TaskScheduler {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "task-scheduler");
        t.setDaemon(true);
        return t;
    });

    private TaskScheduler() {
    }

    public static <T> void execute(Task<T> task) {
        Handler main = new Handler(Looper.getMainLooper());
        POOL.execute(() -> {
            try {
                T result = task.doInBackground();
                main.post(() -> task.onSuccess(result));
            } catch (Throwable e) {
                main.post(() -> task.onFail(e));
            }
        });
    }
}
