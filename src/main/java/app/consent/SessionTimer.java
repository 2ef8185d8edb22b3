package app.consent;

/** Times the measurement session: start and last-activity times, in elapsedRealtime ms. */
public final class SessionTimer {
    public EventHandlerService service;
    public SessionTimeoutTask timeoutTask;
    public long startMillis;
    public long lastMillis;
}
