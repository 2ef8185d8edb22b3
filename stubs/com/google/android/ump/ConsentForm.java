// Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform), which no registry here serves.
package com.google.android.ump;

/** A consent form; only its dismissal listener is used here. */
public interface ConsentForm {

    /** Told when a consent form closes, with the error or null. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
