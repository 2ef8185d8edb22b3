package incall;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import call.dialog.DeviceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The call screen's READ_PHONE_STATE result for a call awaiting its phone account
 * (STATE_SELECT_PHONE_ACCOUNT): when granted, a chooser lists the call-capable accounts (SIMs) and
 * the picked one goes to onAccountSelected (DatabaseQueryAction 12: phoneAccountSelected).
 */
public final class PermissionCallback implements Function1<Boolean, Unit>, DialogInterface.OnClickListener {
    public final Activity activity;
    public final Intent intent;
    public final Function1 onAccountSelected;
    public final String number;
    public final int index;
    public List<PhoneAccountHandle> accounts;

    public PermissionCallback(Activity activity, Intent intent, Function1 onAccountSelected, String number, int index) {
        this.activity = activity;
        this.intent = intent;
        this.onAccountSelected = onAccountSelected;
        this.number = number;
        this.index = index;
    }

    /** Without the permission the accounts can't be listed, so no chooser is shown. */
    @Override
    public Unit invoke(Boolean granted) {
        if (granted != null && granted && !activity.isFinishing()) {
            accounts = DeviceUtils.getPhoneAccounts(activity);
            if (!accounts.isEmpty()) {
                new AlertDialog.Builder(activity).setTitle(number).setItems(accountLabels(activity, accounts), this).show();
            }
        }
        return Unit.INSTANCE;
    }

    /** A chooser row was tapped: that account is used for the pending call. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        onAccountSelected.invoke(accounts.get(which));
    }

    /** Each account's label (its SIM/carrier name), or "SIM n" when it has none. */
    private static CharSequence[] accountLabels(Context context, List<PhoneAccountHandle> handles) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        CharSequence[] labels = new CharSequence[handles.size()];
        for (int i = 0; i < handles.size(); i++) {
            PhoneAccount account = null;
            try {
                account = telecomManager.getPhoneAccount(handles.get(i));
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            labels[i] = account != null && account.getLabel() != null ? account.getLabel() : "SIM " + (i + 1);
        }
        return labels;
    }
}
