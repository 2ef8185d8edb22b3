/*
 * Writes to or deletes from the Android system blocked-number list through the ContentResolver,
 * wrapped as a Function0 so it can be queued as a task that returns Unit. The index given to the
 * constructor picks either an insert of the raw and normalized number or a delete keyed on the raw
 * number. The insert and delete branches are each written twice with the same body, so both
 * indexes in a pair act identically. Success is not reported to the caller; only the delete prints
 * a line.
 */
package app.blocking;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.telephony.PhoneNumberUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Cases 0 and 2 add the number to the system block list; the others remove it.
public final class BlockNumberTask implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final String number;

    /**
     * i picks the branch in invoke; str is stored as given, and that unchanged text is what both
     * the insert and the delete use.
     */
    public BlockNumberTask(int i, Context context, String str) {
        this.caseIndex = i;
        this.context = context;
        this.number = str;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Context context = this.context;
                ContentValues contentValues = new ContentValues();
                String str = this.number;
                contentValues.put("original_number", str);
                // original_number keeps the text as given, while e164_number gets
                // PhoneNumberUtils.normalizeNumber of it, which drops formatting and keeps digits
                // and a leading plus, so "+1 (555) 123-4567" is stored as "+15551234567".
                contentValues.put("e164_number", PhoneNumberUtils.normalizeNumber(str));
                // Insert errors are printed and swallowed, so the caller gets Unit either way and
                // cannot tell whether the number was actually blocked.
                try {
                    context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 1:
                new ContentValues();
                ContentResolver contentResolver = this.context.getContentResolver();
                Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
                String str2 = this.number;
                // A row is removed only if original_number equals the number as given, which is
                // the value the block list holds. The printed count is 0 when nothing
                // matched.
                int delete = contentResolver.delete(uri, "original_number = ?", new String[]{str2});
                System.out.println("remove from block : " + str2 + " " + delete);
                return Unit.INSTANCE;
            case 2:
                Context context2 = this.context;
                ContentValues contentValues2 = new ContentValues();
                String str3 = this.number;
                contentValues2.put("original_number", str3);
                contentValues2.put("e164_number", PhoneNumberUtils.normalizeNumber(str3));
                try {
                    context2.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                new ContentValues();
                ContentResolver contentResolver2 = this.context.getContentResolver();
                Uri uri2 = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
                String str4 = this.number;
                // Unlike the insert branches, this delete is not inside a try, so an exception
                // thrown here reaches whoever invokes the task.
                int delete2 = contentResolver2.delete(uri2, "original_number = ?", new String[]{str4});
                System.out.println("remove from block : " + str4 + " " + delete2);
                return Unit.INSTANCE;
        }
    }
}
