/*
 * Gets the app set ID from AppSetClient first and switches to the local provider when the service
 * reports one of a fixed set of status codes. The outcome is chained onto the first task, so
 * callers receive a single task either way.
 */
package app.appset;

import android.content.Context;

import apiclient.ApiCallException;

import appsetapi.AppSetIdProvider;
import appsetapi.AppSetIdResult;

import playservices.ServicesAvailability;

import taskapi.ResultTask;
import taskapi.ResultTasks;

public final class AppSetIdManager implements AppSetIdProvider {
    private final AppSetIdProvider appSetClient;
    private final AppSetIdProvider fallback;

    public AppSetIdManager(Context context) {
        ServicesAvailability availability = ServicesAvailability.getInstance();
        this.appSetClient = new AppSetClient(context, availability);
        this.fallback = LocalAppSetIdClient.getInstance(context);
    }

    @Override
    public final ResultTask<AppSetIdResult> getAppSetId() {
        return this.appSetClient.getAppSetId().continueWithTask(task -> {
            // Successes, cancellations and failures not of type ApiCallException reach the caller
            // unchanged.
            if (task.isSuccessful() || task.isCanceled()) {
                return task;
            }
            Exception err = task.getException();
            if (!(err instanceof ApiCallException)) {
                return task;
            }
            int statusCode = ((ApiCallException)err).getStatusCode();
            // The service cannot handle the request: ask the fallback provider instead.
            if (statusCode == 43001
                    || statusCode == 43002
                    || statusCode == 43003
                    || statusCode == 17) {
                return this.fallback.getAppSetId();
            }
            // Codes 43000 and 15 are replaced by a plain Exception with a message, so the caller
            // no longer sees a status code; any other code keeps the original failed task.
            if (statusCode == 43000) {
                return ResultTasks.forException(
                        new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            }
            if (statusCode == 15) {
                return ResultTasks.forException(
                        new Exception("The operation to get app set ID timed out. Please try again later."));
            }
            return task;
        });
    }
}
