/*
 * Tests the block-number screen against a fake of the system blocked-number provider. Blank input
 * is refused with a toast. A typed number is inserted, listed and the input cleared. The same
 * number again is refused without a second row. Pressing unblock on the row deletes it from the
 * provider and from the list. The screen does its provider work asynchronously, so the test waits
 * on conditions between steps.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.BlockedNumberContract;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A typed number is blocked into the system list and listed, a duplicate is refused, a row unblocks. */
@RunWith(RobolectricTestRunner.class)
public class BlockContactActTest {

    /**
     * Polls up to 100 rounds of a 30 ms sleep and a main-looper idle, about three seconds,
     * stopping early once done holds. It returns quietly on timeout, so callers assert afterwards.
     */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void blocksListsRefusesDuplicateAndUnblocks() throws Exception {
        // Registering the fake under the real authority routes the activity's resolver calls into
        // its static ROWS list.
        Robolectric.setupContentProvider(FakeBlockedNumbersProvider.class, BlockedNumberContract.AUTHORITY);
        BlockContactAct activity = Robolectric.buildActivity(BlockContactAct.class).setup().get();

        // Whitespace only counts as no number: a toast and no insert.
        activity.binding.numberInput.setText("   ");
        activity.binding.blockButton.performClick();
        assertEquals(activity.getString(R.string.block_enter_valid_number), ShadowToast.getTextOfLatestToast());

        activity.binding.numberInput.setText("+15551234");
        activity.binding.blockButton.performClick();
        await(() -> activity.adapter.getItemCount() == 1);
        // Index 1 of a fake row holds the original number.
        assertEquals("+15551234", FakeBlockedNumbersProvider.ROWS.get(0)[1]);
        assertEquals("", activity.binding.numberInput.getText().toString());
        // 0 is View.VISIBLE: the list shows once it has a row.
        assertEquals(0, activity.binding.recyclerView.getVisibility());

        activity.binding.numberInput.setText("+15551234");
        activity.binding.blockButton.performClick();
        // The duplicate check answers at once, with no wait, and the row count stays at 1.
        assertEquals(activity.getString(R.string.toast_number_already_blocked), ShadowToast.getTextOfLatestToast());
        assertEquals(1, FakeBlockedNumbersProvider.ROWS.size());

        RecyclerView list = activity.binding.recyclerView;
        // Measure and layout create the row views, so the holder at position 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnUnblock).performClick();
        await(FakeBlockedNumbersProvider.ROWS::isEmpty);
        assertTrue(FakeBlockedNumbersProvider.ROWS.isEmpty());
        assertEquals(0, activity.adapter.getItemCount());
    }
}
