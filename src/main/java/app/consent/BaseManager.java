package app.consent;

import android.os.Looper;

/** Base of the measurement components that run on the measurement worker thread. */
public abstract class BaseManager {
    public final Object app;
    private boolean initialized;

    public BaseManager(AppContext app) {
        this.app = app;
    }

    /** Runs once from initialize(); true when the component did its own setup. */
    public abstract boolean onInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.initialized = true;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkOnWorker() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
