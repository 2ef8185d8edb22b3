/*
 * Holds the views of the item_account row layout so that callers read fields instead of searching
 * the view tree. inflate builds the layout without a parent, looks up five child ids in a fixed
 * order, and either returns a binding over them or throws an exception that names the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountItemBinding implements ViewBinding {
    /**
     * Stored as given, but getRoot returns root for every value, so it does not change the result
     * there.
     */
    public final int kind;
    public final TextView firstLetterText;
    public final LinearLayout root;
    public final TextView contactNameText;
    public final CircleImageView thumbImage;
    public final TextView nameText;

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    public AccountItemBinding(LinearLayout root, TextView firstLetterText, TextView contactNameText, CircleImageView thumbImage, TextView nameText, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstLetterText = firstLetterText;
        this.contactNameText = contactNameText;
        this.thumbImage = thumbImage;
        this.nameText = nameText;
    }

    public static AccountItemBinding inflate(LayoutInflater inflater) {
        // The null parent and false attachToRoot leave the caller to add the returned root to a
        // container, and the XML root's layout params are not applied without a parent.
        View rootView = inflater.inflate(R.layout.item_account, null, false);
        int id;

        TextView firstLetterText = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemTvContactFirstLetter);
        if (firstLetterText != null) {
            TextView contactNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemTvContactName);
            if (contactNameText != null) {
                CircleImageView thumbImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivThumbImage);
                if (thumbImage != null) {
                    // layoutTv must exist for inflate to succeed, but it is not kept in the
                    // binding.
                    RelativeLayout layoutTv = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutTv);
                    if (layoutTv != null) {
                        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                        if (nameText != null) {
                            // The cast assumes the layout's root element is a LinearLayout, and
                            // bindings built by inflate always have kind 0.
                            return new AccountItemBinding((LinearLayout) rootView, firstLetterText, contactNameText, thumbImage, nameText, 0);
                        }
                        id = R.id.tvName;
                    } else {
                        id = R.id.layoutTv;
                    }
                } else {
                    id = R.id.ivThumbImage;
                }
            } else {
                id = R.id.itemTvContactName;
            }
        } else {
            id = R.id.itemTvContactFirstLetter;
        }
        // Reached only when a lookup returned null, with id set to the first missing view in check
        // order. For example, a layout that lacks only tvName reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
