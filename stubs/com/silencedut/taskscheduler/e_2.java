package com.silencedut.taskscheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for TaskScheduler (obfuscated e_2): a(task) = execute. The task's a() runs on a
 * background thread; its d(result), or c(throwable) if a() threw, is then posted to the main
 * looper. No test switch: a test waits for the background work, then idles the main looper.
 */
public final class e_2 {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "task-scheduler");
        t.setDaemon(true);
        return t;
    });

    private e_2() {
    }

    /** execute(task). */
    public static <T> void a(d_2<T> task) {
        Handler main = new Handler(Looper.getMainLooper());
        POOL.execute(() -> {
            try {
                T result = task.a();
                main.post(() -> task.d(result));
            } catch (Throwable e) {
                main.post(() -> task.c(e));
            }
        });
    }
}
