/*
 * Handles clicks on the buttons of conference-call rows for a MultiViewAdapter. Mode 0 splits the
 * target Call from the conference, and mode 1 disconnects it. Any other mode treats the target as
 * a ContactViewHolder and splits the call at that holder's current adapter position. Every path
 * then removes the call from the adapter's calls list, notifies the removal, and finishes the
 * ConferenceActivity held in the adapter's source once a single call remains.
 */
package app.contacts.ui;

import android.telecom.Call;
import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ConferenceActivity;

import java.util.ArrayList;

public final class CallActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MultiViewAdapter adapter;
    public final int position;
    public final Object target;

    public CallActionClickListener(MultiViewAdapter multiViewAdapter, Object obj, int position, int mode) {
        this.mode = mode;
        this.adapter = multiViewAdapter;
        this.target = obj;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MultiViewAdapter multiViewAdapter = this.adapter;
                Call call = (Call) this.target;
                // The telecom action runs first, then the row holding this call is removed.
                // The row is looked up when the click happens, not at bind time.
                call.splitFromConference();

                int splitIndex = ((ArrayList) multiViewAdapter.calls).indexOf(call);
                ((ArrayList) multiViewAdapter.calls).remove(splitIndex);
                multiViewAdapter.notifyItemRemoved(splitIndex);
                // With one call left there is no conference to show, so the screen closes. For
                // example, with three calls one split leaves two and the screen stays; a second
                // split leaves one and it finishes.
                if (((ArrayList) multiViewAdapter.calls).size() == 1) {
                    ((ConferenceActivity) multiViewAdapter.source).finish();
                }
                return;
            case 1:
                MultiViewAdapter multiViewAdapter2 = this.adapter;
                Call call2 = (Call) this.target;
                call2.disconnect();

                int disconnectIndex = ((ArrayList) multiViewAdapter2.calls).indexOf(call2);
                ((ArrayList) multiViewAdapter2.calls).remove(disconnectIndex);
                multiViewAdapter2.notifyItemRemoved(disconnectIndex);
                if (((ArrayList) multiViewAdapter2.calls).size() == 1) {
                    ((ConferenceActivity) multiViewAdapter2.source).finish();
                }
                return;
            default:
                MultiViewAdapter multiViewAdapter3 = this.adapter;
                // The call is chosen by where the row sits at click time, so rows shifted by
                // earlier removals still map to the right call.
                Call call3 = (Call) ((ArrayList) multiViewAdapter3.calls).get(((ContactViewHolder) this.target).getBindingAdapterPosition());

                call3.splitFromConference();

                // The position is read again after the split; the list is unchanged until the next
                // line, so this yields the same index used for the lookup.
                int index = ((ContactViewHolder) this.target).getBindingAdapterPosition();
                ((ArrayList) multiViewAdapter3.calls).remove(index);

                multiViewAdapter3.notifyItemRemoved(index);
                if (((ArrayList) multiViewAdapter3.calls).size() == 1) {
                    ((ConferenceActivity) multiViewAdapter3.source).finish();
                    return;
                }
                return;
        }
    }
}
