/*
 * Runs a deferred action on one view: modes 0 and 1 make it VISIBLE, and any other mode asks the
 * InputMethodManager to show the soft keyboard for that view with flag 1.
 */
package app.dialer.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewRunnable implements Runnable {

    public final int mode;
    public final View view;

    public ViewRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.view.setVisibility(0);
                break;
            case 1:
                this.view.setVisibility(0);
                break;
            default:
                // The system service is looked up through the view's own context and cast to
                // InputMethodManager.
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                break;

        }
    }
}
