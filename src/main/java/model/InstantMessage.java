package model;

/**
 * Element type of the contactsNew table's ims list (app.contacts.LocalContact.ims), as ConvertersNew's
 * Gson type token names it. No code reads a member of it, so it has none.
 */
public final class InstantMessage {
}
