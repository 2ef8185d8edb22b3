/*
 * Recolours an AlertDialog's buttons once it appears, since an AlertDialog's buttons can only be
 * fetched after it is shown; the positive (-1) and negative (-2) buttons both get
 * R.color.ad_text_color.
 */
package app.dialer.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.zentarel.phonecontact.phonebook.dialer.R;

public final class PermissionDialogShowListener implements DialogInterface.OnShowListener {

    public final ActivityPermission activity;
    public final AlertDialog dialog;

    public PermissionDialogShowListener(ActivityPermission activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Context context = this.activity;

        AlertDialog alertDialog = this.dialog;
        TextView positiveButton = alertDialog.getButton(-1);
        TextView negativeButton = alertDialog.getButton(-2);
        // getButton returns null for a button the dialog does not have, so each one is checked
        // before it is coloured.
        if (positiveButton != null) {
            positiveButton.setTextColor(context.getColor(R.color.ad_text_color));
        }
        if (negativeButton != null) {
            negativeButton.setTextColor(context.getColor(R.color.ad_text_color));
        }
    }
}
