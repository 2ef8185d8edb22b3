package app.consent;

import android.content.Context;

import clock.WallClock;

/**
 * The measurement context the consent and session components share: the app context, its logger,
 * preferences, clock and host, plus the checks that a component was created before use.
 */
public abstract class AppContext {
    public Context context;
    public ConsentSession logger;
    public ConsentPreferences preferences;
    public WallClock clock;
    public ConsentHost consentHost;

    public abstract boolean isEnabled();

    public abstract SessionTracker getSessionTracker();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        ensureInitialized(component);
    }

    public static void ensureLoggerInitialized(Object logger) {
        ensureInitialized(logger);
    }

    public static void ensureHostInitialized(Object host) {
        ensureInitialized(host);
    }
}
