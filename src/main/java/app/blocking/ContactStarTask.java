/*
 * Reads the contacts of one group for ContactViewModel, or changes the starred flag of a list of
 * contacts in the contacts provider. Kinds 0 and 1 run the same group load and leave the group's
 * list in the shared holder for the next task. Kind 2, made by the list constructor, writes one
 * batch update. The constructor used fixes the kind.
 */
package app.blocking;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.SparseArray;

import kotlin.collections.CollectionsKt;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import java.util.ArrayList;
import java.util.List;

import groups.ContactGridViewHolder;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactStarTask implements Function0 {
    public final Context context;
    public final Object holder;
    public final int groupId;
    public final int kind;

    /**
     * Kind 2. Here groupId holds the value written to each contact's starred column: 1 stars a
     * contact and 0 unstars it.
     */
    public ContactStarTask(Context context, List list, int i) {
        this.kind = 2;
        this.context = context;
        this.holder = list;
        this.groupId = i;
    }

    public ContactStarTask(Context context, int i, Ref.ObjectRef objectHolder, int i2) {
        this.kind = i2;
        this.context = context;
        this.groupId = i;
        this.holder = objectHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SparseArray contactGroups = ContactGridViewHolder.loadGroupContacts(new ContactGridViewHolder(),
                        this.context, Integer.valueOf(this.groupId), null, 4);
                // An empty result leaves the holder as the caller set it; ContactViewModel sets a
                // new empty ArrayList. A non-empty result that lacks this group's key sets the
                // holder to null, because SparseArray.get returns null for a missing key.
                if (contactGroups.size() != 0) {
                    Ref.ObjectRef result = (Ref.ObjectRef) this.holder;
                    ArrayList contacts = (ArrayList) contactGroups.get(this.groupId);
                    result.element = contacts;
                    System.out.println((Object) ("" + contactGroups));
                }
                return Unit.INSTANCE;
            case 1:
                SparseArray callbackGroups = ContactGridViewHolder.loadGroupContacts(new ContactGridViewHolder(),
                        this.context, Integer.valueOf(this.groupId), null, 4);
                if (callbackGroups.size() != 0) {
                    Ref.ObjectRef result2 = (Ref.ObjectRef) this.holder;
                    ArrayList contacts2 = (ArrayList) callbackGroups.get(this.groupId);
                    result2.element = contacts2;
                    System.out.println((Object) ("" + callbackGroups));
                }
                return Unit.INSTANCE;
            default:
                List list = (List) this.holder;
                try {
                    ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                    // Each contact's simple id is used as its row id under Contacts.CONTENT_URI;
                    // for example, simple id 42 is appended as the path segment 42.
                    ArrayList contactIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Contact contact : (List<Contact>) list) {
                        contactIds.add(String.valueOf(contact.getContactIdSimple()));
                    }
                    for (String str : (ArrayList<String>) contactIds) {
                        ContentProviderOperation.Builder newUpdate = ContentProviderOperation
                                .newUpdate(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, str));
                        newUpdate.withValue("starred", Integer.valueOf(this.groupId));
                        operations.add(newUpdate.build());
                    }
                    // All updates go in one applyBatch call on the contacts authority. Any failure
                    // is printed and the task still returns Unit.INSTANCE.
                    this.context.getContentResolver().applyBatch("com.android.contacts", operations);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
