package app.consent;

/** The task a {@link SessionTimer} runs when its session times out. */
public final class SessionTimeoutTask {
    public final SessionTimer timer;
    public final AppContext app;

    public SessionTimeoutTask(SessionTimer timer, AppContext app) {
        this.timer = timer;
        this.app = app;
    }
}
