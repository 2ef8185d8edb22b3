package util;

/**
 * An object that provides a [ReleasableHandle] on demand
 */
public interface HandleProvider {
    /**
     * Called whenever a handle is needed; no caching rule is set here.
     */
    ReleasableHandle getHandle();
}
