package helpers;

/**
 * EventBus event telling the dial pad that the device contacts changed (DialFragment reloads them).
 */
public final class ContactsChangedEvent {
}
