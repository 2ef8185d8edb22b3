package types;

/**
 * The label of a contact's phone number (one enum for every package that names PhoneLabelType).
 */
public enum PhoneLabelType {
    MOBILE,
    HOME,
    WORK,
    MAIN,
    WORK_FAX,
    HOME_FOX,
    PAGER,
    OTHER,
    NO_LABEL
}
