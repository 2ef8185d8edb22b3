/*
 * Tests the conference screen with a fake conference holding three participant calls, each able to
 * split off and to hang up. The list is laid out at a fixed size so its row views exist and their
 * buttons can be clicked. Splitting the first row sends a split request and leaves two rows with
 * the screen open. Hanging up the row of the third participant sends a disconnect and leaves one
 * row, which closes the screen.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telecom.Call;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.incall.CallServiceHolder;
import app.incall.TestCalls;

/** A conference of three; split and hang-up shrink the list and the screen closes at one call. */
@RunWith(RobolectricTestRunner.class)
public class ConferenceActivityTest {

    @After
    public void tearDown() {
        // Clears the fake calls and the static call holders so the conference does not carry into
        // other tests.
        TestCalls.reset();
        CallServiceHolder.activityHolders.clear();
    }

    @Test
    public void splitThenHangUpLastRowClosesAtOneCall() {
        TestCalls.reset();
        // Both capabilities are set so the split and the end button on each row both act.
        int canSplitAndHangUp = Call.Details.CAPABILITY_SEPARATE_FROM_CONFERENCE | Call.Details.CAPABILITY_DISCONNECT_FROM_CONFERENCE;
        Call conference = TestCalls.newCall("", Call.STATE_ACTIVE, Call.Details.CAPABILITY_MANAGE_CONFERENCE, Call.Details.PROPERTY_CONFERENCE, Call.Details.DIRECTION_OUTGOING);
        List<Call> participants = new ArrayList<>();
        for (String n : new String[]{"5550001", "5550002", "5550003"}) {
            participants.add(TestCalls.newCall(n, Call.STATE_ACTIVE, canSplitAndHangUp, 0, Call.Details.DIRECTION_OUTGOING));
        }
        // Marking the children cache as filled and adding to the children list makes the
        // conference report the three participants without a real Telecom service.
        ReflectionHelpers.setField(conference, "mChildrenCached", true);
        ((List<Call>) ReflectionHelpers.getField(conference, "mChildren")).addAll(participants);
        CallServiceHolder.call = conference;
        CallServiceHolder.calls.add(conference);

        ConferenceActivity activity = Robolectric.buildActivity(ConferenceActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // Without an item animator, removed rows leave the view group at once, so child indexes
        // match the adapter right after each click.
        list.setItemAnimator(null);
        // An exact 480 by 800 measure gives the list room to create all three row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.item_conference_call_split).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestCalls.requests.contains("splitFromConference:" + TestCalls.idOf(participants.get(0))));
        // Split removes the row at once; with two calls left the screen stays open.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());

        // The last row was bound at position 2; hanging it up removes it where it is now.
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).findViewById(R.id.item_conference_call_end).performClick();
        // The request names the third participant, so the clicked view is the one first bound at
        // position 2.
        assertTrue(TestCalls.requests.contains("disconnectCall:" + TestCalls.idOf(participants.get(2))));
        assertEquals(1, list.getAdapter().getItemCount());
        // One remaining call closes the screen.
        assertTrue(activity.isFinishing());
    }
}
