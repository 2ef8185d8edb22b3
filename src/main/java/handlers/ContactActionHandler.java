package handlers;

/**
 * Actions of the dial-pad suggestion panel for the typed number.
 */
public interface ContactActionHandler {
    void onCreateContactClick();

    void onAddToContactClick();

    void onSendMessageClick();
}
