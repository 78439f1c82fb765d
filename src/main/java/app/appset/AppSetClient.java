/*
 * Requests the app set ID from the remote service after a services availability check. getAppSetId
 * either hands a call built around AppSetRequestHandler to runCall, or returns a task that has
 * already failed with status code 17, which AppSetIdManager routes to its fallback provider.
 */
package app.appset;

import android.content.Context;

import apiclient.ApiCallException;
import apiclient.ApiClientBase;
import apiclient.ApiDescriptor;

import appsetapi.AppSetFeatures;
import appsetapi.AppSetIdProvider;
import appsetapi.AppSetIdResult;

import com.google.android.gms.common.api.Status;

import playservices.ServicesAvailability;

import taskapi.ResultTask;
import taskapi.ResultTasks;

public final class AppSetClient extends ApiClientBase<ApiDescriptor.Options.None> implements AppSetIdProvider {
    private static final ApiDescriptor.ClientTag<AppSetServiceClient> clientKey = new ApiDescriptor.ClientTag<AppSetServiceClient>();
    private static final ApiDescriptor.ClientFactory<AppSetServiceClient, ApiDescriptor.Options.None> clientBuilder = new AppSetServiceClientFactory();
    /**
     * One shared descriptor named "AppSet.API" pairs the service client factory with its tag;
     * every instance passes it to the base class with no options and the default config.
     */
    private static final ApiDescriptor<ApiDescriptor.Options.None> api = new ApiDescriptor<ApiDescriptor.Options.None>("AppSet.API", AppSetClient.clientBuilder, AppSetClient.clientKey);
    private final Context context;
    private final ServicesAvailability availability;

    AppSetClient(Context context, ServicesAvailability availability) {
        super(context, api, ApiDescriptor.Options.NONE, ApiClientBase.Config.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final ResultTask<AppSetIdResult> getAppSetId() {
        // The availability check receives the context and 212800000; any return value other than 0
        // skips the remote call.
        if (this.availability.checkAvailability(this.context, 212800000) == 0) {
            return this.runCall(com.google.android.gms.common.api.internal.c_2
                    .a()
                    .d(AppSetFeatures.APP_SET_ID)
                    .b(new AppSetRequestHandler(this))
                    .c(false)
                    .e(27601)
                    .a());
        }
        return ResultTasks.forException(new ApiCallException(new Status(17)));
    }
}
