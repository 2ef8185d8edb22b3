/*
 * Runs BlockNumberTask against the application's ContentResolver. It then reads back, from the
 * resolver's Robolectric shadow, the insert into the blocked-numbers table and the delete the task
 * records.
 */
package app.blocking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.BlockedNumberContract;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class BlockNumberTaskTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void blockStoresRawAndNormalisedNumberAndUnblockMatchesTheStoredNumber() {
        // With 0 as first argument the task inserts a row; with 3 below it deletes one.
        new BlockNumberTask(0, RuntimeEnvironment.getApplication(), "+1 555-1234").invoke();
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(resolver).getInsertStatements();
        assertEquals(BlockedNumberContract.BlockedNumbers.CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals("+1 555-1234", values.getAsString("original_number"));
        // The normalised form drops spaces and dashes: "+1 555-1234" becomes "+15551234".
        assertEquals("+15551234", values.getAsString("e164_number"));

        new BlockNumberTask(3, RuntimeEnvironment.getApplication(), "555-1234").invoke();
        ShadowContentResolver.DeleteStatement delete = shadowOf(resolver).getDeleteStatements().get(0);
        assertEquals("original_number = ?", delete.getWhere());
        // Unblocking matches the raw text given, "555-1234", on original_number rather than a
        // normalised form.
        assertEquals("555-1234", delete.getSelectionArgs()[0]);
    }
}
