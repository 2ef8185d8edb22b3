/*
 * Inflates activity_profile_view and caches its photo, close icon and name label in final fields,
 * once, in the constructor. The root is cast to FrameLayout, so the layout's top element must be
 * one. Only inflate builds an instance, and getView returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.R;

import view.ViewProvider;

/** Views of the full-screen contact photo (layout activity_profile_view). */
public final class ProfileViewBinding implements ViewProvider {
    public final FrameLayout rootView;
    public final ImageView ivProfilePhoto;
    public final ImageView ivClose;
    public final TextView tvName;

    /**
     * A missing id leaves its field null; nothing here reports it.
     */
    private ProfileViewBinding(View root) {
        this.rootView = (FrameLayout) root;
        this.ivProfilePhoto = root.findViewById(R.id.ivProfilePhoto);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.tvName = root.findViewById(R.id.tvName);
    }

    public static ProfileViewBinding inflate(LayoutInflater inflater) {
        return new ProfileViewBinding(inflater.inflate(R.layout.activity_profile_view, null, false));
    }

    @Override
    public final View getView() {
        return rootView;
    }
}
