/*
 * Handles two callbacks from the contact information screen: the result of an activity it launched
 * and a confirmation from a dialog. onActivityResult hands any returned extras to the activity,
 * then pushes a starred state to the view model and the favourite icon. onConfirmed starts work in
 * the view model's scope for the current contact, then, if call log write permission is granted,
 * updates matching call log entries. Without that permission it shows a toast instead.
 */
package app.dialer.handlers;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.CallLog;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.blocking.DebouncedTask;
import app.blocking.ContactViewModel;
import app.blocking.LiveDataUpdater;
import app.blocking.NoOpTask;
import app.dialog.ConfirmCallback;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.measurement.f5_2;

import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelKt;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

public final class ContactInfoActions implements ActivityResultCallback, ConfirmCallback {
    public final ActivityContactInformation activity;
    public ContactInfoActions(ActivityContactInformation contactInfoInteractor) { this.activity = contactInfoInteractor; }
    @Override
    public void onActivityResult(Object obj) {
        // The result intent can be null, for example when the launched screen returns none, so
        // extras are applied only when both intent and bundle exist.
        Intent data = ((ActivityResult)obj).getData();
        if (data != null && data.getExtras() != null) {
            this.activity.applyResultExtras(data.getExtras());
        }
        Contact contact = this.activity.contact;
        // This check runs after the extras are applied, so a star set by the returned extras is
        // sent to the view model with flag 1 and shown on the icon.
        if (contact != null && contact.getContactIsStared()) {
            this.activity.mContactInfoViewModel.setStarred(this.activity, CollectionsKt.listOf(this.activity.contact), 1);
            this.activity.contact.setContactIsStared(true);
            this.activity.binding.ivFavourite.setImageResource(R.drawable.info_icon_fav_selected);
        }
    }
    @Override
    public void onConfirmed() {
        ActivityContactInformation activity = this.activity;
        Contact contact = activity.contact;
        if (contact != null) {
            ContactViewModel contactViewModel = activity.mContactInfoViewModel;
            ArrayList contacts = CollectionsKt.arrayListOf(new Contact[]{contact});
            // A single BooleanRef is given to both the task and the updater, so they share one
            // flag.
            Ref.BooleanRef ref = new Ref.BooleanRef();
            f5_2.q(ViewModelKt.getViewModelScope(contactViewModel), new NoOpTask(16), new DebouncedTask(ref, activity, contacts, 0), new LiveDataUpdater(contactViewModel, ref, 7));
            // Rename matching call log entries to the contact's first number
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CALL_LOG") == 0) {
                // A contact with no numbers leaves the call log untouched, and get(0) below relies
                // on this check.
                if (!activity.contact.getContactNumber().isEmpty()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("name", ((PhoneNumber) activity.contact.getContactNumber().get(0)).getValue());
                    // The number is wrapped in % so the LIKE matches any logged number containing
                    // it; for example "555" also matches "+15551234".
                    activity.getContentResolver().update(CallLog.Calls.CONTENT_URI, contentValues, "number like ?", new String[]{"%" + ((PhoneNumber) activity.contact.getContactNumber().get(0)).getValue() + "%"});
                    return;
                }
                return;
            }
            // Reached only when the permission is missing.
            Toast.makeText(activity, activity.getString(R.string.allow_permission_desription), Toast.LENGTH_SHORT).show();
        }
    }
}
