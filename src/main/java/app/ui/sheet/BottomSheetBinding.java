/*
 * Stores a given LinearLayout root, two child views typed as Object and an int; nothing is
 * inflated or looked up here. Whoever uses ivCall or tvNumber must cast them to their real widget
 * types.
 */
package app.ui.sheet;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_contact_notes (ContactDetailsAdapter, index 19): root, ivCall icon, tvNumber text.
 */
public final class BottomSheetBinding implements ViewBinding {
    /**
     * Stored as passed and not read anywhere in this class.
     */
    public final int index;
    public final LinearLayout root;
    public final Object ivCall;
    public final Object tvNumber;

    public BottomSheetBinding(LinearLayout root, Object ivCall, Object tvNumber, int index) {
        this.index = index;
        this.root = root;
        this.ivCall = ivCall;
        this.tvNumber = tvNumber;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
