package types;

/**
 * The kind of a contact's event (date); label is the text shown beside the date.
 */
public enum EventType {
    BIRTH_DAY("Birthday"),
    ANNIVERSARY("Anniversary"),
    OTHER("Other");

    public final String label;

    EventType(String label) {
        this.label = label;
    }
}
