package groups;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.SparseArray;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.models.MyContactsContentProvider;

import java.util.ArrayList;


/**
 * Reads the device's phone numbers per raw contact (the ContactsContract Phone rows), for
 * ContactStarTask kinds 0/1: the numbers of one contact whose Room copy came without them.
 */
public final class ContactGridViewHolder {

    /**
     * Numbers keyed by raw contact id (the app's Contact.contactId); a null contactId reads every
     * contact. The last two arguments are the call site's unused default-argument tail. Without
     * contacts permission the result is empty.
     */
    public static SparseArray<ArrayList<PhoneNumber>> loadGroupContacts(ContactGridViewHolder helper, Context context, Integer contactId, Object unused, int mask) {
        SparseArray<ArrayList<PhoneNumber>> numbers = new SparseArray<>();
        String selection = contactId == null ? null : ContactsContract.Data.RAW_CONTACT_ID + " = ?";
        String[] args = contactId == null ? null : new String[]{String.valueOf(contactId)};
        String[] projection = {ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LABEL, ContactsContract.CommonDataKinds.Phone.IS_PRIMARY};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                int rawId = cursor.getInt(0);
                String normalized = cursor.getString(2);
                String label = cursor.getString(4);
                PhoneNumber phoneNumber = new PhoneNumber(number, MyContactsContentProvider.phoneLabel(cursor.getInt(3)), label == null ? "" : label,
                        normalized == null ? number : normalized, cursor.getInt(5) != 0);
                if (numbers.get(rawId) == null) {
                    numbers.put(rawId, new ArrayList<>());
                }
                numbers.get(rawId).add(phoneNumber);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return numbers;
    }
}
