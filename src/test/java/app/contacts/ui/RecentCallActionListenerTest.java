/*
 * Builds a RecentCallLogAdapter over one incoming call log in a bare activity and lays its
 * RecyclerView out through RecentTabHost. It then taps the row to open its action panel and checks
 * the intents that the info and save actions start.
 */
package app.contacts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aftercall.RecentTabHost;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;

import java.util.ArrayList;
import java.util.Date;

import listeners.CallLogListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A recent-call row opens its action panel on tap; info and save open the contact screens with the row's extras. */
@RunWith(RobolectricTestRunner.class)
public class RecentCallActionListenerTest {

    @Test
    public void tapOpensPanelInfoAndSaveStartTheContactScreens() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        long now = System.currentTimeMillis();
        ArrayList logs = new ArrayList();
        // Of these constructor values, the test relies on "7" coming back as the selectedContactId
        // extra and "555" as selectedContactNumber.
        logs.add(new RecentCallLog(1, null, "7", "Incoming", "just now", null, "555", new Date(now), String.valueOf(now), 0xFF2196F3, now));
        RecentCallLogAdapter adapter = new RecentCallLogAdapter(activity, logs, new CallLogListener(null, 14));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        RecentTabHost.layout(recyclerView);

        // The row is looked up at position 1, as in the Recent tab tests where position 0 holds
        // the day header.
        CallLogViewHolder row = (CallLogViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
        row.mainLayout.performClick();
        // The list is laid out again and the holder fetched anew, so the check reads the holder
        // bound after the click.
        RecentTabHost.layout(recyclerView);
        row = (CallLogViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, row.extraLayout.getVisibility());

        row.infoLayout.performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityContactInformation.class.getName(), info.getComponent().getClassName());
        assertEquals("7", info.getStringExtra("selectedContactId"));
        assertEquals("555", info.getStringExtra("selectedContactNumber"));

        // Each getNextStartedActivity call consumes one intent, so the save intent is read after
        // the info intent.
        row.saveLayout.performClick();
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAddContact.class.getName(), save.getComponent().getClassName());
        // The default true makes this pass only if the intent carries isUpdate set to false.
        assertFalse(save.getBooleanExtra("isUpdate", true));
    }
}
