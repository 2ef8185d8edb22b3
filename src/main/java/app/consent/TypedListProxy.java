/*
 * Binder proxy for BundleCallback that sends a list across the binder.
 */
package app.consent;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class TypedListProxy extends com.google.android.gms.internal.measurement.x_2 implements BundleCallback {

    public TypedListProxy(IBinder iBinder, String descriptor, int sId) {
        super(iBinder, descriptor, sId);
    }

    @Override
    public final void sendList(List list) throws RemoteException {
        Parcel parcel = h0();
        // writeTypedList writes each element through its own Parcelable logic, so elements must be
        // Parcelable.
        parcel.writeTypedList(list);
        P1(parcel);
    }
}
