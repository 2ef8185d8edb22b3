package types;

/**
 * The label of a contact's email address; the add-contact screen offers these in this order
 * (the files also name it types.PhoneType).
 */
public enum EmailType {
    MOBILE,
    WORK,
    HOME,
    MAIN,
    OTHER
}
