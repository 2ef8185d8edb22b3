/*
 * Drives the app-open ad through a Robolectric activity. The first start must load an ad without
 * setting ShowAppOpen, and a stop followed by a restart must set that flag while leaving no ad
 * marked as showing.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.app.Activity;

import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The app-open ad loads when the app first comes to the front and shows when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void loadsOnFirstStartAndShowsWhenTheAppComesBack() {
        MyApplication app = MyApplication.getInstance();
        // commit writes synchronously, so the ad configuration is stored before the activity
        // starts.
        app.prefs.edit().putString("ResponseData", "{\"gAoTag\":\"unit-ao\"}").commit();
        HomeScreen.online();

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Runs the main-looper tasks queued during setup, which is where the loaded ad is expected
        // to arrive.
        ShadowLooper.idleMainLooper();
        assertNotNull(app.appOpenAdManager.appOpenAd);
        assertFalse(app.prefs.getBoolean("ShowAppOpen", false));

        screen.pause().stop();
        screen.start();
        ShadowLooper.idleMainLooper();
        assertTrue(app.prefs.getBoolean("ShowAppOpen", false));
        assertFalse(app.isAdShowing);
    }
}
