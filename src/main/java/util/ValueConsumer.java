package util;

/**
 * Interface definition for a callback to be invoked when a value is set.
 */
public interface ValueConsumer {
    /**
     * Called each time a value is set, with the value as given.
     */
    void accept(Object value);
}
