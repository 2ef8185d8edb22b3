package app.consent;

/** The measurement component a TypedCallback of kind 6 reports to. */
public class ContactSelectionAdapter {
}
