/*
 * Shows a sectioned contact list, where items mixes header rows (type 0, HeaderModel) and contact
 * rows (type 1, Contact). onCreateViewHolder picks the holder by view type. onBindViewHolder fills
 * it, marks rows whose contact is in selectedContacts, and attaches click and long-click listeners
 * that receive this adapter. getSections builds a first-letter index and must run before
 * getPositionForSection, because only it fills sectionPositions.
 */
package app.contacts.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.HeaderModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ListObject;
import com.zentarel.phonecontact.phonebook.dialer.R;

import app.dialer.handlers.CallLongClickListener;
import app.ui.binding.ContactHeaderBinding;
import bindings.ContactItemBinding;
import call.dialog.ListItemCallbacks;
import de.hdodenhof.circleimageview.CircleImageView;
import app.dialog.ContactSelectListener;
import listeners.ContactClickListener;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactListAdapterAlt extends RecyclerView.Adapter implements ListItemCallbacks, SectionIndexer {
    /**
     * Every entry must be a ListObject; type 0 entries must also be HeaderModel and type 1 entries
     * Contact, or the casts below throw.
     */
    public List items = new ArrayList();
    /**
     * Read on every bind to show or hide the selection overlay; membership uses contains, so it
     * relies on Contact's equals.
     */
    public final ArrayList selectedContacts = new ArrayList();

    @Override // call.dialog.ListItemCallbacks
    public final boolean isEnabled(int position) {
        return ((ListObject) items.get(position)).getType() == 0;
    }

    @Override // call.dialog.ListItemCallbacks
    public final void bindView(View view, int i) {
        TextView textView;
        if (((ListObject) items.get(i)).getType() == 0) {
            if (view != null) {
                textView = (TextView) view.findViewById(R.id.tvHeader);
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(((HeaderModel) items.get(i)).getContactHeading());
            }
        }
    }

    @Override // call.dialog.ListItemCallbacks
    public final int getItemType(int position) {
        // Returns the position, not the type, of the nearest header at or above position. For
        // items [header, contact, contact, header, contact], 2 gives 0 and 4 gives 3; with no
        // header above, 0 is returned.
        int i = position;
        do {
            if (isEnabled(i)) {
                return i;
            }
            i--;
        } while (i >= 0);
        return 0;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return items.size();
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return ((ListObject) items.get(i)).getType();
    }

    public final ArrayList sectionPositions = new ArrayList();

    /**
     * Valid only after getSections has filled sectionPositions; an index past its end throws.
     */
    @Override
    public final int getPositionForSection(int sectionIndex) {
        // Return the saved position for the given section index
        return (int) this.sectionPositions.get(sectionIndex);
    }

    @Override
    public final int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public final Object[] getSections() {
        // Collects one entry per distinct upper-cased first letter in the order first met, and
        // records that row's position at the same index in sectionPositions. For first names Anna,
        // adam and Ben at 0, 1 and 2, the result is A and B with positions 0 and 2.
        ArrayList sections = new ArrayList();
        sectionPositions.clear();
        int size = items.size();

        for (int i = 0; i < size; i++) {
            try {
                Contact contact;
                if (((ListObject) items.get(i)).getType() == 0) {
                    // A header row is indexed by the contact it stores, so it adds that contact's
                    // letter.
                    contact = ((HeaderModel) items.get(i)).getMContact();
                } else {
                    contact = (Contact) items.get(i);
                }

                String firstLetter = "";
                if (contact.getFirstNameOriginal().length() > 0) {
                    firstLetter = String.valueOf(contact.getFirstNameOriginal().charAt(0));
                }
                if (!sections.contains(firstLetter.toUpperCase())) {
                    sections.add(firstLetter.toUpperCase());
                    sectionPositions.add(i);
                }

            } catch (Exception e){
                // A failure on one row, such as a null contact or name, is printed and that row is
                // skipped; the other rows are still indexed.
                e.printStackTrace();
            }
        }

        return sections.toArray(new String[0]);
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {  int i = holder.getItemViewType();
        if (i == 0) {
            HeaderViewHolder4 headerViewHolderAlt = (HeaderViewHolder4) holder;
            headerViewHolderAlt.binding.headerTitle.setText(((HeaderModel) items.get(position)).getContactHeading()); return;
        } else if (i == 1) {
            ContactViewHolder3 contactViewHolderAlt = (ContactViewHolder3) holder;
            Contact contact = (Contact) items.get(position);
            // The name is trimmed, and a blank name shows as (No name), so the initial below
            // always has a first character.
            String contactFullName = StringsKt.trim((CharSequence) contact.getFirstNameOriginal()).toString();
            if (Intrinsics.areEqual(contactFullName, "")) {
                contactFullName = "(No name)";
            }
            // Without a photo, any pending image load for this recycled view is cleared first, so
            // a previous contact's photo cannot land on this row. A placeholder tinted with the
            // contact's colour is then shown along with the initial.
            if (contact.getContactPhotoUri() == null || contact.getContactPhotoUri().isEmpty()) {
                if (!contactFullName.isEmpty()) {
                    ((TextView) contactViewHolderAlt.binding.initialText).setText(String.valueOf(contactFullName.charAt(0)));
                }
                ((TextView) contactViewHolderAlt.binding.initialText).setVisibility(View.VISIBLE);

                CircleImageView ivImage = ((CircleImageView) contactViewHolderAlt.binding.thumbImage);
                Glide.with(((LinearLayout) contactViewHolderAlt.binding.rootLayout).getContext()).clear(ivImage);
                ivImage.setImageResource(R.drawable.add_contact_icon_photo);
                ivImage.setColorFilter(contact.getBgColor());
            } else {


                ((CircleImageView) contactViewHolderAlt.binding.thumbImage).setColorFilter(null);
                ((TextView) contactViewHolderAlt.binding.initialText).setVisibility(View.INVISIBLE   );

                // The tint and the initial were cleared just above because this recycled holder
                // may have shown another contact's placeholder; INVISIBLE keeps the initial's
                // space in the layout.
                Glide.with(((LinearLayout) contactViewHolderAlt.binding.rootLayout).getContext()).load(contact.getContactPhotoUri()).into((CircleImageView) contactViewHolderAlt.binding.thumbImage);

            }


            ((TextView) contactViewHolderAlt.binding.nameText).setText(contactFullName);
            // The overlay is set both ways on every bind, so a recycled holder never keeps another
            // row's selection.
            if (selectedContacts.contains(contact)) {
                ((RelativeLayout) contactViewHolderAlt.binding.selectionOverlay).setVisibility(View.VISIBLE);
            } else {
                ((RelativeLayout) contactViewHolderAlt.binding.selectionOverlay).setVisibility(View.GONE);
            }

            // New listeners are made on each bind so they refer to this row's contact and holder.
            ContactClickListener contactClickListener = new ContactClickListener(this,contact,contactViewHolderAlt);
            ((LinearLayout) contactViewHolderAlt.binding.rootLayout).setOnClickListener(contactClickListener);
            ((LinearLayout) contactViewHolderAlt.binding.rootLayout).setOnLongClickListener(new CallLongClickListener(this, contact, contactViewHolderAlt));
            return;
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets a contact holder. The binding is set right after
        // construction because the holder's field starts null.
        if (viewType == 0) {
            ContactHeaderBinding inflate = ContactHeaderBinding.inflate(LayoutInflater.from(parent.getContext()));
            HeaderViewHolder4 headerViewHolderAlt = new HeaderViewHolder4(inflate.rootLayout);
            headerViewHolderAlt.binding = inflate;
            return headerViewHolderAlt;
        }
        ContactItemBinding inflate2 = ContactItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        ContactViewHolder3 contactViewHolder = new ContactViewHolder3((LinearLayout) inflate2.rootLayout);
        contactViewHolder.binding = inflate2;
        return contactViewHolder;
    }

    public ContactSelectListener listBinding;


}
