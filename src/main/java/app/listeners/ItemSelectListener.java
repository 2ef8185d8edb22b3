package app.listeners;

/**
 * Told which row of a selection list was chosen (position in the adapter).
 */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
