/*
 * Robolectric tests of speed dial from the dialer's 5 key. A long-press on an empty slot opens
 * ActivitySpeedDial. There a contact is handed to the picker, and it must be stored under "5" and
 * shown in the slot. A second long-press must then start ACTION_CALL to that contact's MAIN
 * number. The second test recreates the speed-dial screen with its picker open and expects no
 * fragments afterwards.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dialog.ContactPickerFragment;
import types.PhoneLabelType;

/**
 * Long-press 5 without a contact opens speed dial; a picked contact is stored and then called on its MAIN number; a
 * picker open at a rotation is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySpeedDialTest {

    @Test
    public void unassignedKeyOpensSpeedDialAndPickedContactIsCalled() {
        // CALL_PHONE is granted so that the long-press can place the call directly with
        // ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityDial dial = Robolectric.buildActivity(ActivityDial.class).setup().get();

        ((View) dial.dialpadBinding.dialpad5Holder).performLongClick();
        // With no contact on 5, the long-press opens the speed-dial screen.
        Intent opened = shadowOf(dial).getNextStartedActivity();
        assertEquals(ActivitySpeedDial.class.getName(), opened.getComponent().getClassName());

        // Built from the captured intent so it gets the dialer's extras.
        ActivitySpeedDial speedDial = Robolectric.buildActivity(ActivitySpeedDial.class, opened).setup().get();
        // Tapping slot 5 opens the contact picker as a fragment.
        speedDial.binding.llSpeedDial5.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactPickerFragment picker = null;
        // Finds the picker among the fragments; if there is more than one, the last one wins.
        for (Fragment fragment : speedDial.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContactPickerFragment) {
                picker = (ContactPickerFragment) fragment;
            }
        }
        // Hands the contact straight to the picker's selection callback instead of tapping a row.
        picker.contactAdapter.listBinding.onContactSelected(contact("Ann"));
        shadowOf(Looper.getMainLooper()).idle();
        // The stored contact is read back under the key "5".
        assertEquals("Ann", MyApplication.getInstance().getSpeedDialContact("5").getNameToDisplay());
        assertEquals("Ann", speedDial.binding.tvSpeedDial5.getText().toString());

        ((View) dial.dialpadBinding.dialpad5Holder).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Now that slot 5 holds Ann, the same long-press calls her.
        Intent call = shadowOf(dial).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // "2" is the MAIN number, although the HOME number "1" comes first in her list.
        assertEquals("2", call.getData().getSchemeSpecificPart());
    }

    @Test
    public void aPickerOpenAtARotationIsClosed() {
        ActivityController<ActivitySpeedDial> controller = Robolectric.buildActivity(ActivitySpeedDial.class).setup();
        controller.get().binding.llSpeedDial5.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Recreated with the picker open.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /**
     * The HOME number comes before the MAIN one, so the call test can tell which number is chosen.
     * Both numbers use 7 for the two numeric ids, and every other field is empty or null.
     */
    private static Contact contact(String name) {
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        numbers.add(new PhoneNumber("1", PhoneLabelType.HOME, "", "1", false));
        numbers.add(new PhoneNumber("2", PhoneLabelType.MAIN, "", "2", false));
        Contact contact = new Contact(null, 7, 7, "", name, name, "", "", "", null, "", false, "", numbers, new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), "", new ArrayList(), "", "", "", null, 0);
        return contact;
    }
}
