package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J17: the dial screen opened by the system's DIAL intent shows the percent-decoded tel: number; tel: intents
 * reach it only for the actions it reads (DIAL, CALL).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDialTest {

    @Test
    public void dialIntentPrefillsDecodedNumber() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:%2B1555"));
        ActivityDial activity = Robolectric.buildActivity(ActivityDial.class, intent).setup().get();

        assertEquals("+1555", ((EditText) activity.binding.s).getText().toString());
    }

    @Test
    public void telIntentsReachTheDialScreenOnlyForTheActionsItReads() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(ActivityDial.class.getName(), packages.resolveActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:555")), 0).activityInfo.name);
        assertTrue(packages.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:555")), 0).isEmpty());
    }
}
