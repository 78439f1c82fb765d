/*
 * Runs a background job on a shared pool of two daemon threads and delivers its result on the main
 * thread. Waiting jobs leave the queue by TaskPriority, then first come first served.
 * executeOnExecutor calls onPreExecute on the calling thread, arms a main-thread timeout, then
 * queues a Job whose worker sets its thread priority and runs doInBackground. Whichever of the
 * result or the timeout reaches the main thread first claims the finished flag, and the other is
 * dropped.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.net.RequestTimeouts;

/**
 * An AsyncTask with priorities: doInBackground runs on an executor (the default one takes queued
 * tasks by TaskPriority, then in order) at the ThreadPriority's thread priority; the result comes
 * back on the main thread through onTaskResult, which hands it to onPostExecute. When no result has
 * come after the connect plus read limits, the task is cancelled: onCancelled(null) runs and a
 * later result is dropped.
 */
public abstract class PriorityAsyncTask<Params, Progress, Result> {
    /**
     * One counter for every task in the process, so jobs of equal priority leave the queue in the
     * order they were created.
     */
    private static final AtomicLong ORDER = new AtomicLong();
    /**
     * Two core and two maximum threads, so jobs wait in the priority queue only while both threads
     * are busy.
     */
    private static final Executor DEFAULT_EXECUTOR = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "PriorityAsyncTask");
                thread.setDaemon(true);
                return thread;
            });

    private final TaskPriority taskPriority;
    private final ThreadPriority threadPriority;
    private final RequestTimeouts timeouts;
    /**
     * Bound to the main looper, so the timeout and the result run on the main thread whichever
     * thread started the task.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean finished = new AtomicBoolean();
    /**
     * Fires its callback only if no result has claimed finished first; the background work itself
     * keeps running.
     */
    private final Runnable timeout = () -> {
        if (finished.compareAndSet(false, true))
            onCancelled(null);
    };

    public PriorityAsyncTask(TaskPriority taskPriority, ThreadPriority threadPriority, RequestTimeouts timeouts) {
        this.taskPriority = taskPriority;
        this.threadPriority = threadPriority;
        this.timeouts = timeouts;
    }

    public static Executor getDefaultExecutor() {
        return DEFAULT_EXECUTOR;
    }

    /** Runs on the default executor with the parameters url, params... */
    @SafeVarargs
    public final PriorityAsyncTask<Params, Progress, Result> execute(Params url, Params... params) {
        // With params {a, b}: copyOf gives {a, b, null}, arraycopy shifts this to {a, a, b}, then
        // the url goes in front, giving {url, a, b}.
        Params[] all = Arrays.copyOf(params, params.length + 1);
        System.arraycopy(params, 0, all, 1, params.length);
        all[0] = url;
        return executeOnExecutor(DEFAULT_EXECUTOR, all);
    }

    @SafeVarargs
    public final PriorityAsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor, Params... params) {
        onPreExecute();
        // If doInBackground throws, no result is ever posted, and this timeout is what ends the
        // task.
        handler.postDelayed(timeout, timeouts.connectTimeout + timeouts.readTimeout);
        executor.execute(new Job(this, () -> {
            // Set on the pool thread at every run; the thread keeps that priority until its next
            // job sets its own.
            Process.setThreadPriority(threadPriority.value);
            Result result = doInBackground(params);
            handler.post(() -> {
                if (finished.compareAndSet(false, true)) {
                    handler.removeCallbacks(timeout);
                    onTaskResult(result);
                }
            });
        }));
        return this;
    }

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params... params);

    protected void onTaskResult(Result result) {
        onPostExecute(result);
    }

    protected void onPostExecute(Result result) {
    }

    protected void onTaskUpdate(Progress progress) {
    }

    protected void onCancelled(Result result) {
    }

    private static final class Job implements Runnable, Comparable<Job> {
        private final TaskPriority priority;
        private final long order = ORDER.getAndIncrement();
        private final Runnable work;

        Job(PriorityAsyncTask<?, ?, ?> task, Runnable work) {
            this.priority = task.taskPriority;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Job other) {
            // Reversed enum order: HIGH (ordinal 1) sorts before MEDIUM (0), and equal priorities
            // fall back to the lower order number.
            int byPriority = other.priority.compareTo(priority);
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }
    }
}
