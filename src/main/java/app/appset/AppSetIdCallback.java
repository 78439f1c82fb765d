/*
 * Callback contract through which the service reports a status and an app set ID parcel.
 */
package app.appset;

import android.os.IInterface;

import appsetapi.AppSetIdParcel;

import com.google.android.gms.common.api.Status;

public interface AppSetIdCallback extends IInterface {
    void onAppSetIdResult(Status status, AppSetIdParcel appsetIdInfo);
}
