/*
 * Service that owns a session timer, an action handler, a typed callback and a main-looper handler
 * that is created on demand. The constructor builds the timer and gives it a timeout task bound to
 * the owning app context.
 */
package app.consent;

import android.os.Looper;
import android.os.SystemClock;

import versioning.ActionHandler;

public final class EventHandlerService extends BaseManager {
    public final SessionTimer timer;
    public final ActionHandler actionHandler;
    public boolean active;
    public com.google.android.gms.internal.measurement.i0_2 handler;
    public final TypedCallback callback;

    public EventHandlerService(AppContext appContext) {
        super(appContext);
        this.active = true;
        this.actionHandler = new ActionHandler(this);
        SessionTimer sessionTimer = new SessionTimer();
        sessionTimer.service = this;
        AppContext owner = (AppContext) this.app;
        sessionTimer.timeoutTask = new SessionTimeoutTask(sessionTimer, owner);
        // fails early when the clock is missing
        owner.clock.getClass();
        // Both timestamps start at the same elapsedRealtime reading, which counts time since boot
        // including deep sleep, so no time has passed at creation.
        sessionTimer.startMillis = SystemClock.elapsedRealtime();
        sessionTimer.lastMillis = sessionTimer.startMillis;
        this.timer = sessionTimer;
        this.callback = new TypedCallback(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Creates the handler once, on first use and after the initialization check, and reuses it on
     * later calls.
     */
    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new com.google.android.gms.internal.measurement.i0_2(Looper.getMainLooper(), 0);
        }
    }
}
