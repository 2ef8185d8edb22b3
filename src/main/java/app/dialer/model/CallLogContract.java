package app.dialer.model;

import android.net.Uri;
import android.provider.ContactsContract;

/** The content uri AppUtils.queryDefaultCursor reads: the device contacts' phone numbers. */
public final class CallLogContract {

    public static final Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    private CallLogContract() {
    }
}
