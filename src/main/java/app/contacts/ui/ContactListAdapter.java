/*
 * Backs two kinds of RecyclerView list, chosen by the type given to the constructor. Type 0 edits
 * a contact's emails. setItems supplies the Email list and creates parallel null slots in labels
 * and query, onCreateViewHolder inflates item_email into an EmailViewHolder, and onBindViewHolder
 * wires a text watcher, a type spinner, a delete icon and a ContactFieldFocusListener on each row.
 * The other types show contacts as header and contact rows, load photos with Glide, ask the view
 * model for numbers when a contact has none, highlight the search text and mark selected contacts.
 * The fields are public and untyped and are cast at each use, so a wrong kind only fails when that
 * path runs.
 */
package app.contacts.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.HeaderModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ListObject;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.blocking.ContactViewModel;
import app.dialer.handlers.FormFieldWatcher;
import app.ui.binding.EditFormBinding;
import callbacks.AcknowledgeCallback;
import listeners.ContactClickListener;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;
import types.EmailType;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Adapter with two modes chosen by type. In mode 0 it edits a list of Email items, and activity
 * must be an ActivityAddContact. In any other mode it lists contacts: items hold ListObject
 * entries, owner is a FragmentActivity, activity holds a ContactViewModel, and query holds the search
 * text.
 */
public final class ContactListAdapter extends RecyclerView.Adapter {
    public Object activity;
    /**
     * Contact binds call contains on this list, so it must be set through setItems before a
     * contact mode binds.
     */
    public ArrayList selectedContacts;
    /**
     * Fixed at construction; every overridden method switches on it.
     */
    public final int type;

    public List items;
    public Object extraList;
    /**
     * In mode 0, labels and query are parallel lists indexed by row, one slot per item, read by
     * ContactFieldFocusListener.
     */
    public Object labels;
    public Serializable query;
    public Object owner;
    /** Favorites mode: the contact click callback (AdapterClickListener) and the selection-count handler (ActionHandler). */
    public Object clickListener;
    public Object actionHandler;

