/*
 * Places a ringing incoming call in CallServiceHolder's static fields, builds the call screen,
 * stores one reply and taps the message button. A polling loop then waits for the quick-response
 * sheet's list to show that reply. Clicking it is expected to send the text through the SmsManager
 * shadow, record a reject request in TestCalls and finish the activity.
 */
package app.contacts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telecom.Call;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.database.QuickResponseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import app.dialog.BottomSheetFragment;
import app.incall.CallInfo;
import app.incall.CallServiceHolder;
import app.incall.TestCalls;

/** The call screen's quick-response sheet sends the picked reply to the caller and ends the call. */
@RunWith(RobolectricTestRunner.class)
public class QuickResponseDeclineTest {

    @After
    public void tearDown() {
        // These holders are static, so without clearing them a later test would start with this
        // test's call and activities.
        TestCalls.reset();
        CallServiceHolder.activityHolders.clear();
    }

    @Test
    public void pickedReplyIsTextedToTheCaller() throws Exception {
        TestCalls.reset();
        Call call = TestCalls.newCall("5551234", Call.STATE_RINGING, 0, 0, Call.Details.DIRECTION_INCOMING);
        // The call is published through CallServiceHolder's static call and calls before the
        // activity is built.
        CallServiceHolder.call = call;
        CallServiceHolder.calls.add(call);
        TestCalls.lockScreen();
        // The ringing row pulses forever: run its frames only as the clock moves, not on every idle().
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        CallActivityNew activity = Robolectric.buildActivity(CallActivityNew.class).setup().get();
        QuickResponseDatabase.getInstance(activity).quickResponseDao().insert(new ModelQuickResponse("Can't talk now"));
        // The number 5551234 here is the destination the sent SMS is checked against.
        activity.callerInfo = new CallInfo("", "5551234", "");

        activity.findViewById(R.id.ivCallMessage).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        BottomSheetFragment sheet = null;
        View row = null;
        // Up to 100 passes of 20 ms, about two seconds. Each pass idles the main looper and looks
        // the sheet up by tag. Once the sheet has a view, the pass lays its RecyclerView out at
        // 480 by 800 so the rows exist before they are searched.
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            sheet = (BottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogSelectQuickResponse");
            RecyclerView list = sheet == null || sheet.getView() == null ? null : findRecycler(sheet.getView());
            if (list != null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                for (int c = 0; c < list.getChildCount(); c++) {
                    TextView text = list.getChildAt(c).findViewById(R.id.tvQuickResponse);
                    // contentEquals compares the CharSequence text without converting it to a
                    // String.
                    if (text != null && "Can't talk now".contentEquals(text.getText())) {
                        row = list.getChildAt(c);
                    }
                }
            }
        }
        // A null row means the reply never appeared within the polling time.
        assertNotNull(row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("5551234", sent.getDestinationAddress());
        assertEquals("Can't talk now", sent.getText());
        // The reject request is recorded under the call's id in TestCalls.requests.
        assertTrue(TestCalls.requests.contains("rejectCall:" + TestCalls.idOf(call)));
        assertTrue(activity.isFinishing());
    }

    private static RecyclerView findRecycler(View view) {
        // Depth-first search that returns the first RecyclerView met in pre-order, or null if the
        // tree holds none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
