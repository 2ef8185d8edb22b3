package util;

/**
 * Interface definition for a callback to be invoked when a value is requested.
 */
public interface ValueSupplier {
    /**
     * Called each time a value is requested; may return a new value.
     */
    Object getValue();
}
