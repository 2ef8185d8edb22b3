/*
 * Wraps the contacts header layout: a LinearLayout root holding one required TextView with id
 * tvHeader. inflate throws with that id's resource name when the TextView is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.R;

import androidx.viewbinding.ViewBindings;

import view.ViewProvider;

public final class ContactHeaderBinding implements ViewProvider {
    public final TextView headerTitle;
    public final LinearLayout rootLayout;

    public ContactHeaderBinding(LinearLayout rootLayout,
            TextView headerTitle, int viewType) {
        // inflate always passes 1 here.
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.headerTitle = headerTitle;
    }

    public static ContactHeaderBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_header_contacts, null, false);

        int id = R.id.tvHeader;
        TextView tvHeader = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvHeader == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The root cast assumes the layout's top element is a LinearLayout.
            return new ContactHeaderBinding((LinearLayout) view, tvHeader, 1);
        }
    }


    /**
     * Both branches return rootLayout, so viewType does not change the result.
     */
    @Override
    public final View getView() {
        switch (this.viewType) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Declared after the methods but still final, assigned once in the constructor.
     */
    public final int viewType;
}
