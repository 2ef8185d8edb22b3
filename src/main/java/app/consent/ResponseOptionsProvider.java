package app.consent;

import app.dialog.QuickResponseListener;

/**
 * The listener ActivityQuickResponse hands to QuickResponseSheet (index 18); the sheet only holds it.
 */
public final class ResponseOptionsProvider implements QuickResponseListener {
    public final int index;

    public ResponseOptionsProvider(int index) {
        this.index = index;
    }
}
