package viewmodels;

import android.content.Context;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two steps of the dial pad's contact load: (model, database, context) reads every contact
 * from the Room database in the background; (model, context, database) publishes them to
 * contactsLiveData on the main thread.
 */
public final class BlockingLoader implements Function0 {
    public final BlockingViewModel model;
    public final ContactDatabase database;
    public final Context context;
    public final int kind;

    public BlockingLoader(BlockingViewModel model, ContactDatabase database, Context context) {
        this.kind = 0;
        this.model = model;
        this.database = database;
        this.context = context;
    }

    public BlockingLoader(BlockingViewModel model, Context context, ContactDatabase database) {
        this.kind = 1;
        this.model = model;
        this.context = context;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            List contacts = this.database.getContactDao().getAllContacts();
            this.model.loadedContacts = contacts == null ? new ArrayList() : new ArrayList(contacts);
        } else {
            this.model.contactsLiveData.setValue(this.model.loadedContacts);
        }
        return Unit.INSTANCE;
    }
}
