package androidx.fragment.app;

import android.content.Context;
import android.provider.CallLog;

import com.google.android.gms.internal.measurement.f5_2;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * The app's merged background delete steps (Runnable for f5_2.p): selected contacts, or the
 * selected call-history entries (index 14).
 */
public final class c_2 implements Runnable {
    public final Object p;
    public final Context q;
    public final Object r;
    public final int s;

    /** Deletes the selected contacts; the result (Boolean) goes into the holder. */
    public c_2(Ref.ObjectRef result, Context context, ArrayList selectedContacts) {
        this.p = result;
        this.q = context;
        this.r = selectedContacts;
        this.s = 0;
    }

    public c_2(ArrayList items, Context context, ContactDatabase database, int index, boolean unused) {
        this.p = items;
        this.q = context;
        this.r = database;
        this.s = index;
    }

    @Override
    public final void run() {
        switch (this.s) {
            case 0:
                ((Ref.ObjectRef) this.p).element = Boolean.valueOf(f5_2.s(this.q, (ArrayList) this.r));
                return;
            case 14: {
                // The call-log entries of the list (headers are skipped) leave the device call log
                // and the app's copy.
                ContactDatabase database = (ContactDatabase) this.r;
                for (Object item : (ArrayList) this.p) {
                    if (!(item instanceof CallLogModel)) {
                        continue;
                    }
                    CallLogModel callLog = (CallLogModel) item;
                    try {
                        this.q.getContentResolver().delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " = ?",
                                new String[]{String.valueOf(callLog.getId())});
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    database.getCallLogDao().deleteCallLog(callLog);
                }
                return;
            }
            default:
                throw new IllegalStateException("c_2: no step " + this.s);
        }
    }
}
