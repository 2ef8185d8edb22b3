/*
 * Inflates the language screen and keeps its root and four children as fields for the activity.
 * inflate resolves each id through find, which throws a NullPointerException naming the missing id
 * rather than returning a null field. All lookups happen once, at inflation.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * View binding of activity_language: back arrow, title, done button and the language list.
 */
public final class LanguageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final TextView title;
    public final TextView btnDone;
    public final RecyclerView rvLanguage;

    public LanguageBinding(LinearLayout root, ImageView ivBack, TextView title, TextView btnDone, RecyclerView rvLanguage) {
        this.root = root;
        this.ivBack = ivBack;
        this.title = title;
        this.btnDone = btnDone;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot(), for
        // example with setContentView.
        View rootView = inflater.inflate(R.layout.activity_language, null, false);
        // Each lookup is cast to its widget type; a view of another type under that id throws
        // ClassCastException here.
        ImageView ivBack = (ImageView) find(rootView, R.id.ivLanguageBack);
        TextView title = (TextView) find(rootView, R.id.tvLanguageTitle);
        TextView btnDone = (TextView) find(rootView, R.id.btnLanguageDone);
        RecyclerView rvLanguage = (RecyclerView) find(rootView, R.id.rvLanguage);
        // The layout's root must itself be a LinearLayout for this cast to succeed.
        return new LanguageBinding((LinearLayout) rootView, ivBack, title, btnDone, rvLanguage);
    }

    /** The child with this id; a layout without it names the id, as generated bindings do. */
    private static View find(View rootView, int id) {
        // findChildViewById searches the root's descendants, not the root view itself.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the full package:type/name form, so the message points to the
            // exact id missing from the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
