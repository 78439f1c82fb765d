/*
 * Deletes the locally stored app set ID through LocalAppSetIdClient once its expiry has passed.
 */
package app.appset;

import clock.WallClock;

final class ExpiryRunnable implements Runnable {
    final LocalAppSetIdClient client;

    ExpiryRunnable(LocalAppSetIdClient client, ExpiryDispatcher dispatcher) {
        this.client = client;
    }

    // Clears the stored ID once its expiry time has passed.
    @Override
    public final void run() {
        long storedExpiry = this.client.getExpiryTimeMillis();
        // An expiry of -1 is never cleared. The test is strictly greater, so an expiry of 1000 is
        // cleared only from 1001 on.
        if (storedExpiry != -1L
                && WallClock.getInstance().currentTimeMillis() > storedExpiry) {
            LocalAppSetIdClient.clearStoredId(LocalAppSetIdClient.storageOf(this.client));
        }
    }
}
