/*
 * Robolectric tests of the language screen. The choose helper ticks the row whose Language code
 * matches and presses Done. The first test checks the stored preferences, waits for the next
 * screen and builds a new privacy screen to see that French is applied. The second opens the
 * screen with the BACK extra over a stopped home screen and expects it to finish with RESULT_OK
 * and start nothing. The restarted home screen must then show German text. Each test gets a new
 * instance, so before holds the JVM default locale from just before that test.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Language;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The chosen language is stored and applied to the screens' texts; from Settings (BACK) the screen returns and the home screen below follows. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLanguageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Puts the default locale back so that a locale set while a test ran does not leak into
        // later tests.
        Locale.setDefault(before);
    }

    private static void choose(ActivityLanguage activity, String code) {
        // Runs pending main-thread work first so the RecyclerView has bound its rows; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's items are read as a raw list, and each entry is cast to Language when
        // compared.
        List<?> languages = (List<?>) activity.languageAdapter.items;
        for (int i = 0; i < languages.size(); i++) {
            if (((Language) languages.get(i)).getLanguageCode().equals(code)) {
                // Every row whose code matches is clicked; if none matches, no row is clicked and
                // Done still runs with whatever the screen had selected.
                activity.binding.rvLanguage.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Done is pressed whether or not a row matched.
        activity.binding.btnDone.performClick();
    }

    @Test
    public void chosenLanguageIsStoredAppliedAndLeadsToThePermissionCheck() throws Exception {
        ActivityLanguage activity = Robolectric.buildActivity(ActivityLanguage.class).setup().visible().get();
        choose(activity, "fr");
        assertEquals("fr", MyApplication.getInstance().prefs.getString("LanguageCode", null));
        assertFalse(MyApplication.getInstance().prefs.getBoolean("ShowLanguageScreen", true));

        Intent next = null;
        // The next screen may be started after a delay, so this polls up to 60 times at 50 ms,
        // about 3 s in all; if nothing arrives, next stays null and the next line throws.
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ActivityPermission.class.getName(), next.getComponent().getClassName());
        // A screen built after the choice shows whether newly created screens pick up the stored
        // language.
        ActivityPrivacyPolicy recreated = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        assertEquals("fr", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Politique de confidentialité", recreated.binding.title.getText().toString());
    }

    @Test
    public void openedFromSettingsItReturns() {
        HomeScreen.prepare();
        // The home screen is set up, paused and stopped, as if it lay beneath the language screen.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        // Drops the starts made by the home screen, so the assertNull below sees only what the
        // language screen starts.
        shadowOf(app).clearNextStartedActivities();
        Intent intent = new Intent(app, ActivityLanguage.class).putExtra("BACK", true);
        ActivityLanguage activity = Robolectric.buildActivity(ActivityLanguage.class, intent).setup().visible().get();
        choose(activity, "de");
        assertEquals("de", MyApplication.getInstance().prefs.getString("LanguageCode", null));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Null means the screen returned to its caller instead of starting the next step.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The home screen below comes back built again in the new language.
        home.restart();
        // Runs the work queued by the restart before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Favoriten", ((TextView) home.get().findViewById(R.id.tvFavorite)).getText().toString());
        // Destroyed so that AppCompat no longer recreates it when a later test switches night mode.
        home.pause().stop().destroy();
    }
}
