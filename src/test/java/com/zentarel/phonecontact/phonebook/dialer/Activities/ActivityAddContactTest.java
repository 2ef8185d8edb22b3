/*
 * Runs ActivityAddContact against FakeContactsProvider, whose rawContacts, dataRows and
 * dataQueryRows lists the tests read or seed. Each test installs the fake first and builds the
 * activity from an intent with isUpdate set; edit tests also pass a Contact made by
 * ActivityContactInformationTest.ann(). Each test then clicks ivSave and waits with
 * FakeContactsProvider.await, because saving finishes later. A new contact's save ends by starting
 * the details screen, and an edit's save ends by finishing the activity. The assertions scan the
 * recorded data rows by their mimetype, data1 and data2 columns, as ContactsContract lays them
 * out.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.EditText;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Address;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import call.dialog.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import types.EmailType;
import types.PhoneLabelType;

/**
 * The first name is required; "Ann" with "555" goes into the provider under the default account and her details open;
 * editing a contact with two numbers and an email opens with them and saves them again, and so does its nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddContactTest {

    @Test
    public void savesAnnUnderTheDefaultAccountAndOpensHerDetails() throws Exception {
        FakeContactsProvider.install();
        // The default account for new contacts comes from this preference key. commit writes it
        // synchronously, so the value is there before the activity is created.
        DeviceUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("KeyDefaultAccountForNewContact", "ann@gmail.com").commit();
        ActivityAddContact activity = Robolectric.buildActivity(ActivityAddContact.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityAddContact.class).putExtra("isUpdate", false)).setup().get();

        // Saving with an empty first name must stop at the toast.
        activity.binding.ivSave.performClick();
        assertEquals(activity.getString(R.string.toast_please_enter_firstname), ShadowToast.getTextOfLatestToast());

        activity.binding.etFirstName.setText("Ann");
        // The placeholder adds a phone row; idling lets rvPhoneList lay it out so that child 0
        // exists.
        activity.binding.layoutPhonePlaceholder.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) activity.binding.rvPhoneList.getChildAt(0).findViewById(R.id.edtPhoneNumber)).setText("555");
        activity.binding.ivSave.performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // can still read it.
        FakeContactsProvider.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // The first raw contact inserted must carry the account taken from the preference.
        assertEquals("ann@gmail.com", FakeContactsProvider.rawContacts.get(0).getAsString("account_name"));
        boolean name = false;
        boolean phone = false;
        for (ContentValues row : FakeContactsProvider.dataRows) {
            // ContactsContract keeps a name row's given name in data2 and a phone row's number in
            // data1.
            name |= "vnd.android.cursor.item/name".equals(row.getAsString("mimetype")) && "Ann".equals(row.getAsString("data2"));
            phone |= "vnd.android.cursor.item/phone_v2".equals(row.getAsString("mimetype")) && "555".equals(row.getAsString("data1"));
        }
        assertTrue(name && phone);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityContactInformation.class.getName(), next.getComponent().getClassName());
        Contact ann = (Contact) next.getSerializableExtra("selectedContact");
        assertNotNull(ann);
        assertEquals("Ann", ann.getFirstName());
        // The contact handed on must carry the id of the contact just inserted, which is 1 after a
        // fresh install of the fake.
        assertEquals(1, ann.getContactId());
    }

    @Test
    public void editingTwoNumbersAndAnEmailSavesThemAgain() throws Exception {
        FakeContactsProvider.install();
        Contact ann = ActivityContactInformationTest.ann();
        // Add a work number and a home email beside ann()'s mobile 555, so the form opens with two
        // phone rows and one email row.
        ann.getContactNumber().add(new PhoneNumber("556", PhoneLabelType.WORK, "Work", "556", null));
        ann.getContactEmail().add(new Email("ann@mail.com", EmailType.HOME, "Home"));
        ActivityAddContact activity = Robolectric.buildActivity(ActivityAddContact.class, new Intent(RuntimeEnvironment.getApplication(), ActivityAddContact.class)
                .putExtra("selectedContact", ann).putExtra("isUpdate", true)).setup().visible().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, activity.binding.rvPhoneList.getChildCount());
        // Each phone row has room for its number.
        for (int i = 0; i < 2; i++) {
            // A width of 0 would mean the number field had been squeezed out of its row.
            assertTrue(activity.binding.rvPhoneList.getChildAt(i).findViewById(R.id.edtPhoneNumber).getWidth() > 0);
        }

        activity.binding.ivSave.performClick();
        // An edit ends by finishing the activity, so wait on isFinishing.
        FakeContactsProvider.await(activity::isFinishing);

        StringBuilder rows = new StringBuilder();
        for (ContentValues row : FakeContactsProvider.dataRows) {
            // Each row becomes "data1/data2 ". For phones and emails, data2 holds the type code.
            rows.append(row.getAsString("data1")).append('/').append(row.getAsString("data2")).append(' ');
        }
        // ContactsContract's type codes are mobile 2, work 3 and home email 1. The phone rows must
        // be written in list order, and the email row must come right after them.
        assertTrue(rows.toString(), rows.toString().contains("555/2 556/3 ann@mail.com/1"));
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
    }

    @Test
    public void editingKeepsTheAddressesAndNotesTheFormDoesNotShow() throws Exception {
        FakeContactsProvider.install();
        Contact ann = ActivityContactInformationTest.ann();
        // The form does not edit addresses or notes, yet saving must write both back in their
        // original order.
        ann.getContactAddresses().add(new Address("1 Main St", 1, ""));
        ann.getContactAddresses().add(new Address("2 Office Rd", 2, ""));
        ann.getContactNotes().add("Met at work");
        ann.getContactNotes().add("Likes tea");
        ActivityAddContact activity = Robolectric.buildActivity(ActivityAddContact.class, new Intent(RuntimeEnvironment.getApplication(), ActivityAddContact.class)
                .putExtra("selectedContact", ann).putExtra("isUpdate", true)).setup().get();

        activity.binding.ivSave.performClick();
        FakeContactsProvider.await(activity::isFinishing);

        StringBuilder rows = new StringBuilder();
        for (ContentValues row : FakeContactsProvider.dataRows) {
            // Joining data1 with | lets contains check that two values were written next to each
            // other and in order.
            rows.append(row.getAsString("data1")).append('|');
        }
        assertTrue(rows.toString(), rows.toString().contains("1 Main St|2 Office Rd|"));
        assertTrue(rows.toString(), rows.toString().contains("Met at work|Likes tea|"));
    }

    @Test
    public void editingAfterRotationSavesEachNumberOnce() throws Exception {
        FakeContactsProvider.install();
        ActivityController<ActivityAddContact> controller = Robolectric.buildActivity(ActivityAddContact.class, new Intent(RuntimeEnvironment.getApplication(), ActivityAddContact.class)
                .putExtra("selectedContact", ActivityContactInformationTest.ann()).putExtra("isUpdate", true)).setup();
        // recreate() destroys and rebuilds the activity as a rotation does. Restoring its state
        // must not add ann()'s single number a second time.
        ActivityAddContact activity = controller.recreate().get();
        assertEquals(1, activity.phoneNumberAdapter.getItemCount());

        activity.binding.ivSave.performClick();
        FakeContactsProvider.await(activity::isFinishing);

        int phones = 0;
        for (ContentValues row : FakeContactsProvider.dataRows) {
            // Count the phone rows written; two would mean the restored number was duplicated.
            phones += "vnd.android.cursor.item/phone_v2".equals(row.getAsString("mimetype")) ? 1 : 0;
        }
        assertEquals(1, phones);
    }

    @Test
    public void editingShowsTheNicknameAndSavesTheTypedOne() throws Exception {
        FakeContactsProvider.install();
        // Queue one data row so the query the screen makes on opening returns "Annie".
        FakeContactsProvider.dataQueryRows.add(new Object[]{"Annie"});
        ActivityAddContact activity = Robolectric.buildActivity(ActivityAddContact.class, new Intent(RuntimeEnvironment.getApplication(), ActivityAddContact.class)
                .putExtra("selectedContact", ActivityContactInformationTest.ann()).putExtra("isUpdate", true)).setup().get();
        assertEquals("Annie", activity.binding.etNickname.getText().toString());

        activity.binding.etNickname.setText("Nan");
        activity.binding.ivSave.performClick();
        FakeContactsProvider.await(activity::isFinishing);

        boolean nickname = false;
        for (ContentValues row : FakeContactsProvider.dataRows) {
            // ContactsContract keeps a nickname row's name in data1; "Nan" must replace the loaded
            // "Annie".
            nickname |= "vnd.android.cursor.item/nickname".equals(row.getAsString("mimetype")) && "Nan".equals(row.getAsString("data1"));
        }
        assertTrue(nickname);
    }

    @Test
    public void anEmailWithAHyphenedSubdomainIsSaved() throws Exception {
        FakeContactsProvider.install();
        Contact ann = ActivityContactInformationTest.ann();
        // An address with a hyphen in its domain and a two-part suffix must pass the save
        // unchanged.
        ann.getContactEmail().add(new Email("ann@my-mail.co.uk", EmailType.HOME, "Home"));
        ActivityAddContact activity = Robolectric.buildActivity(ActivityAddContact.class, new Intent(RuntimeEnvironment.getApplication(), ActivityAddContact.class)
                .putExtra("selectedContact", ann).putExtra("isUpdate", true)).setup().get();

        activity.binding.ivSave.performClick();
        FakeContactsProvider.await(activity::isFinishing);

        boolean email = false;
        for (ContentValues row : FakeContactsProvider.dataRows) {
            email |= "ann@my-mail.co.uk".equals(row.getAsString("data1"));
        }
        assertTrue(email);
    }
}
