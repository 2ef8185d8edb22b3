package types;

/**
 * The kind of a contact's event (date).
 */
public enum EventType {
    BIRTH_DAY,
    ANNIVERSARY,
    OTHER
}
