/*
 * Inflates item_contact_row and confirms that its four required children exist before building a
 * binding; if any is missing it throws instead of returning a partial one. The constructor only
 * stores references, so it can also wrap views found elsewhere. getRoot returns the row's
 * LinearLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

/** View binding of item_contact_row as the selectable contacts lists use it (ContactsTabAdapter/Alt). */
public final class ContactItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final Object initialText;
    public final Object nameText;
    public final Object thumbImage;
    public final Object selectionOverlay;

    public ContactItemBinding(LinearLayout rootLayout, Object initialText, Object nameText, Object thumbImage,
            Object selectionOverlay) {
        this.rootLayout = rootLayout;
        this.initialText = initialText;
        this.nameText = nameText;
        this.thumbImage = thumbImage;
        this.selectionOverlay = selectionOverlay;
    }

    /** Inflates item_contact_row with no parent; the row's layout params apply once it is added to the list. */
    public static ContactItemBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the row gets its layout params only when it is added to a list.
        View root = inflater.inflate(R.layout.item_contact_row, null, false);
        // id is reassigned just before each lookup, so when a lookup fails it still holds the id
        // of the first view not found. For example, if itemTvContactFirstLetter exists but
        // itemTvContactName does not, the exception names itemTvContactName.
        int id = R.id.itemTvContactFirstLetter;
        // ViewBindings.findChildViewById searches the root's descendants and returns null when
        // nothing matches, which drives each check below.
        View initialText = ViewBindings.findChildViewById(root, id);
        if (initialText != null) {
            id = R.id.itemTvContactName;
            View nameText = ViewBindings.findChildViewById(root, id);
            if (nameText != null) {
                id = R.id.ivThumbImage;
                View thumbImage = ViewBindings.findChildViewById(root, id);
                if (thumbImage != null) {
                    id = R.id.rlSelected;
                    View selectionOverlay = ViewBindings.findChildViewById(root, id);
                    if (selectionOverlay != null) {
                        // The cast to LinearLayout happens only after all four children are found,
                        // so a wrong root type shows up as ClassCastException only in that case.
                        return new ContactItemBinding((LinearLayout) root, initialText, nameText, thumbImage, selectionOverlay);
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for the message, so the error names the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
