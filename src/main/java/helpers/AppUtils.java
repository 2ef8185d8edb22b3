package helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import call.dialog.DeviceUtils;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import kotlin.jvm.functions.Function1;

/**
 * The context helpers the call-screening service calls as statics (the Kotlin app.util.AppUtils
 * keeps its helpers in a companion, not callable that way from Java): blocked-number access,
 * a row-by-row query, the app's preferences holder and the cursor of contacts with phone numbers.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Only the default dialer may read the system blocked-number list. */
    public static boolean canQueryBlockedNumbers(Context context) {
        return DeviceUtils.isDefaultDialer(context);
    }

    /**
     * Runs action once per row of the query. A null cursor does nothing; a failing query is
     * swallowed (showErrors only reports it in the log). mask is the Kotlin default-argument mask
     * of the caller (the arguments are passed in full here).
     */
    public static void queryCursor(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs,
                                   boolean showErrors, Function1 action, int mask) {
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            while (cursor != null && cursor.moveToNext()) {
                action.invoke(cursor);
            }
        } catch (Exception e) {
            if (showErrors) {
                e.printStackTrace();
            }
        }
    }

    /** The holder of the app's preferences (its field preferences). */
    public static MyApplication getConfig(Context context) {
        return MyApplication.getInstance();
    }

    /** The device contacts that have a phone number, one row per number; null when it cannot be read. */
    public static Cursor getDefaultCursor(Context context) {
        try {
            return context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        } catch (Exception e) {
            return null;
        }
    }
}
