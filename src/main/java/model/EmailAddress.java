package model;

/**
 * Element type of the contactsNew table's emails list (app.contacts.LocalContact.emails), as ConvertersNew's
 * Gson type token names it. No code reads a member of it, so it has none.
 */
public final class EmailAddress {
}
