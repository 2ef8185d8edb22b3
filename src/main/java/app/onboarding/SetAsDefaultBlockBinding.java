/*
 * Inflates the default-app prompt and keeps its title, description and two button views as final
 * fields, so a screen can set text and click listeners without looking the views up again. inflate
 * fetches each child by id through find, which throws a NullPointerException naming the missing
 * id's resource name rather than leaving a field null.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * View binding of activity_set_as_default_block: the default-dialer request shown before blocking numbers.
 */
public final class SetAsDefaultBlockBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView description;
    public final TextView btnSetDefault;
    public final TextView btnNotNow;

    public SetAsDefaultBlockBinding(LinearLayout root, TextView title, TextView description, TextView btnSetDefault, TextView btnNotNow) {
        this.root = root;
        this.title = title;
        this.description = description;
        this.btnSetDefault = btnSetDefault;
        this.btnNotNow = btnNotNow;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SetAsDefaultBlockBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root has no parent
        // layout params yet; the caller must attach getRoot() itself.
        View rootView = inflater.inflate(R.layout.activity_set_as_default_block, null, false);
        TextView title = (TextView) find(rootView, R.id.tvSetDefaultBlockTitle);
        TextView description = (TextView) find(rootView, R.id.tvSetDefaultBlockDesc);
        TextView btnSetDefault = (TextView) find(rootView, R.id.btnSetDefaultBlock);
        TextView btnNotNow = (TextView) find(rootView, R.id.btnSetDefaultBlockLater);
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new SetAsDefaultBlockBinding((LinearLayout) rootView, title, description, btnSetDefault, btnNotNow);
    }

    /** The child with this id; a layout without it names the id, as generated bindings do. */
    private static View find(View rootView, int id) {
        // findChildViewById searches only the descendants of rootView, so an id placed on the root
        // element itself is not found.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
