/*
 * Robolectric tests of the quick-response screen and its sheets. The await helper polls, idling
 * the main looper, until the database work shows on the UI. The first test checks the empty view.
 * It adds a blank and then a real response through the add sheet, and edits the saved response
 * through the same sheet. It then opens the in-call selection sheet and checks that it lists the
 * edited text. The second test recreates the activity with both sheets open and expects no
 * fragments, then checks that the add sheet can open again.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.database.QuickResponseDatabase;

import java.util.List;

import app.contacts.ui.MultiViewAdapter;
import app.dialog.BottomSheetFragment;
import app.dialog.QuickResponseSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A response added on the screen is listed (a blank one is refused), edits in place, and the in-call sheet offers it;
 * a sheet open at a rotation is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityQuickResponseTest {

    /**
     * Polls up to 100 times at 30 ms, about 3 s, idling the main looper each time; it returns
     * quietly on timeout, so the asserts after it report the failure.
     */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void freshDatabase() {
        // Clears the static database instance before each test, so a value left by an earlier test
        // is not reused.
        QuickResponseDatabase.instance = null;
    }

    @Test
    public void addedResponseIsListedAndOfferedOnTheCallSheet() throws Exception {
        ActivityQuickResponse activity = Robolectric.buildActivity(ActivityQuickResponse.class).setup().get();
        // 0 is View.VISIBLE; with no saved responses the empty view is expected to show.
        await(() -> activity.binding.emptyView.getVisibility() == 0);
        assertEquals(0, activity.binding.emptyView.getVisibility());

        activity.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add button shows its sheet under the tag DialogAddQuickResponse.
        QuickResponseSheet sheet = (QuickResponseSheet) activity.getSupportFragmentManager().findFragmentByTag("DialogAddQuickResponse");
        ((EditText) sheet.binding.first).setText("   ");
        ((TextView) sheet.binding.second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is still added after a whitespace-only entry, which shows that the blank text
        // was refused.
        assertTrue(sheet.isAdded());

        ((EditText) sheet.binding.first).setText("On my way");
        ((TextView) sheet.binding.second).performClick();
        // Waits for the insert to reach the adapter.
        await(() -> activity.adapter.getItemCount() == 1);
        assertEquals("On my way", ((ModelQuickResponse) ((List) activity.adapter.source).get(0)).getMessage());
        assertEquals(0, activity.binding.recyclerView.getVisibility());
        // 8 is View.GONE: once a response exists, the list shows and the empty view hides.
        assertEquals(8, activity.binding.emptyView.getVisibility());

        // Measures and lays out the list by hand so that a view holder for position 0 exists to be
        // clicked.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1920);
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a row reopens the same tag with the row's text filled in.
        QuickResponseSheet editSheet = (QuickResponseSheet) activity.getSupportFragmentManager().findFragmentByTag("DialogAddQuickResponse");
        assertEquals("On my way", ((EditText) editSheet.binding.first).getText().toString());
        ((EditText) editSheet.binding.first).setText("On my way!");
        ((TextView) editSheet.binding.second).performClick();
        // The count stays 1 after an edit, so the wait is on the changed message instead.
        await(() -> "On my way!".equals(((ModelQuickResponse) ((List) activity.adapter.source).get(0)).getMessage()));
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("On my way!", ((ModelQuickResponse) ((List) activity.adapter.source).get(0)).getMessage());

        BottomSheetFragment callSheet = new BottomSheetFragment(1);
        callSheet.show(activity.getSupportFragmentManager(), "DialogSelectQuickResponse");
        // filterState is null until the sheet sets it, so the wait checks both that it exists and
        // that it holds one item.
        await(() -> callSheet.filterState != null && ((MultiViewAdapter) callSheet.filterState).getItemCount() == 1);
        assertEquals("On my way!", ((ModelQuickResponse) ((List) ((MultiViewAdapter) callSheet.filterState).source).get(0)).getMessage());
    }

    @Test
    public void sheetsOpenAtARotationAreClosedAndTheAddSheetOpensAgain() {
        // Both sheets are opened before the recreate so the test covers both at once.
        ActivityController<ActivityQuickResponse> controller = Robolectric.buildActivity(ActivityQuickResponse.class).setup();
        controller.get().binding.addButton.performClick();
        new BottomSheetFragment(1).show(controller.get().getSupportFragmentManager(), "DialogSelectQuickResponse");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After a recreate the fragment manager holds no fragments, so neither sheet is restored.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());

        controller.get().binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add button still works on the recreated activity.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("DialogAddQuickResponse") instanceof QuickResponseSheet);
    }
}
