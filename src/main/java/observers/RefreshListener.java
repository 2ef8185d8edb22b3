package observers;

/** Told to reload its list when the data behind it changed. */
public interface RefreshListener {
    void onRefresh();
}
