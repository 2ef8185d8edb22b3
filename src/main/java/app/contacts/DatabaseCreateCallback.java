package app.contacts;

import androidx.room.i0_2;

import java.util.concurrent.Executors;

import app.tasks.BackgroundTask;

import lc.i_2;

public final class DatabaseCreateCallback extends i0_2 {
    @Override
    public final void onCreate(b2.a_2 db) {
        i_2.e(db, "db");
        super.onCreate(db);
        // Runs only when the database is first created, on a new single-thread executor rather
        // than the calling thread.
        Executors.newSingleThreadExecutor().execute(new BackgroundTask(2));
    }
}
