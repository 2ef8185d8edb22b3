package app.reminder;

import android.view.View;

/**
 * The quick-message role of the app's merged app.dialog.EditFocusListener (its default mode),
 * under the name MessageFragment uses: focusing the free-text field selects it (mode 3).
 */
public final class EditFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public EditFocusListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus switches the fragment to selection mode 3; losing focus does nothing.
        if (hasFocus) {
            MessageFragment messageFragment = (MessageFragment) target;
            messageFragment.selectedMode = 3;
            messageFragment.updateSelection();
        }
    }
}
