package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** B2: the app-open ad loads when the app first comes to the front and shows when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void loadsOnFirstStartAndShowsWhenTheAppComesBack() {
        MyApplication app = MyApplication.getInstance();
        app.prefs.edit().putString("ResponseData", "{\"gAoTag\":\"unit-ao\"}").commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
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
