package app.dialog;

/** Called when {@link CommonDialog} is confirmed. */
public interface ConfirmCallback {
    /**
     * Runs after the dialog has been dismissed.
     */
    void onConfirmed();
}
