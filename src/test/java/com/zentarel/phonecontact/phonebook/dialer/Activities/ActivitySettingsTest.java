/*
 * Robolectric tests of the settings screen. The first test toggles four rows and checks the stored
 * preferences. It then checks their switches on a new instance, and last switches dark mode on. A
 * custom application stores IsDarkMode before MyApplication starts, so the second test can check
 * that night mode and night colours hold on a new start. The third makes the dialer role held and
 * checks where each row leads. Tests that change night mode set it back to MODE_NIGHT_NO, and open
 * screens are destroyed, so that AppCompat recreates nothing in a later test.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDelegate;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

import app.dialog.AccountListDialog;
import app.ui.binding.ContactInformationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowToast;

/** The switches store their preference and show it again; dark mode sets night mode, readable, and holds on a new start; the rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsTest {

    private static String next(ActivitySettings activity) {
        // Class name of the next started activity; it throws if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void switchesStoreTheirPreferencesAndShowThemAgain() {
        ActivityController<ActivitySettings> first = Robolectric.buildActivity(ActivitySettings.class).setup();
        ActivitySettings activity = first.get();
        // Each row click toggles the switch on that row.
        activity.binding.afterCallLayout.performClick();
        activity.binding.dialSoundLayout.performClick();
        activity.binding.blockUnknownLayout.performClick();
        activity.binding.flashLayout.performClick();
        // The flash row shows toast_flash_not_supported here, and its switch stays off, as checked
        // below.
        assertEquals(activity.getString(R.string.toast_flash_not_supported), ShadowToast.getTextOfLatestToast());
        // These tests read preferences, while the other tests read prefs.
        SharedPreferences prefs = MyApplication.getInstance().preferences;
        // Each default is the opposite of the expected value, so a pass shows that a value was
        // written.
        assertFalse(prefs.getBoolean("IsShowAfterCallDialog", true));
        assertTrue(prefs.getBoolean("IsDialSound", false));
        assertTrue(prefs.getBoolean("BlockUnknownNum", false));
        // The first instance is destroyed, so the reopened one can show only what the preferences
        // hold.
        first.destroy();

        ActivitySettings reopened = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // firstSwitch tracks IsShowAfterCallDialog, secondSwitch IsDialSound and fourthSwitch
        // BlockUnknownNum.
        assertFalse(reopened.binding.firstSwitch.isChecked());
        assertTrue(reopened.binding.secondSwitch.isChecked());
        assertTrue(reopened.binding.fourthSwitch.isChecked());
        assertFalse(reopened.binding.flashSwitch.isChecked());

        // dark mode last: it recreates every open screen
        reopened.binding.darkModeLayout.performClick();
        // IsDarkMode is checked before night mode, as both change on the same click.
        assertTrue(prefs.getBoolean("IsDarkMode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The screen is finishing as part of being recreated for night mode.
        assertTrue(reopened.isFinishing());
        // Back to day, so that the next test's start (MyApplication applies IsDarkMode=false) changes
        // no mode and AppCompat recreates no screen left over from earlier tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** A returning user who switched dark mode on: the preference is stored before the app starts. */
    public static class DarkModeUser extends MyApplication {
        @Override
        public void onCreate() {
            // The file name is the default SharedPreferences name for the package. commit writes
            // at once, so the value is there before super.onCreate runs.
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit().putBoolean("IsDarkMode", true).commit();
            // a new process: AppCompat's own default, not what an earlier test left
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            // MyApplication's own start then finds IsDarkMode true and applies night mode.
            super.onCreate();
        }
    }

    @Test
    @Config(application = DarkModeUser.class)
    public void storedDarkModeHoldsOnANewStart() {
        // Night mode was set by the app start alone; no screen was opened.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // night colours: light text on a dark background
        Configuration night = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        // Keeps every other uiMode bit and replaces only the night bits with UI_MODE_NIGHT_YES.
        night.uiMode = Configuration.UI_MODE_NIGHT_YES | (night.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        Context dark = RuntimeEnvironment.getApplication().createConfigurationContext(night);
        // Luminance runs from 0 to 1: above 0.5 reads as light text, and below 0.1 as a dark
        // background.
        assertTrue(Color.luminance(dark.getColor(R.color.text_black)) > 0.5f);
        assertTrue(Color.luminance(dark.getColor(R.color.background)) < 0.1f);
        // the contact details' large initial is light too
        assertTrue(Color.luminance(ContactInformationBinding.inflate(LayoutInflater.from(dark)).tvInitial.getCurrentTextColor()) > 0.5f);
        // Back to day for later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void rowsOpenTheirScreens() {
        ShadowRoleManager roles = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        // Holding the dialer role hides the default-dialer row; 8 is View.GONE.
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        ActivityController<ActivitySettings> controller = Robolectric.buildActivity(ActivitySettings.class).setup();
        ActivitySettings activity = controller.get();
        assertEquals(8, activity.binding.defaultDialerLayout.getVisibility());

        activity.binding.quickResponseLayout.performClick();
        assertEquals(ActivityQuickResponse.class.getName(), next(activity));
        activity.binding.blockedNumbersLayout.performClick();
        assertEquals(BlockContactAct.class.getName(), next(activity));
        activity.binding.languageLayout.performClick();
        // The language screen is opened for a result with BACK true, the case ActivityLanguageTest
        // checks returns.
        ShadowActivity.IntentForResult language = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActivityLanguage.class.getName(), language.intent.getComponent().getClassName());
        assertTrue(language.intent.getBooleanExtra("BACK", false));
        activity.binding.defaultDialerLayout.performClick();
        // isSetting true is what makes ActivitySetAsDefault only close on a granted role.
        Intent setDefault = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ActivitySetAsDefault.class.getName(), setDefault.getComponent().getClassName());
        assertTrue(setDefault.getBooleanExtra("isSetting", false));
        activity.binding.defaultAccountLayout.performClick();
        // The default-account row opens a dialog, not a screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AccountListDialog);
        // Destroyed so that AppCompat no longer recreates it when the next test switches night mode.
        controller.destroy();
    }
}
