/*
 * Binder interface for a measurement service, keyed by app info or by app id. It covers events,
 * user properties, conditional user properties, consent and data reset. The seven methods that
 * return values declare RemoteException; the void ones do not.
 */
package app.consent;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.measurement.internal.zzpk;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public interface IMeasurementService extends IInterface {
    /**
     * Two forms of this query exist: one takes an explicit app id, the other takes the app info
     * object.
     */
    List getConditionalUserProperties(String appId, String origin, String prefix) throws RemoteException;

    List getConditionalUserPropertiesFor(String origin, String prefix, zzr appInfo) throws RemoteException;

    byte[] getEventBundleBytes(zzbg event, String appId) throws RemoteException;

    zzao getAppInstanceInfo(zzr appInfo) throws RemoteException;

    String getAppId(zzr appInfo) throws RemoteException;

    /**
     * includeInternal is passed through to the service as given; the app-id form below takes the
     * same flag.
     */
    List getUserPropertiesFor(String origin, String prefix, boolean includeInternal, zzr appInfo) throws RemoteException;

    List getUserProperties(String appId, String origin, String prefix, boolean includeInternal) throws RemoteException;

    void flushQueue(zzr appInfo);

    void logEvent(zzbg event, zzr appInfo);

    void logEventAt(long timestamp, String name, String origin, String appId);

    void registerListener(zzr appInfo, zzaf request);

    void setConditionalUserProperty(zzah property, zzr appInfo);

    void setConsentBundle(Bundle bundle, zzr appInfo);

    void unregisterAll(zzr appInfo);

    /**
     * The result is reported through eventCallback, not through a return value.
     */
    void setUserPropertyWithCallback(zzr appInfo, zzon property, EventCallback eventCallback);

    void storeRecord(zzpk record, zzr appInfo);

    /**
     * The bundle is sent together with a callback that receives the response.
     */
    void runWithCallback(zzr appInfo, Bundle bundle, BundleCallback bundleCallback);

    void resetSession(zzr appInfo);

    void unregisterListener(zzr appInfo);

    void resetAnalyticsData(zzr appInfo);

    void endSession(zzr appInfo);

    void clearData(zzr appInfo);
}
