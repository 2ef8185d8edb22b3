/*
 * Maps dialog_bottom_sheet onto its root ConstraintLayout, its title view and its content holder.
 * bind looks up the two children by id in a fixed order and stops at the first one absent. The
 * views are kept as Object for callers to cast.
 */
package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

/** View binding of dialog_bottom_sheet (TitledBottomSheetFragment): the sheet title and the container its items go in. */
public final class BottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Object title;
    public final Object container;

    public BottomSheetBinding(ConstraintLayout root, Object title, Object container) {
        this.root = root;
        this.title = title;
        this.container = container;
    }

    /** Binds an inflated dialog_bottom_sheet; throws naming the first view it lacks. */
    public static BottomSheetBinding bind(View view) {
        // id is reassigned before each lookup, so the exception always names the view that failed.
        int id = R.id.bottom_sheet_title;
        View title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.bottom_sheet_content_holder;
            View container = ViewBindings.findChildViewById(view, id);
            if (container != null) {
                // This assumes the inflated layout's root is a ConstraintLayout.
                return new BottomSheetBinding((ConstraintLayout) view, title, container);
            }
        }
        // For example, if the title is found but the content holder is not, the message names
        // bottom_sheet_content_holder.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
