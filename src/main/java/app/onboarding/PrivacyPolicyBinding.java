/*
 * Inflates the privacy policy screen and keeps its title, policy text, consent check box and
 * accept button as fields. inflate resolves all four ids through find, which throws with the
 * missing id's name. The activity can therefore wire the check box and the button without null
 * checks.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * View binding of activity_privacy_policy: the policy text, the consent box and the accept button.
 */
public final class PrivacyPolicyBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView policyText;
    public final CheckBox checkBox;
    public final TextView btnAccept;

    public PrivacyPolicyBinding(LinearLayout root, TextView title, TextView policyText, CheckBox checkBox, TextView btnAccept) {
        this.root = root;
        this.title = title;
        this.policyText = policyText;
        this.checkBox = checkBox;
        this.btnAccept = btnAccept;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PrivacyPolicyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must attach getRoot().
        View rootView = inflater.inflate(R.layout.activity_privacy_policy, null, false);
        TextView title = (TextView) find(rootView, R.id.tvPrivacyTitle);
        TextView policyText = (TextView) find(rootView, R.id.tvPrivacyText);
        // Each result is cast to its declared type, so the checkBox id must be a CheckBox or a
        // subclass, or ClassCastException follows.
        CheckBox checkBox = (CheckBox) find(rootView, R.id.checkBox);
        TextView btnAccept = (TextView) find(rootView, R.id.btnAccept);
        // The root cast requires activity_privacy_policy's top view to be a LinearLayout.
        return new PrivacyPolicyBinding((LinearLayout) rootView, title, policyText, checkBox, btnAccept);
    }

    /** The child with this id; a layout without it names the id, as generated bindings do. */
    private static View find(View rootView, int id) {
        // The search covers the root's descendants only, not the root view itself.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // A missing id ends inflation with its full resource name in the message, and no
            // binding is returned.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
