/*
 * Carries two millisecond limits, which PriorityAsyncTask adds together for its timeout.
 */
package app.net;

/**
 * The connect and read time limits (ms) a prioritised task is given (PriorityAsyncTask). The task
 * stops waiting for its result once both have passed and cancels itself.
 */
public class RequestTimeouts {
    public final long connectTimeout;
    public final long readTimeout;

    /**
     * With 10000 and 15000, the task cancels 25000 ms after it is started.
     */
    public RequestTimeouts(long connectTimeout, long readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }
}
