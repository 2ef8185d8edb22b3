/*
 * Tests ActivityContactInformation with two different contact providers. ByLookup answers contact
 * lookups from HomeScreen's DATA rows. FakeContactsProvider's changes list records every update
 * and delete as one text line of operation, URI, selection and values. ann() builds the shared
 * contact that ActivityAddContactTest also uses. Each test opens the screen, waits with await for
 * the asynchronous load or save, then clicks views through the binding. It checks the started
 * intents, the adapter data or the recorded changes.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.PopupWindow;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import types.PhoneLabelType;

/**
 * The details screen shows Ann's numbers (not yet in Room, as after a save), stars her, opens
 * her call history, clears it and deletes her; a contact held without numbers takes all the numbers loaded for it.
 * Info on a Recents row opens its contact or its number.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityContactInformationTest {

    /** HomeScreen's provider answering as the system's does where the details look up: Contacts by _ID, Data by lookup key ("lk" + contact id). */
    public static final class ByLookup extends HomeScreen.Providers {
        /**
         * Only Contacts queries and Data queries whose selection contains "lookup = ?" are
         * answered here; anything else goes to the parent provider. Each StructuredName row in
         * DATA becomes one result row if it matches. For example, contact 1 has lookup key "lk1",
         * so a Data query whose last argument is "lk1" returns contact 1's name row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            boolean byId = ContactsContract.Contacts.CONTENT_URI.equals(uri);
            if (!byId && (selection == null || !selection.contains("lookup = ?"))) {
                return super.query(uri, projection, selection, selectionArgs, sortOrder);
            }
            // The value to match is always the last selection argument, whatever comes before it.
            String wanted = selectionArgs[selectionArgs.length - 1];
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : DATA) {
                String id = String.valueOf(row.get(ContactsContract.Data.CONTACT_ID));
                // Contacts queries compare the raw contact id; Data queries compare the
                // synthesized lookup key "lk" plus the id.
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(row.get(ContactsContract.Data.MIMETYPE)) && (byId ? id : "lk" + id).equals(wanted)) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // LOOKUP_KEY is not stored in DATA, so it is built from the id; every
                        // other projected column is read from the row map.
                        values[i] = ContactsContract.Data.LOOKUP_KEY.equals(projection[i]) ? "lk" + id : row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }
    }

    /** The details as a Recents row's Info opens them (RecentCallActionListener). */
    private static ActivityContactInformation info(String contactId, String number) throws InterruptedException {
        ActivityContactInformation activity = Robolectric.buildActivity(ActivityContactInformation.class, new Intent(RuntimeEnvironment.getApplication(), ActivityContactInformation.class)
                .putExtra("selectedContactId", contactId).putExtra("selectedContactNumber", number)).setup().get();
        // Either outcome ends the wait, so the caller checks isFinishing to tell them apart.
        HomeScreen.await(() -> activity.contact != null || activity.isFinishing());
        return activity;
    }

    @Test
    public void infoFromRecentsOpensTheRowsContactOrItsNumber() throws Exception {
        HomeScreen.start();
        // Register ByLookup under the contacts authority, so the screen's lookups go through it.
        Robolectric.setupContentProvider(ByLookup.class, ContactsContract.AUTHORITY);

        // Contact id "1" with number 111 resolves through the id lookup to the name Ann.
        ActivityContactInformation ann = info("1", "111");
        assertFalse(ann.isFinishing());
        assertEquals("Ann", ann.binding.tvName.getText().toString());

        // With no contact id, the number alone becomes both the name and the only detail row.
        ActivityContactInformation unsaved = info(null, "999");
        assertEquals("999", unsaved.binding.tvName.getText().toString());
        assertEquals("999", ((PhoneNumber) ((List) unsaved.detailsAdapter.data).get(0)).getValue());
    }

    /**
     * Raw contact 7, contact 5, first name Ann and one mobile number, 555. Every list is a new
     * mutable ArrayList, so tests can add to it or clear it.
     */
    public static Contact ann() {
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        numbers.add(new PhoneNumber("555", PhoneLabelType.MOBILE, "Mobile", "555", null));
        return new Contact(null, 7, 5, "", "Ann", "Ann", "", "", "", null, null, false, null, numbers, new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "", new ArrayList<>(), "", "", "", "", 0);
    }

    @Test
    public void starsClearsHistoryAndDeletes() throws Exception {
        FakeContactsProvider.install();
        ActivityContactInformation activity = Robolectric.buildActivity(ActivityContactInformation.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityContactInformation.class).putExtra("selectedContact", ann())).setup().get();
        ActivityContactInformation opened = activity;
        // An empty group list is the case where Room holds none of her numbers. The numbers shown
        // must then come from the Contact passed in.
        FakeContactsProvider.await(() -> ((List) opened.contactViewModel.groupContacts.getValue()).isEmpty());
        assertEquals(View.GONE, activity.binding.emptyNumbersView.getVisibility());
        assertEquals("555", ((PhoneNumber) ((List) activity.detailsAdapter.data).get(0)).getValue());

        activity.binding.favoriteIcon.performClick();
        // Starring is written asynchronously, so first wait for any change to contacts/5. Then
        // require it to be an update with no selection that sets starred=1.
        FakeContactsProvider.await(() -> String.join("\n", FakeContactsProvider.changes).contains("contacts/5|"));
        assertTrue(FakeContactsProvider.changes.toString(), String.join("\n", FakeContactsProvider.changes).contains("update content://com.android.contacts/contacts/5|null|starred=1"));

        activity.binding.tvCallHistory.performClick();
        Intent history = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCallHistory.class.getName(), history.getComponent().getClassName());
        assertEquals("Ann", history.getStringExtra("contactName"));

        activity.binding.btnClearHistory.performClick();
        // tvYes confirms the dialog; the call-log rows are deleted by matching the number 555.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue(FakeContactsProvider.changes.contains("delete content://call_log/calls|number =?|555"));

        // Clearing the history closes the screen; the delete runs on a fresh one.
        activity = Robolectric.buildActivity(ActivityContactInformation.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityContactInformation.class).putExtra("selectedContact", ann())).setup().get();
        activity.binding.ivMore.performClick();
        // The more menu opens as a PopupWindow, and its delete entry brings up another
        // confirmation dialog.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tvPopupDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        ActivityContactInformation shown = activity;
        FakeContactsProvider.await(shown::isFinishing);
        // The contact is deleted through its raw contact id 7, not its contact id 5.
        assertTrue(FakeContactsProvider.changes.contains("delete content://com.android.contacts/raw_contacts|_id = ?|7"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aContactWithoutNumbersTakesAllItsLoadedNumbers() throws Exception {
        FakeContactsProvider.install();
        Contact noNumbers = ann();
        // Clearing the list makes this a contact held without numbers.
        noNumbers.getContactNumber().clear();
        ActivityContactInformation activity = Robolectric.buildActivity(ActivityContactInformation.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityContactInformation.class).putExtra("selectedContact", noNumbers)).setup().get();
        // Wait until the first load result arrives, so the value set below is not overwritten by
        // it.
        FakeContactsProvider.await(() -> activity.contactViewModel.groupContacts.getValue() != null);

        ArrayList<PhoneNumber> loaded = new ArrayList<>();
        loaded.add(new PhoneNumber("555", PhoneLabelType.MOBILE, "Mobile", "555", null));
        loaded.add(new PhoneNumber("777", PhoneLabelType.HOME, "Home", "777", null));
        // These two loaded numbers must be what the edit screen receives in place of the empty
        // list.
        activity.contactViewModel.groupContacts.setValue(loaded);
        activity.binding.ivEdit.performClick();
        // The edit screen receives the contact in the selectedContact extra, and it must carry
        // both loaded numbers.
        Contact edited = (Contact) org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getSerializableExtra("selectedContact");
        assertEquals(2, edited.getContactNumber().size());
    }
}
