/*
 * Types into the toolbar search on the contacts page and checks the adapter's rows after each
 * change. A digit query matches by number, a letter query by name, and a query with no match hides
 * the list and shows extraLayout. No wait follows any setText, so the filtering runs
 * synchronously.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.aftercall.ContactsFragment;

import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toolbar search narrows the contacts page by number or name; no match shows the no-data panel. */
@RunWith(RobolectricTestRunner.class)
public class SearchTextWatcherTest {

    @Test
    public void toolbarSearchFiltersTheContactsPage() throws Exception {
        MainActivity activity = HomeScreen.start();
        activity.binding.llSearchRow.performClick();
        ContactsFragment fragment = activity.contactsFragment;
        HomeScreen.await(() -> fragment.contactAdapter != null && fragment.contactAdapter.getItemCount() == 6);

        // The click opens the search row, as the visible llVoiceSearch confirms.
        activity.binding.ivSettings.performClick();
        assertEquals(View.VISIBLE, activity.binding.llVoiceSearch.getVisibility());
        // "22" leaves only Bob. Each match keeps its section header, so one contact yields two
        // rows.
        activity.binding.etSearchInput.setText("22");
        assertEquals(Arrays.asList("#B", "Bob"), HomeScreen.rows(fragment.contactAdapter.items));
        activity.binding.etSearchInput.setText("ci");
        assertEquals(Arrays.asList("#C", "Cid"), HomeScreen.rows(fragment.contactAdapter.items));

        activity.binding.etSearchInput.setText("zz");
        assertEquals(View.VISIBLE, fragment.binding.extraLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
    }
}
