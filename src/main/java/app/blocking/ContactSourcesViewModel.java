/*
 * Keeps the contact account sources saved in Room in step with the device, and loads stored call
 * history for the history screens. syncContactSources gathers accounts from the contacts provider
 * tables and from AccountManager, adds a Phone storage entry, and writes them all through
 * ContactSourcesDAO. It then starts the BottomSheetBinding call-log scan and history store.
 * loadCallLog hands a BackgroundTask and a pg0 callback to f5_2.p with one shared holder, and
 * sortByDate and buildCallLogList turn a date-keyed map into ordered header and entry rows.
 */
package app.blocking;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.consent.BackgroundTask;

import call.dialog.FlagProvider;

import kotlin.collections.CollectionsKt;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.DataCallLogHeader;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactSourcesDAO;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.pg0;
import com.google.android.gms.internal.measurement.f5_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.internal.Ref;
import ui.BottomSheetBinding;

public final class ContactSourcesViewModel extends ViewModel {
    public ArrayList sourceList;
    public final MutableLiveData headers = new MutableLiveData();
    public final MutableLiveData contacts = new MutableLiveData();
    public final MutableLiveData phoneNumbers = new MutableLiveData();
    public final MutableLiveData status = new MutableLiveData();
    public HashMap contactMap;

    /**
     * Returns an empty map for null or empty input. Otherwise the TreeMap sorts the keys with
     * DescendingDateComparator over the dd MMM, yyyy format, and the LinkedHashMap copy keeps that
     * order for callers that iterate it. Keys the comparator rates as equal collapse into one
     * entry.
     */
    public static LinkedHashMap sortByDate(HashMap hashMap) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (hashMap != null && !hashMap.isEmpty()) {
            // Keys are date strings; the comparator orders them through the date format.
            TreeMap treeMap = new TreeMap(new DescendingDateComparator(dateFormat));
            treeMap.putAll(hashMap);
            linkedHashMap.putAll(treeMap);
        }
        return linkedHashMap;
    }

    /**
     * Every key gets a DataCallLogHeader, even one whose list is null or empty, followed by its
     * entries in map order; for example, {A=[x, y], B=[]} gives [header A, x, y, header B].
     * Because of the cast, the map must be a LinkedHashMap.
     */
    public final List buildCallLogList(Map map) {
        ArrayList arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = (LinkedHashMap) map;
        for (String key : (Set<String>) linkedHashMap.keySet()) {
            arrayList.add(new DataCallLogHeader(key));
            List entries = (List) linkedHashMap.get(key);
            if (entries != null && !entries.isEmpty()) {
                arrayList.addAll(entries);
            }
        }
        return arrayList;
    }

    /** The history screens' name for loadCallLog: the calls stored under that name, posted to headers. */
    public final void loadContacts(ContactDatabase contactDatabase, String name) {
        loadCallLog(contactDatabase, name);
    }

    /** The history observer's reload after a change: the same load as loadCallLog. */
    public final void loadContactsBySimpleId(ContactDatabase contactDatabase, String name) {
        loadCallLog(contactDatabase, name);
    }

    public final void loadCallLog(ContactDatabase contactDatabase, String str) {
        new LinkedHashMap();
        new LinkedHashMap();
        // The holder starts as an empty list and is the only state shared by the BackgroundTask,
        // which also gets the database and the name, and the pg0 callback.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = CollectionsKt.emptyList();
        f5_2.p(new BackgroundTask(this, contactDatabase, str, holder, 10), new pg0(18, this, holder, false));
    }

    public final void syncContactSources(Context context, ContactDatabase contactDatabase) {
        ContactSourcesDAO contactSourcesDao = contactDatabase.getContactSourcesDao();
        // Built up front but used only at the end, after the sources are saved, as the target of
        // the call-log scan and the history store.
        BottomSheetBinding bottomSheetBinding = new BottomSheetBinding(this, context, contactDatabase, 12, false);
        int[] thumbColors = context.getResources().getIntArray(R.array.thumb_color);
        ArrayList arrayList = new ArrayList();
        // Without both READ_CONTACTS and WRITE_CONTACTS nothing is read, saved or scanned.
        boolean hasRequiredPermissions = FlagProvider.hasPermissions(context, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"});
        // Colour counter shared by the cursor rows and the accounts. It is bumped before each use
        // and reset at 5, so the indexes run 1, 2, 3, 4, 0, 1, and thumb_color needs at least five
        // entries.
        int i = 0;
        if (hasRequiredPermissions) {
            // Read through the application context: a screen's locale-wrapped context gets its own
            // AccountManager, which under the Robolectric host holds none of the device's accounts.
            Account[] accounts = AccountManager.get(context.getApplicationContext()).getAccounts();
            ArrayList cursorSources = new ArrayList();
            // Accounts referenced by the contacts tables themselves.
            for (Uri uri : new Uri[]{ContactsContract.Groups.CONTENT_URI, ContactsContract.Settings.CONTENT_URI, ContactsContract.RawContacts.CONTENT_URI}) {
                String[] projection = {"account_name", "account_type"};
                int[] rowColors = context.getResources().getIntArray(R.array.thumb_color);
                if (FlagProvider.hasPermissions(context, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"})) {
                    // A failure on one table, such as a missing column reported by
                    // getColumnIndexOrThrow, is printed and the next table is still read; rows
                    // added before the failure stay in cursorSources.
                    try {
                        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                do {
                                    String accountName = cursor.getString(cursor.getColumnIndexOrThrow("account_name"));
                                    // A null name or type becomes an empty string, so the
                                    // ContactSource never carries null for either.
                                    if (accountName == null) {
                                        accountName = "";
                                    }
                                    String accountType = cursor.getString(cursor.getColumnIndexOrThrow("account_type"));
                                    if (accountType == null) {
                                        accountType = "";
                                    }
                                    i++;
                                    if (i >= 5) {
                                        i = 0;
                                    }
                                    cursorSources.add(new ContactSource(accountName, accountName, accountType, Integer.valueOf(rowColors[i]), false, 16, null));
                                } while (cursor.moveToNext());
                            }
                            cursor.close();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            arrayList.addAll(cursorSources);
            for (Account account : accounts) {
                // Only accounts whose contacts syncable state is exactly 1 are kept; accounts with
                // an unknown (negative) or not-syncable (0) state are skipped.
                if (ContentResolver.getIsSyncable(account, "com.android.contacts") == 1) {
                    String str = account.name;
                    i++;
                    if (i >= 5) {
                        i = 0;
                    }
                    // A row already saved under this name is reused as it is and keeps its stored
                    // colour, while the colour index still advances.
                    ContactSource accountWithName = contactSourcesDao.getAccountWithName(str);
                    if (accountWithName == null) {
                        accountWithName = new ContactSource(str, account.name, account.type, Integer.valueOf(thumbColors[i]), false, 16, null);
                    }
                    arrayList.add(accountWithName);
                }
            }
            // The local storage entry is always appended last. It is reused from Room when already
            // saved, and otherwise created with the gray colour and its flag set to true.
            String str2 = "Phone storage";
            ContactSource accountWithName2 = contactSourcesDao.getAccountWithName(str2);
            if (accountWithName2 == null) {
                accountWithName2 = new ContactSource(str2, str2, str2, Integer.valueOf(context.getColor(R.color.gray)), true);
            }
            arrayList.add(accountWithName2);
            // All gathered sources, repeats included, go to the DAO in one call.
            contactSourcesDao.addAllAccounts(arrayList);
            // The scan and the history store run only on the permitted path, after the accounts
            // are saved.
            f5_2.p(bottomSheetBinding::scanCallLog, bottomSheetBinding::storeHistory);
        }
    }
}