    /**
     * Only type is set here. items stays null until setItems, so getItemCount throws
     * NullPointerException if it runs before that.
     */
    public ContactListAdapter(int index) {
        this.type = index;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the item count, but mode 0 requires items to be an ArrayList.
        switch (type) {
            case 0:
                return ((ArrayList) items).size();
            default:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 takes the row kind from ListObject.getType(). All other types, 0 included,
        // get the base adapter's default of 0, so in types 2 and above every row binds as a
        // header.
        switch (type) {
            case 1:
                return ((ListObject) items.get(position)).getType();
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        switch (type) {
            case 0:
                List<?> list = items;
                Object addContactActivity = activity;
                EmailViewHolder emailViewHolder = (EmailViewHolder) baseViewHolder;
                EditFormBinding binding = emailViewHolder.binding;
                // The watcher from an earlier bind is kept in the EditText tag and removed here.
                // Otherwise the setText below would trigger it, and every rebind of a recycled
                // view would add another watcher.
                Object previousWatcher = binding.inputText.getTag();
                if (previousWatcher instanceof FormFieldWatcher) {
                    binding.inputText.removeTextChangedListener((FormFieldWatcher) previousWatcher);
                }
                // Text and type are read at getAdapterPosition(), while the spinner and focus
                // listeners below receive the position parameter.
                binding.inputText.setText(((Email) ((ArrayList) list).get(emailViewHolder.getAdapterPosition())).getValue());
                // Empty values get the #A1A1A1 icon tint and filled ones the app color, the same
                // rule the focus listener uses on blur.
                if (((Email) ((ArrayList) list).get(emailViewHolder.getAdapterPosition())).getValue().isEmpty()) {
                    binding.inputText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                } else {
                    m2_2.o((ActivityAddContact) addContactActivity, R.color.app_color, binding.inputText);
                }
                // The first row cannot be deleted
                if (emailViewHolder.getAdapterPosition() == 0) {
                    // 4 is INVISIBLE, which hides the icon but keeps its space; 0 is VISIBLE.
                    binding.iconImage.setVisibility(4);
                } else {
                    binding.iconImage.setVisibility(0);
                }
                // A new spinner adapter is built on every bind from the five titles, with mode 0.
                ArrayAdapter coloredSpinnerAdapter = new ColoredSpinnerAdapter(this, binding.root.getContext(), phoneTypeTitles(), position, emailViewHolder, 0);
                coloredSpinnerAdapter.setDropDownViewResource(R.layout.item_contact_type_menu);
                Spinner spinner = binding.typeSpinner;
                spinner.setAdapter(coloredSpinnerAdapter);
                spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, emailViewHolder, position, 0));
                ArrayList titles = phoneTypeTitles();
                EmailType emailType = ((Email) ((ArrayList) list).get(emailViewHolder.getAdapterPosition())).getType();
                // Maps the email's type to its title, using the Other title for any type not
                // named, then looks that title up in the same five-entry list to get the spinner
                // index. Example: WORK gives title_work, which is index 1.
                spinner.setSelection(titles.indexOf(emailType.equals(EmailType.MOBILE) ? ((ActivityAddContact) addContactActivity).getString(R.string.title_mobile) : emailType.equals(EmailType.WORK) ? ((ActivityAddContact) addContactActivity).getString(R.string.title_work) : emailType.equals(EmailType.HOME) ? ((ActivityAddContact) addContactActivity).getString(R.string.title_home) : emailType.equals(EmailType.MAIN) ? ((ActivityAddContact) addContactActivity).getString(R.string.title_main) : ((ActivityAddContact) addContactActivity).getString(R.string.title_other)));
                // With a null constraint, ArrayAdapter's filter returns every title, so the
                // dropdown shows all five.
                coloredSpinnerAdapter.getFilter().filter(null);
                EditText editText = binding.inputText;
                // The new watcher goes into the tag so the next bind of this view can remove it.
                FormFieldWatcher fieldWatcher = new FormFieldWatcher(1, this, emailViewHolder);
                editText.addTextChangedListener(fieldWatcher);
                editText.setTag(fieldWatcher);
                editText.setOnFocusChangeListener(new ContactFieldFocusListener(this, emailViewHolder, position, 0));
                // Delete-icon clicks go to ContactClickListener case 5 together with this holder.
                binding.iconImage.setOnClickListener(new ContactClickListener(5, this, emailViewHolder));
                return;
            default:
                List contactItems = items;
                Object host = owner;
                ArrayList selected = selectedContacts;
                Object viewModel = activity;
                // The holder's view type matches what getItemViewType returned when it was
                // created. So kind-0 rows are read as HeaderModel and kind-1 rows as Contact.
                int viewType = baseViewHolder.getItemViewType();
                if (viewType == 0) {
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) baseViewHolder;
                    // A header row wraps a Contact through getMContact and is then bound the same
                    // way as a contact row.
                    Contact mContact = ((HeaderModel) contactItems.get(position)).getMContact();
                    b7_2 binding2 = headerViewHolder.binding;
                    ((TextView) binding2.r).setText(String.valueOf(mContact.getContactId()));
                    String trimmedName = StringsKt.trim((CharSequence) mContact.getFirstNameOriginal()).toString();
                    // A name that trims to empty is shown as "(No name)", so the initial below is
                    // "(" in that case.
                    String str = Intrinsics.areEqual(trimmedName, "") ? "(No name)" : trimmedName;
                    String contactPhotoUri = mContact.getContactPhotoUri();
                    LinearLayout linearLayout = (LinearLayout) binding2.q;
                    TextView textView = (TextView) binding2.s;
                    CircleImageView circleImageView = (CircleImageView) binding2.v;
                    // Without a photo: the initial is shown, the circle is tinted with the
                    // contact's bgColor, and any pending Glide load is cleared so a recycled view
                    // does not later receive another contact's photo. The placeholder drawable is
                    // then set.
                    if (contactPhotoUri == null || contactPhotoUri.isEmpty()) {
                        if (!str.isEmpty()) {
                            textView.setText(String.valueOf(str.charAt(0)));
                        }
                        textView.setVisibility(0);
                        circleImageView.setColorFilter(mContact.getBgColor().intValue());
                        Glide.with(linearLayout.getContext()).clear(circleImageView);
                        circleImageView.setImageResource(R.drawable.add_contact_icon_photo);
                    } else {
                        // With a photo, the color filter is removed so the loaded image is not
                        // tinted, and the initial is hidden with INVISIBLE (4).
                        circleImageView.setColorFilter(null);
                        textView.setVisibility(4);
                        Glide.with(linearLayout.getContext()).load(mContact.getContactPhotoUri()).into(circleImageView);
                    }
                    TextView textView2 = (TextView) binding2.t;
                    textView2.setText(str);
                    // A contact with no numbers is handed to the view model with an
                    // AcknowledgeCallback (case 9 for headers, 10 for contacts) that holds the
                    // contact and holder. Otherwise the first number's normalized form is shown,
                    // then its raw value, then "-".
                    if (mContact.getContactNumber().isEmpty()) {
                        ((ContactViewModel) viewModel).loadGroupContactsWithCallback((FragmentActivity) host, mContact.getContactId(), new AcknowledgeCallback(9, mContact, headerViewHolder));
                    } else if (!((PhoneNumber) mContact.getContactNumber().get(0)).getNormalizedNumber().isEmpty()) {
                        ((TextView) binding2.u).setText(((PhoneNumber) mContact.getContactNumber().get(0)).getNormalizedNumber());
                    } else if (!((PhoneNumber) mContact.getContactNumber().get(0)).getValue().isEmpty()) {
                        ((TextView) binding2.u).setText(((PhoneNumber) mContact.getContactNumber().get(0)).getValue());
                    } else {
                        ((TextView) binding2.u).setText("-");
                    }
                    // Colors the first case-insensitive match of query in the displayed name with
                    // #0079F6. End is start plus the query length. Example: name "Anna" with query
                    // "nn" spans 1 to 3. When there is no match, start is -1 and the plain name
                    // set above stays.
                    if (((String) query) != null) {
                        SpannableString spannableString = new SpannableString(str);
                        int startIndex = StringsKt.indexOf(str, (String) query, 0, true);
                        int endIndex = ((String) query).length() + startIndex;
                        if (startIndex >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0079F6")), startIndex, endIndex, 0);
                            textView2.setText(spannableString, TextView.BufferType.SPANNABLE);
                        }
                    }
                    // The overlay is VISIBLE (0) when selectedContacts contains this contact by
                    // equals, and GONE (8) otherwise.
                    if (selected.contains(mContact)) {
                        ((RelativeLayout) binding2.w).setVisibility(0);
                    } else {
                        ((RelativeLayout) binding2.w).setVisibility(8);
                    }
                    // Header rows pass case 1 to their click and long-click listeners; contact
                    // rows pass case 2.
                    linearLayout.setOnClickListener(new RecentClickListener(this, mContact, headerViewHolder, 1));
                    linearLayout.setOnLongClickListener(new SelectionLongClickListener(this, mContact, headerViewHolder, 1));
                } else if (viewType == 1) {
                    ContactViewHolder2 contactViewHolder2 = (ContactViewHolder2) baseViewHolder;
                    // A kind-1 row must hold a Contact, or this cast throws.
                    Contact contact = (Contact) (ListObject) contactItems.get(position);
                    String trimmedName = StringsKt.trim((CharSequence) contact.getFirstNameOriginal()).toString();
                    b7_2 binding3 = contactViewHolder2.binding;
                    ((TextView) binding3.r).setText(String.valueOf(contact.getContactId()));
                    String str2 = Intrinsics.areEqual(trimmedName, "") ? "(No name)" : trimmedName;
                    String contactPhotoUri2 = contact.getContactPhotoUri();
                    LinearLayout linearLayout2 = (LinearLayout) binding3.q;
                    TextView textView3 = (TextView) binding3.s;
                    CircleImageView circleImageView2 = (CircleImageView) binding3.v;
                    if (contactPhotoUri2 == null || contactPhotoUri2.isEmpty()) {
                        if (!str2.isEmpty()) {
                            textView3.setText(String.valueOf(str2.charAt(0)));
                        }
                        textView3.setVisibility(0);
                        circleImageView2.setColorFilter(contact.getBgColor().intValue());
                        Glide.with(linearLayout2.getContext()).clear(circleImageView2);
                        circleImageView2.setImageResource(R.drawable.add_contact_icon_photo);
                    } else {
                        circleImageView2.setColorFilter(null);
                        textView3.setVisibility(4);
                        Glide.with(linearLayout2.getContext()).load(contact.getContactPhotoUri()).into(circleImageView2);
                    }
                    TextView textView4 = (TextView) binding3.t;
                    textView4.setText(str2);
                    if (contact.getContactNumber().isEmpty()) {
                        ((ContactViewModel) viewModel).loadGroupContactsWithCallback((FragmentActivity) host, contact.getContactId(), new AcknowledgeCallback(10, contact, contactViewHolder2));
                    } else if (!((PhoneNumber) contact.getContactNumber().get(0)).getNormalizedNumber().isEmpty()) {
                        ((TextView) binding3.u).setText(((PhoneNumber) contact.getContactNumber().get(0)).getNormalizedNumber());
                    } else if (!((PhoneNumber) contact.getContactNumber().get(0)).getValue().isEmpty()) {
                        ((TextView) binding3.u).setText(((PhoneNumber) contact.getContactNumber().get(0)).getValue());
                    } else {
                        ((TextView) binding3.u).setText("-");
                    }
                    if (((String) query) != null) {
                        SpannableString spannableString2 = new SpannableString(str2);
                        int startIndex2 = StringsKt.indexOf(str2, (String) query, 0, true);
                        int endIndex2 = ((String) query).length() + startIndex2;
                        if (startIndex2 >= 0) {
                            spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#0079F6")), startIndex2, endIndex2, 0);
                            textView4.setText(spannableString2, TextView.BufferType.SPANNABLE);
                        }
                    }
                    if (selected.contains(contact)) {
                        ((RelativeLayout) binding3.w).setVisibility(0);
                    } else {
                        ((RelativeLayout) binding3.w).setVisibility(8);
                    }
                    // Case 2 tells the shared listeners that this is a plain contact row rather
                    // than a header.
                    linearLayout2.setOnClickListener(new RecentClickListener(this, contact, contactViewHolder2, 2));
                    linearLayout2.setOnLongClickListener(new SelectionLongClickListener(this, contact, contactViewHolder2, 2));
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (type) {
            case 0:
                View view = m2_2.e(viewGroup, R.layout.item_email, null, false);
                // missingId is advanced before each lookup, so the exception names the first
                // required child that is absent. Example: if edtPhoneNumber is missing, missingId
                // already holds R.id.edtPhoneNumber when the throw runs.
                int missingId = R.id.btnDeletePhoneNumber;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnDeletePhoneNumber);
                if (appCompatImageView != null) {
                    missingId = R.id.edtPhoneNumber;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtPhoneNumber);
                    if (editText != null) {
                        missingId = R.id.phoneNumberType;
                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.phoneNumberType);
                        if (spinner != null) {
                            missingId = R.id.phoneNumberType1;
                            // phoneNumberType1 and phoneTypeMenu are checked for presence only;
                            // they are not kept in the binding.
                            if (((AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.phoneNumberType1)) != null) {
                                missingId = R.id.phoneTypeMenu;
                                if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.phoneTypeMenu)) != null) {
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    EditFormBinding formBinding = new EditFormBinding(linearLayout, appCompatImageView, editText, spinner, 0);
                                    EmailViewHolder emailViewHolder = new EmailViewHolder(linearLayout);
                                    emailViewHolder.binding = formBinding;
                                    return emailViewHolder;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five required children is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            default:
                RecyclerView.ViewHolder holder;
                // Both branches build the same layout; only the holder class differs, and
                // onBindViewHolder relies on that when it casts.
                if (viewType == 0) {
                    b7_2 binding = b7_2.a(LayoutInflater.from(viewGroup.getContext()));
                    // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2) are set explicitly on
                    // the row root.
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
                    ((LinearLayout) binding.x).setLayoutParams(layoutParams);
                    HeaderViewHolder headerViewHolder = new HeaderViewHolder((LinearLayout) binding.q);
                    holder = headerViewHolder;
                    headerViewHolder.binding = binding;
                } else {
                    b7_2 binding2 = b7_2.a(LayoutInflater.from(viewGroup.getContext()));
                    RecyclerView.LayoutParams layoutParams2 = new RecyclerView.LayoutParams(-1, -2);
                    ((LinearLayout) binding2.x).setLayoutParams(layoutParams2);
                    ContactViewHolder2 contactViewHolder2 = new ContactViewHolder2((LinearLayout) binding2.q);
                    holder = contactViewHolder2;
                    contactViewHolder2.binding = binding2;
                }
                return holder;
        }
    }

