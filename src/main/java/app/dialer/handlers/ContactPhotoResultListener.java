/*
 * Receives an activity result for the add-contact form and, only on RESULT_OK (-1), passes the
 * form's photoUri and the returned Uri, or null when the result has no intent, to
 * ActivityAddContact.onImagePicked. Both fields hold the same activity.
 */
package app.dialer.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;

import androidx.activity.result.ActivityResultCallback;

public final class ContactPhotoResultListener implements ActivityResultCallback {

    public final ActivityAddContact activity;
    /** The form whose field colours a focus change in the website rows refreshes (WebsiteFieldFocusListener). */
    public final ActivityAddContact host;

    public ContactPhotoResultListener(ActivityAddContact activity) {
        this.activity = activity;
        this.host = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent intent = result.getData();
        // Cancelled or failed results return here and leave the photo untouched.
        if (result.getResultCode() != -1) {
            return;
        }

        ActivityAddContact activity = this.activity;
        ActivityAddContact.onImagePicked(activity, activity.photoUri, intent == null ? null : intent.getData());
    }
}
