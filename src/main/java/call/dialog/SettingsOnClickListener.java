/*
 * Dialog button listener that cancels the dialog and opens this app's details page in the system
 * settings.
 */
package call.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;

public final class SettingsOnClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Context context;

    public SettingsOnClickListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: {
                dialogInterface.cancel();
                // Mode 0 uses a plain startActivity, so no result comes back to the caller.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI points the settings screen at this app's own details page.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            }
            default: {
                dialogInterface.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Other modes require the context to be an ActivityPermission; request code 101
                // lets it recognise the return from settings in onActivityResult.
                intent.setData(Uri.fromParts("package", ((ActivityPermission) context).getPackageName(), null));
                ((ActivityPermission) context).startActivityForResult(intent, 101);
                return;
            }
        }
    }
}
