package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services Tasks factory, used by the stand-in ReviewManagerFactory.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forException(Exception failure) {
        return new Task<>(null, failure);
    }
}
