/*
 * Checks the Recent tab's clear-history action in both branches. With calls present, the listener
 * opens a CommonDialog whose confirming view empties the call log, toasts and shows noDataLayout.
 * With the list already empty, a second click only toasts. The looper idle lets the deletion's
 * posted work finish before the asserts.
 */
package app.dialer.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.aftercall.CallLogTestProvider;
import app.aftercall.RecentCallsFragment;
import app.aftercall.RecentTabHost;
import app.dialog.CommonDialog;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Recent overflow's "clear history" confirms, then empties the call log; with nothing left it only toasts. */
@RunWith(RobolectricTestRunner.class)
public class PopupMenuClickListenerTest {

    @Test
    public void confirmedClearEmptiesCallLogAndEmptyListOnlyToasts() throws Exception {
        CallLogTestProvider calls = CallLogTestProvider.install();
        MainActivity mainActivity = RecentTabHost.showIncomingAndMissed(calls);
        RecentCallsFragment fragment = mainActivity.recentFragment;

        // The third constructor argument picks the popup entry; 1 leads to the clear-history
        // dialog and toasts asserted below.
        new PopupMenuClickListener(mainActivity, new PopupWindow(mainActivity), 1).onClick(null);
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.binding.fourth).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, calls.count(null));
        assertEquals("History cleared", ShadowToast.getTextOfLatestToast());
        // recentCalls is static, so the shared list is read from the class, not the fragment.
        assertEquals(0, RecentCallsFragment.recentCalls.size());
        assertEquals(View.VISIBLE, fragment.noDataLayout.getVisibility());

        new PopupMenuClickListener(mainActivity, new PopupWindow(mainActivity), 1).onClick(null);
        assertEquals("No any history found", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the first one, which proves the empty branch opened no
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
