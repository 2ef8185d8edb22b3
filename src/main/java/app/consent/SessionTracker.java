package app.consent;

/** Told when the measurement session times out. */
public interface SessionTracker {
    void onSessionExpired();
}
