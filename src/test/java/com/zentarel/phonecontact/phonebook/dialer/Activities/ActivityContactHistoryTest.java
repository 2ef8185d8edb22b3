/*
 * Fills a Room ContactDatabase with four stored calls and makes it ContactDatabase.instance, so
 * the activity reads from it. It then opens ActivityContactHistory for the newest call to 555. The
 * list loads asynchronously, so the test polls adapter.host while idling the main looper. Once
 * rows appear, it checks the order of day headers and calls, then the copy action.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.DataCallLogHeader;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The history screen of one number lists its calls under day headers, newest day first; copy puts the number on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ActivityContactHistoryTest {
    /**
     * Milliseconds in one day, used to place two calls on an earlier day.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void listsTheNumbersCallsByDayAndCopiesTheNumber() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the test insert on the main thread. Setting instance makes
        // the screen use this in-memory-built database.
        ContactDatabase db = Room.databaseBuilder(app, ContactDatabase.class, "ContactDb.db").allowMainThreadQueries().build();
        ContactDatabase.instance = db;
        long now = System.currentTimeMillis();
        ArrayList<CallLogModel> history = new ArrayList<>();
        // There are three calls to 555, two of them on another day, and one call to 777 that must
        // not be listed.
        history.add(call(4, "555", now - 60_000L));
        history.add(call(3, "777", now - 120_000L));
        history.add(call(2, "555", now - 2 * DAY));
        history.add(call(1, "555", now - 2 * DAY - 60_000L));
        db.getCallLogDao().addAllHistory(history);

        Intent intent = new Intent(app, ActivityContactHistory.class).putExtra("mSelectedCallLogModel", call(4, "555", now - 60_000L));
        ActivityContactHistory activity = Robolectric.buildActivity(ActivityContactHistory.class, intent).setup().get();
        // host holds the adapter's list and stays empty until the load has delivered its result.
        List rows = (List) activity.adapter.host;
        // Up to 100 rounds of 20 ms, about two seconds; the asserts then run on whatever has
        // loaded by then.
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            rows = (List) activity.adapter.host;
        }

        SimpleDateFormat day = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        // 5 rows: today's header, call 4, the header for two days back, then calls 2 and 1. The
        // 777 call is left out, and each day lists its newest call first.
        assertEquals(5, rows.size());
        assertEquals(day.format(new Date(now - 60_000L)), ((DataCallLogHeader) rows.get(0)).getHeader());
        assertEquals(4, ((CallLogModel) rows.get(1)).getId());
        assertEquals(day.format(new Date(now - 2 * DAY)), ((DataCallLogHeader) rows.get(2)).getHeader());
        assertEquals(2, ((CallLogModel) rows.get(3)).getId());
        assertEquals(1, ((CallLogModel) rows.get(4)).getId());
        assertTrue(((View) activity.binding.r).getVisibility() == View.VISIBLE);

        ((View) activity.binding.v).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds the copied number as text.
        assertEquals("555", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** An unsaved number's stored call: its name is the number, as the call-log scan stores it (newest first, Room numbers the rows). */
    private static CallLogModel call(int id, String number, long time) {
        // The millisecond time is also passed divided by 1000 and cast to int, so that argument
        // holds seconds.
        return new CallLogModel(null, id, "", number, number, "", (int) (time / 1000L), 30, 1, 0, number, "", "Incoming", time, 0xFF2196F3);
    }
}
