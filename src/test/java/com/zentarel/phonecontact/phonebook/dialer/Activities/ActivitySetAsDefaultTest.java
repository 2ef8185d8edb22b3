/*
 * Robolectric tests of the two set-as-default screens. Each test makes the dialer role available,
 * presses the button and checks that a REQUEST_ROLE intent for ROLE_DIALER was started for a
 * result. For ActivitySetAsDefault, a RESULT_OK answer leads to the permission screen. With
 * isSetting the screen instead only finishes. The block screen is checked only for its request.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowRoleManager;

/** Both set-as-default screens ask RoleManager for the dialer role and continue on its answer. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySetAsDefaultTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void dialerRoleAvailable() {
        // Makes the dialer role available on the shadow RoleManager before each test.
        ShadowRoleManager roles = Shadow.extract(app.getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
    }

    private static ShadowActivity.IntentForResult roleRequest(Activity activity) {
        // Reads the next start made for a result, checks that it asks for the dialer role and
        // returns it so the test can answer it.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.app.role.action.REQUEST_ROLE", request.intent.getAction());
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"));
        return request;
    }

    @Test
    public void grantedRoleLeadsToThePermissionCheck() throws Exception {
        ActivitySetAsDefault activity = Robolectric.buildActivity(ActivitySetAsDefault.class).setup().get();
        activity.binding.btnSetDefault.performClick();
        // Answers the role request with RESULT_OK, as though the user granted it.
        shadowOf(activity).receiveResult(roleRequest(activity).intent, Activity.RESULT_OK, null);
        Intent next = null;
        // The permission screen may start after a delay, so this polls up to 60 times at 50 ms,
        // about 3 s.
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ActivityPermission.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromSettingsTheGrantedRoleJustCloses() {
        // isSetting marks the screen as opened from Settings.
        Intent intent = new Intent(app, ActivitySetAsDefault.class).putExtra("isSetting", true);
        ActivitySetAsDefault activity = Robolectric.buildActivity(ActivitySetAsDefault.class, intent).setup().get();
        activity.binding.btnSetDefault.performClick();
        shadowOf(activity).receiveResult(roleRequest(activity).intent, Activity.RESULT_OK, null);
        // Only finishing is checked here; no next screen is asserted.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blockScreenAsksForTheRole() {
        ActivitySetAsDefaultBlock activity = Robolectric.buildActivity(ActivitySetAsDefaultBlock.class).setup().get();
        activity.binding.btnSetDefault.performClick();
        // For the block screen only the request is checked, through the asserts in roleRequest.
        roleRequest(activity);
    }
}
