/*
 * Holds the conference screen's root, title and participants list. They are looked up once at
 * inflate, so the activity can set the title and attach an adapter through plain fields.
 */
package app.incall;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.phonecontact.phonebook.dialer.R;

/** View binding of activity_conference (ConferenceActivity): the title and the participants list. */
public final class ConferenceBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    private ConferenceBinding(LinearLayout root, TextView titleText, RecyclerView recyclerView) {
        this.root = root;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public static ConferenceBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller must attach getRoot(). Plain
        // findViewById returns null for an absent id, and that null lands in the field without any
        // error. The root must be a LinearLayout, or the cast throws.
        View view = inflater.inflate(R.layout.activity_conference, null, false);
        return new ConferenceBinding((LinearLayout) view, view.findViewById(R.id.tvConferenceTitle), view.findViewById(R.id.rvConferenceCalls));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
