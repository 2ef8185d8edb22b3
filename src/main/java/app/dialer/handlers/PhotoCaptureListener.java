package app.dialer.handlers;

import androidx.activity.result.ActivityResult;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;

import app.results.ResultListener;

public final class PhotoCaptureListener implements ResultListener {

    public final ActivityAddContact activity;

    public PhotoCaptureListener(ActivityAddContact activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Only result code -1 updates the photo; any other code leaves it as it was.
        if (result.p != -1) {
            return;
        }

        ActivityAddContact activity = this.activity;
        // The image is loaded from photoUri, and the same URI is kept as a string; a null photoUri
        // becomes the text "null".
        activity.imageState = 0;
        com.bumptech.glide.b_2.b(activity).c(activity).m(activity.photoUri).x(activity.binding.ivContactPhoto);
        activity.photoUriString = String.valueOf(activity.photoUri);
    }
}
