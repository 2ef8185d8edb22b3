/*
 * Inflates the permission screen and keeps its root, two texts and the allow button as fields.
 * inflate resolves each of the three ids through find, which fails fast with the missing id's
 * name, so no field is ever null.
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
 * View binding of activity_permission: what the app asks for and the allow button.
 */
public final class PermissionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView description;
    public final TextView btnAllow;

    public PermissionBinding(LinearLayout root, TextView title, TextView description, TextView btnAllow) {
        this.root = root;
        this.title = title;
        this.description = description;
        this.btnAllow = btnAllow;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PermissionBinding inflate(LayoutInflater inflater) {
        // The layout is not attached to a parent here; the caller attaches getRoot().
        View rootView = inflater.inflate(R.layout.activity_permission, null, false);
        // The first missing id stops the inflation, and no binding is returned.
        TextView title = (TextView) find(rootView, R.id.tvPermissionTitle);
        TextView description = (TextView) find(rootView, R.id.tvPermissionDesc);
        TextView btnAllow = (TextView) find(rootView, R.id.btnAllowPermission);
        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new PermissionBinding((LinearLayout) rootView, title, description, btnAllow);
    }

    /** The child with this id; a layout without it names the id, as generated bindings do. */
    private static View find(View rootView, int id) {
        // Only the root's descendants are searched, so an id on the root itself is not found.
        View view = ViewBindings.findChildViewById(rootView, id);
        // The exception message carries the full resource name of the missing id.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
