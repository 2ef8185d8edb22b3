package types;

/**
 * The label of a contact's phone number (one enum for every package that names PhoneLabelType);
 * label is the text shown beside the number.
 */
public enum PhoneLabelType {
    MOBILE("Mobile"),
    HOME("Home"),
    WORK("Work"),
    MAIN("Main"),
    WORK_FAX("Work fax"),
    HOME_FOX("Home fax"),
    PAGER("Pager"),
    OTHER("Other"),
    NO_LABEL("No label");

    public final String label;

    PhoneLabelType(String label) {
        this.label = label;
    }
}
