package app.consent;

import android.content.Context;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;

import java.util.ArrayList;

/**
 * The blocked-number loader under the name ContactPopupClickListener uses: the same as
 * {@link BlockListLoader}.
 */
public final class BlockedContactsQuery extends BlockListLoader {
    public BlockedContactsQuery(Context context, int index) {
        super(context, index);
    }

    public ArrayList<BlockContact> getBlockedContacts() {
        return load();
    }
}
