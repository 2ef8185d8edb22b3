package model;

/**
 * Element type of the contactsNew table's events list (app.contacts.LocalContact.events), as ConvertersNew's
 * Gson type token names it. No code reads a member of it, so it has none.
 */
public final class CalendarEvent {
}
