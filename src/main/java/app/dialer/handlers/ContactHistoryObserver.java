/*
 * Reacts to LiveData updates on the contact history screen, one observer class serving several
 * streams, with the branch chosen by the type given at construction. Type 0 takes the resolved
 * Contact and stores it on the activity. It builds the shared Room database on first use, starts a
 * load by the contact's simple id, subscribes once to the view model's results and sets the
 * avatar. Type 1 takes that result list into the activity and its adapter. Types 2 and 3, and a
 * false Boolean in the default branch, reload contacts keyed by the call log name, while a true
 * Boolean closes the screen.
 */
package app.dialer.handlers;

import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.contacts.ui.MultiTypeAdapter;
import app.dialog.LiveDataObserver;

import kotlin.collections.CollectionsKt;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactHistory;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.bumptech.glide.Glide;
import java.util.Collection;

public final class ContactHistoryObserver implements Observer {

    public final int type;
    public final ActivityContactHistory history;
    /**
     * Set by the first contact update that passes the null checks, so the result LiveData gets one
     * observer from this instance. Without it every new contact would add another observer, and
     * each result would be handled several times.
     */
    private boolean resultObserved;

    public ContactHistoryObserver(ActivityContactHistory history, int type) {
        this.type = type;
        this.history = history;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                Contact contact = (Contact) obj;
                ActivityContactHistory activity = history;

                // Needs both a contact id on the call log entry and a non-null emitted contact;
                // otherwise the update changes nothing.
                if (activity.callLogModel.getContactId() != null && contact != null) {
                    activity.contact = contact;

                    // A simple id of 0 skips the load but still runs the one-time subscription and
                    // the avatar update below.
                    if (activity.contact.getContactIdSimple() != 0) {
                        ActivityContactHistory act = history;
                        ContactDatabase database = ContactDatabase.instance;

                        // Double-checked creation: the instance is read again under the lock, so
                        // two callers racing here build the database only once.
                        if (database == null) {
                            synchronized (ContactDatabase.lock) {
                                database = ContactDatabase.instance;
                                if (database == null) {
                                    RoomDatabase.Builder<ContactDatabase> builder = Room.databaseBuilder(act, ContactDatabase.class, "ContactDb.db");
                                    // On a schema version change with no migration, Room drops and
                                    // recreates the tables instead of failing, so stored rows are
                                    // lost.
                                    builder.fallbackToDestructiveMigration();

                                    // Without this Room throws IllegalStateException for queries
                                    // on the main thread, where LiveData observers run.
                                    builder.allowMainThreadQueries();

                                    database = (ContactDatabase) builder.build();
                                    ContactDatabase.instance = database;
                                }
                            }
                        }

                        ActivityContactHistory act2 = history;

                        act2.historyViewModel.loadContactsBySimpleId(database, String.valueOf(act2.contact.getContactIdSimple()));
                    }

                    if (!resultObserved) {
                        resultObserved = true;
                        // Passing the activity as lifecycle owner removes this subscription when
                        // the activity is destroyed.
                        history.historyViewModel.resultLiveData.observe(history, new LiveDataObserver(this, 9));
                    }

                    String uri = history.contact.getContactPhotoUri();
                    // A null or empty URI shows the no-photo look, tinted with the contact's
                    // background color. Otherwise the tint is cleared first, so one left from an
                    // earlier update does not cover the loaded photo.
                    if (uri == null || uri.length() == 0) {
                        ((TextView) history.binding.D).setVisibility(0);
                        int bgColor = history.contact.getBgColor().intValue();
                        ((CircleImageView) history.binding.z).setColorFilter(bgColor);
                    } else {
                        ((CircleImageView) history.binding.z).setColorFilter(null);
                        ((TextView) history.binding.D).setVisibility(4);
                        Glide.with(((LinearLayout) history.binding.q).getContext()).load(history.contact.getContactPhotoUri()).into((CircleImageView) history.binding.z);
                        history.contact.getContactPhotoUri();
                    }
                }
                return;
            case 1:
                List list = (List) obj;
                if (list != null && list.size() > 0) {
                    // A null or empty list only empties the adapter (else branch below). The
                    // cast requires an ArrayList, and any other List type throws
                    // ClassCastException.
                    ArrayList arrayList = (ArrayList) list;
                    ActivityContactHistory activity2 = history;
                    // Both fields refer to the same ArrayList, so a change made through one shows
                    // in the other.
                    activity2.list = arrayList;
                    activity2.selectedContacts = arrayList;
                    MultiTypeAdapter adapter = activity2.adapter;
                    // toMutableList gives the adapter its own copy, so later edits to the
                    // activity's list do not reach the adapter without another update.
                    adapter.host = CollectionsKt.toMutableList((Collection) list);
                    adapter.notifyDataSetChanged();
                    // The follow-up runs 500 ms later on the main thread, after the adapter
                    // already holds the new list.
                    // (Step 18 of the R8-merged runnable only null-checks what it holds: no visible effect.)
                    new Handler(Looper.getMainLooper()).postDelayed(() -> { }, 500L);
                    ((ProgressBar) activity2.binding.A).setVisibility(8);
                } else {
                    // Missing data resets the adapter to a new empty list; unlike the branch
                    // above, no view visibility changes.
                    history.adapter.host = new ArrayList();
                    history.adapter.notifyDataSetChanged();
                }
                return;
            case 2:
                // The payload is not read; any emission, null included, triggers the reload.
                List updatedList = (List) obj;
                ActivityContactHistory activity3 = history;
                String number = activity3.callLogModel.getName();
                activity3.contactViewModel.loadContactsBySimpleId(activity3.database, number);
                return;
            case 3:
                // Sets a binding view to 8 (View.GONE), then reloads the same way as type 2.
                ActivityContactHistory activity5 = history;
                ((ProgressBar) activity5.binding.A).setVisibility(8);
                String contactName = activity5.callLogModel.getName();
                activity5.contactViewModel.loadContactsBySimpleId(activity5.database, contactName);
                return;
            default:
                // The payload must be a non-null Boolean, since unboxing null throws
                // NullPointerException.
                if (((Boolean) obj).booleanValue()) {
                    history.finish();
                    return;
                }
                ActivityContactHistory activity4 = history;
                String name = activity4.callLogModel.getName();
                activity4.contactViewModel.loadContactsBySimpleId(activity4.database, name);
                return;
        }
    }
}
