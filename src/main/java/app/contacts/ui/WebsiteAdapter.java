/*
 * Backs a list of editable text-field rows, one per string in numbers, inside ActivityAddContact.
 * onCreateViewHolder inflates item_website and binds its delete button and text field, failing at
 * once if either id is absent. onBindViewHolder sets each row's text, drawable tint and delete
 * visibility. It then swaps the row's text watcher and installs new focus and delete listeners
 * that receive this adapter and the holder. Since holders are recycled, every bind replaces the
 * listeners a previous row left behind.
 */
package app.contacts.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;
import listeners.ContactClickListener;
import app.dialer.handlers.ContactPhotoResultListener;
import app.dialer.handlers.FormFieldWatcher;
import v6.BottomSheetBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Calendar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for the editable website rows in ActivityAddContact. numbers holds one string per
 * row, and an empty string is a blank field.
 */
public final class WebsiteAdapter extends RecyclerView.Adapter {
    public ArrayList selectedNumbers = new ArrayList();
    public final ActivityAddContact activity;
    public ContactPhotoResultListener listener;
    public ArrayList numbers = new ArrayList();

    public WebsiteAdapter(ActivityAddContact activityAddContact) {
        this.activity = activityAddContact;
        Calendar.getInstance();
    }

    @Override
    public final int getItemCount() {
        return this.numbers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The row index comes from getBindingAdapterPosition, and numbers must hold a String
        // there.
        WebsiteViewHolder phoneNumberViewHolder2 = (WebsiteViewHolder) viewHolder;
        ((EditText) phoneNumberViewHolder2.binding.phoneInput).setText((CharSequence) this.numbers.get(phoneNumberViewHolder2.getBindingAdapterPosition()));
        // Empty rows tint their compound drawables with the fixed colour #A1A1A1. Non-empty rows
        // go through m2_2.o with R.color.app_color.
        if (((String) this.numbers.get(phoneNumberViewHolder2.getBindingAdapterPosition())).isEmpty()) {
            ((EditText) phoneNumberViewHolder2.binding.phoneInput).setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
        } else {
            m2_2.o(this.activity, R.color.app_color, (EditText) phoneNumberViewHolder2.binding.phoneInput);
        }
        // Row 0 hides its delete button with INVISIBLE (4), which keeps the space it takes, while
        // every later row shows it.
        if (phoneNumberViewHolder2.getBindingAdapterPosition() == 0) {
            ((AppCompatImageView) phoneNumberViewHolder2.binding.deleteButton).setVisibility(4);
        } else {
            ((AppCompatImageView) phoneNumberViewHolder2.binding.deleteButton).setVisibility(0);
        }
        // A recycled EditText still carries its previous row's watcher under the
        // R.id.edtPhoneNumber tag. That watcher is detached, and the new one is stored under the
        // same tag so the next bind can detach it. Each field therefore keeps one FormFieldWatcher
        // at a time.
        Object oldWatcher = ((EditText) phoneNumberViewHolder2.binding.phoneInput).getTag(R.id.edtPhoneNumber);
        if (oldWatcher instanceof TextWatcher) {
            ((EditText) phoneNumberViewHolder2.binding.phoneInput).removeTextChangedListener((TextWatcher) oldWatcher);
        }
        FormFieldWatcher formFieldWatcher = new FormFieldWatcher(4, this, phoneNumberViewHolder2);
        ((EditText) phoneNumberViewHolder2.binding.phoneInput).setTag(R.id.edtPhoneNumber, formFieldWatcher);
        ((EditText) phoneNumberViewHolder2.binding.phoneInput).addTextChangedListener(formFieldWatcher);
        ((EditText) phoneNumberViewHolder2.binding.phoneInput).setOnFocusChangeListener(new WebsiteFieldFocusListener(this, phoneNumberViewHolder2));
        ((AppCompatImageView) phoneNumberViewHolder2.binding.deleteButton).setOnClickListener(new ContactClickListener(7, this, phoneNumberViewHolder2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Website rows use the item_website layout. Both ids looked up below must exist in it.
        View view = m2_2.e(viewGroup, R.layout.item_website, null, false);
        // missingId is set before each lookup, so when one returns null the exception names the id
        // that was not found.
        int missingId = R.id.btnDeletePhoneNumber;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
        if (appCompatImageView != null) {
            missingId = R.id.edtPhoneNumber;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (editText != null) {
                // onBindViewHolder reaches the text field and delete button through this binding.
                BottomSheetBinding bottomSheetBinding = new BottomSheetBinding((LinearLayout) view, appCompatImageView, editText, 20);
                WebsiteViewHolder phoneNumberViewHolder2 = new WebsiteViewHolder((LinearLayout) view);
                phoneNumberViewHolder2.binding = bottomSheetBinding;
                return phoneNumberViewHolder2;
            }
        }
        // Reached when either lookup fails. getResourceName turns the stored id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
