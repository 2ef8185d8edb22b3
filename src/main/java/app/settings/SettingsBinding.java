/*
 * Holds the settings screen's rows, switches and default-account label, all fetched in one pass by
 * inflate through QuickResponseBinding.find, so any missing id stops inflation with a
 * NullPointerException naming it. The constructor takes 18 views by position and inflate passes
 * them in the same order; because several arguments share a type, such as the five SwitchCompat,
 * swapping two of them compiles but binds the wrong view to a field. Each switch follows its row's
 * LinearLayout in both lists.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * View binding of activity_settings: the rows (default dialer, quick responses, the switch rows,
 * language, blocked numbers, default account) and their switches. firstSwitch = after-call screen,
 * secondSwitch = dial-pad sound, flashSwitch = LED flash, fourthSwitch = block unknown callers.
 */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final LinearLayout defaultDialerLayout;
    public final LinearLayout quickResponseLayout;
    public final LinearLayout afterCallLayout;
    public final SwitchCompat firstSwitch;
    public final LinearLayout dialSoundLayout;
    public final SwitchCompat secondSwitch;
    public final LinearLayout flashLayout;
    public final SwitchCompat flashSwitch;
    /**
     * llBlockUnknown and switchBlockUnknown are the same ids BlockContactBinding looks up, but
     * each binding searches only its own inflated tree, so the two screens get separate views.
     */
    public final LinearLayout blockUnknownLayout;
    public final SwitchCompat fourthSwitch;
    /**
     * Filled from llDarkMode and switchDarkMode, and required like every other view here.
     */
    public final LinearLayout darkModeLayout;
    public final SwitchCompat darkModeSwitch;
    public final LinearLayout languageLayout;
    public final LinearLayout blockedNumbersLayout;
    public final LinearLayout defaultAccountLayout;
    /**
     * The label that the default-account dialog rewrites with the chosen account name after saving
     * it.
     */
    public final TextView defaultAccountText;

    public SettingsBinding(LinearLayout root, ImageView backButton, LinearLayout defaultDialerLayout, LinearLayout quickResponseLayout,
                           LinearLayout afterCallLayout, SwitchCompat firstSwitch, LinearLayout dialSoundLayout, SwitchCompat secondSwitch,
                           LinearLayout flashLayout, SwitchCompat flashSwitch, LinearLayout blockUnknownLayout, SwitchCompat fourthSwitch,
                           LinearLayout darkModeLayout, SwitchCompat darkModeSwitch, LinearLayout languageLayout, LinearLayout blockedNumbersLayout,
                           LinearLayout defaultAccountLayout, TextView defaultAccountText) {
        this.root = root;
        this.backButton = backButton;
        this.defaultDialerLayout = defaultDialerLayout;
        this.quickResponseLayout = quickResponseLayout;
        this.afterCallLayout = afterCallLayout;
        this.firstSwitch = firstSwitch;
        this.dialSoundLayout = dialSoundLayout;
        this.secondSwitch = secondSwitch;
        this.flashLayout = flashLayout;
        this.flashSwitch = flashSwitch;
        this.blockUnknownLayout = blockUnknownLayout;
        this.fourthSwitch = fourthSwitch;
        this.darkModeLayout = darkModeLayout;
        this.darkModeSwitch = darkModeSwitch;
        this.languageLayout = languageLayout;
        this.blockedNumbersLayout = blockedNumbersLayout;
        this.defaultAccountLayout = defaultAccountLayout;
        this.defaultAccountText = defaultAccountText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller attaches getRoot() itself.
        View v = inflater.inflate(R.layout.activity_settings, null, false);
        // Lookups run left to right in constructor order, so the exception names the first missing
        // id; the root must be a LinearLayout or the cast throws.
        return new SettingsBinding((LinearLayout) v, (ImageView) QuickResponseBinding.find(v, R.id.ivBack),
                (LinearLayout) QuickResponseBinding.find(v, R.id.llDefaultDialer), (LinearLayout) QuickResponseBinding.find(v, R.id.llQuickResponse),
                (LinearLayout) QuickResponseBinding.find(v, R.id.llAfterCall), (SwitchCompat) QuickResponseBinding.find(v, R.id.switchAfterCall),
                (LinearLayout) QuickResponseBinding.find(v, R.id.llDialSound), (SwitchCompat) QuickResponseBinding.find(v, R.id.switchDialSound),
                (LinearLayout) QuickResponseBinding.find(v, R.id.llLedFlash), (SwitchCompat) QuickResponseBinding.find(v, R.id.switchLedFlash),
                (LinearLayout) QuickResponseBinding.find(v, R.id.llBlockUnknown), (SwitchCompat) QuickResponseBinding.find(v, R.id.switchBlockUnknown),
                (LinearLayout) QuickResponseBinding.find(v, R.id.llDarkMode), (SwitchCompat) QuickResponseBinding.find(v, R.id.switchDarkMode),
                (LinearLayout) QuickResponseBinding.find(v, R.id.llLanguage), (LinearLayout) QuickResponseBinding.find(v, R.id.llBlockedNumbers),
                (LinearLayout) QuickResponseBinding.find(v, R.id.llDefaultAccount), (TextView) QuickResponseBinding.find(v, R.id.tvDefaultAccount));
    }
}
