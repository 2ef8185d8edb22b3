package ab;

import android.widget.TextView;

import app.aftercall.AfterCallFragment;

/**
 * The after-call role (index 9) of the app's merged AdapterClickListener, under the name
 * AfterCallFragment imports: the call-log stats that androidx.emoji2.text.l_2 step 4 counted for
 * the number, delivered on the main thread.
 */
public final class AdapterClickListener {
    public final Object target;
    public final int index;

    public AdapterClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /** Index 9 (after-call screen): call count and latest call time of the number. */
    public void onCallLogLoaded(int totalCalls, String lastCallTime) {
        AfterCallFragment fragment = (AfterCallFragment) this.target;
        if (!fragment.isAdded()) {
            return;
        }
        ((TextView) fragment.getBinding().w).setText(String.valueOf(totalCalls));
        ((TextView) fragment.getBinding().r).setText(lastCallTime);
    }
}
