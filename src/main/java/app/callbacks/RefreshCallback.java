package app.callbacks;

/** A task that reloads a screen's data when asked (contact refresh, call log clean-up). */
public interface RefreshCallback {

    void refresh();
}
