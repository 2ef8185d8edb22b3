package observers;

/**
 * Told (on the main thread) that the observed contacts changed.
 */
public interface ContentChangeListener {
    void onRefresh();
}
