/*
 * Adapts single-argument callbacks from the calling, contact and database code into one Function1,
 * and picks the work by an integer case fixed at construction. Each case casts the invoke argument
 * and the two stored objects to the types it expects. The case number, target and payload given to
 * the constructor must therefore agree, or invoke throws ClassCastException. Database cases pass a
 * connection to a DAO's insert adapter, cursor cases fold one row into a collection the caller
 * owns, and call cases push caller info onto an activity's UI thread.
 */
package app.calls.actions;

import android.content.Context;
import android.database.Cursor;
import android.telecom.Call;
import android.util.SparseArray;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ConferenceActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.SimpleCallScreeningServiceNew;
import com.google.android.gms.internal.ads.hu0;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.CallLogDAO_Impl;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactDAO_Impl;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.GroupDao;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.LocalContactDao;

import app.incall.CallInfo;
import app.incall.CallManager;
import app.incall.CallUpdateTask;

import app.contacts.ContactGroup;
import app.contacts.ContactInsertAdapter;
import app.contacts.LocalContact;

import app.contacts.ui.ContactNameUpdater;
import app.contacts.ui.ContactViewHolder;
import app.contacts.ui.MultiViewAdapter;

import app.dialer.model.AccountSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallCallbackAction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own branches; every other value,
     * negative ones included, falls to the default conference-row update.
     */
    public final int caseIndex;
    /**
     * Receiver whose type depends on caseIndex: a DAO, a multi-view adapter, the screening
     * service, or the group list searched in case 3.
     */
    public final Object target;
    /**
     * Second captured object: either the data to insert or the collection that a cursor case adds
     * to.
     */
    public final Object payload;

    public CallCallbackAction(final int caseIndex, final Object target, final Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = extra;
    }

    /**
     * Returns Unit for the UI and cursor cases, null for the bulk inserts in cases 0 and 1, and
     * the inserted row id from cases 5 and 6.
     */
    @Override
    public final Object invoke(final Object o) {
        final Object payload = this.payload;
        final Object target = this.target;
        final Unit a = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 7: {
                final CallInfo callInfo = (CallInfo) o;
                final Call currentCall = CallManager.getPrimaryCall();
                final Call call = (Call) target;
                // Info for a call that is no longer the primary one is dropped, so a late lookup
                // cannot overwrite what the activity holds for a newer call.
                if (Intrinsics.areEqual(call, currentCall)) {
                    final CallActivityNew callActivityNew = (CallActivityNew) payload;
                    callActivityNew.callerInfo = callInfo;
                    // For a conference call the name passed on is null instead of one
                    // participant's name.
                    final String s = CallManager.isConference(call) ? null : callInfo.name;
                    // The activity field is set first, then the view update is queued on the
                    // activity's UI thread.
                    callActivityNew.runOnUiThread((Runnable) new CallUpdateTask(callActivityNew, s));
                }
                return a;
            }
            case 6: {
                final SQLiteConnection connection = (SQLiteConnection) o;
                final ContactGroup contactGroup = (ContactGroup) payload;
                // Inserts the group through the DAO's adapter on the given connection and returns
                // the new row id.
                return ((EntityInsertAdapter) ((GroupDao) target).insertAdapter).insertAndReturnId(connection, contactGroup);
            }
            case 5: {
                final SQLiteConnection connection = (SQLiteConnection) o;
                return ((ContactInsertAdapter) ((LocalContactDao) target).insertAdapter).insertAndReturnId(connection, (LocalContact) payload);
            }
            case 4: {
                final boolean booleanValue = (Boolean) o;
                ((SimpleCallScreeningServiceNew) target).blockOrAllowCall((Call.Details) payload, !booleanValue);
                return a;
            }
            case 3: {
                final Cursor cursor = (Cursor)o;
                // Columns are looked up by name, so a cursor lacking contact_id or data1 throws
                // IllegalArgumentException.
                final int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("contact_id"));
                final long groupId = cursor.getLong(cursor.getColumnIndexOrThrow("data1"));
                // Linear search of the group list for the first entry whose id equals data1.
                // Entries with a null id never match.
                final Iterator iterator = ((ArrayList)target).iterator();
                Object o2;
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    o2 = null;
                    if (!hasNext) {
                        break;
                    }
                    final Object next = iterator.next();
                    final Long id = ((ContactGroup) next).id;
                    if (id != null && id == groupId) {
                        o2 = next;
                        break;
                    }
                }
                final ContactGroup contactGroup = (ContactGroup) o2;
                // Example: a row with contact_id 12 and data1 5 that matches group 5 titled "Work"
                // appends a new group (5, "Work", 0) under key 12. An unmatched id or a null title
                // leaves the map unchanged.
                if (contactGroup != null) {
                    final String title = contactGroup.title;
                    if (title != null) {
                        final ContactGroup contactGroup2 = new ContactGroup(groupId, title, 0);
                        final SparseArray sparseArray = (SparseArray) payload;
                        // A list is created only for the first matched group of each contact, so
                        // later rows for the same contact append to it.
                        if (sparseArray.get(contactId) == null) {
                            sparseArray.put(contactId, (Object) new ArrayList());
                        }
                        final Object value = sparseArray.get(contactId);
                        Intrinsics.checkNotNull(value);
                        ((ArrayList)value).add(contactGroup2);
                    }
                }
                return a;
            }
            case 2: {
                final Cursor cursor2 = (Cursor) o;
                String accountName;
                // A null account name or type becomes the empty string, so AccountSource always
                // gets non-null text.
                if ((accountName = cursor2.getString(cursor2.getColumnIndexOrThrow("account_name"))) == null) {
                    accountName = "";
                }
                String accountType;
                if ((accountType = cursor2.getString(cursor2.getColumnIndexOrThrow("account_type"))) == null) {
                    accountType = "";
                }
                String displayName;
                // One specific account type takes its display name from a string resource loaded
                // through the target's context. Every other account shows its account name.
                if (accountType.equals("org.telegram.messenger")) {
                    displayName = ((Context) ((hu0) target).q).getString(R.string.telegram);
                }
                else {
                    displayName = accountName;
                }
                ((HashSet) payload).add(new AccountSource(accountName, accountType, displayName));
                return a;
            }
            // Case 1 inserts a list of contacts (ContactDAO.addAllContacts), case 0 a list of
            // call logs (CallLogDAO.addAllHistory).
            case 1: {
                ((EntityInsertAdapter) ((ContactDAO_Impl) target).secondary).insert((SQLiteConnection) o, (List) payload);
                return null;
            }
            case 0: {
                ((EntityInsertAdapter) ((CallLogDAO_Impl) target).secondary).insert((SQLiteConnection) o, (List) payload);
                return null;
            }
            default: {
                // Builds an updater for the given view holder and info and runs it on the
                // conference activity's UI thread.
                final CallInfo callInfo = (CallInfo) o;
                final MultiViewAdapter adapter = (MultiViewAdapter) target;
                final ContactNameUpdater updater = new ContactNameUpdater(adapter, (ContactViewHolder) payload, callInfo);
                ((ConferenceActivity) adapter.activity).runOnUiThread(updater);
                return a;
            }
        }
    }
}
