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
 * View binding of activity_pop_up: the overlay-permission hint shown over the system settings, with its close button.
 */
public final class PopUpBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView message;
    public final ImageView ivClose;

    public PopUpBinding(LinearLayout root, TextView message, ImageView ivClose) {
        this.root = root;
        this.message = message;
        this.ivClose = ivClose;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PopUpBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_pop_up, null, false);
        TextView message = (TextView) find(rootView, R.id.tvPopUpMessage);
        ImageView ivClose = (ImageView) find(rootView, R.id.ivPopUpClose);
        return new PopUpBinding((LinearLayout) rootView, message, ivClose);
    }

    /** The child with this id; a layout without it names the id, as generated bindings do. */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
