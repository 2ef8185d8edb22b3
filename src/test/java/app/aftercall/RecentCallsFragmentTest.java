/*
 * Seeds the test call-log provider and shows the Recent tab through RecentTabHost. It then checks
 * the day-grouped adapter through its model list and through a laid-out header view.
 */
package app.aftercall;

import static org.junit.Assert.assertEquals;

import android.provider.CallLog;
import android.view.View;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Recent tab lists the call log by day, a repeated number once per list. */
@RunWith(RobolectricTestRunner.class)
public class RecentCallsFragmentTest {

    @Test
    public void callLogShowsTodayAndYesterdayHeadersAndOneRowPerNumber() throws Exception {
        long midnight = startOfToday();
        CallLogTestProvider calls = CallLogTestProvider.install();
        calls.add("555", null, CallLog.Calls.INCOMING_TYPE, midnight + 120_000L);
        calls.add("555", null, CallLog.Calls.MISSED_TYPE, midnight + 60_000L);
        // Both 555 calls fall one and two minutes after today's midnight; the 777 call is three
        // hours before it, on yesterday's date.
        calls.add("777", null, CallLog.Calls.OUTGOING_TYPE, midnight - 3 * 3_600_000L);
        RecentTabHost.grantCallLog();

        RecentCallsFragment fragment = RecentTabHost.show();

        // The static recentCalls keeps all three calls, while the adapter holds four items: Today
        // header, 555 once, Yesterday header, 777.
        assertEquals(3, RecentCallsFragment.recentCalls.size());
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        assertEquals(4, fragment.adapter.getItemCount());
        assertEquals("Today", headerText(fragment, 0));
        assertEquals("555", rowName(fragment, 1));
        assertEquals("Yesterday", headerText(fragment, 2));
        assertEquals("777", rowName(fragment, 3));
    }

    private static String headerText(RecentCallsFragment fragment, int position) {
        // The header text is read from the bound view, which exists only because show() laid the
        // list out.
        View row = fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tvHeader)).getText().toString();
    }

    private static String rowName(RecentCallsFragment fragment, int position) {
        // Rows are checked through the adapter's model list, so no view holder is needed for them.
        return ((RecentCallLog) fragment.adapter.callLogs.get(position)).getPhoneNumber();
    }

    static long startOfToday() {
        // Midnight in the default time zone; the date fields of the current moment are kept.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
