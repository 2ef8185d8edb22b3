/*
 * Click listener for a dialog choice between two phone accounts: it calls or dials the stored
 * number from the first or second account when DeviceUtils.canUseSlot allows that slot, then
 * closes the dialog.
 */
package call.dialog;

import android.app.Dialog;
import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.view.View;

import java.util.List;

public final class PhoneAccountPickListener implements View.OnClickListener {

    // 0 and 1 use the first or second account with callFromAccount, 2 and above with dialFromAccount
    public final int mode;
    public final Context context;
    public final String accountId;
    public final List accounts;
    public final Dialog dialog;

    public PhoneAccountPickListener(Context context, String accountId, List list, Dialog dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.accountId = accountId;
        this.accounts = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed in every branch, even when the slot check or the null check
        // stops the call.
        switch (mode) {
            case 0:
                if (DeviceUtils.canUseSlot(context, 0)) {
                    if (accountId != null) {
                        // A null accounts list still places the call, passing a null handle in
                        // place of an account.
                        DeviceUtils.callFromAccount(context, accountId,
                                accounts != null ? (PhoneAccountHandle) accounts.get(0) : null);
                    }
                }
                dialog.dismiss();
                return;
            case 1:
                if (DeviceUtils.canUseSlot(context, 1)) {
                    if (accountId != null) {
                        DeviceUtils.callFromAccount(context, accountId,
                                accounts != null ? (PhoneAccountHandle) accounts.get(1) : null);
                    }
                }
                dialog.dismiss();
                return;
            case 2:
                if (DeviceUtils.canUseSlot(context, 0)) {
                    // Modes 2 and up read the list without a null check, so accounts must be
                    // non-null and hold index 0, or index 1 for mode 3 and above.
                    DeviceUtils.dialFromAccount(context, accountId, (PhoneAccountHandle) accounts.get(0));
                }
                dialog.dismiss();
                return;
            default:
                // Every mode above 2, not just 3, lands here and uses the second account.
                if (DeviceUtils.canUseSlot(context, 1)) {
                    DeviceUtils.dialFromAccount(context, accountId, (PhoneAccountHandle) accounts.get(1));
                }
                dialog.dismiss();
                return;
        }
    }
}
