/*
 * Once released is set, checkNotReleased throws IllegalStateException; volatile makes that write
 * visible across threads.
 */
package util;

/**
 * Handle that can be released.
 */
public final class ReleasableHandle {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        } else {
            return;
        }
    }
}
