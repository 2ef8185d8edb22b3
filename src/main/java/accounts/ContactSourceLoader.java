package accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactSourcesDAO;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

/**
 * First-run source list of the contacts tab (ContactLoadRunnable kind 0, when the sources table is
 * empty): the contact-syncing accounts plus "Phone storage" (contacts on no account), stored in the
 * table and returned.
 */
public final class ContactSourceLoader {

    public ArrayList loadSources(Context context, ContactSourcesDAO dao) {
        ArrayList<ContactSource> sources = new ArrayList<>();
        int[] colors = context.getResources().getIntArray(R.array.thumb_color);
        int i = 0;
        for (Account account : AccountManager.get(context.getApplicationContext()).getAccounts()) {
            if (ContentResolver.getIsSyncable(account, "com.android.contacts") == 1) {
                sources.add(new ContactSource(account.name, account.name, account.type, Integer.valueOf(colors[i++ % colors.length]), false));
            }
        }
        String phone = "Phone storage";
        sources.add(new ContactSource(phone, phone, phone, Integer.valueOf(context.getColor(R.color.gray)), true));
        dao.addAllAccounts(sources);
        return sources;
    }
}
