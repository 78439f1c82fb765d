/*
 * Receives binder calls under the callback descriptor and routes transaction 1 to
 * onAppSetIdResult, which subclasses supply.
 */
package app.appset;

import android.os.Parcel;

import appsetapi.AppSetIdParcel;

import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends BinderStub implements AppSetIdCallback {
    public AppSetIdCallbackStub() {
        super("com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int transactionId, Parcel data, Parcel reply, int flags) {
        switch (transactionId) {
            case 1:
                // The Status is read before the AppSetIdParcel, matching the order the sender
                // writes them; returning false for other codes leaves those transactions
                // unhandled.
                this.onAppSetIdResult((Status)(ParcelHelper.createParcelable(data, Status.CREATOR)), (AppSetIdParcel)(ParcelHelper.createParcelable(data,
                        AppSetIdParcel.CREATOR)));
                return true;
            default:
                return false;
        }
    }
}
