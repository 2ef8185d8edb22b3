/*
 * Holds the views of one item_website row. getRoot returns the LinearLayout root, while the other
 * two views are kept untyped as Object.
 */
package v6;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_website rows (WebsiteAdapter, index 20): root, deleteButton, phoneInput.
 */
public final class BottomSheetBinding implements ViewBinding {
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int index;
    public final LinearLayout root;
    public final Object deleteButton;
    public final Object phoneInput;

    public BottomSheetBinding(LinearLayout root, Object deleteButton, Object phoneInput, int index) {
        this.index = index;
        this.root = root;
        this.deleteButton = deleteButton;
        this.phoneInput = phoneInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
