/*
 * Sends the app set ID request for AppSetClient, wrapping the caller's task source in an
 * AppSetIdCallbackImpl that receives the reply.
 */
package app.appset;

import apicall.RemoteInvocation;

import appsetapi.AppSetIdRequest;

import serviceclient.ServiceClientBase;

import taskapi.ResultTaskSource;

public final class AppSetRequestHandler implements RemoteInvocation {
    public final AppSetClient client;
    public AppSetRequestHandler(AppSetClient client) {
        this.client = client;
    }

    @Override
    public final void accept(Object caller, Object callback) {
        AppSetClient self = this.client;
        // The caller must be an AppSetServiceClient whose service interface is an
        // AppSetServiceProxy, or these casts throw.
        AppSetServiceProxy proxy = (AppSetServiceProxy)((ServiceClientBase)(AppSetServiceClient)caller).getServiceInterface();
        AppSetIdRequest inappOptions = new AppSetIdRequest(null, null);
        AppSetIdCallbackImpl appsetCallback = new AppSetIdCallbackImpl(self, (ResultTaskSource)callback);
        proxy.getAppSetId(inappOptions, appsetCallback);
    }
}
