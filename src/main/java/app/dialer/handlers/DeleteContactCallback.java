package app.dialer.handlers;

import android.widget.Toast;

import app.dialog.ConfirmCallback;

import com.google.android.gms.internal.measurement.f5_2;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

/**
 * Confirmed "delete" of the contact details popup: deletes the shown contact from the device off the
 * main thread, then closes the screen with RESULT_OK (or shows the not-deleted toast).
 */
public final class DeleteContactCallback implements ConfirmCallback {
    public final ActivityContactInformation activity;

    public DeleteContactCallback(ActivityContactInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        ActivityContactInformation activity = this.activity;
        Contact contact = activity.contact;
        if (contact == null) {
            return;
        }
        Ref.BooleanRef deleted = new Ref.BooleanRef();
        f5_2.p(() -> deleted.element = f5_2.s(activity, CollectionsKt.arrayListOf(contact)), () -> {
            if (deleted.element) {
                activity.setResult(-1);
                activity.finish();
            } else {
                Toast.makeText(activity, R.string.toast_number_not_delete, 0).show();
            }
        });
    }
}
