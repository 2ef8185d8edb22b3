package app.aftercall;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: the favourites tab shows the starred contact only. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteContactFragmentTest {

    @Test
    public void showsTheStarredContact() throws Exception {
        MainActivity activity = HomeScreen.start();
        activity.binding.llSearchRow.performClick();
        HomeScreen.await(() -> activity.contactsFragment.contactAdapter != null && activity.contactsFragment.contactAdapter.getItemCount() == 6);
        activity.binding.llToolbar.performClick();
        FavoriteContactFragment fragment = activity.favoriteFragment;
        HomeScreen.await(() -> fragment.adapter != null && !fragment.adapter.items.isEmpty());

        assertEquals(Arrays.asList("Ann"), HomeScreen.names(fragment.adapter.items));
        assertEquals(View.VISIBLE, ((View) fragment.binding.quaternary).getVisibility());
        assertEquals(View.GONE, ((View) fragment.binding.tertiary).getVisibility());
    }
}
