/*
 * Callback interface whose one method receives a selected number as a string.
 */
package app.contacts.ui;

public interface NumberSelectionListener {
    void onNumberSelected(String selectedNumber);
}
