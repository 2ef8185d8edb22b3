/*
 * Inflates the screen that asks to become the default dialer and keeps its close icon, title,
 * description and set-default button as fields. inflate looks up each id through find, which
 * throws with the id's name when the layout lacks it. No field is ever left null.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * View binding of activity_set_as_default: the default-dialer request screen.
 */
public final class SetAsDefaultBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final TextView title;
    public final TextView description;
    public final TextView btnSetDefault;

    public SetAsDefaultBinding(LinearLayout root, ImageView ivClose, TextView title, TextView description, TextView btnSetDefault) {
        this.root = root;
        this.ivClose = ivClose;
        this.title = title;
        this.description = description;
        this.btnSetDefault = btnSetDefault;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SetAsDefaultBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent or attachment, so the caller must attach getRoot().
        View rootView = inflater.inflate(R.layout.activity_set_as_default, null, false);
        // The lookups run in field order, and the first absent id stops inflation.
        ImageView ivClose = (ImageView) find(rootView, R.id.ivSetDefaultClose);
        TextView title = (TextView) find(rootView, R.id.tvSetDefaultTitle);
        TextView description = (TextView) find(rootView, R.id.tvSetDefaultDesc);
        TextView btnSetDefault = (TextView) find(rootView, R.id.btnSetDefault);
        // This cast needs the layout's top view to be a LinearLayout; any other type throws
        // ClassCastException.
        return new SetAsDefaultBinding((LinearLayout) rootView, ivClose, title, description, btnSetDefault);
    }

    /** The child with this id; a layout without it names the id, as generated bindings do. */
    private static View find(View rootView, int id) {
        // findChildViewById searches the root's descendants and never matches the root view
        // itself.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the numeric id into its full package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
