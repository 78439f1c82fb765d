/*
 * Base for binder proxies of the app set service: newRequestParcel starts a parcel with the
 * interface token, a subclass writes the arguments, and transactAndRead sends the parcel and
 * checks the reply.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class AppSetProxyBase implements IInterface {

    private final IBinder binder;
    private final String descriptor;
    // The descriptor argument is ignored; the app set service descriptor is always used.
    protected AppSetProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    protected final void transactAndRead(int methodId, Parcel dataRequest) {
        try {
            Parcel sourceData = Parcel.obtain();
            try {
                // The call is synchronous with flags 0, and readException rethrows an exception
                // reported by the remote side. The finally block recycles both parcels, so the
                // request parcel must not be used after this call.
                this.binder.transact(1, dataRequest, sourceData, 0);
                sourceData.readException();
            }
            finally {
                dataRequest.recycle();
                sourceData.recycle();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    protected final Parcel newRequestParcel() {
        Parcel requestParcel = Parcel.obtain();
        requestParcel.writeInterfaceToken(this.descriptor);
        return requestParcel;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // Rethrows any throwable unchanged, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
