/*
 * Shows the action list for one contact. onCreate reads the contactID and contactNumber arguments,
 * creates a ContactViewModel scoped to this fragment, opens the shared Room database, asks the
 * view model to load the contact with that id, and observes its updateStatus. onCreateView
 * inflates the layout, checks that each required child exists and stores the views in the binding.
 * onViewCreated, which the fragment lifecycle runs after both, labels the edit row as edit or add
 * depending on whether contact is set, and gives each of the five rows a ClickListener.
 */
package app.aftercall;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import app.blocking.ContactViewModel;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.google.android.gms.internal.ads.b7_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.room.Room;

public class MoreOptionFragment extends Fragment {
    /**
     * Filled in by onCreateView before onViewCreated reads it.
     */
    public b7_2 binding;
    public ContactViewModel viewModel;
    /**
     * Null unless set elsewhere; onViewCreated reads it once, so the row label reflects its value
     * at the moment the view is created.
     */
    public Contact contact;
    /**
     * Both start empty, but onCreate overwrites them with the argument values, which are null if
     * the arguments lack those keys.
     */
    public String contactId = "";
    public String contactNumber = "";

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // A known contact offers editing; without one, the same row offers adding a contact.
        if (this.contact != null) {
            Object obj = this.binding.t;
            ((ImageView) obj).setImageResource(R.drawable.ic_edit);
            Object obj2 = this.binding.u;
            ((TextView) obj2).setText(requireContext().getString(R.string.edit_contact));
        } else {
            Object obj3 = this.binding.t;
            ((ImageView) obj3).setImageResource(R.drawable.ic_action_add);
            Object obj4 = this.binding.u;
            ((TextView) obj4).setText(requireContext().getString(R.string.add_contact));
        }
        ((LinearLayout) this.binding.s).setOnClickListener(new ClickListener(this, 0));
        ((LinearLayout) this.binding.v).setOnClickListener(new ClickListener(this, 1));
        ((LinearLayout) this.binding.r).setOnClickListener(new ClickListener(this, 2));
        ((LinearLayout) this.binding.w).setOnClickListener(new ClickListener(this, 3));
        ((LinearLayout) this.binding.x).setOnClickListener(new ClickListener(this, 4));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        this.contactId = requireArguments().getString("contactID");
        this.contactNumber = requireArguments().getString("contactNumber");
        // Scoped to this fragment, so each instance of the screen gets its own view model.
        ContactViewModel contactViewModel = this.viewModel = (ContactViewModel) new ViewModelProvider(this).get(ContactViewModel.class);
        Context context = requireContext();
        // Lazily creates the shared database instance with double-checked locking
        ContactDatabase instance = ContactDatabase.instance;
        if (instance == null) {
            synchronized (ContactDatabase.lock) {
                instance = ContactDatabase.instance;
                // Checked again under the lock so a thread that waited does not build a second
                // database.
                if (instance == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(context, ContactDatabase.class, "ContactDb.db");
                    // Uses the same builder settings as the favourites screen, so either screen
                    // can be the one that creates the shared instance.
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    instance = (ContactDatabase) builder.build();
                    ContactDatabase.instance = instance;
                }
            }
        }
        // Needs both the database and the argument id, so this call comes after both are obtained.
        contactViewModel.loadContactWithId(instance, this.contactId);
        // Observed with the fragment as lifecycle owner, so the observer is dropped when the
        // fragment is destroyed.
        this.viewModel.updateStatus.observe(this, new LiveDataObserver(this, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int i;
        View inflate = layoutInflater.inflate(R.layout.fragment_more_option, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first missing view.
        i = R.id.calendar;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.calendar);
        if (linearLayout != null) {
            i = R.id.editContact;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.editContact);
            if (linearLayout2 != null) {
                i = R.id.editIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.editIcon);
                if (imageView != null) {
                    i = R.id.editText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.editText);
                    if (textView != null) {
                        i = R.id.messages;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.messages);
                        if (linearLayout3 != null) {
                            i = R.id.sendMail;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.sendMail);
                            if (linearLayout4 != null) {
                                i = R.id.smsIcon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.smsIcon);
                                if (imageView2 != null) {
                                    i = R.id.smsText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.smsText);
                                    if (textView2 != null) {
                                        i = R.id.web;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.web);
                                        if (linearLayout5 != null) {
                                            LinearLayout linearLayout6 = (LinearLayout) inflate;
                                            // The root and the found views go into the binding,
                                            // and the root is returned as the fragment's view.
                                            this.binding = new b7_2(linearLayout6, linearLayout, linearLayout2, imageView, textView, linearLayout3, linearLayout4, linearLayout5, 8);
                                            return linearLayout6;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required child is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
