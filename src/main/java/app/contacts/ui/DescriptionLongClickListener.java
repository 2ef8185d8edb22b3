/*
 * Shows a long-pressed view's content description as a short toast, using the adapter's source,
 * cast to ConferenceActivity, as the context. Both kinds run identical code, so the kind value
 * does not change behavior.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.Toast;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ConferenceActivity;

public final class DescriptionLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final MultiViewAdapter host;

    public DescriptionLongClickListener(MultiViewAdapter host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:

                MultiViewAdapter adapter = this.host;
                adapter.getClass();
                CharSequence description = view.getContentDescription();
                // A view with no description, or an empty one, shows no toast, but the press is
                // still consumed.
                if (description != null && description.length() != 0) {
                    Toast.makeText((ConferenceActivity) adapter.source, view.getContentDescription().toString(), Toast.LENGTH_SHORT).show();
                }
                // Returning true marks the long click as handled, so the framework does no further
                // long-click handling for it.
                return true;
            default:
                MultiViewAdapter adapter1 = this.host;
                adapter1.getClass();
                CharSequence description2 = view.getContentDescription();
                if (description2 != null && description2.length() != 0) {
                    Toast.makeText((ConferenceActivity) adapter1.source, view.getContentDescription().toString(), Toast.LENGTH_SHORT).show();
                }
                return true;
        }
    }
}
