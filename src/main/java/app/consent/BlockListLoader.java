package app.consent;

import android.content.Context;
import android.database.Cursor;
import android.provider.BlockedNumberContract;

import com.bumptech.glide.d_2;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;

import java.util.ArrayList;

/**
 * Reads the system blocked-number list (BlockedNumberContract) into BlockContact rows: the stored
 * original number with the name of the device contact that has it ("" when none). Index 6 is the
 * only one the app uses. Only the default dialer may read the list; otherwise the result is empty.
 */
public class BlockListLoader {
    public final Context context;
    public final int index;

    public BlockListLoader(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    public ArrayList<BlockContact> load() {
        ArrayList<BlockContact> blocked = new ArrayList<>();
        String[] projection = {BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER};
        try (Cursor cursor = this.context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                if (number == null) {
                    number = "";
                }
                blocked.add(new BlockContact(d_2.p(this.context, number), number));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return blocked;
    }
}
