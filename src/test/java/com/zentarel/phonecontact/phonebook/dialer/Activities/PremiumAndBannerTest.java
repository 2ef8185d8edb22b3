/*
 * Two MainActivity checks built on HomeScreen.start: one clicks ivMore and inspects billingClient
 * and the premium flag, the other stores a banner tag with failing ad loads and reads the banner
 * frame and the pager.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;


import android.view.View;

import com.google.android.gms.ads.AdStandIn;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The premium button ends unpaid (no store is reachable); a banner that fails to load hides its area and the tabs still work. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAndBannerTest {

    @Test
    public void premiumButtonEndsUnpaid() throws Exception {
        MainActivity activity = HomeScreen.start();
        activity.binding.ivMore.performClick();
        // The condition never holds, so this call only gives the billing setup time to run before
        // the premium flag is read.
        HomeScreen.await(() -> false, 10);
        assertFalse(MyApplication.getInstance().isPremium());
        assertNotNull(activity.billingClient);
    }

    @Test
    public void failedBannerHidesItsAreaAndTabsStillSwitch() throws Exception {
        MyApplication app = MyApplication.getInstance();
        // commit() writes the tag synchronously, so the activity started below already sees the
        // "ResponseData" JSON.
        app.prefs.edit().putString("ResponseData", "{\"gBTag\":\"unit-b\"}").commit();
        HomeScreen.online();
        AdStandIn.setLoadsFail(true);
        try {
            MainActivity activity = HomeScreen.start();
            assertEquals(View.GONE, activity.findViewById(R.id.flBanner).getVisibility());
            activity.binding.llSearchRow.performClick();
            assertEquals(2, activity.binding.viewPager.getCurrentItem());
        } finally {
            // Runs even if an assertion throws, so failing loads do not carry into other tests.
            AdStandIn.setLoadsFail(false);
        }
    }
}
