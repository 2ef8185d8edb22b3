/*
 * Dispatches most settings-screen buttons by buttonClick. Button 0 goes back, 1 and 7 open the
 * default-dialer and language screens through the activity's result launchers, and 2 opens quick
 * responses. Buttons 3 to 6 flip the matching switch in the activity's binding, and any other
 * value opens the block list. Opening the block list requires the app to be the default dialer;
 * otherwise the user is first asked to make it default.
 */
package app.dialer.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityLanguage;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefault;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.R;

import app.dialog.CommonDialog;
import call.dialog.DeviceUtils;

/**
 * A single {@link View.OnClickListener} class used as the click action for most of the
 * buttons on the settings screen. The {@code buttonClick} field identifies which button
 * this listener is attached to, and it dispatches accordingly.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int buttonClick;
    public final ActivitySettings activity;

    public SettingsClickListener(ActivitySettings activity, int buttonClick) {
        this.buttonClick = buttonClick;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivitySettings a = this.activity;
        switch (buttonClick) {
            case 0:
                a.onBackPressed();
                break;
            case 1:
                Intent i2 = new Intent(a, ActivitySetAsDefault.class);
                // isSetting true is sent as an extra, and the result returns through
                // defaultDialerLauncher rather than startActivity.
                i2.putExtra("isSetting", true);
                a.defaultDialerLauncher.launch(i2);
                break;
            case 2:
                a.getClass();
                a.startActivity(new Intent(a, ActivityQuickResponse.class));
                break;
            case 3:
                SwitchCompat firstSwitch = (SwitchCompat) a.binding.firstSwitch;
                // Each click inverts the current state, so two clicks restore the original value.
                firstSwitch.setChecked(!firstSwitch.isChecked());
                break;
            case 4:
                SwitchCompat secondSwitch = (SwitchCompat) a.binding.secondSwitch;
                secondSwitch.setChecked(!secondSwitch.isChecked());
                break;
            case 5:
                boolean hasFeature = a.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
                // Devices without a camera flash keep the flash switch unchanged and get a short
                // toast instead; duration 0 is LENGTH_SHORT.
                if (hasFeature) {
                    SwitchCompat switchCompat = (SwitchCompat) a.binding.flashSwitch;
                    switchCompat.setChecked(!switchCompat.isChecked());
                    break;
                } else {
                    Toast.makeText(a, a.getString(R.string.toast_flash_not_supported), 0).show();
                    break;
                }
            case 6:
                ActivitySettings a2 = this.activity;
                SwitchCompat fourthSwitch = (SwitchCompat) a2.binding.fourthSwitch;
                fourthSwitch.setChecked(!fourthSwitch.isChecked());
                break;
            case 7:
                a.getClass();
                Intent i6 = new Intent(a, ActivityLanguage.class);
                // BACK true is passed as an extra, and the result returns through
                // languageLauncher.
                i6.putExtra("BACK", true);
                a.languageLauncher.launch(i6);
                break;
            default:
                ActivitySettings a3 = this.activity;
                a3.getClass();
                if (DeviceUtils.isDefaultDialer(a3)) {
                    a3.startActivity(new Intent(a3, BlockContactAct.class));
                } else {
                    // The flag is set before the dialog is shown, so it is already true whichever
                    // button the user picks; DefaultDialerListener handles the answer.
                    a3.openBlockListAfterDefault = true;
                    CommonDialog dialog = new CommonDialog(a3, a3.getString(R.string.set_as_default), a3.getString(R.string.block_contect_default_app), a3.getString(R.string.yes), a3.getString(R.string.no), new DefaultDialerListener(a3));
                    dialog.show();
                    break;
                }
        }
    }
}
