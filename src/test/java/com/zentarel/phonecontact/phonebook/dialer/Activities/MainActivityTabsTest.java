/*
 * Drives MainActivity under Robolectric and checks the home screen only from outside. Tab clicks
 * are read back through viewPager's current item and the text colours of the tab labels,
 * permission panels through the shadow activity's pending permission request, receivers through
 * the shadow application's registry, and launches through the next started Intent. Tests that
 * build the activity themselves call HomeScreen.prepare first, and allow and stateReceivers are
 * shared helpers the tests call once the screen is up.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Arrays;

import androidx.fragment.app.Fragment;

import app.aftercall.ContactsFragment;
import app.dialog.BottomSheetFragment;

import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/**
 * The home screen opens on Recent; each tab row switches its page and highlights its tab (the toolbar
 * comes back after the keypad, the contacts tab shows its header actions, the dialer-role result keeps four
 * pages); tel: data goes to ActivityDial; the "Allow" panels ask for their permissions and load, and
 * the toolbar stays; a rotation closes the filter sheet, keeps one call-state receiver, and the search reaches the
 * contacts tab that the pager shows, set up again.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    /**
     * Pager indices reached by each click target: llSearchRow opens page 2, llTitleRow page 3,
     * llToolbar page 0 and llHeader page 1, and each is checked before the next click so a wrong
     * index points at the row that caused it.
     */
    @Test
    public void opensOnRecentAndTabRowsSwitchPages() throws Exception {
        MainActivity activity = HomeScreen.start();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());

        activity.binding.llSearchRow.performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        // After the page-2 click the title label tvTodayDate switches to the contacts string and
        // tvNoCall takes app_color; the later page-0 click shows the same label falling back to
        // home_op_text_color.
        assertEquals(activity.getString(R.string.home_contacts), activity.binding.tvTodayDate.getText().toString());
        assertEquals(activity.getColor(R.color.app_color), activity.binding.tvNoCall.getCurrentTextColor());
        HomeScreen.layOut(activity.contactsFragment.binding.appBar);
        assertEquals(View.VISIBLE, activity.contactsFragment.binding.emptyLayout.getVisibility());

        activity.binding.llTitleRow.performClick();
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        // Going from page 3 to page 0 must leave llSearchContainer visible and move the app_color
        // highlight to tvSearchPlaceholder, taking it off tvNoCall.
        activity.binding.llToolbar.performClick();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.binding.llSearchContainer.getVisibility());
        assertEquals(activity.getColor(R.color.app_color), activity.binding.tvSearchPlaceholder.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.home_op_text_color), activity.binding.tvNoCall.getCurrentTextColor());
        activity.binding.llHeader.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());

        // Called directly with request code 432 and a null data Intent, so whatever the activity
        // does for that code works from the result code alone.
        activity.onActivityResult(432, Activity.RESULT_OK, null);
        assertEquals(4, activity.binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void allowPanelsAskForTheirPermissionsAndTheAnswerLoadsTheTab() throws Exception {
        // The four permissions are denied before the activity is built, so both the recent and the
        // contacts pages start on their no-access panels.
        HomeScreen.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

        // tvRequestAccess sits inside the recent fragment's view, so it is found from that view
        // rather than from the activity binding.
        activity.recentFragment.getView().findViewById(R.id.tvRequestAccess).performClick();
        // The names must come in this exact order, since allow compares them with
        // assertArrayEquals.
        allow(activity, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        // Loading after the grant does not finish at once, so the test polls until the list is
        // visible before checking that the no-access layout is gone.
        HomeScreen.await(() -> activity.recentFragment.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.recentFragment.noAccessLayout.getVisibility());

        activity.binding.llSearchRow.performClick();
        ContactsFragment contacts = activity.contactsFragment;
        assertEquals(View.VISIBLE, contacts.binding.headerLayout.getVisibility());
        // secondText in the contacts header starts the contacts request; the wait ends only when
        // the adapter holds six items, after which the header panel must be gone.
        contacts.binding.secondText.performClick();
        allow(activity, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        HomeScreen.await(() -> contacts.contactAdapter.getItemCount() == 6);
        assertEquals(View.GONE, contacts.binding.headerLayout.getVisibility());
        // Favorites had no access at the start: the home toolbar (drawer, title, actions) is still there.
        activity.binding.llToolbar.performClick();
        assertEquals(View.VISIBLE, activity.binding.llSearchContainer.getVisibility());
    }

    /** Waits for the screen's permission request, checks what it names and answers it with "allow". */
    private static void allow(MainActivity activity, String... permissions) throws InterruptedException {
        // A one-slot array lets the polling lambda store the request it finds, since a lambda
        // cannot assign a local variable.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        HomeScreen.await(() -> {
            ShadowActivity.IntentForResult next;
            // Each pass drains the shadow's queue of activities started for result; intents with
            // another action set the slot back to null and are dropped, and the loop stops at the
            // first permission request or when the queue is empty, in which case await polls
            // again.
            while (asked[0] == null && (next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                asked[0] = "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction()) ? next : null;
            }
            return asked[0] != null;
        });
        // The shadow records the last permission request separately, and its list must equal the
        // arguments element by element and in order.
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Permissions are granted in the shadow application before the result is delivered, so any
        // permission check made while handling the result already sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // The reply carries the names plus an int array of the same length, whose zeros equal
        // PackageManager.PERMISSION_GRANTED for each name.
        shadowOf(activity).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[permissions.length]));
    }

    @Test
    public void aRotationClosesTheFilterSheetKeepsOneStateReceiverAndSetsUpTheShownContactsTab() throws Exception {
        HomeScreen.prepare();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // The condition never holds, so this call only lets pending startup work run before the
        // 432 result is delivered.
        HomeScreen.await(() -> false, 30);
        controller.get().onActivityResult(432, Activity.RESULT_OK, null);
        // Exactly one receiver with the action "state" must be registered now; the same count
        // after recreate shows the old activity's receiver went away when the new one came.
        assertEquals(1, stateReceivers());
        controller.get().binding.llSearchRow.performClick();
        // The search row opens the contacts page and ivClose is clicked there, so the screen is in
        // that state when the activity is recreated.
        controller.get().binding.ivClose.performClick();
        HomeScreen.await(() -> false, 10);

        // recreate() destroys this instance and builds a new one from its saved state; fragments
        // held by the fragment manager come back with it, which is why the loop checks every
        // restored fragment.
        controller.recreate();
        HomeScreen.await(() -> false, 30);
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof BottomSheetFragment);
            // Restored contacts fragments without a view are skipped; each one that has a view
            // must show its fast scroller hidden.
            if (fragment instanceof ContactsFragment && fragment.getView() != null) {
                assertEquals(View.GONE, ((ContactsFragment) fragment).binding.fastScroller.getVisibility());
            }
        }
        assertEquals(1, stateReceivers());
        // the search reaches the contacts page that the pager shows
        controller.get().binding.llSearchRow.performClick();
        controller.get().binding.etSearchInput.requestFocus();
        // The lowercase query "an" must leave only "Ann" despite its capital A, and it must reach
        // the fragment the new activity's contactsFragment field points at.
        controller.get().binding.etSearchInput.setText("an");
        assertEquals(Arrays.asList("Ann"), HomeScreen.names(controller.get().contactsFragment.contactAdapter.items));
        // Tearing the activity down must unregister its receiver, bringing the count to zero.
        controller.pause().stop().destroy();
        assertEquals(0, stateReceivers());
    }

    /**
     * Counts registered receivers whose IntentFilter lists the exact action string "state";
     * receivers for any other action are ignored.
     */
    private static int stateReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            count += receiver.getIntentFilter().hasAction("state") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void telDataIsForwardedToTheDialScreen() {
        HomeScreen.prepare();
        // Started with ACTION_VIEW on "tel:5551234", the activity must pass on the number without
        // its scheme, so the extra reads "5551234".
        Intent start = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:5551234"));
        // Only setup() runs here, with no visible(); the forward happens during startup, and
        // getNextStartedActivity returns the first Intent the activity started.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDial.class.getName(), dial.getComponent().getClassName());
        assertEquals("5551234", dial.getStringExtra("phone_number"));
    }
}
