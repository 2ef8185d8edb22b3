/*
 * Reads one raw contact's phone numbers from the contacts provider on a single background thread
 * and hands the list to observers of numbers. Each loadNumbers call queues another query; with one
 * worker thread the queries run in call order, so the last list posted belongs to the last call.
 * onCleared shuts the executor down, and a loadNumbers call after that is rejected with
 * RejectedExecutionException.
 */
package app.settings;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import types.PhoneLabelType;

/**
 * Numbers of one picked contact for the blocked-numbers screen: loadNumbers reads the phone rows of
 * the raw contact off the main thread and posts them to numbers (ContactBlockObserver 1 blocks them).
 */
public final class ContactNumbersViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<PhoneNumber>> numbers = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void loadNumbers(Context context, int rawContactId) {
        // The background task captures only the application context, not the context passed in.
        Context appContext = context.getApplicationContext();
        executor.execute(() -> {
            ArrayList<PhoneNumber> found = new ArrayList<>();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.LABEL, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                    ContactsContract.CommonDataKinds.Phone.IS_PRIMARY};
            try (Cursor cursor = appContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID + " = ?", new String[]{String.valueOf(rawContactId)}, null)) {
                // A null cursor skips the loop, so an empty list is posted.
                while (cursor != null && cursor.moveToNext()) {
                    String number = cursor.getString(0);
                    if (number != null) {
                        // Only TYPE_MOBILE maps to MOBILE; home, work, custom and every other type
                        // become OTHER, and column 2 keeps any custom label text.
                        PhoneLabelType type = cursor.getInt(1) == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE ? PhoneLabelType.MOBILE : PhoneLabelType.OTHER;
                        // Column 4 is IS_PRIMARY, so any nonzero value marks the number as
                        // primary.
                        found.add(new PhoneNumber(number, type, cursor.getString(2), cursor.getString(3), cursor.getInt(4) != 0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure drops any rows already read, so observers get an empty list rather
                // than a partial one.
                found.clear();
            }
            // postValue delivers on the main thread and always runs, so observers cannot tell "no
            // numbers" from a failed query.
            numbers.postValue(found);
        });
    }

    @Override
    protected void onCleared() {
        // shutdown lets an already queued query finish; its postValue still runs after the view
        // model is cleared.
        executor.shutdown();
        super.onCleared();
    }
}
