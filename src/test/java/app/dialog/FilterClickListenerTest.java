package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.aftercall.CallLogTestProvider;
import app.aftercall.RecentCallsFragment;
import app.aftercall.RecentTabHost;
import app.dialer.handlers.MainActivityCallback;

import com.google.android.gms.internal.ads.b7_2;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;
import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: the filter sheet narrows the Recent tab to missed calls and keeps the choice. */
@RunWith(RobolectricTestRunner.class)
public class FilterClickListenerTest {

    @Test
    public void applyingMissedKeepsOnlyTheMissedCall() throws Exception {
        CallLogTestProvider calls = CallLogTestProvider.install();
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
        assertEquals(2, fragment.adapter.callLogs.size());
        RecentCallLog row = (RecentCallLog) fragment.adapter.callLogs.get(1);
        assertEquals("777", row.getPhoneNumber());
        assertEquals(missed, row.getCallLogType());
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
    }
}