    /**
     * Order is Mobile, Work, Home, Main, Other. It must match defaultPhoneTypes, because the
     * spinner index picks the type by position. This needs activity to be an ActivityAddContact.
     */
    public ArrayList phoneTypeTitles() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(((ActivityAddContact) activity).getString(R.string.title_mobile));
        arrayList.add(((ActivityAddContact) activity).getString(R.string.title_work));
        arrayList.add(((ActivityAddContact) activity).getString(R.string.title_home));
        arrayList.add(((ActivityAddContact) activity).getString(R.string.title_main));
        arrayList.add(((ActivityAddContact) activity).getString(R.string.title_other));
        return arrayList;
    }

    /**
     * Same order as phoneTypeTitles, so index i in one list matches index i in the other. The
     * getClass() call throws NullPointerException if the adapter argument is null.
     */
    public static ArrayList defaultPhoneTypes(ContactListAdapter contactListAdapter) {
        contactListAdapter.getClass();
        ArrayList arrayList = new ArrayList();
        arrayList.add(EmailType.MOBILE);
        arrayList.add(EmailType.WORK);
        arrayList.add(EmailType.HOME);
        arrayList.add(EmailType.MAIN);
        arrayList.add(EmailType.OTHER);
        return arrayList;
    }

    /**
     * Replaces the lists without notifying the adapter of any change.
     */
    public void setItems(ArrayList newItems, ArrayList newExtraList, ArrayList newSelected) {
        this.items = newItems;
        this.extraList = newExtraList;
        this.selectedContacts = newSelected;
        // Outside mode 0, query holds the search text and there are no per-row slots.
        if (type != 0) {
            return;
        }
        // Empty label and spinner slots, one per item (at least one)
        this.labels = new ArrayList();
        this.query = new ArrayList();
        // Example: three items give three null slots in each list, and a null or empty list gives
        // one slot each.
        if (newItems != null && newItems.size() > 0) {
            for (int index = 0; index < newItems.size(); index++) {
                ((ArrayList) this.labels).add((Object) null);
                ((ArrayList) this.query).add((Object) null);
            }
            return;
        }
        ((ArrayList) this.labels).add((Object) null);
        ((ArrayList) this.query).add((Object) null);
    }

}
