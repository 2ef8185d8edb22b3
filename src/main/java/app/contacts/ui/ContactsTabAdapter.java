/*
 * Shows a sectioned contact list for a contacts tab, where items mixes header rows (type 0,
 * HeaderModel) and contact rows (type 1, Contact). Holders are chosen by view type. Binding fills
 * names, photos or initials, and the selection overlay from selectedContacts. Each contact row
 * gets a RecentClickListener and a SelectionLongClickListener, both in mode 0. The long-press
 * listener toggles entries in selectedContacts, casts context to MainActivity, and reports counts
 * to selectionListener. getSections fills sectionPositions, which getPositionForSection then
 * reads.
 */
package app.contacts.ui;

import android.content.Context;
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

import app.bridge.Delegate;
import app.ui.binding.ContactHeaderBinding;
import bindings.ContactItemBinding;
import call.dialog.ListItemCallbacks;
import de.hdodenhof.circleimageview.CircleImageView;
import versioning.ActionHandler;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactsTabAdapter extends RecyclerView.Adapter implements ListItemCallbacks, SectionIndexer {
    /**
     * SelectionLongClickListener casts this to MainActivity on a long press, so it must be that
     * activity whenever selectionListener is set.
     */
    public final Context context;
    public Delegate fragmentBinding;
    public List items = new ArrayList();
    /**
     * When null, long presses on contact rows are not handled. When set, it receives the selection
     * count after each toggle.
     */
    public ActionHandler selectionListener;
    /**
     * SelectionLongClickListener adds contacts here and removes them; onBindViewHolder reads it to
     * show the overlay.
     */
    public final ArrayList selectedContacts = new ArrayList();

    public ContactsTabAdapter(Context activity) {
        this.context = activity;
    }

    @Override
    public final boolean isEnabled(int position) {
        return ((ListObject) items.get(position)).getType() == 0;
    }

    @Override
    public final void bindView(View view, int position) {
        TextView textView;
        if (((ListObject) items.get(position)).getType() == 0) {
            if (view != null) {
                textView = (TextView) view.findViewById(R.id.tvHeader);
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(((HeaderModel) items.get(position)).getContactHeading());
            }
        }
    }

    @Override
    public final int getItemType(int position) {
        // Walks back to the nearest header and returns its position. With headers at 0 and 5,
        // position 7 gives 5 and position 3 gives 0; if no row at or above is a header, 0 is
        // returned.
        int i = position;
        do {
            if (isEnabled(i)) {
                return i;
            }
            i--;
        } while (i >= 0);
        return 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return ((ListObject) items.get(position)).getType();
    }

    public final ArrayList sectionPositions = new ArrayList();

    @Override
    public final int getPositionForSection(int sectionIndex) {
        // Depends on getSections having run; before that the list is empty and any index throws.
        return (int) this.sectionPositions.get(sectionIndex);
    }

    @Override
    public final int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public final Object[] getSections() {
        // Keeps the first row for each upper-cased first letter. For first names bob, Bea and Cal
        // at 0, 1 and 2, the sections are B and C at positions 0 and 2; an empty name forms a
        // section of its own.
        ArrayList sections = new ArrayList();
        sectionPositions.clear();
        int size = items.size();
        String firstLetter;
        for (int i = 0; i < size; i++) {
            try {
                Contact contact;
                if (((ListObject) items.get(i)).getType() == 0) {
                    contact = ((HeaderModel) items.get(i)).getMContact();
                } else {
                    contact = (Contact) items.get(i);
                }

                firstLetter = "";
                if (contact.getFirstNameOriginal().length() > 0) {
                    firstLetter = String.valueOf(contact.getFirstNameOriginal().charAt(0));
                }
                if (!sections.contains(firstLetter.toUpperCase())) {
                    sections.add(firstLetter.toUpperCase());
                    sectionPositions.add(i);
                }
            } catch (Exception e) {
                // A row that fails, for example through a null contact or name, is printed and
                // skipped, so the rest are still indexed.
                e.printStackTrace();
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        int viewType = baseViewHolder.getItemViewType();
        if (viewType == 0) {
            HeaderViewHolder4 headerViewHolder4 = (HeaderViewHolder4) baseViewHolder;
            headerViewHolder4.binding.headerTitle.setText(((HeaderModel) items.get(position)).getContactHeading());
            return;
        }
        // Only types 0 and 1 are bound; any other type is left as created.
        if (viewType != 1) {
            return;
        }
        ContactViewHolder3 contactViewHolder3 = (ContactViewHolder3) baseViewHolder;
        Contact contact = (Contact) items.get(position);
        // A blank or whitespace-only first name becomes (No name), so charAt(0) below always has a
        // character.
        String normalize = StringsKt.trim((CharSequence) contact.getFirstNameOriginal()).toString();
        if (Intrinsics.areEqual(normalize, "")) {
            normalize = "(No name)";
        }
        if (contact.getContactPhotoUri() == null || contact.getContactPhotoUri().isEmpty()) {
            // The pending image load is cleared before the placeholder is set, so a photo
            // requested for this holder's previous contact cannot replace it. The placeholder is
            // tinted with the contact's colour and the initial is shown.
            Glide.with(((LinearLayout) contactViewHolder3.binding.rootLayout).getContext()).clear((CircleImageView) contactViewHolder3.binding.thumbImage);
            ((CircleImageView) contactViewHolder3.binding.thumbImage).setImageResource(R.drawable.add_contact_icon_photo);
            if (!normalize.isEmpty()) {
                ((TextView) contactViewHolder3.binding.initialText).setText(String.valueOf(normalize.charAt(0)));
            }
            ((TextView) contactViewHolder3.binding.initialText).setVisibility(View.VISIBLE);

            ((CircleImageView) contactViewHolder3.binding.thumbImage).setColorFilter(contact.getBgColor());
        } else {


            ((CircleImageView) contactViewHolder3.binding.thumbImage).setColorFilter(null);
            ((TextView) contactViewHolder3.binding.initialText).setVisibility(View.INVISIBLE   );

            // The tint and initial were removed just above because this recycled holder may have
            // shown another contact's placeholder.
            Glide.with(((LinearLayout) contactViewHolder3.binding.rootLayout).getContext()).load(contact.getContactPhotoUri()).into((CircleImageView) contactViewHolder3.binding.thumbImage);

        }
        ((TextView) contactViewHolder3.binding.nameText).setText(normalize);
        // The overlay follows selectedContacts on every bind. The click listeners set next are
        // made fresh per bind so they hold this row's contact and holder.
        if (selectedContacts.contains(contact)) {
            ((RelativeLayout) contactViewHolder3.binding.selectionOverlay).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) contactViewHolder3.binding.selectionOverlay).setVisibility(View.GONE);
        }
        ((LinearLayout) contactViewHolder3.binding.rootLayout).setOnClickListener(new RecentClickListener(this, contact, contactViewHolder3, 0));
        ((LinearLayout) contactViewHolder3.binding.rootLayout).setOnLongClickListener(new SelectionLongClickListener(this, contact, contactViewHolder3, 0));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder baseViewHolder2;
        // View type 0 gets a header holder and any other value a contact holder; each binding is
        // assigned right after construction because the field starts null.
        if (viewType == 0) {
            ContactHeaderBinding inflate = ContactHeaderBinding.inflate(LayoutInflater.from(parent.getContext()));
            baseViewHolder2 = new HeaderViewHolder4(inflate.rootLayout);
            ((HeaderViewHolder4) baseViewHolder2).binding = inflate;
        } else {
            ContactItemBinding inflate2 = ContactItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            baseViewHolder2 = new ContactViewHolder3((LinearLayout) inflate2.rootLayout);
            ((ContactViewHolder3) baseViewHolder2).binding = inflate2;
        }
        return baseViewHolder2;
    }

}
