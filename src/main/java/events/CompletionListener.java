package events;

/** Called once when a task finishes. */
public interface CompletionListener {
    void onComplete();
}
