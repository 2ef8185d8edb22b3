/*
 * Decides whether an incoming number is known to the user and reports it once through callback. It
 * first runs a PhoneLookup query for the number against the device contacts. Only if that finds
 * nothing does it scan the supplied cursor, checking every string column of every row. Both checks
 * swallow their exceptions, so a failing provider or cursor simply counts as "not found". The
 * verdict is always delivered, even after errors.
 */
package incall;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import listeners.CallLogListener;

/**
 * Background step of the call-screening service's block-unknown check: whether the number belongs
 * to a device contact (ContactsContract.PhoneLookup) or to a phone-number column of a row of the
 * app's own contacts cursor; the answer goes to callback (true = known caller). The cursor is
 * closed afterwards.
 */
public final class CallQueryTask implements Function0<Unit> {
    public final Function1 callback;
    public final CallLogListener helper;
    public final Cursor privateCursor;
    public final String number;
    public final int kind;

    public CallQueryTask(Function1 callback, CallLogListener helper, Cursor privateCursor, String number, int kind) {
        this.callback = callback;
        this.helper = helper;
        this.privateCursor = privateCursor;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The captured activity must be a Context, because the lookup needs its ContentResolver.
        Context context = (Context) this.helper.activity;
        boolean exists = false;
        // Uri.encode keeps characters such as '+' or '#' in the number from breaking the appended
        // path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            // A null cursor counts as no match, and so does an empty one.
            exists = cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.privateCursor != null) {
            // Try-with-resources closes privateCursor even when the device lookup already matched
            // and no row gets read.
            try (Cursor cursor = this.privateCursor) {
                while (!exists && cursor.moveToNext()) {
                    for (int column = 0; column < cursor.getColumnCount() && !exists; column++) {
                        // Columns that are not strings (ids, numbers, blobs) become null, so they
                        // can never match.
                        String value = cursor.getType(column) == Cursor.FIELD_TYPE_STRING ? cursor.getString(column) : null;
                        // The value must look like a phone number once separators are stripped;
                        // for example, "(555) 123-4567" becomes "5551234567". It is then compared
                        // loosely with the incoming number, so formatting differences are ignored.
                        exists = value != null && PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(value))
                                && PhoneNumberUtils.compare(this.number, value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called exactly once on every path, with the boxed result.
        this.callback.invoke(exists);
        return Unit.INSTANCE;
    }
}
