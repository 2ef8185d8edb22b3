/*
 * Opens the after-call screen for an outgoing call to 555 and switches to its fourth tab. It then
 * checks that the fragment now in the container has no contact id and offers adding one.
 */
package app.aftercall;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Activity.MainCallActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** For a number that is no saved contact, the first more-options row offers "Add contact". */
@RunWith(RobolectricTestRunner.class)
public class MoreOptionFragmentTest {

    @Test
    public void unknownNumberOffersAddContact() {
        Application app = RuntimeEnvironment.getApplication();
        Intent call = new Intent(app, MainCallActivity.class).putExtra("mobile_number", "555").putExtra("CallType", "Outgoing");
        MainCallActivity activity = Robolectric.buildActivity(MainCallActivity.class, call).setup().get();
        activity.binding.tabs[3].performClick();
        // Idling the main looper lets the pending fragment transaction run, so findFragmentById
        // sees the new fragment.
        ShadowLooper.idleMainLooper();
        MoreOptionFragment fragment = (MoreOptionFragment) activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId());

        // An unmatched number leaves contactId as the empty string, not null.
        assertEquals("", fragment.contactId);
        assertEquals(app.getString(R.string.add_contact), ((TextView) fragment.binding.u).getText().toString());
    }
}
