package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J6: the home screen opens on Recent; each tab row switches its page and highlights its tab; tel: data goes to ActivityDial. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @Test
    public void opensOnRecentAndTabRowsSwitchPages() throws Exception {
        MainActivity activity = HomeScreen.start();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());

        activity.binding.llSearchRow.performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.home_contacts), activity.binding.tvTodayDate.getText().toString());
        assertEquals(activity.getColor(R.color.app_color), activity.binding.tvNoCall.getCurrentTextColor());

        activity.binding.llTitleRow.performClick();
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        activity.binding.llToolbar.performClick();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertEquals(activity.getColor(R.color.app_color), activity.binding.tvSearchPlaceholder.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.home_op_text_color), activity.binding.tvNoCall.getCurrentTextColor());
        activity.binding.llHeader.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void telDataIsForwardedToTheDialScreen() {
        HomeScreen.prepare();
        Intent start = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:5551234"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDial.class.getName(), dial.getComponent().getClassName());
        assertEquals("5551234", dial.getStringExtra("phone_number"));
    }
}
