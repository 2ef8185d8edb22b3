/*
 * Writes a call's name into a contact row's tertiary text view, or the unknown_caller string when
 * the name is empty. The constructor used sets the kind, and the order of its arguments is the
 * only thing that tells the two apart.
 */
package app.contacts.ui;

import android.widget.TextView;

import app.incall.CallInfo;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ConferenceActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;

public final class ContactNameUpdater implements Runnable {
    public final int kind;
    public final MultiViewAdapter host;
    public final ContactViewHolder holder;
    public final CallInfo info;

    public ContactNameUpdater(MultiViewAdapter host, CallInfo info, ContactViewHolder holder) {
        this.kind = 1;
        this.host = host;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:

                MultiViewAdapter adapter = this.host;
                adapter.getClass();
                // Kind 0 only defers the work. It posts a kind-1 updater to the row's view, so the
                // text is set on a later pass of that view's message queue rather than
                // immediately.
                this.holder.itemView.post(new ContactNameUpdater(adapter, this.info, this.holder));
                return;
            default:
                MultiViewAdapter adapter1 = this.host;
                adapter1.getClass();
                // The string lookup casts the adapter's source to ConferenceActivity, so the
                // source must be one.
                String name = this.info.name.length() == 0 ? ((ConferenceActivity) adapter1.source).getString(R.string.unknown_caller) : this.info.name;
                ((TextView) this.holder.binding.tertiary).setText(name);
        }
    }

    public ContactNameUpdater(MultiViewAdapter host, ContactViewHolder holder, CallInfo info) {
        this.kind = 0;
        this.host = host;
        this.holder = holder;
        this.info = info;
    }
}
