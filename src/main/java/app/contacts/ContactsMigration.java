package app.contacts;

import lc.i_2;

/**
 * One class serves two migrations. Version 0 adds photo_uri, and any other value adds ringtone.
 */
public final class ContactsMigration extends w1.b_2 {
    public final int version;

    public ContactsMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    @Override
    public final void migrate(b2.a_2 database) {
        switch (version) {
            case 0:
                i_2.e(database, "database");
                // SQLite needs a non-null default to add a NOT NULL column, so existing rows get
                // ''.
                database.k("ALTER TABLE contactsNew ADD COLUMN photo_uri TEXT NOT NULL DEFAULT ''");
                break;
            default:
                i_2.e(database, "database");
                database.k("ALTER TABLE contactsNew ADD COLUMN ringtone TEXT DEFAULT ''");
                break;
        }
    }
}
