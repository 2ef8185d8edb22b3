package app.calls.actions;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import androidx.sqlite.SQLiteConnection;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactDAO_Impl;

import kotlin.jvm.functions.Function1;

// ========== Contact Transaction ==========
public final class ContactTransaction implements Function1 {
    public final int caseIndex;
    public final ContactDAO_Impl dao;
    public final Contact contact;

    public ContactTransaction(final ContactDAO_Impl dao, final Contact contact, int caseIndex){
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.contact = contact;
    }

    /**
     * o must be a SQLiteConnection. Index 0 goes through dao.quaternary and returns null; any other index
     * returns what dao.tertiary gives back. The casts throw if those fields hold other types.
     */
    @Override
    public final Object invoke(Object o){
        final SQLiteConnection _connection = (SQLiteConnection)o;
        switch (caseIndex) {
            case 0: {
                ((EntityDeleteUpdateAdapter)this.dao.quaternary).handle(_connection, this.contact);
                return null;
            }
            default: {
                return ((EntityInsertAdapter)this.dao.tertiary).insertAndReturnId(_connection, this.contact);
            }
        }

    }
}
