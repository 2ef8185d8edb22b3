/*
 * Saves a switch's checked state as a boolean preference, with the key picked by the type given at
 * construction: 0 for the after-call dialog, 1 for dial sound and 2 for LED flash.
 */
package app.dialer.handlers;

import android.widget.CompoundButton;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

public final class CallLogActionListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;

    public CallLogActionListener(int type) {
        this.type = type;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (type) {
            case 0:
                MyApplication.getPrefs().editor.putBoolean("IsShowAfterCallDialog", isChecked).apply();
                break;
            case 1:
                MyApplication.getPrefs().editor.putBoolean("IsDialSound", isChecked).apply();
                break;
            case 2:
                MyApplication.getPrefs().editor.putBoolean("IsLedFlash", isChecked).apply();
                break;
            // Any other type, negative ones included, writes the unknown-number blocking flag, so
            // a wrong type quietly changes that setting.
            default:
                MyApplication.getPrefs().editor.putBoolean("BlockUnknownNum", isChecked).apply();
                break;
        }
    }
}
