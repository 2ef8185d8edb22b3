package app.blocking;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

/**
 * What {@link ContactResetTask}'s store step works on: the contacts database and the view model
 * whose loadedContacts replace the stored contacts.
 */
public final class CallUtils {
    public final ContactDatabase database;
    public final ContactHeaderViewModel headerViewModel;

    public CallUtils(ContactDatabase database, ContactHeaderViewModel headerViewModel) {
        this.database = database;
        this.headerViewModel = headerViewModel;
    }
}
