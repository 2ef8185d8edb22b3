package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J17: the dial screen opened by the system's DIAL intent shows the percent-decoded tel: number. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDialTest {

    @Test
    public void dialIntentPrefillsDecodedNumber() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:%2B1555"));
        ActivityDial activity = Robolectric.buildActivity(ActivityDial.class, intent).setup().get();

        assertEquals("+1555", ((EditText) activity.binding.s).getText().toString());
    }
}
