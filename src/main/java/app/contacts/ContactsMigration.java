/*
 * Room migration in which one class covers two schema steps, chosen by the version field rather
 * than by the start and end versions passed to super.
 */
package app.contacts;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsMigration extends androidx.room.migration.Migration {
    public final int version;

    public ContactsMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // version 0 adds photo_uri as a non-null text column with a default, so existing rows stay
        // valid; any other value adds a nullable ringtone column.
        switch (version) {
            case 0:
                Intrinsics.checkNotNullParameter(database, "database");
                database.execSQL("ALTER TABLE contactsNew ADD COLUMN photo_uri TEXT NOT NULL DEFAULT ''");
                break;
            default:
                Intrinsics.checkNotNullParameter(database, "database");
                database.execSQL("ALTER TABLE contactsNew ADD COLUMN ringtone TEXT DEFAULT ''");
                break;
        }
    }
}
