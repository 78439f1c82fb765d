/*
 * Maps each task level to an android.os.Process thread priority: MEDIUM runs at background
 * priority and HIGH at the default.
 */
package app.async;

import android.os.Process;

/** The thread priority a task's background work runs at. */
public enum ThreadPriority {
    MEDIUM(Process.THREAD_PRIORITY_BACKGROUND),
    HIGH(Process.THREAD_PRIORITY_DEFAULT);

    final int value;

    ThreadPriority(int value) {
        this.value = value;
    }
}
