/*
 * Acts as the add-contact popup's photo callback: on RESULT_OK (-1) it resets imageState to 0, has
 * Glide load the activity's photoUri into ivContactPhoto and stores that Uri as text in
 * photoUriString; other results change nothing.
 */
package app.dialer.handlers;

import androidx.activity.result.ActivityResult;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;

import androidx.activity.result.ActivityResultCallback;
import com.bumptech.glide.Glide;

public final class PhotoCaptureListener implements ActivityResultCallback {

    public final ActivityAddContact activity;

    public PhotoCaptureListener(ActivityAddContact activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() != -1) {
            return;
        }

        ActivityAddContact activity = this.activity;
        activity.imageState = 0;
        Glide.with(activity).load(activity.photoUri).into(activity.binding.ivContactPhoto);
        // String.valueOf turns a null photoUri into the text null instead of throwing.
        activity.photoUriString = String.valueOf(activity.photoUri);
    }
}
