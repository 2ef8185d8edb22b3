/*
 * Room callback that, when the database is first created, runs BackgroundTask(2) on a newly made
 * single-thread executor, so the work happens off the thread that created the database.
 */
package app.contacts;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Executors;

import app.tasks.BackgroundTask;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseCreateCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onCreate(db);
        Executors.newSingleThreadExecutor().execute(new BackgroundTask(2));
    }
}
