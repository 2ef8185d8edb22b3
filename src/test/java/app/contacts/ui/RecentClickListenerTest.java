/*
 * Seeds two 555 calls today and one 777 call yesterday, then shows the Recent tab. It presses the
 * delete button of one swiped row after another. After each press it checks both the provider rows
 * and the adapter items.
 */
package app.contacts.ui;

import static org.junit.Assert.assertEquals;

import android.provider.CallLog;
import android.view.View;

import app.aftercall.CallLogTestProvider;
import app.aftercall.RecentCallsFragment;
import app.aftercall.RecentTabHost;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The swipe row's delete button removes every call of that number, then its emptied day, then shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class RecentClickListenerTest {

    @Test
    public void deleteRemovesTheNumbersCallsAndItsEmptiedDay() throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long midnight = calendar.getTimeInMillis();
        CallLogTestProvider calls = CallLogTestProvider.install();
        // Same data as the Recent tab test: items are Today header, 555, Yesterday header, 777.
        calls.add("555", null, CallLog.Calls.INCOMING_TYPE, midnight + 120_000L);
        calls.add("555", null, CallLog.Calls.MISSED_TYPE, midnight + 60_000L);
        calls.add("777", null, CallLog.Calls.OUTGOING_TYPE, midnight - 3 * 3_600_000L);
        RecentTabHost.grantCallLog();
        RecentCallsFragment fragment = RecentTabHost.show();

        CallLogViewHolder row555 = (CallLogViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(1);
        // Opening the swipe row without animation exposes its delete button at once.
        row555.swipeLayout.open(false);
        row555.deleteButton.performClick();

        // Both 555 calls are gone, not just the one shown.
        assertEquals(0, calls.count("number=?", "555"));
        assertEquals(1, calls.count("number=?", "777"));
        RecentCallLogAdapter adapter = fragment.adapter;
        assertEquals(2, adapter.getItemCount());
        // The remaining header has no number; with Today's only row gone its header left too,
        // leaving the Yesterday header and 777.
        assertEquals(null, ((RecentCallLog) adapter.callLogs.get(0)).getPhoneNumber());
        assertEquals("777", ((RecentCallLog) adapter.callLogs.get(1)).getPhoneNumber());

        // Laying out again binds position 1 to the 777 row before its delete button is pressed.
        RecentTabHost.layout(fragment.recyclerView);
        ((CallLogViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(1)).deleteButton.performClick();

        // count(null) counts every remaining row.
        assertEquals(0, calls.count(null));
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.noDataLayout.getVisibility());
    }
}
