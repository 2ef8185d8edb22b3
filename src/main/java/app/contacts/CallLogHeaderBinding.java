package app.contacts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view-binding role of the R8-merged CallLogHeaderBinding, for two-view rows: index 21
 * item_call_log_header (mainLayout llMain, headerText tvHeader), index 22 item_contact_websites
 * (ivCall icon, tvNumber text). The names of the other layout stay null.
 */
public final class CallLogHeaderBinding implements ViewBinding {
    public final int index;
    public final Object root;
    public final Object mainLayout;
    public final Object headerText;
    public final Object ivCall;
    public final Object tvNumber;

    public CallLogHeaderBinding(Object root, Object first, Object second, int index, boolean unused) {
        this.index = index;
        this.root = root;
        boolean header = index == 21;
        this.mainLayout = header ? first : null;
        this.headerText = header ? second : null;
        this.ivCall = header ? null : first;
        this.tvNumber = header ? null : second;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
