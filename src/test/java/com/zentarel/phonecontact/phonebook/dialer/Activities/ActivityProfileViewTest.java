/*
 * Robolectric test of the path from a contact's details to the full-screen photo. Ann, given a
 * photo URI, is passed to the details screen, and tapping her photo must start
 * ActivityProfileView. That screen is built from the captured intent, must show her name, and must
 * finish when its close icon is tapped.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping Ann's photo on her details opens it full screen; the close icon leaves. */
@RunWith(RobolectricTestRunner.class)
public class ActivityProfileViewTest {

    @Test
    public void photoOpensFullScreenAndCloses() {
        // Installed before the details screen is built so it is in place while the screen sets up.
        FakeContactsProvider.install();
        Contact ann = ActivityContactInformationTest.ann();
        // A photo URI is set on Ann so that the photo view has an image to open.
        ann.setContactPhotoUri("content://com.android.contacts/contacts/5/photo");
        ActivityContactInformation details = Robolectric.buildActivity(ActivityContactInformation.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityContactInformation.class).putExtra("selectedContact", ann)).setup().get();

        details.binding.ivPhoto.performClick();
        // Read from the application's shadow, which records the start made by the details screen.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityProfileView.class.getName(), open.getComponent().getClassName());

        // Built from the very intent the details screen sent, so whatever it carries decides the
        // name shown.
        ActivityProfileView profile = Robolectric.buildActivity(ActivityProfileView.class, open).setup().get();
        assertEquals("Ann", profile.binding.tvName.getText().toString());
        profile.binding.ivClose.performClick();
        assertTrue(profile.isFinishing());
    }
}
