/*
 * Inflates the splash layout and keeps its logo, app-name and progress views as final fields.
 * inflate looks each one up through find, which throws a NullPointerException naming the missing
 * id instead of building a binding with a null view.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * View binding of activity_splash: the launcher's plain splash (logo, app name, progress).
 */
public final class SplashBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView logo;
    public final TextView appName;
    public final ProgressBar progress;

    public SplashBinding(LinearLayout root, ImageView logo, TextView appName, ProgressBar progress) {
        this.root = root;
        this.logo = logo;
        this.appName = appName;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller attaches getRoot() and supplies its
        // layout params.
        View rootView = inflater.inflate(R.layout.activity_splash, null, false);
        ImageView logo = (ImageView) find(rootView, R.id.ivSplashLogo);
        TextView appName = (TextView) find(rootView, R.id.tvSplashAppName);
        ProgressBar progress = (ProgressBar) find(rootView, R.id.pbSplash);
        // The root must be a LinearLayout; any other root element in activity_splash throws
        // ClassCastException.
        return new SplashBinding((LinearLayout) rootView, logo, appName, progress);
    }

    /** The child with this id; a layout without it names the id, as generated bindings do. */
    private static View find(View rootView, int id) {
        // Lookups run logo, app name, then progress bar, so the exception names the first of these
        // missing from the layout.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
