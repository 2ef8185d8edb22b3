/*
 * Most tests host DialFragment in a bare AppCompatActivity and drive it through its binding. Key
 * clicks and a long click build the number, and a SIM button hands it to the TelecomManager
 * shadow. Direct filterContacts calls check which entries of allContacts reach the suggestion
 * adapter. The last test starts the full home screen after clearing the static database instance
 * and waits for the keypad's contact list to fill.
 */
package app.aftercall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowTelecomManager.OutgoingCallRecord;

import app.ui.binding.DialpadBinding;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import types.PhoneLabelType;

/**
 * The keypad tab types 1,2,3, deletes one, long-press 0 gives '+', and the SIM 1 button places the call; it suggests
 * each matching contact, and on a first start it takes the contacts once they are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DialFragmentTest {

    @Test
    public void keypadTypesDeletesAddsPlusAndCallsThroughTelecom() {
        Application app = RuntimeEnvironment.getApplication();
        // Call and phone-state permissions and one active subscription in slot 0 are set up before
        // the fragment exists; with that subscription the SIM 1 button is expected to be visible.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialFragment fragment = new DialFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DialpadBinding keys = fragment.dialpadBinding;
        // Here fragment.binding.dialpad4Holder is the number field, and
        // fragment.binding.dialpad3Holder below acts as the delete key.
        EditText input = (EditText) fragment.binding.dialpad4Holder;

        keys.dialpad1Holder.performClick();
        ((View) keys.dialpad2Holder).performClick();
        ((View) keys.dialpad3Holder).performClick();
        assertEquals("123", input.getText().toString());
        // One click removes the last character: "123" becomes "12".
        fragment.binding.dialpad3Holder.performClick();
        assertEquals("12", input.getText().toString());
        // A long press on 0 appends '+' instead of a digit, giving "12+".
        keys.dialpad0Holder.performLongClick();
        assertEquals("12+", input.getText().toString());

        assertEquals(View.VISIBLE, fragment.binding.dialpad7Holder.getVisibility());
        fragment.binding.dialpad7Holder.performClick();
        // Idling the main looper runs any work the click posted before the telecom shadow is read.
        shadowOf(Looper.getMainLooper()).idle();

        OutgoingCallRecord call = shadowOf(app.getSystemService(TelecomManager.class)).getLastOutgoingCall();
        assertEquals("tel", call.address.getScheme());
        // The typed text goes out unchanged as the tel: URI's scheme-specific part, and the field
        // is cleared afterwards.
        assertEquals("12+", call.address.getSchemeSpecificPart());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aLaterQueryStillFindsTheNumbersAnEarlierQueryLeftOut() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialFragment fragment = new DialFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Contact ann = fragment.newPlaceholderContact();
        ann.setFirstName("ann");
        ann.setFirstNameOriginal("Ann");
        ann.getContactNumber().add(new PhoneNumber("111", PhoneLabelType.MOBILE, "", "111", false));
        ann.getContactNumber().add(new PhoneNumber("222", PhoneLabelType.HOME, "", "222", false));
        fragment.allContacts.add(ann);

        // The first query matches only 111 and the second only 222; the test checks that the
        // second still finds Ann even though the first query left 222 out.
        fragment.filterContacts("11");
        fragment.filterContacts("22");

        // Ann's row and the footer placeholder
        assertEquals(2, fragment.dialAdapter.contacts.size());
        // The suggested row lists first the number that matched, 222, not the contact's
        // first-added 111.
        assertEquals("222", ((Contact) fragment.dialAdapter.contacts.get(0)).getContactNumber().get(0).getValue());
    }

    @Test
    public void twoPeopleWhoShareAFirstNameAreBothSuggested() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialFragment fragment = new DialFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int id = 4; id <= 5; id++) {
            Contact john = fragment.newPlaceholderContact();
            // The two Johns differ only in id (4 and 5) and number (5551114 and 5551115); both
            // numbers contain 555.
            john.setContactIdSimple(id);
            john.setFirstName("john");
            john.setFirstNameOriginal("John");
            john.getContactNumber().add(new PhoneNumber("555111" + id, PhoneLabelType.MOBILE, "", "555111" + id, false));
            fragment.allContacts.add(john);
        }

        fragment.filterContacts("555");

        // both Johns and the footer placeholder
        assertEquals(3, fragment.dialAdapter.contacts.size());
    }

    @Test
    public void onAFirstStartTheKeypadTakesTheContactsOnceTheyAreStored() throws Exception {
        // Clearing the static instance makes the start below begin with no ContactDatabase
        // instance, as on a first start.
        ContactDatabase.instance = null;
        MainActivity home = HomeScreen.start();
        HomeScreen.await(() -> !home.dialFragment.allContacts.isEmpty());
        // All three stored contacts reach the keypad's list once awaited.
        assertEquals(3, home.dialFragment.allContacts.size());
    }
}
