/*
 * Exercises the Room database's three DAOs against a fresh in-memory instance per test. open
 * builds the database before each test and close disposes of it after, so no rows carry over
 * between tests. callLog and contact build fully filled entities, so each round trip also covers
 * the list and enum columns of a contact.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Address;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.CallLogDAO;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactDAO;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactSourcesDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import types.EmailType;
import types.EventType;
import types.PhoneLabelType;

@RunWith(RobolectricTestRunner.class)
public class ContactDatabaseTest {
    private ContactDatabase database;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because the tests call DAO methods on the test thread;
        // without it Room rejects such calls.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ContactDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * startTS is the time in whole seconds cast to int: 1_700_000_000_123 ms becomes
     * 1_700_000_000, which still fits an int; the photo URI argument is null, and the full time is
     * also passed as the call-log time.
     */
    private static CallLogModel callLog(String number, long time) {
        return new CallLogModel(null, 7, "12", number, "Ann", null, (int) (time / 1000L), 65, 1, 0, number, "", "Incoming", time, 0xff00ff);
    }

    /**
     * Every contact gets one phone number, email, event, address, group id and note, so each list
     * column is written and read back; contactId and simpleId vary per call so lookups can tell
     * contacts apart.
     */
    private static Contact contact(int contactId, int simpleId, String first) {
        ArrayList<PhoneNumber> numbers = new ArrayList<>(Arrays.asList(new PhoneNumber("555 1234", PhoneLabelType.MAIN, "", "5551234", true)));
        ArrayList<Email> emails = new ArrayList<>(Arrays.asList(new Email("ann@example.com", EmailType.WORK, "")));
        ArrayList<Event> events = new ArrayList<>(Arrays.asList(new Event("1990-05-01", EventType.BIRTH_DAY)));
        ArrayList<Address> addresses = new ArrayList<>(Arrays.asList(new Address("1 Main St", 1, "")));
        return new Contact(null, contactId, simpleId, "", first, first, "", "Lee", "", null, null, true, null, numbers, emails, events, addresses,
                new ArrayList<>(Arrays.asList("example.com")), new ArrayList<>(Arrays.asList(3L)), "Phone storage", new ArrayList<>(Arrays.asList("note")), "Acme", "", "", null, 42);
    }

    @Test
    public void callLogRowsRoundTrip() {
        CallLogDAO dao = database.getCallLogDao();
        // addCallLog returns the generated row id, which is later matched against getDummyId to
        // find this row whatever order getCallLog returns.
        long id = dao.addCallLog(callLog("555", 1_700_000_000_123L));
        // addAllHistory inserts both rows in one call, giving three rows in all.
        dao.addAllHistory(Arrays.asList(callLog("777", 1_700_000_100_000L), callLog("888", 1_700_000_200_000L)));
        List<CallLogModel> rows = dao.getCallLog();
        assertEquals(3, rows.size());
        CallLogModel first = rows.stream().filter(r -> r.getDummyId() == id).findFirst().get();
        assertEquals("555", first.getPhoneNumber());
        assertEquals(1_700_000_000_123L, first.getCallLogTime());
        assertEquals(1_700_000_000, first.getStartTS());
        // The colour column comes back boxed, so it is compared as an Integer.
        assertEquals(Integer.valueOf(0xff00ff), first.getBgColor());
        assertNull(first.getPhotoUri());

        // Deleting the passed entity removes only that row, leaving the two bulk-inserted ones.
        dao.deleteCallLog(first);
        assertEquals(2, dao.getCallLog().size());
        dao.deleteAllCallLog();
        assertTrue(dao.getCallLog().isEmpty());
    }

    @Test
    public void contactsKeepTheirListColumns() {
        ContactDAO dao = database.getContactDao();
        // addContact returns the row id, which must equal the entity's id field when read back.
        long rowId = dao.addContact(contact(12, 40, "Ann"));
        dao.addAllContacts(Arrays.asList(contact(13, 41, "Bob"), contact(14, 41, "Cid")));

        // The lookup takes a string and finds Ann by the contactId 12 passed to contact.
        Contact ann = dao.getContactWithId("12");
        assertEquals(Integer.valueOf((int) rowId), ann.getId());
        assertEquals("Ann", ann.getFirstName());
        assertTrue(ann.getContactIsStared());
        // The phone list column keeps each element's fields and label type, here the normalized
        // "5551234" and MAIN.
        assertEquals("5551234", ann.getContactNumber().get(0).getNormalizedNumber());
        assertEquals(PhoneLabelType.MAIN, ann.getContactNumber().get(0).getType());
        assertEquals(EmailType.WORK, ann.getContactEmail().get(0).getType());
        assertEquals(EventType.BIRTH_DAY, ann.getContactEvent().get(0).getType());
        assertEquals("1 Main St", ann.getContactAddresses().get(0).getValue());
        assertEquals(Long.valueOf(3L), ann.getContactGroup().get(0));
        assertEquals(Arrays.asList("note"), ann.getContactNotes());
        assertEquals(Integer.valueOf(42), ann.getBgColor());
        // The display name comes out as "Ann Lee" from the first name and the "Lee" argument.
        assertEquals("Ann Lee", ann.getNameToDisplay());

        // Bob and Cid share simpleId 41, so that lookup returns two rows; an unknown contactId
        // gives null rather than throwing.
        assertEquals(2, dao.getContactWithSimpleId("41").size());
        assertNull(dao.getContactWithId("99"));
        assertEquals(3, dao.getAllContacts().size());

        // deleteContact removes only Ann; deleteAllContact then clears the remaining two.
        dao.deleteContact(ann);
        assertNull(dao.getContactWithId("12"));
        dao.deleteAllContact();
        assertTrue(dao.getAllContacts().isEmpty());
    }

    @Test
    public void contactSourcesAreSelectedAndUpdated() {
        ContactSourcesDAO dao = database.getContactSourcesDao();
        // One selected account with colour 1 and one unselected account with no colour; the null
        // colour must come back as null.
        dao.addAllAccounts(Arrays.asList(new ContactSource("a@gmail.com", "a@gmail.com", "com.google", 1, true), new ContactSource("Phone storage", "Phone storage", "Phone storage", null, false)));
        assertEquals(2, dao.getAllAccounts().size());
        assertTrue(dao.getAccountWithName("a@gmail.com").isSelected());
        assertNull(dao.getAccountWithName("Phone storage").getColor());

        // updateAll takes no arguments and must clear the selected flag on every row.
        dao.updateAll();
        for (ContactSource source : dao.getAllAccounts()) {
            assertFalse(source.isSelected());
        }

        ContactSource phone = dao.getAccountWithName("Phone storage");
        phone.setSelected(true);
        phone.setColor(5);
        // updateAllAccounts writes changed entities back, so Phone storage must read back selected
        // with colour 5; an unknown name gives null.
        dao.updateAllAccounts(Arrays.asList(phone));
        assertTrue(dao.getAccountWithName("Phone storage").isSelected());
        assertEquals(Integer.valueOf(5), dao.getAccountWithName("Phone storage").getColor());
        assertNull(dao.getAccountWithName("nobody"));
    }
}
