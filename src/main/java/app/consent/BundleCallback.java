package app.consent;

import android.os.RemoteException;

import java.util.List;

/** Binder callback that receives a list of Parcelable items from the measurement service. */
public interface BundleCallback {
    void sendList(List list) throws RemoteException;
}
