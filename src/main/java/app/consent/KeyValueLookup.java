/*
 * Resolves a key to a string, with a fallback value supplied by the caller.
 */
package app.consent;

public interface KeyValueLookup {
    String resolve(String key, String fallback);
}
