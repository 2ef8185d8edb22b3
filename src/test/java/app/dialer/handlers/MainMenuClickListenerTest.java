package app.dialer.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.HomeScreen;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer opens from the toolbar, shows the version, and "rate" opens the store page. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuClickListenerTest {

    @Test
    public void drawerOpensAndRateStartsTheStoreIntent() throws Exception {
        MainActivity activity = HomeScreen.start();
        activity.binding.etClearButton.performClick();
        // The drawer slides open on animation frames, which Robolectric does not draw: step its
        // scroll while the clock runs.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.binding.drawerLayout.computeScroll();
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals("v 2.5", ((TextView) activity.drawerMenu.y).getText().toString());

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops what the start itself opened (the dialer-role request)
        }
        ((View) activity.drawerMenu.u).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());
        assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
