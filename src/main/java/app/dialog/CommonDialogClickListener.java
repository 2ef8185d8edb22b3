/*
 * Routes a button tap to the owning CommonDialog, dismissing it and, for every mode other than 0,
 * then firing its ConfirmCallback.
 */
package app.dialog;

import android.view.View;

/**
 * Cancel (mode 0) and confirm (mode 1) buttons of {@link CommonDialog}.
 */
public final class CommonDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final CommonDialog dialog;

    public CommonDialogClickListener(CommonDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                CommonDialog commonDialog = this.dialog;
                commonDialog.dismiss();
                // Runs after dismiss, so the dialog is already closing when the callback acts; a
                // null callback throws here.
                commonDialog.callback.onConfirmed();
                return;
        }
    }
}
