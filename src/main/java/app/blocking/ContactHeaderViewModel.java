package app.blocking;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.HeaderModel;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.google.android.gms.internal.measurement.f5_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the contacts loaded for the header view, the account sources they come from, and the
 * output fields.
 */
public final class ContactHeaderViewModel extends ViewModel {
    public ArrayList loadedContacts = new ArrayList();
    public ArrayList accountSources = new ArrayList();
    public final MutableLiveData headersLiveData = new MutableLiveData();
    public final MutableLiveData contactsLiveData = new MutableLiveData();
    public final MutableLiveData statusLiveData = new MutableLiveData();
    /**
     * Set (TRUE) each time a load has written the loaded contacts to Room. One for the app, so the
     * screens opened over MainActivity (the contact details) read Room again too.
     */
    public static final MutableLiveData savedLiveData = new MutableLiveData();

    /**
     * The map must be a LinkedHashMap. Each non-empty group gives a HeaderModel with its key and
     * first contact, followed by the group's contacts. Null or empty groups leave no header,
     * unlike buildCallLogList.
     */
    public final List buildHeaderList(Map map) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) map).entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            if (list != null && !list.isEmpty()) {
                arrayList.add(new HeaderModel(str, (Contact) list.get(0)));
                arrayList.addAll(list);
            }
        }
        return arrayList;
    }

    /**
     * Kind 0 fills accountSources. Kind 1 reads them to load contacts.
     */
    public final void loadContacts(Context context, ContactDatabase contactDatabase) {
        f5_2.p(
                new ContactLoadRunnable(this, contactDatabase, context),
                new ContactLoadRunnable(this, context, contactDatabase)
        );
    }
}
