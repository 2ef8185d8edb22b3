package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_account (AccountListDialog, index 18): root, first = close icon, second = account list.
 */
public final class BottomSheetBinding implements ViewBinding {
    public final int index;
    public final LinearLayout root;
    public final Object first;
    public final Object second;

    public BottomSheetBinding(LinearLayout root, Object first, Object second, int index) {
        this.index = index;
        this.root = root;
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
