package app.calls.actions;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import kc.l_2;

// ========== Contact Transaction ==========
public final class ContactTransaction implements l_2 {
    public final int caseIndex;
    public final AppDataHolder dao;
    public final Contact contact;

    public ContactTransaction(final AppDataHolder dao, final Contact contact, int caseIndex){
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.contact = contact;
    }

    /**
     * o must be an a2.a_2. Index 0 goes through dao.quaternary and returns null; any other index
     * returns what dao.tertiary gives back. The casts throw if those fields hold other types.
     */
    @Override
    public final Object invoke(Object o){
        final a2.a_2 _connection = (a2.a_2)o;
        switch (caseIndex) {
            case 0: {
                ((EntityDeleteUpdateAdapter)this.dao.quaternary).e(_connection, this.contact);
                return null;
            }
            default: {
                return ((EntityInsertAdapter)this.dao.tertiary).g(_connection, this.contact);
            }
        }

    }
}
