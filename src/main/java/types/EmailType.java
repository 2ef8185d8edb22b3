package types;

/**
 * The label of a contact's email address; the add-contact screen offers these in this order
 * (the files also name it types.PhoneType). label is the text shown beside the address.
 */
public enum EmailType {
    MOBILE("Mobile"),
    WORK("Work"),
    HOME("Home"),
    MAIN("Main"),
    OTHER("Other");

    public final String label;

    EmailType(String label) {
        this.label = label;
    }
}
