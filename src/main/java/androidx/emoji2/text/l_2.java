/*
 * Runs one of two background steps picked by the index given at construction, reading its inputs
 * from the three untyped fields and posting each result to the main thread. Step 3 checks a list
 * of permissions against a context and reports a boolean to a BooleanCallback. Step 4 scans the
 * device call log for entries matching a number and reports their count and the formatted time of
 * the newest one to an AdapterClickListener. Any other index throws IllegalStateException when
 * run.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.telephony.PhoneNumberUtils;

import app.datetime.DateFormatHolder;
import call.dialog.BooleanCallback;
import call.dialog.FlagProvider;
import ab.AdapterClickListener;

import java.util.Date;

/**
 * The app's merged background steps (Runnable, index = call site); results go back on the main
 * thread.
 */
public final class l_2 implements Runnable {
    public final Object p;
    public final Object q;
    public final Object r;
    public final int s;

    public l_2(Object first, Object second, Object third, int index) {
        this.p = first;
        this.q = second;
        this.r = third;
        this.s = index;
    }

    @Override
    public final void run() {
        // The Handler is bound to the main looper, so the callbacks below run on the UI thread
        // whichever thread runs this step.
        Handler main = new Handler(Looper.getMainLooper());
        switch (this.s) {
            case 3: {
                // FlagProvider.executeAsync: are all the permissions granted?
                boolean granted = FlagProvider.hasPermissions((Context) this.p, (String[]) this.q);
                BooleanCallback callback = (BooleanCallback) this.r;
                main.post(() -> callback.onResult(granted));
                return;
            }
            case 4: {
                // After-call screen: how many calls the call log holds for the number, and the
                // time of the latest one.
                DateFormatHolder formats = (DateFormatHolder) this.p;
                String number = (String) this.q;
                int total = 0;
                long latest = 0;
                // Rows are sorted newest first, so the first matching row holds the latest call
                // time.
                try (Cursor cursor = formats.context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                        new String[]{CallLog.Calls.NUMBER, CallLog.Calls.DATE}, null, null, CallLog.Calls.DATE + " DESC")) {
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String logged = cursor.getString(0);
                            // PhoneNumberUtils.compare matches numbers that differ only in
                            // formatting, and rows with no number are skipped.
                            if (logged != null && PhoneNumberUtils.compare(formats.context, logged, number)) {
                                // Only the first match sets latest: rows dated 500, 300 and 100
                                // give total 3 and latest 500.
                                if (total == 0) {
                                    latest = cursor.getLong(1);
                                }
                                total++;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Without READ_CALL_LOG nothing is counted.
                    e.printStackTrace();
                }
                int totalCalls = total;
                // latest stays 0 when nothing matched or the query failed, and then the time shown
                // is an empty string.
                String lastCallTime = latest > 0 ? formats.timeOnly.format(new Date(latest)) : "";
                AdapterClickListener listener = (AdapterClickListener) this.r;
                main.post(() -> listener.onCallLogLoaded(totalCalls, lastCallTime));
                return;
            }
            default:
                throw new IllegalStateException("l_2: no step " + this.s);
        }
    }
}
