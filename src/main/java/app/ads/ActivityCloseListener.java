package app.ads;

/**
 * Told when an interstitial closes (dismissed or failed to show), so the screen that asked for
 * it can go on.
 */
public interface ActivityCloseListener {

    void onAdClosed();
}
