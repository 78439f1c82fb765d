/*
 * Turns the service's reply into an AppSetIdResult and completes the caller's task source through
 * StatusResults.setResultOrFail.
 */
package app.appset;

import apicall.StatusResults;

import appsetapi.AppSetIdParcel;
import appsetapi.AppSetIdResult;

import com.google.android.gms.common.api.Status;

import taskapi.ResultTaskSource;

final class AppSetIdCallbackImpl extends AppSetIdCallbackStub {
    final ResultTaskSource completionSource;
    AppSetIdCallbackImpl(AppSetClient client, ResultTaskSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onAppSetIdResult(Status status, AppSetIdParcel appsetIdInfo) {
        // A null parcel gives a null result rather than an exception; otherwise the parcel's id
        // and scope are copied into the result.
        StatusResults.setResultOrFail(status,
                appsetIdInfo == null ? null : new AppSetIdResult(appsetIdInfo.getId(), appsetIdInfo.getScope()),
                this.completionSource);
    }
}
