/*
 * Holds the quick-responses screen's views and provides find, the package-visible lookup that
 * BlockContactBinding and SettingsBinding also call, so changing find's behaviour on a missing
 * view changes all three bindings. inflate passes the root and five children straight into the
 * constructor.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * View binding of activity_quick_response: back and add buttons, the response list and its empty view.
 */
public final class QuickResponseBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView addButton;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;

    public QuickResponseBinding(LinearLayout root, ImageView backButton, TextView titleText, ImageView addButton, RecyclerView recyclerView, LinearLayout emptyView) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static QuickResponseBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false; the caller attaches getRoot() and supplies layout
        // params.
        View rootView = inflater.inflate(R.layout.activity_quick_response, null, false);
        // Lookups run left to right in constructor order, so the first id missing from the layout
        // is the one named.
        return new QuickResponseBinding((LinearLayout) rootView, (ImageView) find(rootView, R.id.ivBack), (TextView) find(rootView, R.id.tvTitle),
                (ImageView) find(rootView, R.id.ivAdd), (RecyclerView) find(rootView, R.id.rvQuickResponse), (LinearLayout) find(rootView, R.id.llNoData));
    }

    /** The child with this id; a layout without it names the id, as generated bindings do. */
    static View find(View rootView, int id) {
        // find never returns null; it returns the view or throws, and getResourceName can itself
        // throw Resources.NotFoundException if the id is not a valid resource.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
