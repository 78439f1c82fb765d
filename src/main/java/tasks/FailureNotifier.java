package tasks;

final class FailureNotifier implements Runnable {
    final MemeProperties task;
    final SuccessListenerEntry owner;

    FailureNotifier(SuccessListenerEntry owner, MemeProperties task) {
        this.owner = owner;
        this.task = task;
    }

    // Hands the task's result to the owner's listener, if one is still set.
    @Override
    public final void run() {
        // Checking and calling under the owner's lock keeps the listener from being swapped
        // between the null check and the call.
        synchronized (SuccessListenerEntry.getLock(this.owner)) {
            if (SuccessListenerEntry.getListener(this.owner) != null) {
                SuccessListenerEntry.getListener(this.owner).onSuccess(this.task.getResult());
            }
        }
    }
}
