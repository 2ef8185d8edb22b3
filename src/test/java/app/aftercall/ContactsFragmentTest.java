/*
 * Starts the home screen, switches to the contacts list and waits for its adapter to fill. It then
 * checks the header-and-name rows, the list's visibility and the drawer count. Finally it taps Bob
 * and builds the details screen from the intent that tap started.
 */
package app.aftercall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contacts tab lists the provider's contacts under letter headers; a tap opens the contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest {

    @Test
    public void listsSeededContactsUnderLetterHeadersAndOpensOne() throws Exception {
        MainActivity activity = HomeScreen.start();
        activity.binding.llSearchRow.performClick();
        ContactsFragment fragment = activity.contactsFragment;
        // Six items are three letter headers plus the three contacts; awaiting the count avoids
        // reading a half-filled adapter.
        HomeScreen.await(() -> fragment.contactAdapter != null && fragment.contactAdapter.getItemCount() == 6);

        assertEquals(Arrays.asList("#A", "Ann", "#B", "Bob", "#C", "Cid"), HomeScreen.rows(fragment.contactAdapter.items));
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.binding.headerLayout.getVisibility());
        // The drawer counts contacts, not rows: three contacts give "(3)" although the adapter
        // holds six items.
        assertEquals("(3)", activity.drawerMenu.z.getText().toString());

        HomeScreen.contactRow((RecyclerView) fragment.binding.recyclerView, "Bob").performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Earlier started activities are skipped until one targets ActivityContactInformation; an
        // intent with no component counts as a mismatch.
        while (opened != null && !ActivityContactInformation.class.getName().equals(opened.getComponent() == null ? null : opened.getComponent().getClassName())) {
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ActivityContactInformation.class.getName(), opened.getComponent().getClassName());
        // The details screen lists Bob's stored call under its day header.
        ActivityContactInformation details = Robolectric.buildActivity(ActivityContactInformation.class, opened).setup().get();
        // Two items are the one day header and Bob's single call row.
        HomeScreen.await(() -> details.adapter.getItemCount() == 2);
        assertEquals(2, details.adapter.getItemCount());
    }
}
