package app.tasks;

import app.contacts.ContactGroup;
import app.contacts.LocalContact;

import com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.ContactsDatabase;

import java.util.ArrayList;

/**
 * Work run once on a new ContactsDatabase (mode 2): a blank contact with id 1000000 and a blank
 * group with id 10000 are inserted and deleted again, so the ids that SQLite hands out next start
 * above them.
 */
public final class BackgroundTask implements Runnable {
    public final int mode;

    public BackgroundTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        ContactsDatabase database = ContactsDatabase.instance;
        LocalContact firstContact = new LocalContact(1000000, "", "", "", "", "", "", null, "", new ArrayList(), new ArrayList(), new ArrayList(), 0, new ArrayList(), "", new ArrayList(), "", "", new ArrayList(), new ArrayList(), null);
        database.contactDao().insertOrUpdate(firstContact);
        database.contactDao().deleteFirstContact();
        database.groupDao().insertOrUpdate(new ContactGroup(10000L, "", 0));
        database.groupDao().deleteFirstGroup();
    }
}
