package app.dialog;

/** Listener the quick response screen hands to {@link QuickResponseSheet}; the sheet only holds it. */
public interface QuickResponseListener {
}
