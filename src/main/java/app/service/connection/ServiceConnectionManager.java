/*
 * Binds and unbinds Android services through one shared instance that records each connection it
 * binds, unless the connection is a zzt, in a concurrent map whose key and value are the same
 * connection object. bindService first refuses a target package that is flagged as stopped. It
 * then records the connection and binds, and drops the record again if binding throws or returns
 * false. unbindService uses that record to decide which connection object goes to
 * Context.unbindService and clears the entry afterwards, so a bind and its unbind should use the
 * same object. On both unbind paths, illegal-argument, illegal-state and no-such-element
 * exceptions are ignored.
 */
package app.service.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzt;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Records every ServiceConnection it binds so that unbindService can tell whether the connection
 * was bound here. Connections of type zzt skip this record in both methods.
 */
public final class ServiceConnectionManager {
    /**
     * Guards creation of the shared instance and is taken only while instance still reads null.
     */
    public static final Object lock = new Object();

    /**
     * volatile so a thread that reads a non-null value outside the lock also sees a fully
     * constructed object.
     */
    public static volatile ServiceConnectionManager instance;

    /**
     * Maps each recorded connection to itself, filled by putIfAbsent in bindService and emptied by
     * remove in either method.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap<>();

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static ServiceConnectionManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceConnectionManager();
                }
            }
        }
        ServiceConnectionManager serviceConnectionManager = instance;
        Preconditions.checkNotNull(serviceConnectionManager);
        return serviceConnectionManager;
    }

    public final boolean bindService(Context context, String tag, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A found package with the stopped flag returns false with nothing recorded or bound,
            // while an uninstalled package raises NameNotFoundException, which is ignored, so
            // binding still goes ahead.
            try {
                // 0x200000 marks an application that is in the stopped state
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof zzt)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // putIfAbsent keeps an existing entry, so a second bind with the same object leaves
            // the map unchanged and still calls bindService.
            ServiceConnection previousConnection = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (previousConnection != null && serviceConnection != previousConnection) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, tag, intent.getAction());
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The Executor overload of Context.bindService exists from API 29 on, so older
                // devices, or calls without an executor, use the three-argument form.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bindService = context.bindService(intent, serviceConnection, flags);
                } else {
                    bindService = context.bindService(intent, flags, executor, serviceConnection);
                }
            } catch (Throwable e) {
                // The record is dropped before rethrowing so that a bind that threw leaves no
                // entry for unbindService to act on.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw e;
            }
            // A false result means the service was not bound, so its record is dropped as well.
            if (!bindService) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
            }
            return bindService;
        }
        // zzt connections go straight to Context with the same API-level choice and are never put
        // in the map.
        if (executor == null) {
            executor = null;
        }
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            return context.bindService(intent, serviceConnection, flags);
        }
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        boolean containsKey;
        // Only a non-zzt connection that is present in the map takes this path, and any other
        // connection falls through to the direct unbind below.
        if (!(serviceConnection instanceof zzt) && (containsKey = this.connections.containsKey(serviceConnection))) {
            try {
                ServiceConnection serviceConnection2 = (ServiceConnection) this.connections.get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
            } finally {
                // finally drops the record even if get or unbindService throws something not
                // caught above.
                this.connections.remove(serviceConnection);
            }
            return;
        }
        // Unrecorded and zzt connections are unbound directly, with the same exception types
        // ignored, for example when unbinding a connection that was never bound.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }
}
