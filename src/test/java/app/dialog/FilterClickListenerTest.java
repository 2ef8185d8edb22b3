package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.aftercall.CallLogTestProvider;
import app.aftercall.RecentCallsFragment;
import app.aftercall.RecentTabHost;
import app.dialer.handlers.MainActivityCallback;

import com.google.android.gms.internal.ads.b7_2;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filter sheet narrows the Recent tab (the rows on screen) to missed calls and keeps the choice. */
@RunWith(RobolectricTestRunner.class)
public class FilterClickListenerTest {

    @Test
    public void applyingMissedShowsTheMissedCallsUnderTheirDay() throws Exception {
        CallLogTestProvider calls = CallLogTestProvider.install();
        // An earlier missed call from 555 (the full list shows 555 once, as incoming) and an incoming call last.
        calls.add("555", null, CallLog.Calls.MISSED_TYPE, System.currentTimeMillis() - 90_000L);
        calls.add("999", null, CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis() - 150_000L);
        MainActivity mainActivity = RecentTabHost.showIncomingAndMissed(calls);
        RecentCallsFragment fragment = mainActivity.recentFragment;

        // As the toolbar's filter button (MainMenuClickListener 6) opens it.
        BottomSheetFragment sheet = new BottomSheetFragment(0);
        sheet.filterState = mainActivity.searchQuery;
        sheet.extraState = new MainActivityCallback(mainActivity, 0);
        sheet.show(fragment.getParentFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        b7_2 binding = (b7_2) sheet.binding;
        binding.t.performClick();
        binding.w.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String missed = mainActivity.getString(R.string.missed_Call);
        assertEquals(missed, mainActivity.searchQuery);
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        // The rows on screen: the day header by its label, then both missed calls.
        RecentTabHost.layout(fragment.recyclerView);
        assertEquals(Arrays.asList("Today", "555 " + missed, "777 " + missed), shownRows(fragment.recyclerView));
    }

    private static List<String> shownRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.tvHeader);
            rows.add(header != null ? header.getText().toString()
                    : ((TextView) row.findViewById(R.id.itemTvContactName)).getText() + " " + ((TextView) row.findViewById(R.id.tvCallLogType)).getText());
        }
        return rows;
    }
}
