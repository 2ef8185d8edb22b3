/*
 * Starts the home screen, opens the favourites tab and reads names from the laid-out row views.
 * One test stars Bob through the contacts provider and waits for the list to follow. The other
 * long-presses a row to enter selection mode and confirms a delete in the dialog. It then checks
 * the raw id the provider shadow recorded and that the screen left selection mode.
 */
package app.aftercall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The favourites tab shows the starred contacts from the first start on, follows star changes, selects and deletes. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteContactFragmentTest {

    @Test
    public void showsTheStarredContactsAndFollowsAStarChange() throws Exception {
        MainActivity activity = HomeScreen.start();
        activity.binding.llToolbar.performClick();
        FavoriteContactFragment fragment = activity.favoriteFragment;
        // In this binding quaternary is the favourites list and tertiary the view shown when it is
        // empty.
        RecyclerView list = (RecyclerView) fragment.binding.quaternary;
        // Waiting on the shown names, not the adapter, makes sure rows have been bound and laid
        // out.
        HomeScreen.await(() -> shownNames(list).equals(Arrays.asList("Ann")));

        assertEquals(Arrays.asList("Ann"), shownNames(list));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, ((View) fragment.binding.tertiary).getVisibility());

        // As the details screen's star does: the provider row of Bob (contact 2) becomes starred.
        ContentValues starred = new ContentValues();
        starred.put(ContactsContract.Contacts.STARRED, 1);
        // The update targets the Contacts row with id 2; the list must pick the change up with no
        // call on the fragment.
        activity.getContentResolver().update(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "2"), starred, null, null);
        HomeScreen.await(() -> shownNames(list).size() == 2);
        assertEquals(Arrays.asList("Ann", "Bob"), shownNames(list));
    }

    @Test
    public void longPressShowsTheSelectionBarAndDeleteLeavesIt() throws Exception {
        MainActivity activity = HomeScreen.start();
        activity.binding.llToolbar.performClick();
        FavoriteContactFragment fragment = activity.favoriteFragment;
        RecyclerView list = (RecyclerView) fragment.binding.quaternary;
        HomeScreen.await(() -> !shownNames(list).isEmpty());

        list.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, activity.binding.llTabs.getVisibility());
        // The bar shows the number of selected rows followed by the localised "select" string.
        assertEquals("1 " + activity.getString(R.string.select), activity.binding.tvVersion.getText().toString());

        // ads_place serves as the delete action, and its confirmation dialog's tvYes button
        // carries it out.
        activity.binding.ads_place.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvYes).performClick();
        HomeScreen.await(() -> ((View) fragment.binding.tertiary).getVisibility() == View.VISIBLE);

        // Only the raw id "1" reached the deletion record.
        assertEquals(Collections.singletonList("1"), HomeScreen.Providers.DELETED_RAW_IDS);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, activity.binding.llTabs.getVisibility());
        assertFalse(activity.isSearchActive);
        assertEquals(0, fragment.adapter.selectedContacts.size());
    }

    /** The names the list's row views show, top to bottom. */
    private static List<String> shownNames(RecyclerView list) {
        // The list is laid out first so its children exist; only attached child views are read, so
        // rows outside the viewport are not listed.
        HomeScreen.layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemTvContactName)).getText().toString());
        }
        return names;
    }
}
