/*
 * Exercises ActivityDial through its launch intents, the manifest's tel: filters, its contact
 * filter and recreation. Two tests use contacts stored through HomeScreen and check row layout on
 * a fixed-size screen. Two others fill activity.contacts by hand and call filterContacts directly.
 * They then check dialpadAdapter.contacts, which holds the matches followed by one footer entry.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.blocking.ContactHeaderViewModel;
import app.dialog.ContactSearchFragment;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import types.PhoneLabelType;

/**
 * The dial screen opened by the system's DIAL intent shows the percent-decoded tel: number; tel: intents
 * reach it only for the actions it reads (DIAL, CALL); typed digits list the matching contact in a row that shows her;
 * the contact search opened there is shown again after a rotation.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDialTest {

    @Test
    public void dialIntentPrefillsDecodedNumber() {
        // %2B is the percent-encoding of "+", so the field must show "+1555" and not the raw text.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:%2B1555"));
        ActivityDial activity = Robolectric.buildActivity(ActivityDial.class, intent).setup().get();

        assertEquals("+1555", ((EditText) activity.binding.s).getText().toString());
    }

    @Test
    public void telIntentsReachTheDialScreenOnlyForTheActionsItReads() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Robolectric resolves intents against the app's manifest filters; CALL on a tel: URI must
        // land on ActivityDial.
        assertEquals(ActivityDial.class.getName(), packages.resolveActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:555")), 0).activityInfo.name);
        // VIEW on a tel: URI must match no activity at all.
        assertTrue(packages.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:555")), 0).isEmpty());
    }

    /**
     * The fixed 360x640 dp screen gives rows a real width, which the layout asserts depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void typedDigitsShowTheMatchingContactInItsRow() throws Exception {
        // the home screen stores the provider's contacts, which the dial screen reads
        HomeScreen.start();
        // Waiting on savedLiveData makes sure the contacts are stored before the dial screen
        // opens; opening earlier could load an empty list.
        HomeScreen.await(() -> Boolean.TRUE.equals(ContactHeaderViewModel.savedLiveData.getValue()));
        ActivityDial activity = Robolectric.buildActivity(ActivityDial.class, new Intent(Intent.ACTION_DIAL)).setup().visible().get();
        HomeScreen.await(() -> !activity.contacts.isEmpty());
        // Two clicks on dialpad1Holder type two digits, after which the filter must list Ann.
        activity.dialpadBinding.dialpad1Holder.performClick();
        activity.dialpadBinding.dialpad1Holder.performClick();
        RecyclerView list = (RecyclerView) activity.binding.C;
        HomeScreen.await(() -> list.getChildCount() > 0);
        // Lay the list out so its rows and their children have real bounds before widths and edges
        // are read.
        HomeScreen.layOut(list);

        View row = list.getChildAt(0);
        TextView name = row.findViewById(R.id.itemTvContactName);
        assertEquals("Ann", name.getText().toString());
        assertTrue(name.getWidth() > 0);
        // ivMore's right edge must stay inside the row, so the icon is not pushed off screen by
        // the name.
        assertTrue(row.findViewById(R.id.ivMore).getRight() <= row.getWidth());
    }

    @Test
    public void digitsOfAFormattedNumberSuggestItsContact() {
        ActivityDial activity = Robolectric.buildActivity(ActivityDial.class, new Intent(Intent.ACTION_DIAL)).setup().get();
        Contact ann = activity.emptyContact();
        ann.setFirstName("ann");
        ann.setFirstNameOriginal("Ann");
        // The number is shown as "555-1234" and normalized as "5551234". Typing "5551" must match
        // the digits, not the dashed text.
        ann.getContactNumber().add(new PhoneNumber("555-1234", PhoneLabelType.MOBILE, "", "5551234", false));
        activity.contacts.add(ann);

        activity.filterContacts("5551");

        // Ann's row and the footer placeholder
        assertEquals(2, activity.dialpadAdapter.contacts.size());
        assertEquals("Ann", ((Contact) activity.dialpadAdapter.contacts.get(0)).getFirstNameOriginal());
    }

    @Test
    public void twoPeopleWhoShareAFirstNameAreBothSuggested() {
        ActivityDial activity = Robolectric.buildActivity(ActivityDial.class, new Intent(Intent.ACTION_DIAL)).setup().get();
        // Contacts 4 and 5 are both "john", with numbers 5551114 and 5551115. Both contain "555",
        // and a shared first name must not merge them into one row.
        for (int id = 4; id <= 5; id++) {
            Contact john = activity.emptyContact();
            john.setContactIdSimple(id);
            john.setFirstName("john");
            john.setFirstNameOriginal("John");
            john.getContactNumber().add(new PhoneNumber("555111" + id, PhoneLabelType.MOBILE, "", "555111" + id, false));
            activity.contacts.add(john);
        }

        activity.filterContacts("555");

        // both Johns and the footer placeholder
        assertEquals(3, activity.dialpadAdapter.contacts.size());
    }

    @Test
    public void searchDialogIsShownAgainAfterRotation() {
        // Grant contacts access before the click, so the search can open without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ActivityController<ActivityDial> controller = Robolectric.buildActivity(ActivityDial.class, new Intent(Intent.ACTION_DIAL)).setup();
        ((View) controller.get().binding.w).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() rebuilds the activity as a rotation does; the fragment manager must restore
        // ContactSearchFragment.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ContactSearchFragment));
    }
}
