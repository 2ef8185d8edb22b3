/*
 * Loads an interstitial and checks that its completion callback runs exactly once, and only after
 * the main looper is idled. It then checks that with premium set and no ad loaded, the callback
 * still runs and no ad gets loaded.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import android.app.Activity;

import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The interstitial loads through the ads stand-in, shows, and its dismissal runs the waiting step once; premium skips it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    @Test
    public void interstitialShowsThenRunsTheStepOnceAndPremiumSkipsIt() {
        MyApplication app = MyApplication.getInstance();
        app.prefs.edit().putString("ResponseData", "{\"gITag\":\"unit-i\"}").commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeScreen.online();
        // A one-element array lets the lambdas increment a count they capture.
        int[] closed = {0};

        app.loadInterstitialAd();
        ShadowLooper.idleMainLooper();
        assertNotNull(app.interstitialAd);
        app.showInterstitialAd(activity, () -> closed[0]++);
        // The callback has not run synchronously inside showInterstitialAd.
        assertEquals(0, closed[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(1, closed[0]);

        app.prefs.edit().putBoolean("PremiumPurchased", true).commit();
        app.interstitialAd = null;
        // Clearing the ad first means any later non-null value could only come from a fresh load,
        // which the final assert rules out.
        app.showInterstitialAd(activity, () -> closed[0]++);
        ShadowLooper.idleMainLooper();
        assertEquals(2, closed[0]);
        assertNull(app.interstitialAd);
    }
}
