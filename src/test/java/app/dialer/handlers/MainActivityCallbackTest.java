/*
 * Drives a multi-select delete on the home screen's contacts tab. The test waits for the adapter
 * to load, long-presses Ann to start selecting, then taps Bob to add him. It confirms through the
 * dialog's tvYes view and waits until the provider has recorded two raw-id deletions and the list
 * has shrunk. HomeScreen supplies the started activity, the row lookup by name, the polling wait
 * and the recorded ids.
 */
package app.dialer.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.aftercall.ContactsFragment;

import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Two contacts selected on the contacts tab and deleted are gone from the provider and the list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityCallbackTest {

    @Test
    public void selectingTwoAndDeletingRemovesThem() throws Exception {
        MainActivity activity = HomeScreen.start();
        activity.binding.llSearchRow.performClick();
        ContactsFragment fragment = activity.contactsFragment;
        // The adapter fills asynchronously, so the test polls for it. Six items include section
        // headers: after the delete, one contact still gives two rows, "#C" and "Cid".
        HomeScreen.await(() -> fragment.contactAdapter != null && fragment.contactAdapter.getItemCount() == 6);
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;

        // The long press sets isSearchActive; after it, a plain click on Bob extends the selection
        // to two.
        HomeScreen.contactRow(list, "Ann").performLongClick();
        assertTrue(activity.isSearchActive);
        HomeScreen.contactRow(list, "Bob").performClick();
        assertEquals(2, fragment.contactAdapter.selectedContacts.size());

        activity.binding.ads_place.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvYes).performClick();
        // Both conditions are awaited so the asserts race neither the provider delete nor the list
        // refresh.
        HomeScreen.await(() -> HomeScreen.Providers.DELETED_RAW_IDS.size() == 2 && fragment.contactAdapter.getItemCount() == 2);

        assertEquals(Arrays.asList("1", "2"), HomeScreen.Providers.DELETED_RAW_IDS);
        assertEquals(Arrays.asList("#C", "Cid"), HomeScreen.rows(fragment.contactAdapter.items));
        // Leaving selection mode must clear the adapter's selection as well as the flag.
        activity.binding.adsBlocker.performClick();
        assertFalse(activity.isSearchActive);
        assertTrue(fragment.contactAdapter.selectedContacts.isEmpty());
    }
}
