package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import types.PhoneLabelType;

/** J36/J38: the details screen stars Ann, opens her call history, clears it and deletes her. */
@RunWith(RobolectricTestRunner.class)
public class ActivityContactInformationTest {

    public static Contact ann() {
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        numbers.add(new PhoneNumber("555", PhoneLabelType.MOBILE, "Mobile", "555", null));
        return new Contact(null, 7, 5, "", "Ann", "Ann", "", "", "", null, null, false, null, numbers, new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "", new ArrayList<>(), "", "", "", "", 0);
    }

    @Test
    public void starsClearsHistoryAndDeletes() throws Exception {
        FakeContactsProvider.install();
        ActivityContactInformation activity = Robolectric.buildActivity(ActivityContactInformation.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityContactInformation.class).putExtra("selectedContact", ann())).setup().get();

        activity.binding.favoriteIcon.performClick();
        FakeContactsProvider.await(() -> String.join("\n", FakeContactsProvider.changes).contains("contacts/5|"));
        assertTrue(FakeContactsProvider.changes.toString(), String.join("\n", FakeContactsProvider.changes).contains("update content://com.android.contacts/contacts/5|null|starred=1"));

        activity.binding.tvCallHistory.performClick();
        Intent history = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCallHistory.class.getName(), history.getComponent().getClassName());
        assertEquals("Ann", history.getStringExtra("contactName"));

        activity.binding.btnClearHistory.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue(FakeContactsProvider.changes.contains("delete content://call_log/calls|number =?|555"));

        // Clearing the history closes the screen; the delete runs on a fresh one.
        activity = Robolectric.buildActivity(ActivityContactInformation.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityContactInformation.class).putExtra("selectedContact", ann())).setup().get();
        activity.binding.ivMore.performClick();
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tvPopupDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        ActivityContactInformation shown = activity;
        FakeContactsProvider.await(shown::isFinishing);
        assertTrue(FakeContactsProvider.changes.contains("delete content://com.android.contacts/raw_contacts|_id = ?|7"));
        assertTrue(activity.isFinishing());
    }
}
