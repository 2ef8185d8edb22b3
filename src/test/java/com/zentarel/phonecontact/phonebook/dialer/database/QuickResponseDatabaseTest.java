/*
 * Tests QuickResponseDatabase and QuickResponseDao on Room. Inserts, updates and deletes by id run
 * against a fresh in-memory database for each test. The LiveData of all responses is checked, and
 * so are version-1 files made by hand with plain SQLite. The file cases show Room keeping a
 * pre-existing QuickResponse table whose shape matches the schema. A table that differs fails with
 * IllegalStateException at the first query.
 */
package com.zentarel.phonecontact.phonebook.dialer.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.database.dao.QuickResponseDao;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuickResponseDatabaseTest {
    private QuickResponseDatabase database;
    private QuickResponseDao dao;

    @Before
    public void open() {
        // In memory and rebuilt for each test, so ids start at 1 every time; main-thread queries
        // let the DAO be called directly.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuickResponseDatabase.class).allowMainThreadQueries().build();
        dao = database.quickResponseDao();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void insertUpdateDeleteThroughTheDao() {
        dao.insert(new ModelQuickResponse("On my way"));
        dao.insert(new ModelQuickResponse("Call you later"));
        // The two inserts received ids 1 and 2, in insertion order.
        ModelQuickResponse first = dao.findById(1);
        assertEquals("On my way", first.getMessage());
        assertEquals("Call you later", dao.findById(2).getMessage());

        first.setMessage("Running late");
        dao.update(first);
        assertEquals("Running late", dao.findById(1).getMessage());

        // Both the by-id delete and the entity delete are exercised.
        dao.delete(2);
        assertNull(dao.findById(2));
        dao.delete(dao.findById(1));
        assertNull(dao.findById(1));

        dao.insert(new ModelQuickResponse("a"));
        dao.deleteAll();
        // The row "a" gets id 3 because ids 1 and 2 are not reused, and deleteAll removes it.
        assertNull(dao.findById(3));
    }

    @Test
    public void allResponsesLiveDataFollowsTheTable() throws InterruptedException {
        dao.insert(new ModelQuickResponse("Can't talk now"));
        LiveData<List<ModelQuickResponse>> live = dao.getAllResponse();
        // A one-element array lets the lambda record the value while its reference stays
        // effectively final.
        final Object[] seen = new Object[1];
        Observer<List<ModelQuickResponse>> observer = value -> seen[0] = value;
        live.observeForever(observer);
        // The LiveData query delivers on the main looper; poll up to 100 times, 20 ms apart,
        // idling the looper until the observer has a value.
        for (int i = 0; i < 100 && seen[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ModelQuickResponse> list = (List<ModelQuickResponse>) seen[0];
        assertEquals(1, list.size());
        assertEquals("Can't talk now", list.get(0).getMessage());
        // The id was assigned by the database, not by the model.
        assertTrue(list.get(0).getId() > 0);
        live.removeObserver(observer);
    }

    /**
     * Writes the given table plus one row with id 5 into a fresh version-1 file, then hands the
     * file to Room. Room opens it lazily, so any schema mismatch shows only at the first DAO call.
     */
    private static QuickResponseDatabase openFile(Context context, String name, String createTable) {
        context.deleteDatabase(name);
        SQLiteDatabase old = context.openOrCreateDatabase(name, 0, null);
        old.execSQL(createTable);
        old.execSQL("INSERT INTO QuickResponse (id, message) VALUES (5, 'Kept')");
        old.setVersion(1);
        old.close();
        return Room.databaseBuilder(context, QuickResponseDatabase.class, name).allowMainThreadQueries().build();
    }

    @Test
    public void aFileWithoutRoomsTableIsCheckedAgainstTheSchema() {
        Context context = RuntimeEnvironment.getApplication();
        QuickResponseDatabase good = openFile(context, "qr_good.db", "CREATE TABLE `QuickResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT)");
        // A matching table keeps its existing row.
        assertEquals("Kept", good.quickResponseDao().findById(5).getMessage());
        good.close();

        // id without NOT NULL is not the QuickResponse schema.
        QuickResponseDatabase bad = openFile(context, "qr_bad.db", "CREATE TABLE `QuickResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message` TEXT)");
        try {
            bad.quickResponseDao().findById(5);
            // Reached only if the mismatched file still answered the query.
            fail("a wrong schema must not open");
        } catch (IllegalStateException expected) {
            // The message must name the table as "QuickResponse(".
            assertTrue(expected.getMessage(), expected.getMessage().contains("QuickResponse("));
        } finally {
            bad.close();
        }
    }
}
