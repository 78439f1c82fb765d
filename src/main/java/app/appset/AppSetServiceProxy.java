/*
 * Client-side proxy that packs a getAppSetId request into a parcel and sends it to the service.
 */
package app.appset;

import android.os.IBinder;
import android.os.Parcel;

import appsetapi.AppSetIdRequest;

public final class AppSetServiceProxy extends AppSetProxyBase {
    AppSetServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.appset.internal.IAppSetService");
    }

    public final void getAppSetId(AppSetIdRequest externalAppId, AppSetIdCallback callback) {
        Parcel requestParcel = this.newRequestParcel();
        // The request goes into the parcel before the callback binder; the service must read them
        // in this order.
        ParcelHelper.writeParcelable(requestParcel, externalAppId);
        ParcelHelper.writeStrongInterface(requestParcel, callback);
        this.transactAndRead(1, requestParcel);
    }
}
