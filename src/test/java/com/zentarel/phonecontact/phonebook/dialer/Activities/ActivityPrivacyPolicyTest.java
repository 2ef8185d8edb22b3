/*
 * Robolectric test of the privacy screen's Accept button. It is checked unticked, ticked and
 * unticked again. The screen may move on, and ShowPrivacyScreen may turn false, only after the
 * consent box is ticked.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Accept works only while the consent box is ticked; accepting moves on to the language screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyPolicyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void acceptNeedsTheTickedBox() {
        ActivityPrivacyPolicy activity = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        TextView accept = activity.binding.btnAccept;
        // The box starts unticked, so Accept starts disabled.
        assertFalse(accept.isEnabled());
        accept.performClick();
        // The click while unticked starts no screen, and ShowPrivacyScreen is still unset, so it
        // reads as the default true.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(MyApplication.getInstance().prefs.getBoolean("ShowPrivacyScreen", true));

        // Ticking the box is enough to enable Accept and set its accept_and_continue text, with no
        // further main-thread idling.
        activity.binding.checkBox.setChecked(true);
        assertTrue(accept.isEnabled());
        assertEquals(activity.getString(R.string.accept_and_continue), accept.getText().toString());
        accept.performClick();
        // Accepting stores false, so the default true passed here can only fail if the write was
        // made.
        assertFalse(MyApplication.getInstance().prefs.getBoolean("ShowPrivacyScreen", true));
        assertEquals(ActivityLanguage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Unticking after acceptance disables the button again.
        activity.binding.checkBox.setChecked(false);
        assertFalse(accept.isEnabled());
    }
}
