/*
 * Drives the phone number rows on the add-contact form. setPhoneNumbers stores the numbers and
 * builds one null placeholder slot per item. When the first number is filled, it also reveals the
 * form's number sections. Each bind sets the text, selects the matching label in a nine-entry type
 * spinner, and tints the row by focus and content. It also swaps in a fresh text watcher, held as
 * a view tag so a recycled row removes the old one. Every row's tint helper writes to the one
 * shared iconView, so whichever row tinted last decides that icon's colour.
 */
package app.contacts.ui;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import listeners.ContactClickListener;
import app.dialer.handlers.ContactHolder;
import app.dialer.handlers.ContactImageResultListener;
import app.dialer.handlers.FormFieldWatcher;
import binding.LanguageItemBinding;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.material.textfield.TextInputLayout;
import androidx.recyclerview.widget.RecyclerView;
import types.PhoneLabelType;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class PhoneNumberAdapter extends RecyclerView.Adapter {
    public ActivityAddContact activity;
    /**
     * Single icon shared by all rows; PhoneNumberViewHolder's tint helpers and setPhoneNumbers all
     * recolour it, so it has to be set before any row binds.
     */
    public ImageView iconView;
    public ArrayList labelsList;
    public ContactHolder editListener;
    /**
     * The list rows are bound from; its size is the item count.
     */
    public ArrayList phoneNumberItems;
    public ArrayList phoneNumbers;
    /**
     * One null slot per item, built by setPhoneNumbers alongside placeholderLabels.
     */
    public ArrayList placeholderLabels;
    public ArrayList placeholders;
    public ContactImageResultListener typeHelper;
    public ContactImageResultListener typeSpinnerHelper;

    /**
     * Ignores its argument. The order matches getTypeLabels index for index, so a type's position
     * here equals its label's spinner index; HOME_FOX at 6 pairs with title_home_fax at 6.
     */
    public static ArrayList getPhoneTypes(PhoneNumberAdapter adapter) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(PhoneLabelType.NO_LABEL);
        arrayList.add(PhoneLabelType.MOBILE);
        arrayList.add(PhoneLabelType.WORK);
        arrayList.add(PhoneLabelType.HOME);
        arrayList.add(PhoneLabelType.MAIN);
        arrayList.add(PhoneLabelType.WORK_FAX);
        arrayList.add(PhoneLabelType.HOME_FOX);
        arrayList.add(PhoneLabelType.PAGER);
        arrayList.add(PhoneLabelType.OTHER);
        return arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.phoneNumberItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int i) {
        final PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) baseViewHolder;
        // Removes the watcher the previous bind stored under the edtPhoneNumber tag, so the
        // setText below does not trigger it.
        Object previousWatcher = ((EditText) phoneNumberViewHolder.binding.numberInput).getTag(R.id.edtPhoneNumber);
        if (previousWatcher instanceof TextWatcher) {
            ((EditText) phoneNumberViewHolder.binding.numberInput).removeTextChangedListener((TextWatcher) previousWatcher);
        }
        ((EditText) phoneNumberViewHolder.binding.numberInput).setText(((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getValue());
        // The first row's delete button is INVISIBLE (4) but keeps its space; later rows show it
        // (0).
        if (phoneNumberViewHolder.getAdapterPosition() == 0) {
            ((AppCompatImageView) phoneNumberViewHolder.binding.deleteButton).setVisibility(4);
        } else {
            ((AppCompatImageView) phoneNumberViewHolder.binding.deleteButton).setVisibility(0);
        }
        // Mode 2 here against 1 in EventAdapter; the same flag goes to SpinnerItemSelectedListener
        // below.
        ColoredSpinnerAdapter coloredSpinnerAdapter = new ColoredSpinnerAdapter(this, ((LinearLayout) phoneNumberViewHolder.binding.root).getContext(), getTypeLabels(), i, phoneNumberViewHolder, 2);
        coloredSpinnerAdapter.setDropDownViewResource(R.layout.item_contact_type_menu);
        ((Spinner) phoneNumberViewHolder.binding.typeSpinner).setAdapter(coloredSpinnerAdapter);
        ((Spinner) phoneNumberViewHolder.binding.typeSpinner).setOnItemSelectedListener(new SpinnerItemSelectedListener(this, phoneNumberViewHolder, i, 2));
        // NO_LABEL selects index 1 (the mobile label), not index 0. Any other type maps to its
        // label and then to that label's index in getTypeLabels. For example, WORK gives
        // title_work at index 2. A type matching none of the listed values falls back to
        // title_other at index 8.
        PhoneLabelType type = ((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType();
        PhoneLabelType phoneLabelType = PhoneLabelType.NO_LABEL;
        if (type.equals(phoneLabelType)) {
            ((Spinner) phoneNumberViewHolder.binding.typeSpinner).setSelection(1);
        } else {
            ((Spinner) phoneNumberViewHolder.binding.typeSpinner).setSelection(getTypeLabels().indexOf(((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType().equals(phoneLabelType) ? this.activity.getString(R.string.title_no_lable) : ((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType().equals(PhoneLabelType.MOBILE) ? this.activity.getString(R.string.title_mobile) : ((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType().equals(PhoneLabelType.WORK) ? this.activity.getString(R.string.title_work) : ((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType().equals(PhoneLabelType.HOME) ? this.activity.getString(R.string.title_home) : ((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType().equals(PhoneLabelType.MAIN) ? this.activity.getString(R.string.title_main) : ((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType().equals(PhoneLabelType.WORK_FAX) ? this.activity.getString(R.string.title_work_fax) : ((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType().equals(PhoneLabelType.HOME_FOX) ? this.activity.getString(R.string.title_home_fax) : ((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType().equals(PhoneLabelType.PAGER) ? this.activity.getString(R.string.title_pager) : ((PhoneNumber) this.phoneNumberItems.get(phoneNumberViewHolder.getAdapterPosition())).getType().equals(PhoneLabelType.OTHER) ? this.activity.getString(R.string.title_other) : this.activity.getString(R.string.title_other)));
        }
        coloredSpinnerAdapter.getFilter().filter(null);
        // A focused field always gets the filled tint. An unfocused field is filled only when
        // position i exists in the list and its value is non-empty; for example, with two items, i
        // = 1 and value "", it gets tintEmpty. The guards keep an out-of-range i from reaching
        // get.
        if (((EditText) phoneNumberViewHolder.binding.numberInput).hasFocus()) {
            PhoneNumberViewHolder.tintFilled(phoneNumberViewHolder);
        } else if (this.phoneNumberItems != null && this.phoneNumberItems.size() > 0 && this.phoneNumberItems.size() > i && !((PhoneNumber) this.phoneNumberItems.get(i)).getValue().isEmpty()) {
            PhoneNumberViewHolder.tintFilled(phoneNumberViewHolder);
        } else {
            PhoneNumberViewHolder.tintEmpty(phoneNumberViewHolder);
        }
        ((EditText) phoneNumberViewHolder.binding.numberInput).setOnFocusChangeListener(new ContactFieldFocusListener(this, phoneNumberViewHolder, i, 1));
        // Attached after setText so the bind itself does not trigger it; stored as a tag for
        // removal on the next bind.
        TextWatcher numberWatcher = new FormFieldWatcher(3, this, phoneNumberViewHolder);
        ((EditText) phoneNumberViewHolder.binding.numberInput).addTextChangedListener(numberWatcher);
        ((EditText) phoneNumberViewHolder.binding.numberInput).setTag(R.id.edtPhoneNumber, numberWatcher);
        ((AppCompatImageView) phoneNumberViewHolder.binding.deleteButton).setOnClickListener(new ContactClickListener(6, this, phoneNumberViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Same lookup chain as EventAdapter's, plus a required viewDivider; missingId names the
        // first child absent.
        View view = m2_2.e(viewGroup, R.layout.item_phone_number, null, false);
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
                    if (((AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.phoneNumberType1)) != null) {
                        missingId = R.id.phoneTypeMenu;
                        if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.phoneTypeMenu)) != null) {
                            missingId = R.id.viewDivider;
                            View divider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                            if (divider != null) {
                                return new PhoneNumberViewHolder(this, new LanguageItemBinding((LinearLayout) view, appCompatImageView, editText, spinner, divider, 8));
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required child is absent, naming it by resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Builds a new list on each call; the order matches getPhoneTypes and fixes the indices that
     * onBindViewHolder selects.
     */
    public final ArrayList getTypeLabels() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.activity.getString(R.string.title_no_lable));
        arrayList.add(this.activity.getString(R.string.title_mobile));
        arrayList.add(this.activity.getString(R.string.title_work));
        arrayList.add(this.activity.getString(R.string.title_home));
        arrayList.add(this.activity.getString(R.string.title_main));
        arrayList.add(this.activity.getString(R.string.title_work_fax));
        arrayList.add(this.activity.getString(R.string.title_home_fax));
        arrayList.add(this.activity.getString(R.string.title_pager));
        arrayList.add(this.activity.getString(R.string.title_other));
        return arrayList;
    }

    /**
     * Stores the lists and rebuilds both placeholder lists with one null per item, or a single
     * null when items is null or empty. It does not call notifyDataSetChanged, so rows already on
     * screen are not rebound by this call.
     */
    public final void setPhoneNumbers(ArrayList items, ArrayList labels, ArrayList numbers) {
        this.phoneNumberItems = items;
        this.placeholders = new ArrayList();
        this.placeholderLabels = new ArrayList();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                this.placeholders.add(null);
                this.placeholderLabels.add(null);
            }
        } else {
            this.placeholders.add(null);
            this.placeholderLabels.add(null);
        }
        this.labelsList = labels;
        this.phoneNumbers = numbers;
        ArrayList currentItems = this.phoneNumberItems;
        if (currentItems != null && currentItems.size() > 0) {
            // Only a non-blank first number after trimming counts; "  " leaves the form as it is.
            // This method never hides the sections again.
            String firstNumber = ((PhoneNumber) this.phoneNumberItems.get(0)).getValue().trim();
            if (firstNumber != null && firstNumber.length() > 0) {
                ContactHolder holder = this.editListener;
                if (holder != null) {
                    // A filled first number switches the form to its number sections
                    int color = this.activity.getColor(R.color.app_color);
                    // GONE (8) hides the placeholder, and VISIBLE (0) shows the three number views
                    // below.
                    this.iconView.setColorFilter(color);
                    ActivityAddContact addContactActivity = holder.activity;
                    addContactActivity.binding.numberPlaceholderView.setVisibility(8);
                    addContactActivity.binding.numberSectionView.setVisibility(0);
                    addContactActivity.binding.numberExtraView.setVisibility(0);
                    addContactActivity.binding.numberOptionsView.setVisibility(0);
                }
            }
        }
    }
}
