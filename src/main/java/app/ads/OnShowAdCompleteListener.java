package app.ads;

/**
 * Told when an app-open ad has finished showing (dismissed or failed to show).
 */
public interface OnShowAdCompleteListener {

    void onShowAdComplete();
}
