package app.consent;

/** A task that runs once after a delay; scheduling again restarts the delay. */
public abstract class DebouncedTask {
    public abstract void schedule(long delayMs);
}
