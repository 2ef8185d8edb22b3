/*
 * Opens the after-call screen for a missed call from 555 and exercises its message tab. The first
 * test registers a fake SMS activity for SENDTO smsto:, so the send resolves. It then checks that
 * the started intent carries the number and the preset text. The second test checks how
 * selectedMode moves between focus and click.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Activity.MainCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The after-call quick SMS sends a preset to the caller through SENDTO smsto:. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Test
    public void presetSendStartsSendTo() {
        Application app = RuntimeEnvironment.getApplication();
        // An SMS app that takes SENDTO smsto:
        ComponentName sms = new ComponentName("com.example.sms", "com.example.sms.Compose");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(sms);
        // An implicit start only resolves to activities whose filter declares CATEGORY_DEFAULT, so
        // the filter needs that category alongside the action and the smsto scheme.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("smsto");
        packages.addIntentFilterForActivity(sms, filter);

        Intent call = new Intent(app, MainCallActivity.class).putExtra("mobile_number", "555").putExtra("CallType", "Missed Call");
        MainCallActivity activity = Robolectric.buildActivity(MainCallActivity.class, call).setup().get();
        // tabs[1] puts MessageFragment into the container, as the cast below relies on.
        activity.binding.tabs[1].performClick();
        MessageFragment fragment = (MessageFragment) activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId());
        // The shown text is read before the click, so the assert compares with whatever preset
        // appears rather than a fixed wording.
        String preset = ((TextView) fragment.binding.w).getText().toString();
        ((View) fragment.binding.E).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The number from the launching intent's mobile_number extra becomes the smsto: data,
        // giving smsto:555.
        assertEquals("smsto:555", sent.getDataString());
        assertEquals(preset, sent.getStringExtra("sms_body"));
    }

    @Test
    public void textFieldTappedAgainAfterPresetShowsSendIcon() {
        Application app = RuntimeEnvironment.getApplication();
        Intent call = new Intent(app, MainCallActivity.class).putExtra("mobile_number", "555").putExtra("CallType", "Missed Call");
        MainCallActivity activity = Robolectric.buildActivity(MainCallActivity.class, call).setup().get();
        activity.binding.tabs[1].performClick();
        MessageFragment fragment = (MessageFragment) activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId());
        EditText field = (EditText) fragment.binding.u;
        field.requestFocus();
        ((View) fragment.binding.v).performClick();
        // The click after the first focus resets selectedMode to 0.
        assertEquals(0, fragment.selectedMode);
        field.requestFocus();
        // Focusing the field again after that click moves selectedMode to 3.
        assertEquals(3, fragment.selectedMode);
        assertEquals(View.VISIBLE, ((View) fragment.binding.D).getVisibility());
    }
}
