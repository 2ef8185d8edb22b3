/*
 * Covers the default-account dialog in settings, fed two ways. The first test writes two
 * ContactSource rows straight into Room. It then checks that tapping the second row saves its name
 * under KeyDefaultAccountForNewContact, shows it in settings and dismisses the dialog. The second
 * test registers two syncable accounts with the shadow AccountManager and lets the home screen's
 * start-up sync fill the table. It expects three rows, the work account stored with its type, and
 * that account selectable at index 1.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import androidx.room.Room;

import call.dialog.DeviceUtils;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.FakeContactsProvider;
import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings' account dialog lists the accounts; picking one stores it as the default for new contacts; the
 * home screen's source sync stores the device's syncable accounts with their types.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountListDialogTest {

    @Test
    public void pickedAccountBecomesTheDefault() throws Exception {
        // Replacing the static instance with a database that allows main-thread queries lets the
        // test write rows and the activity read them without Room's main-thread check failing.
        ContactDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ContactDatabase.class, "ContactDb.db")
                .allowMainThreadQueries().build();
        ArrayList<ContactSource> accounts = new ArrayList<>();
        // The phone-storage row goes in first, so the row clicked at child index 1 is the Google
        // account.
        accounts.add(new ContactSource("Phone storage", "Phone storage", "", -592138, true));
        accounts.add(new ContactSource("ann@gmail.com", "ann@gmail.com", "com.google", 0xFF3F51B5, false));
        ContactDatabase.instance.getContactSourcesDao().addAllAccounts(accounts);
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // Settings loads its items asynchronously; the poll waits until both stored rows are
        // there.
        FakeContactsProvider.await(() -> settings.items.size() == 2);

        settings.binding.defaultAccountLayout.performClick();
        AccountListDialog dialog = (AccountListDialog) ShadowDialog.getLatestDialog();
        // Idling lets the dialog's RecyclerView bind and lay out its rows before they are counted
        // and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) dialog.binding.second;
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();

        assertEquals("ann@gmail.com", DeviceUtils.getPreferences(settings).getString("KeyDefaultAccountForNewContact", ""));
        assertEquals("ann@gmail.com", settings.binding.defaultAccountText.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void syncableAccountsAreStoredWithTheirTypesAndListed() throws Exception {
        Account google = new Account("ann@gmail.com", "com.google");
        Account work = new Account("bob@work.example", "com.example.work");
        for (Account account : new Account[]{google, work}) {
            shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(account);
            // Each account is marked syncable for the contacts authority, the condition under
            // which the home screen's sync is expected to store it.
            ContentResolver.setIsSyncable(account, ContactsContract.AUTHORITY, 1);
        }
        HomeScreen.start();
        // Three rows arrive although only two accounts were registered, so the sync stores one
        // source besides them; the wait ends once all are written.
        HomeScreen.await(() -> ContactDatabase.instance.getContactSourcesDao().getAllAccounts().size() == 3);
        assertEquals("com.example.work", ContactDatabase.instance.getContactSourcesDao().getAccountWithName("bob@work.example").getType());

        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // The settings list mirrors the table, so it must also reach three before the dialog
        // opens.
        FakeContactsProvider.await(() -> settings.items.size() == 3);
        settings.binding.defaultAccountLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) ((AccountListDialog) ShadowDialog.getLatestDialog()).binding.second).getChildAt(1).performClick();
        assertEquals("bob@work.example", DeviceUtils.getPreferences(settings).getString("KeyDefaultAccountForNewContact", ""));
    }
}
