/*
 * Keeps the decor view in its chosen system UI mode: when a change reports bit 4 cleared, flags
 * 5894 are set again; with bit 4 still set, as in 4 or 5894, nothing happens.
 */
package app.dialer.handlers;

import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;

public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final View decorView;

    public FullscreenVisibilityListener(View decorView) {
        this.decorView = decorView;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        int i2 = CallActivityNew.defaultState;
        if ((i & 4) != 0) return;
        this.decorView.setSystemUiVisibility(5894);
    }
}
