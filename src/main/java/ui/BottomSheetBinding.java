package ui;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import app.blocking.ContactSourcesViewModel;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The call-log steps of ContactSourcesViewModel.syncContactSources (kind 12): scanCallLog reads the
 * system call log into the view model, storeHistory keeps it in Room and posts it grouped by day.
 */
public final class BottomSheetBinding {
    public final Object viewModel;
    public final Object context;
    public final Object database;
    public final int kind;

    public BottomSheetBinding(Object viewModel, Object context, Object database, int kind, boolean unused) {
        this.viewModel = viewModel;
        this.context = context;
        this.database = database;
        this.kind = kind;
    }

    /** Background step: every call, newest id first, into sourceList and, by "dd MMM, yyyy" day, contactMap. */
    public void scanCallLog() {
        ContactSourcesViewModel contactSourcesViewModel = (ContactSourcesViewModel) this.viewModel;
        Context context = (Context) this.context;
        int[] colors = context.getResources().getIntArray(R.array.thumb_color);
        contactSourcesViewModel.sourceList = new ArrayList();
        String[] projection = {"_id", "number", "name", "date", "photo_uri", "normalized_number", "duration", "type", "subscription_id"};
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null, null, "_id DESC");
        if (cursor == null) {
            return;
        }
        contactSourcesViewModel.contactMap = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        // The colour index is advanced before use and wraps at the array size.
        int colorIndex = 0;
        while (cursor.moveToNext()) {
            colorIndex++;
            if (colorIndex >= colors.length) {
                colorIndex = 0;
            }
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            String number = cursor.getString(cursor.getColumnIndexOrThrow("number"));
            // The label falls back from name to number to normalized_number, and ends as "".
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            if (name == null) {
                name = number;
            }
            if (name == null || name.isEmpty()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow("normalized_number"));
            }
            if (name == null || name.isEmpty()) {
                name = "";
            }
            long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
            String photoUri = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"));
            if (photoUri == null) {
                photoUri = "";
            }
            int duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
            int callType = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
            String day = dateFormat.format(new Date(date));
            String typeLabel;
            switch (callType) {
                case CallLog.Calls.INCOMING_TYPE:
                    typeLabel = context.getString(R.string.incoming);
                    break;
                case CallLog.Calls.MISSED_TYPE:
                    typeLabel = context.getString(R.string.missed_Call);
                    break;
                case CallLog.Calls.VOICEMAIL_TYPE:
                case CallLog.Calls.BLOCKED_TYPE:
                    typeLabel = context.getString(R.string.block_call);
                    break;
                case CallLog.Calls.REJECTED_TYPE:
                    typeLabel = context.getString(R.string.declined_call);
                    break;
                default:
                    typeLabel = context.getString(R.string.outgoing);
                    break;
            }
            // startTS is in seconds, callLogTime in milliseconds.
            CallLogModel callLogModel = new CallLogModel(id, id, "", number, name, photoUri, (int) (date / 1000L), duration,
                    callType, 0, number, "", typeLabel, date, Integer.valueOf(colors[colorIndex]));
            contactSourcesViewModel.sourceList.add(callLogModel);
            if (!contactSourcesViewModel.contactMap.containsKey(day)) {
                contactSourcesViewModel.contactMap.put(day, new ArrayList());
            }
            ((ArrayList) contactSourcesViewModel.contactMap.get(day)).add(callLogModel);
        }
        cursor.close();
    }

    /** Main-thread step: replaces the stored history with the scan (only when it found calls) and posts it by day to headers. */
    public void storeHistory() {
        ContactDatabase contactDatabase = (ContactDatabase) this.database;
        ContactSourcesViewModel contactSourcesViewModel = (ContactSourcesViewModel) this.viewModel;
        try {
            if (contactSourcesViewModel.sourceList != null && !contactSourcesViewModel.sourceList.isEmpty()) {
                contactDatabase.getCallLogDao().deleteAllCallLog();
                // A copy is stored, so later changes to sourceList do not reach the saved batch.
                contactDatabase.getCallLogDao().addAllHistory(new ArrayList<CallLogModel>(contactSourcesViewModel.sourceList));
                List flatList = contactSourcesViewModel.buildCallLogList(ContactSourcesViewModel.sortByDate(contactSourcesViewModel.contactMap));
                contactSourcesViewModel.headers.setValue(flatList);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
