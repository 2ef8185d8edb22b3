/*
 * Reacts to two switches by mode: mode 0 gates the privacy screen's accept button on the checkbox,
 * and any other mode stores the dark-mode choice, applies it app-wide and restarts the settings
 * screen so it redraws in the new theme. owner must be an ActivityPrivacyPolicy for mode 0 and an
 * ActivitySettings otherwise, or the cast throws.
 */
package app.dialer.handlers;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPrivacyPolicy;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final BaseLocaleActivity owner;

    public CheckedChangeListener(BaseLocaleActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                ActivityPrivacyPolicy privacyPolicy = (ActivityPrivacyPolicy) this.owner;
                // Checked enables the button with the accept text and normal background; unchecked
                // disables it with the get-started text and the disabled background.
                if (isChecked) {
                    ((TextView) privacyPolicy.binding.btnAccept).setText(privacyPolicy.getString(R.string.accept_and_continue));
                    ((TextView) privacyPolicy.binding.btnAccept).setEnabled(true);
                    ((TextView) privacyPolicy.binding.btnAccept).setBackgroundResource(R.drawable.app_btn_round);
                    return;
                }
                ((TextView) privacyPolicy.binding.btnAccept).setText(privacyPolicy.getString(R.string.privacy_get_started));
                ((TextView) privacyPolicy.binding.btnAccept).setEnabled(false);
                ((TextView) privacyPolicy.binding.btnAccept).setBackgroundResource(R.drawable.app_btn_round_disable);
                return;
            default:
                if (isChecked) {
                    MyApplication.getPreferenceManager().editor.putBoolean("IsDarkMode", true).apply();
                } else {
                    MyApplication.getPreferenceManager().editor.putBoolean("IsDarkMode", false).apply();
                }
                // The night mode follows the preference read back rather than isChecked, so it
                // matches what was just stored: night mode 2 when true, 1 when false.
                if (MyApplication.getPreferenceManager().preferences.getBoolean("IsDarkMode", false)) {
                    AppCompatDelegate.setDefaultNightMode(2);
                } else {
                    AppCompatDelegate.setDefaultNightMode(1);
                }
                ActivitySettings settings = (ActivitySettings) this.owner;
                // The activity's own intent is reused so the restarted screen gets the same
                // extras; finishing first and turning off both transition animations makes the
                // swap appear in place.
                Intent intent = settings.getIntent();
                intent.addFlags(268500992);
                settings.finish();
                settings.overridePendingTransition(0, 0);
                settings.startActivity(intent);
                break;

        }

    }
}
