/*
 * Tests the launch screen's routing by starting it repeatedly and checking which screen it opens
 * next. A fresh install goes to the privacy policy, then the language screen once the privacy flag
 * is cleared. A returning user goes to the permission screen until the contact, call-log and
 * phone-state permissions are granted, and then to the home screen. A remote config supplied
 * through a system property must end up stored in the preferences.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher fetches the config, then routes a fresh install and a returning user. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    /**
     * The shared test application, used to read the activities the splash starts and to grant
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearConfig() {
        // Removes the config property after each test so a value set by one test cannot reach the
        // next.
        System.clearProperty("dialer.config.json");
    }

    /**
     * Builds a new splash each time, so a test can call this again after changing preferences or
     * permissions and see the new routing.
     */
    private Intent screenAfterSplash() throws InterruptedException {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Polls up to 60 rounds of looper idle plus a 50 ms sleep, about three seconds, because
        // the config fetch may finish off the main thread. The first started intent must come with
        // the splash finishing and with exactly NEW_TASK and CLEAR_TASK set.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                assertTrue(splash.isFinishing());
                assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the splash started nothing");
    }

    @Test
    public void freshInstallOpensPrivacyThenLanguage() throws Exception {
        assertEquals(ActivityPrivacyPolicy.class.getName(), screenAfterSplash().getComponent().getClassName());
        // Marking privacy as seen makes the next splash skip it and open the language screen.
        MyApplication.getInstance().editor.putBoolean("ShowPrivacyScreen", false).commit();
        assertEquals(ActivityLanguage.class.getName(), screenAfterSplash().getComponent().getClassName());
    }

    @Test
    public void returningUserGoesHomeOnlyWithPermissions() throws Exception {
        MyApplication.getInstance().editor.putBoolean("ShowPrivacyScreen", false).putBoolean("ShowLanguageScreen", false).commit();
        assertEquals(ActivityPermission.class.getName(), screenAfterSplash().getComponent().getClassName());
        // With all five permissions granted, the same preferences now lead to the home screen.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
                "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE");
        assertEquals(MainActivity.class.getName(), screenAfterSplash().getComponent().getClassName());
    }

    @Test
    public void remoteConfigIsStored() throws Exception {
        // The splash reads its config JSON from this property; the test only checks that the
        // stored response contains the value.
        System.setProperty("dialer.config.json", "{\"gBTag\":\"banner-id\"}");
        screenAfterSplash();
        assertTrue(MyApplication.getInstance().prefs.getString("ResponseData", "").contains("banner-id"));
    }
}
