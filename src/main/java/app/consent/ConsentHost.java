/*
 * Abstract host whose subclasses log events and set user properties, each with a timestamp, origin
 * and name; it also holds a consent controller and a debounced task.
 */
package app.consent;

import android.os.Bundle;

/** The measurement host that logs events and user properties. */
public abstract class ConsentHost {
    public Object consentController;
    public DebouncedTask debouncedTask;

    public abstract void setUserProperty(long timestamp, Object value, String origin, String name);

    public abstract void logEvent(long timestamp, Bundle params, String origin, String name);

    public abstract void logEventInternal(String origin, String name, Bundle params, boolean z, boolean z2, long timestamp);
}
