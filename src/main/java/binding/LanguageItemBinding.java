/*
 * Stores a given LinearLayout root, four child views typed as Object and an int, without inflating
 * or looking anything up. Callers must cast the children to their widget types before use. getRoot
 * returns the root as given.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_phone_number (PhoneNumberAdapter, index 8): deleteButton, numberInput, typeSpinner, divider.
 */
public final class LanguageItemBinding implements ViewBinding {
    /**
     * Kept as passed; this class never reads it.
     */
    public final int index;
    public final LinearLayout root;
    public final Object deleteButton;
    public final Object numberInput;
    public final Object typeSpinner;
    public final Object divider;

    /**
     * Arguments are stored unchecked, so a null root makes getRoot return null.
     */
    public LanguageItemBinding(LinearLayout root, Object deleteButton, Object numberInput, Object typeSpinner, Object divider, int index) {
        this.index = index;
        this.root = root;
        this.deleteButton = deleteButton;
        this.numberInput = numberInput;
        this.typeSpinner = typeSpinner;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
