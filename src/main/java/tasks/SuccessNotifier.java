package tasks;

final class SuccessNotifier implements Runnable {
    final MemeProperties task;
    final FailureListenerEntry owner;

    SuccessNotifier(FailureListenerEntry owner, MemeProperties task) {
        this.owner = owner;
        this.task = task;
    }

    // Hands the task's exception to the owner's listener, if one is still set.
    @Override
    public final void run() {
        // Checking and calling under the owner's lock keeps the listener from being swapped
        // between the null check and the call.
        synchronized (FailureListenerEntry.getLock(this.owner)) {
            if (FailureListenerEntry.getListener(this.owner) != null) {
                FailureListenerEntry.getListener(this.owner).onFailure(this.task.getException());
            }
        }
    }
}
